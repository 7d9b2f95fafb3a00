package com.pelravex.videowebviewrnd.VideoPlayer.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's videos from the media store. */
public class MediaQuery {
    private final Context context;

    public MediaQuery(Context context) {
        this.context = context;
    }

    public List<VideoItem> getAllVideo(String bucketId, int sortOrder) {
        return new ArrayList<>();
    }
}
