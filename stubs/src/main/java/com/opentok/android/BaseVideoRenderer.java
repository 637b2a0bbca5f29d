// Stand-in for the OpenTok Android SDK (not served here): the renderer of a publisher or
// subscriber; its view stays black.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    private final View view;

    BaseVideoRenderer(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.BLACK);
    }

    public void setStyle(String key, String value) {
    }

    public View getView() {
        return view;
    }
}
