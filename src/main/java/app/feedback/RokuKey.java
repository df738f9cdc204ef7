package app.feedback;

/**
 * Remote keys of the device protocol; keyName() is the name sent in keypress/, keydown/ and keyup/.
 */
public enum RokuKey {
    /**
     * The sent name comes from keyName, not the constant's name: VOLUME_UP sends "VolumeUp".
     */
    HOME("Home"),
    BACK("Back"),
    UP("Up"),
    DOWN("Down"),
    LEFT("Left"),
    RIGHT("Right"),
    SELECT("Select"),
    INSTANT_REPLAY("InstantReplay"),
    INFO("Info"),
    REV("Rev"),
    PLAY("Play"),
    FWD("Fwd"),
    BACKSPACE("Backspace"),
    SEARCH("Search"),
    ENTER("Enter"),
    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),
    POWER("Power"),
    POWER_ON("PowerOn"),
    POWER_OFF("PowerOff"),
    CHANNEL_UP("ChannelUp"),
    CHANNEL_DOWN("ChannelDown"),
    INPUT_TUNER("InputTuner"),
    INPUT_HDMI1("InputHDMI1"),
    INPUT_HDMI2("InputHDMI2"),
    INPUT_HDMI3("InputHDMI3"),
    INPUT_HDMI4("InputHDMI4"),
    INPUT_AV1("InputAV1");

    /**
     * Renaming a constant leaves the sent name unchanged.
     */
    private final String keyName;

    RokuKey(String keyName) {
        this.keyName = keyName;
    }

    /**
     * Final, so no constant can change the name that is sent.
     */
    public final String keyName() {
        return keyName;
    }
}
