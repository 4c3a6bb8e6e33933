/*
 * Checks the home screen's buttons in one pass: each of the five ids must show its label, show
 * that label as written, and start its screen when pressed. The three arrays line up by index. The
 * intents gathered are then checked for the extras given to the word menu and the web screen.
 */
package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainActivity home = home();
        int[] buttons = {R.id.btnLearningWords, R.id.btnGameWords, R.id.btnLearningPinyin, R.id.btnGamePinyin, R.id.btnCytefen};
        String[] labels = {"Learning Words", "Word Game", "Learning Pinyin", "Pinyin Game", "Cytefen"};
        Class<?>[] screens = {LearningWordsMenuActivity.class, GameWordsModeActivity.class,
                LearningPinyinVoiceOptionActivity.class, GamePinyinVoiceOptionActivity.class, WebActivity.class};
        Intent[] started = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            // A null transformation method means the label is not altered on screen, for example
            // upper-cased by a textAllCaps style.
            assertNull(button.getTransformationMethod());
            press(button);
            // getNextStartedActivity takes the intent off the shadow's queue, so each press is
            // read right after it and cannot be confused with the previous one.
            started[i] = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        // -1 is only the default for a missing extra, so this fails if the word menu gets no
        // background index.
        assertEquals(2, started[0].getIntExtra(Cons.IntentName.bkgIndex, -1));
        // The web screen gets both its URL, from the cytefen_url string, and its title through the
        // intent.
        assertEquals(home.getString(R.string.cytefen_url), started[4].getStringExtra(Cons.IntentName.Web.menuURL));
        assertEquals("Cytefen", started[4].getStringExtra(Cons.IntentName.Web.menuTitle));
    }
}
