/*
 * Each VideoItem path becomes a file-URI MediaItem, and the whole queue is handed to one
 * ExoPlayer. The player starts at the given index. The same list and player go to playlist_adapter
 * for the queue view. The player is released in onDestroy.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.adapter.playlist_adapter;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Plays extra "list" (VideoItems) from extra "position", with the queue below the player. */
public class VideoplayerActivity extends AppCompatActivity {

    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        // The cast is unchecked. The sender must put an ArrayList of VideoItem under "list".
        List<VideoItem> list = (List<VideoItem>) getIntent().getSerializableExtra("list");
        List<MediaItem> items = new ArrayList<>();
        for (VideoItem video : list) {
            items.add(MediaItem.fromUri(Uri.fromFile(new File(video.getDATA()))));
        }
        player = new SimpleExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        // Playback starts at the beginning of the item at "position", which defaults to the first
        // item.
        player.setMediaItems(items, getIntent().getIntExtra("position", 0), 0);
        player.prepare();
        player.play();

        RecyclerView queue = findViewById(R.id.playlist);
        queue.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the live player instance.
        queue.setAdapter(new playlist_adapter(this, list, player));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its decoder and playback resources once the screen goes away.
        player.release();
    }
}
