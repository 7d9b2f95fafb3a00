/*
 * Shows one colored card per color string and checks the card whose index equals the theme index
 * saved in PreferenceUtil. Tapping a card saves its index as the theme and recreates the activity.
 * The order of the colors array therefore defines the theme numbers.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.util.PreferenceUtil;

public class color_adapter extends RecyclerView.Adapter<color_adapter.holder> {

    public final Activity ctx;
    private final String[] colors;

    public color_adapter(Activity ctx, String[] colors){
        this.ctx = ctx;
        this.colors = colors;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.color_card,parent,false);
        return new holder(itemView);
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {

        holder.position = position;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // entry must be a color string such as "#FF0000".
        holder.color.setCardBackgroundColor(Color.parseColor(colors[position]));

        // With a saved theme of 1, only the second card shows its check. The others are set
        // INVISIBLE so that a recycled view never keeps an old check.
        if(PreferenceUtil.getInstance(ctx).getTheme() == position ){
            holder.check.setVisibility(View.VISIBLE);
        }else{
            holder.check.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    class holder extends RecyclerView.ViewHolder{

        final CardView color;
        final ImageView check;
        int position;

        holder(View item) {
            super(item);
            color = item.findViewById(R.id.color);
            check = item.findViewById(R.id.checked);
            item.setOnClickListener(view -> {
                // position is refreshed on every bind, so the saved index is that of the item this
                // view shows at the moment of the click.
                PreferenceUtil.getInstance(ctx).setTheme(position);
                notifyDataSetChanged();
                ctx.recreate();
            });
        }
    }
}
