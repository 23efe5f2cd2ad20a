/*
 * Checks the statistics store directly. A round inserted for one category and level reads back
 * with the same values, and another pair returns an empty record.
 */
package com.norlera.hitthenumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norlera.hitthenumbers.database.DBAccess;
import com.norlera.hitthenumbers.database.MathGameStatistics;
import com.norlera.hitthenumbers.model.AbstractMathsStatistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void storesRoundsByCategoryAndLevel() {
        MathGameStatistics statistics = DBAccess.with(RuntimeEnvironment.getApplication()).getMathGameStatistics();
        // Category 2, level 3, score 7; the other fields come from ScreensTest.round.
        statistics.insert(ScreensTest.round("2", "3", "7"));

        AbstractMathsStatistics stored = statistics.getGameStatistics("2", "3");
        assertEquals("7", stored.getScore());
        assertEquals("10", stored.getTotalQuestions());
        assertEquals("2026-12-12 10:00:00", stored.getPlayedDate());
        assertEquals("30", stored.getTimespent());

        // No round exists for this pair, so the result is a record with null fields rather than
        // null itself.
        AbstractMathsStatistics none = statistics.getGameStatistics("2", "4");
        assertNull(none.getScore());
        assertNull(none.getTotalQuestions());
    }
}
