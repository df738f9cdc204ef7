package parsing;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.feedback.RokuTarget;

/**
 * Reads the device's XML replies. parseMap: query/apps and query/active-app, each element with
 * attributes keyed by its text; parseList: query/tv-channels and query/tv-active-channel, the leaf
 * children of each entry; parseTarget: query/device-info into a RokuTarget. A reply that is no XML
 * gives null.
 */
public final class DeviceMapper {
    public final int kind;

    public DeviceMapper(int kind) {
        this.kind = kind;
    }

    // <apps><app id="12" type="appl">Name</app>...</apps> -> {Name={id=12, type=appl}, ...}
    public final LinkedHashMap<String, Map<String, String>> parseMap(Reader reader) {
        try {
            XmlPullParser parser = newParser(reader);
            LinkedHashMap<String, Map<String, String>> result = new LinkedHashMap<>();
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Depth 2 means a direct child of the root element, so the root itself and
                // anything nested deeper are skipped.
                if (event != XmlPullParser.START_TAG || parser.getDepth() != 2) continue;
                int count = parser.getAttributeCount();
                // An element with no attributes adds no entry at all, so its text never becomes a
                // key.
                if (count <= 0) continue;
                Map<String, String> attributes = new LinkedHashMap<>();
                for (int i = 0; i < count; i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                // readText leaves the parser on this element's end tag. A repeated text replaces
                // the earlier attributes but keeps that key's first position in the LinkedHashMap.
                result.put(readText(parser), attributes);
            }
            return result;
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    // <tv-channels><channel><number>1.1</number>...</channel>...</tv-channels> -> [{number=1.1, ...}, ...]
    public final ArrayList<Map<String, String>> parseList(Reader reader) {
        try {
            XmlPullParser parser = newParser(reader);
            ArrayList<Map<String, String>> result = new ArrayList<>();
            Map<String, String> entry = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) continue;
                // Each depth-2 element opens a new entry, so one with no children still adds an
                // empty map. Only depth-3 leaves inside it fill the entry.
                if (parser.getDepth() == 2) {
                    entry = new LinkedHashMap<>();
                    result.add(entry);
                } else if (parser.getDepth() == 3 && entry != null) {
                    // A repeated tag in one entry keeps only the last text. A child that has
                    // children of its own maps to "".
                    entry.put(parser.getName(), readText(parser));
                }
            }
            return result;
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    // <device-info><udn>...</udn>...</device-info> -> {udn=..., ...}
    public final Map<String, String> parseFlat(Reader reader) {
        try {
            XmlPullParser parser = newParser(reader);
            Map<String, String> result = new LinkedHashMap<>();
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Only the root's direct children are read. A child with nested elements maps to
                // "", because readText drops such text.
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    result.put(parser.getName(), readText(parser));
                }
            }
            return result;
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    /**
     * The device at address from its device-info reply; a field the reply lacks is "". The name is
     * the user's name for the device, else its friendly or default name, else its model.
     */
    public final RokuTarget parseTarget(String address, Reader reader) {
        Map<String, String> info = parseFlat(reader);
        // XML that does not parse gives no target at all, unlike a reply that merely lacks fields.
        if (info == null) return null;
        String model = first(info, "model-name", "friendly-model-name");
        String name = first(info, "user-device-name", "friendly-device-name", "default-device-name");
        // Example: with user-device-name blank and both other name keys missing, name is empty and
        // falls back to model, e.g. the model-name value.
        return new RokuTarget(address, first(info, "udn"), first(info, "serial-number"),
                first(info, "device-id"), first(info, "wifi-mac"), first(info, "ethernet-mac"),
                model, name.isEmpty() ? model : name, first(info, "is-tv"), first(info, "is-stick"));
    }

    private static String first(Map<String, String> info, String... keys) {
        for (String key : keys) {
            String value = info.get(key);
            // Blank counts as missing, so "  " falls through to the next key. The returned value
            // is trimmed.
            if (value != null && !value.trim().isEmpty()) return value.trim();
        }
        return "";
    }

    private static XmlPullParser newParser(Reader reader) throws XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // The parser reads from the caller's reader and does not close it.
        parser.setInput(reader);
        return parser;
    }

    // Text of the current element, or "" when it has child elements; the parser ends on its end tag.
    private static String readText(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        StringBuilder text = new StringBuilder();
        boolean leaf = true;
        int event;
        // For XmlPullParser an END_TAG reports the depth of its own element. Nested end tags are
        // therefore deeper and do not stop the loop.
        while (!((event = parser.next()) == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            // A document cut off inside the element ends the loop here instead of waiting for an
            // end tag that never comes.
            if (event == XmlPullParser.END_DOCUMENT) break;
            // TEXT is appended only at this element's own depth, so text inside child elements is
            // not collected.
            if (event == XmlPullParser.START_TAG) leaf = false;
            else if (event == XmlPullParser.TEXT && parser.getDepth() == depth) text.append(parser.getText());
        }
        // Example: <a> x </a> gives "x", while <a>x<b/></a> gives "".
        return leaf ? text.toString().trim() : "";
    }
}
