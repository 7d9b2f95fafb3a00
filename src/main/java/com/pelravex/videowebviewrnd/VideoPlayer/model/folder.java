package com.pelravex.videowebviewrnd.VideoPlayer.model;

/**
 * A folder (media store bucket) that holds videos: its name, a video path for the thumbnail, the
 * count text and the bucket id.
 */
public class folder {
    public final String bucket;
    public final String data;
    public final String size;
    public final String bid;

    public folder(String bucket, String data, String size, String bid) {
        this.bucket = bucket;
        this.data = data;
        this.size = size;
        this.bid = bid;
    }
}
