/*
 * Lists VideoItem entries with a thumbnail, display name and duration, and on a tap seeks the
 * shared SimpleExoPlayer to the start of the item at that row. The row index is passed as the
 * player's window index, so the list must be in the same order as the player's playlist.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;

import java.util.List;

public class playlist_adapter extends RecyclerView.Adapter<playlist_adapter.holder> {

    private final Context ctx;
    private final List<VideoItem> list;
    public final SimpleExoPlayer player;

    public playlist_adapter(Context ctx, List<VideoItem> list, SimpleExoPlayer player){
        this.ctx = ctx;
        this.list=list;
        this.player=player;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.playlist_card,parent,false);
        return new holder(itemView);
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {

        holder.position = position;
        // Glide loads the thumbnail from the item's DATA value into the ImageView off the main
        // thread.
        Glide.with(ctx).load(list.get(position).getDATA()).into(holder.thumb);
        holder.displayName.setText(list.get(position).getDISPLAY_NAME());
        holder.duration.setText(list.get(position).getDURATION());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class holder extends RecyclerView.ViewHolder{

        final ImageView thumb;
        final TextView displayName;
        final TextView duration;
        int position;

        holder(View item) {
            super(item);
            thumb = item.findViewById(R.id.thumb);
            displayName = item.findViewById(R.id.name);
            duration = item.findViewById(R.id.duration);
            // seekTo(windowIndex, positionMs): tapping row 3 jumps to playlist item 3 at 0 ms.
            // position is the value set by the latest bind.
            item.setOnClickListener(view -> player.seekTo(position,0));
        }
    }
}
