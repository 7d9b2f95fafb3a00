/*
 * The theme index and the list-or-grid choice are read from PreferenceUtil. The folder list from
 * MediaQuery is shown only once video read access is granted, either at once or after the
 * permission result. The theme index captured in onCreate is checked again in every onResume, and
 * a mismatch recreates the activity. A banner is requested only when the first remote config entry
 * exists.
 */
package com.pelravex.videowebviewrnd.VideoPlayer.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.adapter.color_adapter;
import com.pelravex.videowebviewrnd.VideoPlayer.adapter.folder_adapter;
import com.pelravex.videowebviewrnd.VideoPlayer.model.MediaQuery;
import com.pelravex.videowebviewrnd.VideoPlayer.util.PreferenceUtil;

/** The folders that hold videos; a tap opens the folder's videos (VideolistActivity). */
public class FolderlistActivity extends AppCompatActivity {

    /**
     * API 33 and later replaced the broad storage read with a video-only media permission, so the
     * constant is chosen by SDK level.
     */
    private static final String READ_VIDEO = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * This is the colour index this instance was built with. onResume compares it with the saved
     * value.
     */
    private int theme;
    /**
     * The picker dialog is held in a field so onDestroy can close it.
     */
    private AlertDialog colorDialog;

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. The indexes are equal then, so there is no
        // recreate loop.
        if (theme != PreferenceUtil.getInstance(this).getTheme()) {
            recreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videolist_activity);

        // This guard keeps get(0) from throwing when no config has been loaded.
        if (MyAdsFunction.config_data != null
                && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner
                    , findViewById(R.id.banner_container));
        }

        Toolbar toolbar = findViewById(R.id.toolbar2);
        toolbar.setTitleTextColor(Color.parseColor("#000000"));
        setSupportActionBar(toolbar);
        theme = PreferenceUtil.getInstance(this).getTheme();
        // The saved index must be within R.array.colors, or the array lookup throws.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                Color.parseColor(getResources().getStringArray(R.array.colors)[theme])));

        // When access is already granted the list appears at once. Otherwise show() waits for the
        // permission result.
        if (checkSelfPermission(READ_VIDEO) == PackageManager.PERMISSION_GRANTED) {
            show();
        } else {
            requestPermissions(new String[]{READ_VIDEO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array (a cancelled request) or a denial leaves the list unpopulated.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            show();
        }
    }

    private void show() {
        DisplayMetrics metrics = new DisplayMetrics();
        // The full display width is passed to folder_adapter.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // true gives single-column rows; false gives a two-column grid.
        boolean isList = PreferenceUtil.getInstance(this).getViewType();
        RecyclerView recyclerView = findViewById(R.id.rec);
        recyclerView.setLayoutManager(isList ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
        // The media store is queried afresh each time show() runs.
        recyclerView.setAdapter(new folder_adapter(this, new MediaQuery(this).getAllFolders(), metrics.widthPixels, isList));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.folder_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.theme) {
            // color_adapter saves the picked theme and recreates this activity, which recolours the bar.
            RecyclerView colors = new RecyclerView(this);
            // Swatches are laid out four per row.
            colors.setLayoutManager(new GridLayoutManager(this, 4));
            colors.setAdapter(new color_adapter(this, getResources().getStringArray(R.array.colors)));
            colorDialog = new AlertDialog.Builder(this).setTitle("Theme colour").setView(colors).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The picker is still showing when a pick recreates the activity.
        if (colorDialog != null) {
            colorDialog.dismiss();
        }
        super.onDestroy();
    }
}
