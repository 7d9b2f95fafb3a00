/*
 * Binds a list of folder entries to cards showing a thumbnail, bucket name and size, and opens
 * VideolistActivity with the folder's bid and bucket when a card is tapped. The isList flag given
 * to the constructor decides, in each holder, whether the count view is looked up.
 * onBindViewHolder must apply the same flag before writing to that view. Both view types share one
 * layout and one holder class.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideolistActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.model.folder;

import java.util.List;

public class folder_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //view type
    private final int AD_TYPE = 1;
    private final int CONTENT_TYPE = 0;
    public final Activity ctx;
    public final List<folder> list;
    private final int width;
    boolean isList;

    public folder_adapter(Activity ctx
            , List<folder> list
            , int width, boolean isList){
        this.ctx = ctx;
        this.list = list;
        this.width = width;
        this.isList = isList;
    }

    /**
     * Positions 0, 5, 10 and so on yield AD_TYPE (1), and all others yield CONTENT_TYPE (0). For
     * example, 7 % 5 = 2 gives CONTENT_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        //every 5th position gets the ad view type
        if (position%5==0)
            return AD_TYPE;
        else
            return CONTENT_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so rows of either type get the video_list_main layout and the
        // holder below. This is what lets onBindViewHolder cast every holder to holder.
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.video_list_main,parent,false);
        return new holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {

        holder holder  = (holder)holder2;
        holder.pos=position;
        holder.bucketName.setText(list.get(position).bucket);
        // Glide loads the thumbnail from the entry's data value into the ImageView off the main
        // thread.
        Glide.with(ctx).load(list.get(position).data).into(holder.thumb);
        holder.size.setText(list.get(position).size);
        // count is only looked up when isList is true and is null otherwise, so this guard must
        // match the one in the holder.
        if(isList) {
            holder.count.setText(list.get(position).size);
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, including positions typed as AD_TYPE, so those positions still bind
        // folder data.
        return list.size();
    }

    class holder extends RecyclerView.ViewHolder{

        final ImageView thumb;
        final TextView bucketName;
        final TextView size;
        TextView count;
        CardView countedCard;
        CardView card;
        /**
         * Written on each bind and read inside the click listeners, so a click acts on the entry
         * the view shows at that moment rather than the one it was created for.
         */
        int pos;

        holder(View item) {
            super(item);
            thumb = item.findViewById(R.id.imageView2);
            bucketName = item.findViewById(R.id.name);
            size = item.findViewById(R.id.duration);

            // isList decides which fields are set. Both branches find R.id.card, and a click opens
            // VideolistActivity with the folder's bid as "id" and its bucket as "name".
            if(isList){
                count = item.findViewById(R.id.count);
                countedCard = item.findViewById(R.id.card);
                countedCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ctx.getApplicationContext(),VideolistActivity.class);
                        intent.putExtra("id",list.get(pos).bid);
                        intent.putExtra("name",list.get(pos).bucket);
                        ctx.startActivity(intent);
                    }

                });
            }else {
                card = item.findViewById(R.id.card);
                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ctx.getApplicationContext(),VideolistActivity.class);
                        intent.putExtra("id",list.get(pos).bid);
                        intent.putExtra("name",list.get(pos).bucket);
                        ctx.startActivity(intent);
                    }

                });
            }
        }
    }
}
