/*
 * Shared helpers for the Robolectric tests. home() sets up media and AsyncTask handling and starts
 * the main screen; tap and tapRow press a view or a list row and open the activity it started; the
 * rest read texts, colours and raw ids. State is static: players keeps every ShadowMediaPlayer
 * made since the last home(), which lastPlayer reads, and idle and passMillis drive the main
 * looper. A test must call home() first, since it installs the listeners and executor the other
 * helpers rely on.
 */
package com.cytefen.learnchinesethai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Test helper: taps through the app's screens as a user does, and hears what it plays. */
final class Screens {
    /**
     * The length in milliseconds that every clip reports; tests wait this long with passMillis for
     * a clip to end.
     */
    static final int CLIP_MS = 500;
    /**
     * Static and so shared by every test in the JVM; only home() clears it.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Call first: the host's decoder gives every clip CLIP_MS, and every player made is kept. */
    static MainActivity home() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // AsyncTask bodies run at once on the calling thread, but results posted to the main
        // looper still need idle(), which next() does.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Opens the screen that `from` started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // If nothing was started this is null and the next line throws NullPointerException,
        // failing the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the screen through create, start and resume; the idle() after it lets
            // posted work such as load results run before the test looks.
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T tap(Activity from, int viewId) {
        press(from.findViewById(viewId));
        return next(from);
    }

    /** A user's tap: refused on a view that is disabled or not shown. */
    static void press(View view) {
        shadowOf(view).checkedPerformClick();
    }

    static <T extends Activity> T tapRow(Activity from, int listId, int position) {
        tapRow((AdapterView<?>) from.findViewById(listId), position);
        return next(from);
    }

    static void tapRow(AdapterView<?> list, int position) {
        // The row view is a fresh one from the adapter, not the one on screen, and the position is
        // also passed as the item id.
        list.performItemClick(row(list, position), position, position);
    }

    static View row(AdapterView<?> list, int position) {
        // No convertView is given, so the view reflects the adapter's current data and needs no
        // layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static int color(Activity activity, int colorId) {
        // No theme is passed, so the colour comes straight from the resources.
        return activity.getResources().getColor(colorId, null);
    }

    static int raw(Activity activity, String name) {
        // getIdentifier returns 0 when no raw resource has that name.
        return activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
    }

    static ShadowMediaPlayer lastPlayer() {
        // Throws IndexOutOfBoundsException if no player was made since home().
        return players.get(players.size() - 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void passMillis(long millis) {
        // Moves the main looper's clock forward by millis, running every task that falls due on
        // the way.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
