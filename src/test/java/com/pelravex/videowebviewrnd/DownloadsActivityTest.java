/*
 * Robolectric tests of the downloads list. Each test writes files into the folder that
 * DownloadsActivity.folder returns, builds the screen, and checks its rows, its empty label and
 * the intent a tap starts. The folder is emptied before each test, so files from one test never
 * appear in another.
 */
package com.pelravex.videowebviewrnd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideoplayerActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.model.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadsActivityTest {

    private File folder;

    @Before
    public void emptyFolder() {
        // The test uses the same folder the screen reads, so both agree on where downloads live.
        folder = DownloadsActivity.folder(RuntimeEnvironment.getApplication());
        // listFiles returns null for a missing folder, so the folder is created before the loop
        // reads it.
        folder.mkdirs();
        for (File f : folder.listFiles()) {
            f.delete();
        }
    }

    private File file(String name, int bytes, long modified) throws IOException {
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        // Setting the modified times directly makes the newest-first order independent of how fast
        // the files were written.
        f.setLastModified(modified);
        return f;
    }

    @Test
    public void listsNewestFirstAndTapPlaysThatFile() throws IOException {
        File old = file("old.mp4", 10, 1_000_000_000L);
        // 2048 bytes is 2048 / 1024 = 2 KB, which the row shows as "2.00 KB" in its duration view.
        File recent = file("new.mp4", 2048, 2_000_000_000L);

        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // Runs pending adapter work so the rows exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv_downloads);
        assertEquals(2, rv.getChildCount());
        assertEquals("new.mp4", ((TextView) rv.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("2.00 KB", ((TextView) rv.getChildAt(0).findViewById(R.id.duration)).getText().toString());
        assertEquals("old.mp4", ((TextView) rv.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());

        // Row 1 is old.mp4; the intent carries position 1 and the whole list in display order, so
        // new.mp4 is at 0.
        rv.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoplayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        // The list comes back as a Serializable extra, so the cast is unchecked.
        List<VideoItem> list = (List<VideoItem>) started.getSerializableExtra("list");
        assertEquals(recent.getAbsolutePath(), list.get(0).getDATA());
        assertEquals(old.getAbsolutePath(), list.get(1).getDATA());
    }

    @Test
    public void emptyFolderSaysNoDownloadsYet() {
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        TextView empty = activity.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No downloads yet", empty.getText().toString());
        // No idle is needed here, because the empty label and the empty adapter are in place right
        // after setup.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_downloads)).getAdapter().getItemCount());
    }
}
