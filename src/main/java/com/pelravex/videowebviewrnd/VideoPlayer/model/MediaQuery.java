/*
 * Two MediaStore video queries back the browser. getAllFolders scans every video newest first and
 * groups the rows by bucket id. getAllVideo lists one bucket in the chosen order. Both read
 * columns by their position in the projection and turn raw values into display strings.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.pelravex.videowebviewrnd.Utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Reads the device's videos from the media store. */
public class MediaQuery {
    // Sort orders 0..7: date new/old first, duration long/short first, name A-Z/Z-A, size large/small first.
    private static final String[] SORT_ORDERS = {
            MediaStore.Video.Media.DATE_MODIFIED + " DESC", MediaStore.Video.Media.DATE_MODIFIED + " ASC",
            MediaStore.Video.Media.DURATION + " DESC", MediaStore.Video.Media.DURATION + " ASC",
            MediaStore.Video.Media.DISPLAY_NAME + " ASC", MediaStore.Video.Media.DISPLAY_NAME + " DESC",
            MediaStore.Video.Media.SIZE + " DESC", MediaStore.Video.Media.SIZE + " ASC"};
    /**
     * The context is used only to reach the content resolver.
     */
    private final Context context;

    public MediaQuery(Context context) {
        this.context = context;
    }

    /** The folders (buckets) holding videos, newest video first, each with its newest video as thumbnail. */
    public List<folder> getAllFolders() {
        // Columns are later read by index 0..2 in this projection order.
        String[] projection = {MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATA};
        // Insertion order is kept, so with newest-first rows the folders come out ordered by their
        // newest video.
        Map<String, String[]> buckets = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, SORT_ORDERS[0])) {
            while (cursor != null && cursor.moveToNext()) {
                String bid = cursor.getString(0);
                // Only a bucket's first row is kept, and with this sort that row is its newest
                // video.
                if (!buckets.containsKey(bid)) {
                    buckets.put(bid, new String[]{cursor.getString(1), cursor.getString(2)});
                }
                // Each row adds one, so three rows in one bucket give a count of 3.
                counts.merge(bid, 1, Integer::sum);
            }
        }
        List<folder> folders = new ArrayList<>();
        for (Map.Entry<String, String[]> e : buckets.entrySet()) {
            int n = counts.get(e.getKey());
            // The label is "1 video" for a single video and "3 videos" otherwise.
            folders.add(new folder(e.getValue()[0], e.getValue()[1], n + (n == 1 ? " video" : " videos"), e.getKey()));
        }
        return folders;
    }

    /**
     * sortOrder indexes SORT_ORDERS and must be 0..7. The bucket id is bound as a selection
     * argument rather than spliced into the SQL.
     */
    public List<VideoItem> getAllVideo(String bucketId, int sortOrder) {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED};
        List<VideoItem> videos = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Video.Media.BUCKET_ID + "=?", new String[]{bucketId}, SORT_ORDERS[sortOrder])) {
            while (cursor != null && cursor.moveToNext()) {
                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 for Date. For example,
                // 1,000,000 s becomes 1,000,000,000 ms.
                videos.add(new VideoItem(cursor.getString(0), cursor.getString(1), formatDuration(cursor.getLong(2)),
                        Utils.formatFileSize(cursor.getLong(3)), dateFormat.format(new Date(cursor.getLong(4) * 1000))));
            }
        }
        return videos;
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour up. */
    private static String formatDuration(long ms) {
        // Integer division drops the remainder. For example, 3,725,400 ms becomes 3725 s, which
        // reaches 3600 and formats as "1:02:05".
        long s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        // Below an hour only minutes and seconds appear, so 65,999 ms becomes 65 s and then
        // "1:05".
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
