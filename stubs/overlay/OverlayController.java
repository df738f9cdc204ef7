// Stand-in for the ad library's overlay controller: the overlay's id, token and state, and
// sendEvent(name, params) to the ad. Nothing creates one.
package overlay;

import java.util.Map;

public abstract class OverlayController {
    public String overlayId;
    public Object overlayToken;
    public boolean active;

    public abstract void sendEvent(String name, Map<String, ?> params);
}
