/*
 * Robolectric tests drive the activity through its screens by clicking buttons found in frm_lyt's
 * view tree, and check the screen texts at each step. They also call readings and choices
 * directly, both on a small hand-made level and on every kanji of every level.
 */
package jp.talrolor.android.kanji_f_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class kanji_f_mTest {
	// the texts and buttons of the screen that frm_lyt shows, in order
	static ArrayList<TextView> views(View v, ArrayList<TextView> list) {
		// Button extends TextView, so buttons land here too; the walk is depth-first, so the list
		// keeps the order the views were added in.
		if (v instanceof TextView) list.add((TextView)v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) views(((ViewGroup)v).getChildAt(i), list);
		return list;
	}

	static ArrayList<TextView> views(kanji_f_m act) {
		return views(act.findViewById(R.id.frm_lyt), new ArrayList<TextView>());
	}

	@Test
	public void start_shows_level_menu() {
		kanji_f_m act = Robolectric.buildActivity(kanji_f_m.class).setup().get();
		ArrayList<TextView> lvl = views(act);
		assertEquals(15, lvl.size());
		assertTrue(lvl.get(0) instanceof Button);
		assertEquals("1", lvl.get(0).getText().toString());
		assertEquals("15", lvl.get(14).getText().toString());
	}

	@Test
	public void round_counts_right_answers_marks_wrong_and_ends_after_n() {
		kanji_f_m act = Robolectric.buildActivity(kanji_f_m.class).setup().get();
		views(act).get(1).performClick();	// level 2
		ArrayList<TextView> scr = views(act);
		// level 2 has three counts, and the first is 20.
		assertEquals(3, scr.size());
		assertEquals("20", scr.get(0).getText().toString());
		scr.get(0).performClick();
		for (int i = 1; i <= 20; i++) {
			scr = views(act);
			assertEquals(i + "/20", scr.get(0).getText().toString());
			assertEquals(act.q, scr.get(1).getText().toString());
			List<String> own = kanji_f_m.readings(act.kanji.kanji_no[1], act.q);
			// the first answer right, the others wrong
			TextView pick = null;
			for (TextView b : scr.subList(2, 6)) {
				// the comparison selects a reading of q on question 1 and a wrong reading
				// otherwise; the last match wins.
				if (own.contains(b.getText().toString()) == (i == 1)) pick = b;
			}
			pick.performClick();
			scr = views(act);
			assertEquals((i == 1 ? "○ " : "× ") + pick.getText(), scr.get(0).getText().toString());
			// index 2 is the next button, after the mark and the readings text.
			scr.get(2).performClick();
		}
		scr = views(act);
		// only question 1 was answered right, so 1 of 20.
		assertEquals("1/20", scr.get(0).getText().toString());
		scr.get(1).performClick();
		assertEquals(15, views(act).size());
	}

	@Test
	public void choices_are_four_distinct_with_one_reading_of_the_kanji() {
		Random rnd = new Random(1);
		// a kanji in two entries: the readings of both are its own
		String two[][] = {{"甲","a"},{"乙","b"},{"甲","c"},{"丙","d"},{"丁","e","b"}};
		// 甲's own readings are a and c from both its entries, and the other readings, with b
		// counted once, are exactly b, d and e, so all three must be drawn.
		List<String> c = kanji_f_m.choices(two, 0, rnd);
		assertTrue(c.containsAll(Arrays.asList("b", "d", "e")));
		assertTrue(c.contains("a") || c.contains("c"));
		for (String lv[][] : new kanji().kanji_no) {
			for (int k = 0; k < lv.length; k++) {
				c = kanji_f_m.choices(lv, k, rnd);
				assertEquals(4, new HashSet<String>(c).size());
				HashSet<String> own = new HashSet<String>(kanji_f_m.readings(lv, lv[k][0]));
				own.retainAll(c);
				// the kanji is the message, so a failure names it.
				assertEquals(lv[k][0], 1, own.size());
			}
		}
	}
}
