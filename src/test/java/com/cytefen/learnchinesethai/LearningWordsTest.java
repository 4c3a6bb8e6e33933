package com.cytefen.learnchinesethai;

import static com.cytefen.learnchinesethai.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearningWordsTest {

    @Test
    public void lessonGridShowsItsWordsAndPlaysTheTappedWord() {
        LearningWordsMenuActivity menu = tap(home(), R.id.btnLearningWords);
        ListView lessons = menu.findViewById(R.id.lvMenu);
        assertEquals("1.Greetings", text(row(lessons, 0), R.id.tvLesson));
        View second = row(lessons, 1);
        assertEquals("2.Numbers", text(second, R.id.tvLesson));
        assertEquals(color(menu, R.color.bkg_2), background(second.findViewById(R.id.rlLessonItem)));

        LearningWordsActivity words = tapRow(menu, R.id.lvMenu, 1);
        assertEquals("Numbers", words.getTitle());
        GridView grid = words.findViewById(R.id.gridV_menu);
        assertEquals(4, grid.getAdapter().getCount());
        View two = row(grid, 1);
        assertEquals("二", text(two, R.id.tvChinese));
        assertEquals("èr", text(two, R.id.tvPinyin));
        assertEquals("two", text(two, R.id.tvMeaning));
        assertEquals(color(words, R.color.bkg_1), background(two.findViewById(R.id.rlLearningItem)));

        tapRow(grid, 2);
        assertEquals(raw(words, "word_san"), lastPlayer().getSourceResId());
        assertTrue(lastPlayer().isReallyPlaying());
    }
}
