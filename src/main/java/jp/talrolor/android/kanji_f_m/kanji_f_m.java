package jp.talrolor.android.kanji_f_m;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class kanji_f_m extends Activity {
	kanji kanji;
	FrameLayout frm_lyt;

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

	Button button(LinearLayout lyt, String text) {
		Button btn = new Button(this);
		btn.setText(text);
		lyt.addView(btn);
		return btn;
	}

	// one button for each level of kanji_no
	void level_menu() {
		LinearLayout lyt = screen();
		for (int i = 0; i < kanji.kanji_no.length; i++) {
			button(lyt, String.valueOf(i + 1));
		}
	}
}
