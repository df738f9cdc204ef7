// Stand-in for the ad library's background load task of a full-screen format. No ad ever loads:
// running it reports nothing.
package app.ui.viewtree;

import android.content.Context;

import callback.LoadListener;
import request.RequestConfig;
import request.RequestParams;

public final class LoadAdTask implements Runnable {
    public LoadAdTask(Context context, RequestParams params, RequestConfig config, LoadListener listener) {
    }

    @Override
    public void run() {
    }
}
