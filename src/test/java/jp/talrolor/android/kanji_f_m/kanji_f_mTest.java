package jp.talrolor.android.kanji_f_m;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

@RunWith(RobolectricTestRunner.class)
public class kanji_f_mTest {
	// the buttons of the screen that frm_lyt shows, in order
	static ArrayList<Button> buttons(View v, ArrayList<Button> list) {
		if (v instanceof Button) list.add((Button)v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) buttons(((ViewGroup)v).getChildAt(i), list);
		return list;
	}

	static ArrayList<Button> buttons(kanji_f_m act) {
		return buttons(act.findViewById(R.id.frm_lyt), new ArrayList<Button>());
	}

	@Test
	public void start_shows_level_menu() {
		kanji_f_m act = Robolectric.buildActivity(kanji_f_m.class).setup().get();
		ArrayList<Button> lvl = buttons(act);
		assertEquals(15, lvl.size());
		assertEquals("1", lvl.get(0).getText().toString());
		assertEquals("15", lvl.get(14).getText().toString());
	}
}
