/*
 * Drives the video browser screens on Robolectric against a provider registered as the media
 * store. Each test inserts rows backed by real empty files under a temporary folder, then opens
 * the folder list or folder "1". It works the screen through clicks, menus, dialogs and search,
 * and checks adapter lists, started intents, stored rows and the files left on disk. The static
 * helpers are shared with the player test.
 */
package com.pelravex.videowebviewrnd.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.FolderlistActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideolistActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideoplayerActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.adapter.folder_adapter;
import com.pelravex.videowebviewrnd.VideoPlayer.adapter.video_adapter;
import com.pelravex.videowebviewrnd.VideoPlayer.model.MediaQuery;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;
import com.pelravex.videowebviewrnd.VideoPlayer.util.PreferenceUtil;
import com.personal.templateview.MyAdsFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoBrowserTest {
    /**
     * A fresh root for each test keeps folders and files from one test out of the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * config_data is static and outlives a test, so it is emptied first. The provider is
     * registered under the media authority so that MediaStore URIs reach it.
     */
    @Before
    public void setUp() {
        MyAdsFunction.config_data.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** A video file in folder dir (bucket id bid) and its media store row. */
    static void addVideo(File dir, long bid, String name, long durationMs, long size, long dateSec) throws Exception {
        // Real files are made so that deletions can be checked with dir.list(). Repeat calls for
        // one folder just find it already there.
        dir.mkdirs();
        File f = new File(dir, name);
        f.createNewFile();
        ContentValues v = new ContentValues();
        v.put("_data", f.getPath());
        v.put("_display_name", name);
        v.put("duration", durationMs);
        v.put("_size", size);
        v.put("date_modified", dateSec);
        // bucket_id groups rows into a folder; openFolder refers to bucket 1 as the string "1".
        v.put("bucket_id", bid);
        v.put("bucket_display_name", dir.getName());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    /**
     * Runs every task queued on the paused main looper, so posted list updates land before the
     * assertions read them.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sort order is saved before the activity is built, so the screen has it when it creates
     * its list. The id "1" and name "Movies" match the bucket used by every test.
     */
    static VideolistActivity openFolder(int sortOrder) {
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveSortOrder(sortOrder);
        Intent in = new Intent().putExtra("id", "1").putExtra("name", "Movies");
        VideolistActivity a = Robolectric.buildActivity(VideolistActivity.class, in).setup().get();
        idle();
        return a;
    }

    static List<String> names(List<VideoItem> list) {
        List<String> n = new ArrayList<>();
        for (VideoItem v : list) n.add(v.getDISPLAY_NAME());
        return n;
    }

    @Test
    public void foldersListedWhenPermittedElsePermissionAskedFirst() throws Exception {
        addVideo(new File(tmp.getRoot(), "Movies"), 1, "a.mp4", 1000, 10, 100);
        addVideo(new File(tmp.getRoot(), "Camera"), 2, "b.mp4", 1000, 10, 300);
        addVideo(new File(tmp.getRoot(), "Movies"), 1, "c.mp4", 1000, 10, 200);
        String perm = Manifest.permission.READ_MEDIA_VIDEO;

        // The permission is not granted yet, so the screen asks for READ_MEDIA_VIDEO and leaves
        // the list without an adapter until the result is delivered.
        FolderlistActivity asking = Robolectric.buildActivity(FolderlistActivity.class).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(asking).getLastRequestedPermission();
        assertEquals(perm, req.requestedPermissions[0]);
        RecyclerView rv = asking.findViewById(R.id.rec);
        assertNull(rv.getAdapter());
        // The grant persists in the shadow application, which is why the second screen built below
        // requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perm);
        asking.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Two folders, because the three rows fall into buckets 1 and 2.
        assertEquals(2, rv.getAdapter().getItemCount());

        FolderlistActivity a = Robolectric.buildActivity(FolderlistActivity.class).setup().get();
        assertNull(shadowOf(a).getLastRequestedPermission());
        idle();
        rv = a.findViewById(R.id.rec);
        folder_adapter fa = (folder_adapter) rv.getAdapter();
        // Rows pair the bucket name with a count worded as singular or plural. Camera is listed
        // first even though a Movies row was inserted before it.
        assertEquals("Camera 1 video", fa.list.get(0).bucket + " " + fa.list.get(0).size);
        assertEquals("Movies 2 videos", fa.list.get(1).bucket + " " + fa.list.get(1).size);
        // Row 1 is Movies, so the started intent carries bucket id "1" and its name, which the
        // list screen shows as its toolbar title.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideolistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("Movies", next.getStringExtra("name"));
        VideolistActivity list = Robolectric.buildActivity(VideolistActivity.class, next).setup().get();
        assertEquals("Movies", ((Toolbar) list.findViewById(R.id.toolbar2)).getTitle().toString());
    }

    @Test
    public void eachSortOrderPutsItsFirstVideoFirst() throws Exception {
        File dir = new File(tmp.getRoot(), "Movies");
        addVideo(dir, 1, "b.mp4", 5000, 2048, 1699956900);
        addVideo(dir, 1, "c.mp4", 3725000, 1500, 1699956800);
        addVideo(dir, 1, "a.mp4", 65000, 3 << 20, 1699956850);
        VideolistActivity a = openFolder(0);
        // In item order the expected letters follow from the rows. b has the newest date_modified
        // and c the oldest; c the longest duration and b the shortest. a comes first and c last by
        // name; a is the largest at 3<<20 bytes and c the smallest.
        int[] items = {R.id.dnf, R.id.dof, R.id.dulf, R.id.dusf, R.id.faz, R.id.fza, R.id.slf, R.id.ssf};
        String firsts = "";
        for (int id : items) {
            shadowOf(a).clickMenuItem(id);
            firsts += a.adapter.filteredvideoList.get(0).getDISPLAY_NAME().charAt(0);
        }
        assertEquals("bccbacac", firsts);
        String shown = "";
        // After the last click the list runs smallest size first: c, b, a. 3725000 ms is 3725 s,
        // shown as 1:02:05; 5000 ms shows as 0:05. 1500 / 1024 bytes gives 1.46 KB, and 3<<20 is
        // exactly 3.00 MB.
        for (VideoItem v : a.adapter.list) shown += v.getDURATION() + " " + v.getSIZE() + " " + v.getDATE() + "; ";
        assertEquals("1:02:05 1.46 KB 14 Nov 2023; 0:05 2.00 KB 14 Nov 2023; 1:05 3.00 MB 14 Nov 2023; ", shown);
    }

    /**
     * The query is set without submitting. The count changes only through later work, so the
     * helper sleeps 10 ms and idles up to 200 times (about 2 s) before asserting. It then idles
     * once more for anything posted after the count settled.
     */
    private static void search(VideolistActivity a, String query, int expected) throws Exception {
        Toolbar bar = a.findViewById(R.id.toolbar2);
        SearchView sv = (SearchView) bar.getMenu().findItem(R.id.search).getActionView();
        sv.setQuery(query, false);
        for (int i = 0; i < 200 && a.adapter.getItemCount() != expected; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(expected, a.adapter.getItemCount());
        idle();
    }

    /**
     * Reads rows back through the app's own query for bucket "1" with sort value 4, the value
     * openFolder(4) uses, under which the expected lists are alphabetical.
     */
    private static List<String> stored() {
        return names(new MediaQuery(RuntimeEnvironment.getApplication()).getAllVideo("1", 4));
    }

    /**
     * File.list has no fixed order, so the names are sorted in a TreeSet before comparing.
     */
    private static String onDisk(File dir) {
        return new TreeSet<>(Arrays.asList(dir.list())).toString();
    }

    @Test
    public void selectedRowsUnderSearchArePlayedAndDeleted() throws Exception {
        File dir = new File(tmp.getRoot(), "Movies");
        for (String n : new String[]{"bird.mp4", "cat1.mp4", "cat2.mp4", "dog.mp4"}) addVideo(dir, 1, n, 1000, 10, 100);
        VideolistActivity a = openFolder(4);
        search(a, "cat", 2);
        // Under the "cat" filter row 1 is cat2.mp4. A long click starts selection mode with that
        // row selected, and the mode callback is then invoked directly with the mode's own menu
        // items.
        a.recyclerView.getChildAt(1).performLongClick();
        video_adapter ad = a.adapter;
        ad.mActionModeCallback.onActionItemClicked(ad.mActionMode, ad.mActionMode.getMenu().findItem(R.id.play));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoplayerActivity.class.getName(), play.getComponent().getClassName());
        // Only the selected row goes to the player, as a serializable "list" extra.
        assertEquals("[cat2.mp4]", names((List<VideoItem>) play.getSerializableExtra("list")).toString());

        ad.mActionModeCallback.onActionItemClicked(ad.mActionMode, ad.mActionMode.getMenu().findItem(R.id.delete));
        // Deletion happens only after the positive button of the confirmation dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // cat2.mp4 must be gone from the filtered list, from the provider and from the folder.
        assertEquals("[cat1.mp4]", names(ad.filteredvideoList).toString());
        assertEquals("[bird.mp4, cat1.mp4, dog.mp4]", stored().toString());
        assertEquals("[bird.mp4, cat1.mp4, dog.mp4]", onDisk(dir));
        // Clearing the search shows three rows, so the deleted video is also gone from the full
        // list and not only the filtered one.
        search(a, "", 3);
        assertEquals("[bird.mp4, cat1.mp4, dog.mp4]", names(ad.filteredvideoList).toString());
    }

    @Test
    public void popupDeleteUnderSearchRemovesTheVideoForGood() throws Exception {
        File dir = new File(tmp.getRoot(), "Movies");
        for (String n : new String[]{"bird.mp4", "cat1.mp4", "cat2.mp4", "dog.mp4"}) addVideo(dir, 1, n, 1000, 10, 100);
        VideolistActivity a = openFolder(4);
        search(a, "cat", 2);
        // Row 0 under the filter is cat1.mp4. Its extra button opens a popup whose listener is
        // called directly.
        a.recyclerView.getChildAt(0).findViewById(R.id.extra).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.share));
        // The started intent wraps the share intent in EXTRA_INTENT. The shared stream must be a
        // content URI with read access granted, and querying it must report cat1.mp4 as its
        // display name.
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri video = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", video.getScheme());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Cursor opened = a.getContentResolver().query(video, null, null, null, null);
        opened.moveToFirst();
        assertEquals("cat1.mp4", opened.getString(opened.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        // The same popup then deletes cat1.mp4 after confirmation, checked in the list, the
        // provider, the folder and the unfiltered list.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("[cat2.mp4]", names(a.adapter.filteredvideoList).toString());
        assertEquals("[bird.mp4, cat2.mp4, dog.mp4]", stored().toString());
        assertEquals("[bird.mp4, cat2.mp4, dog.mp4]", onDisk(dir));
        search(a, "", 3);
        assertEquals("[bird.mp4, cat2.mp4, dog.mp4]", names(a.adapter.filteredvideoList).toString());
    }

    @Test
    public void pickedThemeRecoloursTheBar() {
        // Granting first lets the folder screen open without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<FolderlistActivity> c = Robolectric.buildActivity(FolderlistActivity.class).setup();
        shadowOf(c.get()).clickMenuItem(R.id.theme);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's colour list lay out its rows before getChildAt(3) is read.
        idle();
        RecyclerView colors = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        colors.getChildAt(3).performClick();
        idle();
        String[] palette = c.get().getResources().getStringArray(R.array.colors);
        ColorDrawable bar = (ColorDrawable) c.get().findViewById(R.id.toolbar2).getBackground();
        // The toolbar must take the fourth entry of R.array.colors, the one that was tapped.
        assertEquals(Color.parseColor(palette[3]), bar.getColor());
    }
}
