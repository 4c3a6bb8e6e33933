/*
 * Runs the app under the th-rTH qualifiers and checks that lesson titles, word meanings, the
 * meaning choices and question of the word game, and a pinyin group title come out in Thai. It
 * also checks that the Thai-to-Chinese game mode gets its own question colour. Each part starts
 * again from home().
 */
package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "th-rTH")
public class ThaiLocaleTest {
    /**
     * The Thai meanings of the Greetings lesson; choices and questions are checked against the
     * whole set because the test does not fix which word a round asks.
     */
    private static final List<String> GREETINGS_THAI = Arrays.asList("สวัสดี", "ขอบคุณ", "ลาก่อน", "ขอโทษ", "ไม่เป็นไร");

    @Test
    public void thaiTitlesMeaningsAndMeaningModes() {
        LearningWordsMenuActivity menu = tap(home(), R.id.btnLearningWords);
        assertEquals("1.คำทักทาย", text(row((ListView) menu.findViewById(R.id.lvMenu), 0), R.id.tvLesson));
        LearningWordsActivity numbers = tapRow(menu, R.id.lvMenu, 1);
        assertEquals("ตัวเลข", numbers.getTitle());
        assertEquals("หนึ่ง", text(row((GridView) numbers.findViewById(R.id.gridV_menu), 0), R.id.tvMeaning));

        GameWordsModeActivity modes = tap(home(), R.id.btnGameWords);
        // Audio-to-meaning mode on lesson 0: a choice button must hold one of the Thai greetings.
        GameWordsAudioActivity listen = tapRow(tap(modes, R.id.btnAudioMeaning), R.id.lvMenu, 0);
        assertTrue(GREETINGS_THAI.contains(text(listen, R.id.btnChoice1)));
        // modes is pressed a second time; tap reads the newest started intent, since the first one
        // was already taken.
        GameWordsTextActivity read = tapRow(tap(modes, R.id.btnThaiChinese), R.id.lvMenu, 0);
        assertTrue(GREETINGS_THAI.contains(text(read, R.id.tvQuestion)));
        // The question area of the Thai mode must use the game_mode_thai colour.
        assertEquals(color(read, R.color.game_mode_thai), background(read.findViewById(R.id.layoutQuestion)));

        LearningPinyinVoiceOptionActivity voices = tap(home(), R.id.btnLearningPinyin);
        LearningPinyinActivity finals = tap(tap(voices, R.id.btnMale), R.id.btnFinal);
        assertEquals("สระ", finals.getTitle());
    }
}
