package jp.talrolor.android.kanji_f_m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class kanji_f_m extends Activity {
	kanji kanji;
	FrameLayout frm_lyt;
	Random rnd = new Random();
	int level, count, no, right;	// the round: its level, its length, the question's number, right answers
	String q;	// the question's kanji

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		kanji = new kanji();
		frm_lyt = (FrameLayout)findViewById(R.id.frm_lyt);
		level_menu();
	}

	// a new screen in frm_lyt, in place of the one before
	LinearLayout screen() {
		LinearLayout lyt = new LinearLayout(this);
		lyt.setOrientation(LinearLayout.VERTICAL);
		ScrollView scr = new ScrollView(this);
		scr.addView(lyt);
		frm_lyt.removeAllViews();
		frm_lyt.addView(scr);
		return lyt;
	}

	void text(LinearLayout lyt, String text) {
		TextView txt = new TextView(this);
		txt.setText(text);
		lyt.addView(txt);
	}

	void button(LinearLayout lyt, String text, View.OnClickListener listener) {
		Button btn = new Button(this);
		btn.setText(text);
		btn.setOnClickListener(listener);
		lyt.addView(btn);
	}

	// one button for each level of kanji_no
	void level_menu() {
		LinearLayout lyt = screen();
		for (int i = 0; i < kanji.kanji_no.length; i++) {
			final int l = i;
			button(lyt, String.valueOf(i + 1), new View.OnClickListener() {
				public void onClick(View v) { count_menu(l); }
			});
		}
	}

	// one button for each count of the level in levelcnt
	void count_menu(final int l) {
		LinearLayout lyt = screen();
		for (final int n : kanji.levelcnt[l]) {
			button(lyt, String.valueOf(n), new View.OnClickListener() {
				public void onClick(View v) {
					level = l;
					count = n;
					no = 0;
					right = 0;
					question();
				}
			});
		}
	}

	// a kanji drawn at random from the level, and four choices
	void question() {
		String lv[][] = kanji.kanji_no[level];
		int k = rnd.nextInt(lv.length);
		q = lv[k][0];
		no++;
		LinearLayout lyt = screen();
		text(lyt, no + "/" + count);
		text(lyt, q);
		for (final String c : choices(lv, k, rnd)) {
			button(lyt, c, new View.OnClickListener() {
				public void onClick(View v) { answer(c); }
			});
		}
	}

	// the readings of kanji s in the level, from every entry of s
	static List<String> readings(String lv[][], String s) {
		LinkedHashSet<String> r = new LinkedHashSet<String>();
		for (String e[] : lv) {
			if (e[0].equals(s)) r.addAll(Arrays.asList(e).subList(1, e.length));
		}
		return new ArrayList<String>(r);
	}

	// one reading of kanji k, and three different readings of other kanji of its level that are none of its own, in random order
	static List<String> choices(String lv[][], int k, Random rnd) {
		List<String> own = readings(lv, lv[k][0]);
		LinkedHashSet<String> others = new LinkedHashSet<String>();
		for (String e[] : lv) {
			others.addAll(Arrays.asList(e).subList(1, e.length));
		}
		others.removeAll(own);
		List<String> c = new ArrayList<String>(others);
		Collections.shuffle(c, rnd);
		c = new ArrayList<String>(c.subList(0, 3));
		c.add(own.get(rnd.nextInt(own.size())));
		Collections.shuffle(c, rnd);
		return c;
	}

	// the mark of the choice, the kanji with all its readings, and on to the next question or the result
	void answer(String c) {
		List<String> own = readings(kanji.kanji_no[level], q);
		boolean ok = own.contains(c);
		if (ok) right++;
		LinearLayout lyt = screen();
		text(lyt, (ok ? "○ " : "× ") + c);
		String all = q + " :";
		for (String r : own) all += " " + r;
		text(lyt, all);
		button(lyt, "次へ", new View.OnClickListener() {
			public void onClick(View v) {
				if (no < count) question();
				else result();
			}
		});
	}

	// right answers out of the round's length, and back to the level menu
	void result() {
		LinearLayout lyt = screen();
		text(lyt, right + "/" + count);
		button(lyt, "戻る", new View.OnClickListener() {
			public void onClick(View v) { level_menu(); }
		});
	}
}
