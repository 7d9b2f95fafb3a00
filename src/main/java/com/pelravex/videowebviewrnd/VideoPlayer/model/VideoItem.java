/*
 * This is an immutable holder of five strings, passed between screens as a Serializable.
 * DownloadsActivity and MediaQuery build instances; the player and the list rows only read them.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.model;

import java.io.Serializable;

/**
 * One video of the media store, with every value already formatted for display.
 */
public class VideoItem implements Serializable {
    /**
     * DATA is the absolute file path, read by Glide and turned into a file URI by the player.
     */
    private final String DATA;
    private final String DISPLAY_NAME;
    /**
     * DURATION is empty for items built from the downloads folder.
     */
    private final String DURATION;
    private final String SIZE;
    private final String DATE;

    public VideoItem(String DATA, String DISPLAY_NAME, String DURATION, String SIZE, String DATE) {
        this.DATA = DATA;
        this.DISPLAY_NAME = DISPLAY_NAME;
        this.DURATION = DURATION;
        this.SIZE = SIZE;
        this.DATE = DATE;
    }

    public String getDATA() {
        return DATA;
    }

    public String getDISPLAY_NAME() {
        return DISPLAY_NAME;
    }

    public String getDURATION() {
        return DURATION;
    }

    public String getSIZE() {
        return SIZE;
    }

    public String getDATE() {
        return DATE;
    }
}
