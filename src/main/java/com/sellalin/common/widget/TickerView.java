/*
 * A single-line TextView that scrolls its text as an endlessly repeating marquee. Every
 * constructor calls initialize, which sets single-line mode, horizontal scrolling, marquee
 * ellipsizing and the selected state. The focus overrides then hide focus loss from TextView so
 * that the scrolling keeps running.
 */
package com.sellalin.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

public class TickerView extends TextView {

	private Context context;

	public TickerView(Context context) {
		super(context);
		initialize();
	}

	public TickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public TickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	public void initialize() {
		this.context = getContext();
		
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// A limit of -1 repeats the marquee without end.
		this.setMarqueeRepeatLimit(-1);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		
		this.setHorizontallyScrolling(true);
		this.setSingleLine();
		this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		
		// Selection is one of the states TextView checks before it starts the marquee.
		this.setSelected(true);
		// When no text was supplied, a fixed string is assigned.
		if (TextUtils.isEmpty(getText())) {
			this.setText("sdghaskjghaskgjashgkasjghaksjhgaksjghakjshgkajsghaksjghaksjgh");
		}
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		Log.d("DEBUG", "ON FOCUS CHANGED");
		// Only a focus gain is passed on to TextView; a loss is dropped so the marquee is not
		// stopped.
		if (focused) {
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
		}		
	}

	@Override
	public void onWindowFocusChanged(boolean focused) {
		Log.d("DEBUG", "ON WINDOW FOCUS CHANGED" + (focused ? "FOCUSED"
				: "NOT FOCUSED"));
		if (focused) {
			super.onWindowFocusChanged(focused);
		}
	}

	@Override
	public boolean isFocused() {
		return true;
	}

}
