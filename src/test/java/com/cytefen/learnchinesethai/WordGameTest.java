/*
 * Covers the word game over the Greetings lesson. Every mode in the MODES table is opened, and its
 * four choices, question and colour are checked against the lesson read straight from its JSON.
 * Further tests cover scores and disabled buttons on wrong and right picks, that a pick is matched
 * by its text, the audio mode's speaker and repeat box, and the info link to the lesson's word
 * grid. button() finds a choice by comparing its text with the game's answerText.
 */
package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;

import com.cytefen.learnchinesethai.json.JSONItemWordData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WordGameTest {
    /**
     * The four choice buttons, in the order button() searches them.
     */
    private static final int[] CHOICES = {R.id.btnChoice1, R.id.btnChoice2, R.id.btnChoice3, R.id.btnChoice4};

    /** Mode button, then the question field ("audio" plays it), the choice field and the mode colour. */
    private static final Object[][] MODES = {
            {R.id.btnAudioChinese, "audio", "chinese", R.color.game_mode_audio},
            {R.id.btnAudioMeaning, "audio", "english", R.color.game_mode_audio},
            {R.id.btnAudioPinyin, "audio", "pinyin", R.color.game_mode_audio},
            {R.id.btnChineseMeaning, "chinese", "english", R.color.game_mode_chinese},
            {R.id.btnChinesePinyin, "chinese", "pinyin", R.color.game_mode_chinese},
            {R.id.btnThaiChinese, "english", "chinese", R.color.game_mode_thai},
            {R.id.btnPinyinChinese, "pinyin", "chinese", R.color.game_mode_pinyin},
    };

    private static <T extends GameWordActivity> T openGreetings(int modeButton) {
        GameWordsModeActivity modes = tap(home(), R.id.btnGameWords);
        GameWordsMenuActivity lessons = tap(modes, modeButton);
        // Lesson row 0 is Greetings in every mode; the generic return lets each caller take the
        // game type it needs.
        return tapRow(lessons, R.id.lvMenu, 0);
    }

    /** The first enabled (so tappable) button whose text is (right) or is not (wrong) the answer. */
    private static Button button(GameWordActivity game, boolean right) {
        for (int id : CHOICES) {
            Button button = game.findViewById(id);
            // Disabled buttons are skipped since press() refuses them; this is how a second wrong
            // pick finds a different button.
            if (button.isEnabled() && button.getText().toString().equals(game.answerText) == right) return button;
        }
        throw new AssertionError("no such button");
    }

    @Test
    public void everyModeAsksALessonWordWithFourChoices() {
        for (Object[] mode : MODES) {
            GameWordActivity game = openGreetings((Integer) mode[0]);
            String question = (String) mode[1], field = (String) mode[2];
            // Only audio questions open GameWordsAudioActivity.
            assertEquals(question.equals("audio"), game instanceof GameWordsAudioActivity);
            assertEquals("Greetings", game.getTitle());
            // The lesson is read from the same JSON the game uses, so the expected values come
            // from that data.
            JSONItemWordData lesson = new JSONItemWordData(game, "json_word_greetings");
            Set<String> lessonChoices = new HashSet<>(), shown = new HashSet<>();
            for (int i = 0; i < lesson.getJsonItemObj().length(); i++) {
                // Every answer the lesson offers in the choice field, for example every pinyin
                // when the field is "pinyin".
                lessonChoices.add(lesson.getWordAtIndex(i).getAnswer(field));
            }
            for (int i = 0; i < 4; i++) shown.add(text(game, CHOICES[i]));
            // Four distinct texts: no choice is shown twice.
            assertEquals(4, shown.size());
            assertTrue(lessonChoices.containsAll(shown));
            // The round's answer, indexed by answerItemId in the lesson, must be among the
            // choices.
            assertTrue(shown.contains(lesson.getWordAtIndex(game.answerItemId).getAnswer(field)));
            if (question.equals("audio")) {
                // An audio question is checked by the clip it played, any other by the tvQuestion
                // text in the question field.
                assertEquals(lesson.getWordAtIndex(game.answerItemId).getAudioResId(), lastPlayer().getSourceResId());
            } else {
                assertEquals(lesson.getWordAtIndex(game.answerItemId).getAnswer(question), text(game, R.id.tvQuestion));
            }
            assertEquals(color(game, (Integer) mode[3]), background(game.findViewById(R.id.layoutQuestion)));
        }
    }

    @Test
    public void rightPickWinsTheRoundAndWrongPickStaysDisabledUntilThen() {
        GameWordActivity game = openGreetings(R.id.btnChineseMeaning);
        Button wrong = button(game, false);
        // A wrong pick disables that button, counts one wrong, plays wrong_answer and animates the
        // question.
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        assertEquals("1", text(game, R.id.tvWrongScore));
        assertEquals(raw(game, "wrong_answer"), lastPlayer().getSourceResId());
        assertNotNull(game.findViewById(R.id.tvQuestion).getAnimation());

        // The first wrong button is now disabled, so this picks another; the first one must stay
        // disabled.
        press(button(game, false));
        assertFalse(wrong.isEnabled());
        assertEquals("2", text(game, R.id.tvWrongScore));

        press(button(game, true));
        assertEquals("1", text(game, R.id.tvCorrectScore));
        // The right pick scores and enables all four buttons again for the next round.
        for (int id : CHOICES) assertTrue(game.findViewById(id).isEnabled());
    }

    @Test
    public void aPickIsMatchedByItsText() {
        GameWordActivity game = openGreetings(R.id.btnPinyinChinese);
        Button other = button(game, false);
        // Giving a wrong button the answer's text makes it count as right, since the game compares
        // text, not which button was pressed.
        other.setText(game.answerText);
        press(other);
        assertEquals("1", text(game, R.id.tvCorrectScore));
        assertEquals("0", text(game, R.id.tvWrongScore));
    }

    @Test
    public void audioGameReplaysAndKeepsTheRepeatBox() {
        GameWordActivity game = openGreetings(R.id.btnAudioPinyin);
        int answerClip = lastPlayer().getSourceResId();

        // A wrong pick while the question still plays: the clip is not cut off for the wrong-answer sound.
        button(game, false).performClick();
        assertEquals(answerClip, lastPlayer().getSourceResId());
        assertNotNull(game.findViewById(R.id.ivSpeaker).getAnimation());

        passMillis(CLIP_MS);
        // Once the clip has ended, the speaker plays the answer clip again.
        press(game.findViewById(R.id.ivSpeaker));
        assertEquals(answerClip, lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());

        CheckBox repeat = game.findViewById(R.id.chkRepeat);
        press(repeat);
        int made = players.size();
        // With repeat checked, a new player with the answer clip must appear within the clip
        // length plus 200 ms.
        passMillis(CLIP_MS + 200);
        assertTrue(players.size() > made);
        assertEquals(answerClip, lastPlayer().getSourceResId());

        GameWordActivity again = openGreetings(R.id.btnAudioChinese);
        // Another audio mode opens with the box still checked, so the choice outlives the
        // activity.
        assertTrue(((CheckBox) again.findViewById(R.id.chkRepeat)).isChecked());
    }

    @Test
    public void infoOpensTheLessonsWordGrid() {
        GameWordActivity game = openGreetings(R.id.btnChinesePinyin);
        LearningWordsActivity words = tap(game, R.id.btnInfo);
        assertEquals("Greetings", words.getTitle());
        // Info opens the Greetings word grid, which holds the lesson's five words.
        assertEquals(5, ((android.widget.GridView) words.findViewById(R.id.gridV_menu)).getAdapter().getCount());
    }
}
