/*
 * Checks the hand-off from a folder's list to the player. Tapping the play button on a row starts
 * playback at that row's position in the queue, and tapping another queue entry moves the current
 * media item there.
 */
package com.pelravex.videowebviewrnd.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideolistActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.VideoplayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tappedRowPlaysAndQueueTapSwitchesVideo() throws Exception {
        // This class has no setUp, so it registers the media provider itself and reuses
        // VideoBrowserTest's helpers to add rows and open folder "1".
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File dir = new File(tmp.getRoot(), "Movies");
        for (String n : new String[]{"a.mp4", "b.mp4", "c.mp4"}) VideoBrowserTest.addVideo(dir, 1, n, 1000, 10, 100);
        VideolistActivity list = VideoBrowserTest.openFolder(4);
        // Under sort value 4 row 1 is b.mp4, and the player starting at index 1 ties the queue
        // position to the tapped row.
        list.recyclerView.getChildAt(1).findViewById(R.id.play).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        ActivityController<VideoplayerActivity> c = Robolectric.buildActivity(VideoplayerActivity.class, next).setup();
        Player player = ((StyledPlayerView) c.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals(1, player.getCurrentMediaItemIndex());
        // Idling lets the queue list lay out before its row 2 is tapped.
        VideoBrowserTest.idle();
        RecyclerView queue = c.get().findViewById(R.id.playlist);
        queue.getChildAt(2).performClick();
        assertEquals(2, player.getCurrentMediaItemIndex());
        // Destroying the controller ends the activity's lifecycle within the test.
        c.destroy();
    }
}
