/*
 * The downloads folder is read once, when the screen is created, and each file is turned into a
 * VideoItem whose display strings are formatted up front. That list feeds the RecyclerView and is
 * also the playlist handed to VideoplayerActivity. The empty-state text and the rows come from the
 * same list. Files added later show up only when the activity is created again.
 */
package com.pelravex.videowebviewrnd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelravex.videowebviewrnd.Utils.Utils;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideoplayerActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Lists the files MainActivity downloaded, newest first; a tap plays the list from that file.
 */
public class DownloadsActivity extends AppCompatActivity {

    /** The one folder MainActivity downloads into and this screen lists. */
    public static File folder(Context context) {
        // The directory is app-specific external storage under the standard downloads name.
        // MainActivity's DownloadManager destination and this listing therefore resolve to the
        // same path.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);

        // listFiles() gives null while the folder does not exist yet.
        File[] files = folder(this).listFiles(File::isFile);
        if (files == null) {
            files = new File[0];
        }
        // Comparing b before a sorts newest first: a file modified at 2000 ms lands before one
        // modified at 1000 ms.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<VideoItem> list = new ArrayList<>();
        for (File f : files) {
            // A downloaded file has no duration, so that slot is an empty string. The absolute
            // path goes in DATA, which both Glide and the player read.
            list.add(new VideoItem(f.getAbsolutePath(), f.getName(), "", Utils.formatFileSize(f.length()),
                    DateFormat.getDateInstance().format(new Date(f.lastModified()))));
        }
        // The empty-state view is visible exactly when no file passed the isFile filter.
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView rv = findViewById(R.id.rv_downloads);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated card.
                return new RecyclerView.ViewHolder(LayoutInflater.from(DownloadsActivity.this)
                        .inflate(R.layout.playlist_card, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                VideoItem item = list.get(position);
                // The thumbnail is loaded straight from the file path, with no separate image
                // file.
                Glide.with(DownloadsActivity.this).load(item.getDATA()).into((ImageView) holder.itemView.findViewById(R.id.thumb));
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(item.getDISPLAY_NAME());
                // The row's second line shows the size.
                ((TextView) holder.itemView.findViewById(R.id.duration)).setText(item.getSIZE());
                holder.itemView.setOnClickListener(v -> {
                    Intent i = new Intent(DownloadsActivity.this, VideoplayerActivity.class);
                    // The whole list travels as a Serializable extra, and VideoplayerActivity
                    // reads it back under the same key.
                    i.putExtra("list", list);
                    // The position is read when the row is clicked rather than captured at bind
                    // time, so a recycled holder reports its current row.
                    i.putExtra("position", holder.getAdapterPosition());
                    startActivity(i);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}
