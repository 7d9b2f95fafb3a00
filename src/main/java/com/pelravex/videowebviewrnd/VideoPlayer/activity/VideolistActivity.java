/*
 * Shows the videos of one folder, whose id and name arrive as intent extras, in a RecyclerView
 * that the user can sort, switch between a list and a two-column grid, and filter by search.
 * onCreate reads the saved theme, sort order and view type from PreferenceUtil, loads the list
 * through MediaQuery and calls show. Sort changes reload the list and call show again, which
 * rebuilds the adapter that the search listener filters. Sort order and view type are written back
 * to preferences, so later screens open with the same choice.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.activity;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.adapter.video_adapter;
import com.pelravex.videowebviewrnd.VideoPlayer.model.MediaQuery;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;
import com.pelravex.videowebviewrnd.VideoPlayer.util.PreferenceUtil;

import java.util.List;

public class VideolistActivity extends AppCompatActivity {

    private String id;
    /**
     * Overwritten with the current folder's id and name on every onCreate, and readable from other
     * classes without an activity reference.
     */
    public static String tempId, tempName;
    private MediaQuery mediaQuery;
    private List<VideoItem> list;
    public video_adapter adapter;
    private SearchView searchView;
    /**
     * theme is the index into R.array.colors taken in onCreate; widthPixels is the full display
     * width passed to each adapter.
     */
    private int theme, widthPixels;
    private PreferenceUtil util;
    private ImageView iv_cast;
    public RecyclerView recyclerView;


    @Override
    public void onResume() {
        super.onResume();
        // A theme changed elsewhere since onCreate takes effect by recreating the activity, which
        // reruns onCreate and recolours the action bar.
        if (theme != PreferenceUtil.getInstance(this).getTheme()) {
            recreate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videolist_activity);

        // The banner is requested only when ad config has loaded with at least one entry, and only
        // the first entry's banner setting is used.
        if (MyAdsFunction.config_data != null
                && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner
                    , findViewById(R.id.banner_container));
        }

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the whole display size, including areas taken by system bars.
        display.getRealMetrics(metrics);

        widthPixels = metrics.widthPixels;

        Toolbar toolbar = findViewById(R.id.toolbar2);
        toolbar.setTitleTextColor(Color.parseColor("#000000"));
        Drawable drawable = toolbar.getOverflowIcon();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        theme = PreferenceUtil.getInstance(this).getTheme();
        // The stored theme must be a valid index into the colors array, or this lookup throws.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                Color.parseColor(getResources().getStringArray(R.array.colors)[theme])));
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        util = PreferenceUtil.getInstance(getApplicationContext());
        findViewById(R.id.swipeToRefresh).setEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.vp_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        id = getIntent().getStringExtra("id");
        tempId = id;
        tempName = getIntent().getStringExtra("name");
        mediaQuery = new MediaQuery(this);
        // The list is loaded before the first show call because show hands this field to the new
        // adapter.
        list = mediaQuery.getAllVideo(id, util.getSortOrder());
        show(util.getViewType());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.folder_toolbar, menu);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView();
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);
        ImageView imageView = searchView.findViewById(R.id.search_close_btn);
        imageView.setColorFilter(Color.WHITE);
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Cached row views are dropped before filtering, so none built for the earlier
                // result set is reused; returning false leaves the SearchView's default handling
                // in place.
                recyclerView.getRecycledViewPool().clear();
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                recyclerView.getRecycledViewPool().clear();
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        MenuItem toggle = menu.findItem(R.id.toggle);
        // true means list mode, so the icon shows the grid that tapping will switch to, and vice
        // versa.
        if (util.getViewType()) {
            toggle.setIcon(R.drawable.vp_grid);
        } else {
            toggle.setIcon(R.drawable.vp_list);
        }
        MenuItem sortItem = null;
        // Sort codes 0 to 7 each map to one menu item, the same pairs onOptionsItemSelected uses;
        // the stored code must be in that range for sortItem to be non-null.
        switch (util.getSortOrder()) {
            case 0:
                sortItem = menu.findItem(R.id.dnf);
                break;
            case 1:
                sortItem = menu.findItem(R.id.dof);
                break;
            case 2:
                sortItem = menu.findItem(R.id.dulf);
                break;
            case 3:
                sortItem = menu.findItem(R.id.dusf);
                break;
            case 4:
                sortItem = menu.findItem(R.id.faz);
                break;
            case 5:
                sortItem = menu.findItem(R.id.fza);
                break;
            case 6:
                sortItem = menu.findItem(R.id.slf);
                break;
            case 7:
                sortItem = menu.findItem(R.id.ssf);
                break;
        }
        sortItem.setChecked(true);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Choosing the sort that is already checked does nothing, so the list is not queried
            // again for the same order.
            case R.id.fza:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(5);
                }
                break;
            case R.id.faz:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(4);
                }
                break;
            case R.id.dnf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(0);
                }
                break;
            case R.id.dof:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(1);
                }
                break;
            case R.id.slf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(6);
                }
                break;
            case R.id.ssf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(7);
                }
                break;
            case R.id.dulf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(2);
                }
                break;
            case R.id.dusf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(3);
                }
                break;
            case R.id.toggle:
                // Flips between list (true) and grid (false), rebuilding the view, then swapping
                // the icon to name the other mode and saving the new mode.
                if (!util.getViewType()) {
                    show(true);
                    item.setIcon(R.drawable.vp_grid);
                    util.saveViewType(true);
                } else {
                    show(false);
                    item.setIcon(R.drawable.vp_list);
                    util.saveViewType(false);
                }
                break;
            // Consumed here without reaching the superclass; searching works through the
            // SearchView set up in onCreateOptionsMenu.
            case R.id.search:
                return true;
        }
        // Sort and toggle items also fall through to the superclass result after they are handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Persists the code first, then reloads this folder's videos in that order and rebuilds the
     * adapter in the current view mode.
     */
    private void sortOrder(int i) {
        util.saveSortOrder(i);
        list = mediaQuery.getAllVideo(id, i);
        show(util.getViewType());
    }

    /**
     * Each call creates a new adapter over the current list and replaces the recyclerView and
     * adapter fields that the search listener reads, so a query typed later filters the newest
     * adapter.
     */
    private void show(Boolean isList) {
        recyclerView = findViewById(R.id.rec);
        recyclerView.setHasFixedSize(true);
        if (isList) {
            adapter = new video_adapter(this, list, widthPixels, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter = new video_adapter(this, list, widthPixels, false);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
