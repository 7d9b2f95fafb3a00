/*
 * Shows video items as rows or as tiles, filters them by name, and lets the user play, share,
 * inspect or delete them, either one at a time or through a multi-select action mode. Data starts
 * in the caller's list and passes through the filter into filteredvideoList, which every bind,
 * click and delete indexes into. Selection state is held in three places: mSparseBoolMultiSelect
 * keyed by adapter position, the action flag and mActionMode. A long press starts the action mode,
 * taps then toggle selection, and destroying the mode clears all three. Deleting removes the
 * MediaStore row and the file on disk, then the item from both lists.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideoplayerActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so a search box can call getFilter().filter(query), and the result then
 * replaces filteredvideoList.
 */
public class video_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Activity ctx;//activity context
    public final List<VideoItem> list;//Main videoitem list
    /**
     * Begins as the same object as list. publishResults later sets it either to list itself (empty
     * query) or to a new ArrayList of matches.
     */
    public List<VideoItem> filteredvideoList;//Filtered list based on user search

    private final int width;//width used to size tile thumbnails
    private final int AD_TYPE = 1;
    private final int CONTENT_TYPE = 0;
    /**
     * True while selection mode is on. Binding reads it to swap the extra icon for the check box,
     * and the row click reads it to choose between playing and toggling selection.
     */
    public boolean action = false;
    /**
     * Non-null only between onLongClickItem starting the mode and onDestroyActionMode resetting
     * it. onLongClickItem tests for null to decide whether a new mode is needed.
     */
    public ActionMode mActionMode;
    private CheckBox checkbox;
    private View view1;
    private int pos;

    public final Boolean isList;//layout type flag

    /**
     * The list is stored by reference, not copied, so the delete paths also change the caller's
     * list. isList is fixed for the adapter's lifetime, so every holder uses one layout.
     */
    public video_adapter(Activity ctx, List<VideoItem> list, int width, boolean isList) {
        this.ctx = ctx;
        this.list = list;
        this.width = width;
        this.filteredvideoList = list;
        this.isList = isList;
    }

    @Override
    public int getItemViewType(int position) {//method returns type of data

        // Positions 0, 4, 8 and so on report type 1, and every other position reports type 0.
        // onCreateViewHolder picks its layout from the isList flag alone.
        return position % 4 == 0 ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        if (isList) {//if true return list layout
            View view = inflater.inflate(R.layout.video_list, parent, false);
            return new holder(view);
        } else {//else tile layout

            View view = inflater.inflate(R.layout.video_tile, parent, false);
            ImageView im = view.findViewById(R.id.thumb);
            //Thumbnail height is half of the given width
            ViewGroup.LayoutParams params = im.getLayoutParams();
            // For example, a width of 400 gives a thumbnail 200 high, set once when each tile view
            // is inflated.
            params.height = width / 2;
            im.setLayoutParams(params);
            return new holder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        holder holder = (holder) holder1;//casting to this adapter's holder
        // The click, popup and long-press handlers all index filteredvideoList with this field.
        // Setting it on every bind keeps a recycled holder pointing at its current item.
        holder.position=position;//binding holder position
        holder.nameText.setText(filteredvideoList.get(position).getDISPLAY_NAME());//loading video name to text view
        holder.durationText.setText(filteredvideoList.get(position).getDURATION());//loading video duration to text view
        // sizeText and dateText are only looked up in the list layout and stay null for tiles, so
        // they are only set here.
        if (isList) {
            holder.sizeText.setText(String.format("Size: %s",filteredvideoList.get(position).getSIZE()));//loading file size to view
            holder.dateText.setText(String.format("Modified: %s",filteredvideoList.get(position).getDATE()));//loading date info to view
        }
        Glide.with(ctx).load(filteredvideoList.get(position).getDATA()).into(holder.thumbnail);//loading image thumbnail from the video file path
        if (action) {//Action mode (extra icon replaced by check box)
            holder.extraIcon.setVisibility(View.INVISIBLE);
            holder.selectCheckBox.setVisibility(View.VISIBLE);

        } else {
            holder.extraIcon.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
        // SparseBooleanArray.get returns false for absent keys. Setting both states explicitly
        // stops a recycled view from keeping a previous item's check mark.
        if (mSparseBoolMultiSelect.get(position)) {//if the item is selected, show it as selected (checkBox is true)
            holder1.itemView.setSelected(true);
            holder.selectCheckBox.setChecked(true);
        } else {//or else assigned to unselected state
            holder1.itemView.setSelected(false);
            holder.selectCheckBox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so a search shrinks what the RecyclerView shows.
        return filteredvideoList.size();
    }

    @Override
    public Filter getFilter() {//method for handle with filters on video items based on user search
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String searchValue = constraint.toString();
                List<VideoItem> found;//built here on the filter thread; publishResults shows it
                if (searchValue.isEmpty()) {//if search is empty return the original video list
                    // An empty query hands back list itself, so filteredvideoList and list become
                    // one object again.
                    found = list;
                } else {//return the video item based on the search query
                    found = new ArrayList<>();
                    for (VideoItem val : list) {
                        // The match is a case-insensitive substring test: the query "CAT" matches
                        // a name like "concatenate.mp4".
                        if (val.getDISPLAY_NAME().toLowerCase().contains(searchValue.toLowerCase())) {
                            found.add(val);
                        }
                    }

                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;

            }


            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs publishResults on the UI thread. The whole view is rebound because
                // positions change, and selection keys refer to positions in whichever list is
                // shown.
                filteredvideoList = (List<VideoItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keys are positions in filteredvideoList. Entries are removed with delete() rather than set
     * to false, so size() equals the number of selected items.
     */
    public final SparseBooleanArray mSparseBoolMultiSelect = new SparseBooleanArray();
    public final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater menuInflater = mode.getMenuInflater();
            // The context menu supplies the delete and play items handled in onActionItemClicked.
            menuInflater.inflate(R.menu.context_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework nothing in the menu was changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setTitle("Delete videos from device?");
                    // The count comes from the selection size, e.g. three selected rows give "3
                    // videos will be deleted permanently from device."
                    builder.setMessage(mSparseBoolMultiSelect.size() + " videos will be deleted permanently from device.");
                    builder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                deleteall();
                        }
                    });
                    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    return true;
                case R.id.play:
                    playall();
                    return true;
                default:
                    // Unhandled items return false so the framework may process them elsewhere.
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends: after deleteall, after the last item is deselected, or
            // when the user closes it. It clears all selection state and rebinds so the check
            // boxes hide.
            action = false;
            mActionMode = null;
            mSparseBoolMultiSelect.clear();
            notifyDataSetChanged();
        }


    };

    /**
     * Works in two passes: files are deleted first while the selected positions still match
     * filteredvideoList, and list entries are removed afterwards.
     */
    public void deleteall(){
        // Each selected path is removed from the MediaStore files table, and the file itself is
        // deleted if it is still on disk.
        for(int j=0;j<mSparseBoolMultiSelect.size() ;j++) {
            // keyAt(j) returns the j-th selected position in ascending key order.
            File x = new File(filteredvideoList.get(mSparseBoolMultiSelect.keyAt(j)).getDATA());
            String[] deleteCommand = {x.getAbsolutePath()};
            ContentResolver contentResolver = ctx.getContentResolver();
            // Deleting from the external Files URI with DATA = path removes the MediaStore row
            // whose stored path equals this file's absolute path.
            Uri uri = MediaStore.Files.getContentUri("external");
            contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", deleteCommand);
            if (x.exists()) {
                x.delete();
            }
        }
        // The loop walks backwards so each removal leaves lower indexes in place. With keys 2 and
        // 5, item 5 goes first and item 2 is still at index 2. Each item leaves both lists.
        for (int j = filteredvideoList.size()-1 ; j>-1; j--) {
            if(mSparseBoolMultiSelect.get(j)){
                list.remove(filteredvideoList.remove(j));
            }
        }
        notifyDataSetChanged();
        // finish() triggers onDestroyActionMode, which clears mSparseBoolMultiSelect. It has to
        // come after the removal loop, which still reads that map.
        mActionMode.finish();
    }
    /**
     * Collects the selected items in ascending position order and starts the player at index 0.
     * With positions 3 and 1 selected, the player gets [item 1, item 3] and begins with item 1.
     */
    public  void playall(){
        ArrayList<VideoItem> l=new ArrayList<>();
        for (int j=0;j<mSparseBoolMultiSelect.size() ;j++) {
            l.add(filteredvideoList.get(mSparseBoolMultiSelect.keyAt(j)));
        }
        Intent in=new Intent(ctx, VideoplayerActivity.class);
        in.putExtra("list", l);
        in.putExtra("position", 0);
        ctx.startActivity(in);

    }
    /**
     * Non-static inner class, so its listeners reach the adapter's lists, flags, context and
     * action mode directly.
     */
    class holder extends RecyclerView.ViewHolder {

        ConstraintLayout constraintLayout;
        final ImageView thumbnail;
        final ImageView extraIcon;
        final TextView nameText;
        final TextView durationText;
        final CheckBox selectCheckBox;
        TextView sizeText, dateText;
        /**
         * Copied from onBindViewHolder rather than read from the adapter at click time.
         */
        int position;

        holder(View itemView) {
            super(itemView);
            // The row's tap target is looked up by R.id.play, and the selection check box by
            // R.id.delete.
            constraintLayout = itemView.findViewById(R.id.play);
            thumbnail = itemView.findViewById(R.id.thumb);
            extraIcon = itemView.findViewById(R.id.extra);
            nameText = itemView.findViewById(R.id.name);
            durationText = itemView.findViewById(R.id.duration);
            selectCheckBox = itemView.findViewById(R.id.delete);
            if (isList) {
                sizeText = itemView.findViewById(R.id.size);
                dateText = itemView.findViewById(R.id.date);
            }
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos = position;
                    checkbox = selectCheckBox;
                    view1=v;
                    // Outside selection mode, a tap opens the player with the whole filtered list
                    // and this row's index, so playback starts at the tapped video.
                    if (!action) {
                        Intent i = new Intent(ctx, VideoplayerActivity.class);
                        i.putExtra("list", (Serializable) filteredvideoList);
                        i.putExtra("position", position);
                        ctx.startActivity(i);
                    } else {
                        // Inside selection mode a tap toggles this row. Removing the last
                        // selection finishes the mode, and the early return skips setting a title
                        // on a mode that has ended.
                        if(mSparseBoolMultiSelect.get(position)){
                            v.setSelected(false);
                            selectCheckBox.setChecked(false);

                            mSparseBoolMultiSelect.delete(position);
                            if (mSparseBoolMultiSelect.size()==0){
                                mActionMode.finish();
                                notifyDataSetChanged();
                                return;
                            }
                        }
                        else {
                            v.setSelected(true);
                            selectCheckBox.setChecked(true);
                            mSparseBoolMultiSelect.put(position, true);
                        }

                        // For example, two checked rows give the title "2 selected".
                        mActionMode.setTitle(String.format("%d selected", mSparseBoolMultiSelect.size()));
                    }
                }
            });
            extraIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is anchored to the extra icon. Its menu items delete, share and
                    // properties are handled below by id.
                    PopupMenu p1 = new PopupMenu(ctx, extraIcon);
                    p1.getMenuInflater().inflate(R.menu.popup, p1.getMenu());
                    p1.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.delete:
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                                    builder.setTitle("Delete video from device?");
                                    builder.setMessage("Video will be deleted permanently from device.");
                                    builder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                                deleteVideo(dialog, which);
                                        }
                                    });
                                    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                    break;
                                case R.id.share:
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("video/*");
                                    // The authority is the package name plus ".fileprovider".
                                    // FileProvider.getUriForFile throws IllegalArgumentException
                                    // if no provider with that authority covers the file's path.
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", new File(filteredvideoList.get(position).getDATA())));
                                    // Grants the receiving app read access to the content URI
                                    // placed in EXTRA_STREAM.
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, filteredvideoList.get(position).getDISPLAY_NAME());
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, filteredvideoList.get(position).getDISPLAY_NAME());
                                    ctx.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                                    break;
                                case R.id.properties:
                                    AlertDialog.Builder aDia = new AlertDialog.Builder(ctx);
                                    LayoutInflater inflater = LayoutInflater.from(ctx);
                                    aDia.setTitle("Properties");
                                    // A null root is passed because the dialog supplies the parent
                                    // when setView attaches the layout.
                                    View v1 = inflater.inflate(R.layout.properties_dialog, null);
                                    ((TextView) v1.findViewById(R.id.name)).setText(filteredvideoList.get(position).getDISPLAY_NAME());
                                    ((TextView) v1.findViewById(R.id.duration)).setText(filteredvideoList.get(position).getDURATION());
                                    ((TextView) v1.findViewById(R.id.fsize)).setText(filteredvideoList.get(position).getSIZE());
                                    ((TextView) v1.findViewById(R.id.location)).setText(filteredvideoList.get(position).getDATA());
                                    ((TextView) v1.findViewById(R.id.date)).setText(filteredvideoList.get(position).getDATE());
                                    aDia.setView(v1).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    aDia.show();
                                    break;
                            }
                            // Returning true marks every menu click as handled.
                            return true;
                        }
                    });
                    p1.show();
                }
            });
            // A long press on the whole row goes to onLongClickItem, which uses this holder's
            // position and check box.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onLongClickItem(v);
                }
            });
        }

        /**
         * Removes one video: first its MediaStore row, then the file on disk, then the entry in
         * the lists, all located through this holder's position.
         */
        public void deleteVideo(DialogInterface dialog, int which) {
            File x = new File(filteredvideoList.get(position).getDATA());
            String[] deleteCommand = {x.getAbsolutePath()};
            ContentResolver contentResolver = ctx.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");
            contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", deleteCommand);
            if (x.exists()) {
                x.delete();
            }
            // The item leaves both lists (the same object when no search is active).
            list.remove(filteredvideoList.remove(position));
            // notifyItemRemoved animates the row out. The range change then rebinds the rows from
            // this position onward, so their holder.position values shift down by one. For
            // example, removing position 2 makes the old position 3 rebind as 2.
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,filteredvideoList.size());
        }


    /**
     * The first long press starts the support action mode, which needs ctx to be an
     * AppCompatActivity for the cast. It then rebinds every row so the check boxes replace the
     * extra icons.
     */
    public boolean onLongClickItem(View v) {
        if (mActionMode == null) {
            mActionMode = ((AppCompatActivity) ctx).startSupportActionMode(mActionModeCallback);
            notifyDataSetChanged();
        }
        action = true;
        // Uses the same toggle as a tap in selection mode. Long-pressing the only selected item
        // ends the mode instead of leaving it open with zero selected.
        if (mSparseBoolMultiSelect.get(position)) {
            selectCheckBox.setChecked(false);
            v.setSelected(false);
            mSparseBoolMultiSelect.delete(position);
            if (mSparseBoolMultiSelect.size()==0){
                // No title is set here because the mode is finishing, and onDestroyActionMode
                // resets the flags and selection.
                mActionMode.finish();
                return true;
            }
        } else {
            selectCheckBox.setChecked(true);
            v.setSelected(true);
            mSparseBoolMultiSelect.put(position, true);
        }
        mActionMode.setTitle(String.format("%d selected", mSparseBoolMultiSelect.size()));
        return true;
    }
}


}
