/*
 * Covers the pinyin screens: the learning grid and the game, both reached through a voice option
 * menu and then a group menu. learnFinals and playGroup tap through those menus, and clip maps a
 * game cell's syllable to its raw clip for a voice. The tests check the grid's content, that the
 * chosen voice picks the clip, that each group's game plays its answer on start, and the scoring
 * of right and wrong taps. They also check the speaker, the repeat box, the info link, and that
 * clips which cannot be prepared leave both screens working.
 */
package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PinyinTest {

    private static LearningPinyinActivity learnFinals(int voiceButton) {
        LearningPinyinVoiceOptionActivity voices = tap(home(), R.id.btnLearningPinyin);
        LearningPinyinMenuActivity groups = tap(voices, voiceButton);
        return tap(groups, R.id.btnFinal);
    }

    private static GamePinyinActivity playGroup(int voiceButton, int groupButton) {
        GamePinyinVoiceOptionActivity voices = tap(home(), R.id.btnGamePinyin);
        GamePinyinMenuActivity groups = tap(voices, voiceButton);
        return tap(groups, groupButton);
    }

    /** The clip of the grid cell's syllable in the voice: "zh" in male is raw male_zh, "ü" is v. */
    private static int clip(GamePinyinActivity game, String voice, int cell) {
        // The cell view is rebuilt from the adapter and its tvGridMenu text is the syllable.
        String syllable = text(row(game.findViewById(R.id.gridViewChoice), cell), R.id.tvGridMenu);
        // Android resource names take only lowercase ASCII letters, digits and underscores, so the
        // syllable must be mapped before lookup.
        return raw(game, voice + "_" + syllable.replace("ü", "v"));
    }

    @Test
    public void learningPinyinShowsTheGroupAndPlaysTheTappedSyllable() {
        LearningPinyinActivity finals = learnFinals(R.id.btnFemale);
        assertEquals("Finals", finals.getTitle());
        GridView grid = finals.findViewById(R.id.gridV_menu);
        // The Finals group has six cells, with ü in the last one (index 5).
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("ü", text(row(grid, 5), R.id.tvPinyin));
        tapRow(grid, 2);
        // Cell 2 is e, so the female voice gives raw female_e.
        assertEquals(raw(finals, "female_e"), lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
    }

    @Test
    public void theVoiceChosenDecidesTheClip() {
        LearningPinyinActivity finals = learnFinals(R.id.btnMale);
        tapRow((GridView) finals.findViewById(R.id.gridV_menu), 2);
        assertEquals(raw(finals, "male_e"), lastPlayer().getSourceResId());

        // A game plays its answer on start, so checking the last clip against answerItemId's
        // syllable ties the female voice to the game as well.
        GamePinyinActivity game = playGroup(R.id.btnFemale, R.id.btnZCS);
        assertEquals(clip(game, "female", game.answerItemId), lastPlayer().getSourceResId());
    }

    @Test
    public void eachGroupOpensItsGameAndPlaysTheAnswer() {
        // The three arrays line up by index: group button, expected title and number of choices.
        int[] groups = {R.id.btnInitial, R.id.btnFinal, R.id.btnJQX, R.id.btnZCS, R.id.btnZHCHSH};
        String[] titles = {"Initials", "Finals", "j q x", "z c s", "zh ch sh"};
        int[] sizes = {4, 6, 3, 3, 3};
        for (int i = 0; i < groups.length; i++) {
            // Each round starts from home(), which clears players, so lastPlayer() is the clip of
            // the game just opened.
            GamePinyinActivity game = playGroup(R.id.btnMale, groups[i]);
            assertEquals(titles[i], game.getTitle());
            assertEquals(sizes[i], ((GridView) game.findViewById(R.id.gridViewChoice)).getAdapter().getCount());
            assertEquals(clip(game, "male", game.answerItemId), lastPlayer().getSourceResId());
            assertTrue(lastPlayer().isReallyPlaying());
        }
        GamePinyinActivity zhchsh = playGroup(R.id.btnMale, R.id.btnZHCHSH);
        // Cell 0 of zh ch sh must show "zh", the two-letter syllable that clip() turns into
        // male_zh.
        assertEquals("zh", text(row(zhchsh.findViewById(R.id.gridViewChoice), 0), R.id.tvGridMenu));
    }

    @Test
    public void rightTapWhileTheClipPlaysStillPlaysTheNewRound() {
        GamePinyinActivity game = playGroup(R.id.btnMale, R.id.btnFinal);
        assertTrue(lastPlayer().isReallyPlaying());
        // Counted while the opening clip still plays: the right tap must add exactly one player,
        // the new round's answer, without waiting for the playing clip to end.
        int made = players.size();
        tapRow((GridView) game.findViewById(R.id.gridViewChoice), game.answerItemId);
        assertEquals("1", text(game, R.id.tvCorrectScore));
        assertEquals(made + 1, players.size());
        assertEquals(clip(game, "male", game.answerItemId), lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
    }

    @Test
    public void wrongTapSpeakerRepeatAndInfo() {
        GamePinyinActivity game = playGroup(R.id.btnMale, R.id.btnJQX);
        int answerClip = lastPlayer().getSourceResId();
        // Let the opening clip run out (CLIP_MS is every clip's length) so that the wrong-answer
        // sound is not held back by it.
        passMillis(CLIP_MS);
        // With three choices, (answer + 1) % 3 is always another cell: answer 2 gives cell 0.
        tapRow((GridView) game.findViewById(R.id.gridViewChoice), (game.answerItemId + 1) % 3);
        assertEquals(raw(game, "wrong_answer"), lastPlayer().getSourceResId());
        assertNotNull(game.findViewById(R.id.imageViewSpeaker).getAnimation());
        assertEquals("1", text(game, R.id.tvWrongScore));

        passMillis(CLIP_MS);
        // The speaker replays the answer clip kept from the start of the round.
        press(game.findViewById(R.id.imageViewSpeaker));
        assertEquals(answerClip, lastPlayer().getSourceResId());

        press(game.findViewById(R.id.chkRepeat));
        int made = players.size();
        // With repeat checked, once the clip length plus 200 ms has passed, at least one new
        // player must have been made, again with the answer clip.
        passMillis(CLIP_MS + 200);
        assertTrue(players.size() > made);
        assertEquals(answerClip, lastPlayer().getSourceResId());
        // The box is still checked in a new game with another voice and group, so the choice
        // outlives the activity.
        assertTrue(((CheckBox) playGroup(R.id.btnFemale, R.id.btnZCS).findViewById(R.id.chkRepeat)).isChecked());

        // Info opens the learning grid of the game's own group and voice: title "j q x", and cell
        // 0 plays male_j.
        LearningPinyinActivity grid = tap(game, R.id.btnInfo);
        assertEquals("j q x", grid.getTitle());
        tapRow((GridView) grid.findViewById(R.id.gridV_menu), 0);
        assertEquals(raw(grid, "male_j"), lastPlayer().getSourceResId());
    }

    @Test
    public void clipsThatCannotBePreparedLeaveTheGameAndTheGridWorking() {
        GamePinyinMenuActivity groups = tap(tap(home(), R.id.btnGamePinyin), R.id.btnMale);
        // Set after the menus are open: a null media info means no clip can be prepared from here
        // on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        GamePinyinActivity game = tap(groups, R.id.btnFinal);
        tapRow((GridView) game.findViewById(R.id.gridViewChoice), game.answerItemId);
        // The right tap still scores although the answer clip never played.
        assertEquals("1", text(game, R.id.tvCorrectScore));

        LearningPinyinActivity grid = tap(game, R.id.btnInfo);
        tapRow((GridView) grid.findViewById(R.id.gridV_menu), 0);
        // The grid still makes a player for its cell 0 clip, male_a, even though it cannot be
        // prepared.
        assertEquals(raw(grid, "male_a"), lastPlayer().getSourceResId());
    }
}
