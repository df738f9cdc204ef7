// Stand-in for kotlin.text.Charsets under a renamed name: DEFAULT_CHARSET is Charsets.UTF_8.
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private Encodings() {
    }
}
