/*
 * Drives the word-learning path through the Screens helpers: home, the lesson list, a lesson's
 * word grid, and the clip a tapped word plays. One test checks the lesson and word cells, their
 * background colours and the clip picked by the tapped cell. Another holds back the grid's
 * background load across a screen rotation, to check that the old dialog closes and only the new
 * activity gets the words. A third makes one clip fail to prepare and checks that the next tap
 * still plays. Each test starts from home(), which resets the kept players and clip timing.
 */
package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LearningWordsTest {

    @Test
    public void lessonGridShowsItsWordsAndPlaysTheTappedWord() {
        LearningWordsMenuActivity menu = tap(home(), R.id.btnLearningWords);
        ListView lessons = menu.findViewById(R.id.lvMenu);
        assertEquals("1.Greetings", text(row(lessons, 0), R.id.tvLesson));
        View second = row(lessons, 1);
        assertEquals("2.Numbers", text(second, R.id.tvLesson));
        // The row colour is read from the row layout's rlLessonItem; background() throws
        // ClassCastException unless it is a plain ColorDrawable.
        assertEquals(color(menu, R.color.bkg_2), background(second.findViewById(R.id.rlLessonItem)));

        // This tapRow overload both taps row 1 ("2.Numbers") and builds the screen it started, so
        // words is that lesson's LearningWordsActivity.
        LearningWordsActivity words = tapRow(menu, R.id.lvMenu, 1);
        assertEquals("Numbers", words.getTitle());
        GridView grid = words.findViewById(R.id.gridV_menu);
        // The Numbers lesson holds four words, already in the adapter because home() makes
        // AsyncTask bodies run inline and next() idles the looper.
        assertEquals(4, grid.getAdapter().getCount());
        View two = row(grid, 1);
        assertEquals("二", text(two, R.id.tvChinese));
        assertEquals("èr", text(two, R.id.tvPinyin));
        assertEquals("two", text(two, R.id.tvMeaning));
        assertEquals(color(words, R.color.bkg_1), background(two.findViewById(R.id.rlLearningItem)));

        tapRow(grid, 2);
        // raw() looks the clip up by name, so a renamed clip gives 0 and this check fails.
        assertEquals(raw(words, "word_san"), lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
    }

    @Test
    public void turningTheScreenWhileTheWordsLoadClosesTheOldDialogAndLoad() {
        LearningWordsMenuActivity menu = tap(home(), R.id.btnLearningWords);
        List<Runnable> loads = new ArrayList<>();
        // Queue the AsyncTask bodies instead of running them, so the load started in onCreate is
        // still pending when the activity is recreated; this replaces home()'s inline executor for
        // this test.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        tapRow((ListView) menu.findViewById(R.id.lvMenu), 1);
        // Built by hand rather than through next(), because the test needs the ActivityController
        // to call recreate().
        ActivityController<LearningWordsActivity> words = Robolectric.buildActivity(
                LearningWordsActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        LearningWordsActivity turned = words.get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // recreate() destroys the first instance and builds a new one, as turning the screen
        // would; the first instance's loading dialog must be closed by then.
        words.recreate();
        assertFalse(loading.isShowing());
        // Run the held-back loads, then idle() delivers their results on the main looper.
        loads.forEach(Runnable::run);
        idle();
        // The destroyed instance never gets an adapter while the new one shows all four words, so
        // the result reaches the live screen only.
        assertNull(((GridView) turned.findViewById(R.id.gridV_menu)).getAdapter());
        assertEquals(4, ((GridView) words.get().findViewById(R.id.gridV_menu)).getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWordWhoseClipCannotBePreparedPlaysNothingAndTheGridGoesOn() {
        LearningWordsActivity words = tapRow(tap(home(), R.id.btnLearningWords), R.id.lvMenu, 1);
        // The error is keyed by the android.resource URI of word_san, so only that clip throws
        // IOException when prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://"
                + words.getPackageName() + "/" + raw(words, "word_san")), new IOException("undecodable"));
        GridView grid = words.findViewById(R.id.gridV_menu);
        // The broken cell is tapped first; the following tap on cell 1 must still make a player
        // for word_er and play it.
        tapRow(grid, 2);
        tapRow(grid, 1);
        assertEquals(raw(words, "word_er"), lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
    }
}
