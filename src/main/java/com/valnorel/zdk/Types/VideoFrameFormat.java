/*
 * Pairs each video frame format with an integer code and builds a static code-to-constant table at
 * class load.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum VideoFrameFormat {
    YUV420p (0),
    RGBA (1),
    ARGB (2);

    private final int value;
    private static final HashMap<Integer, VideoFrameFormat> intToTypeMap = new HashMap<Integer, VideoFrameFormat>();
    static {
        for (VideoFrameFormat type : VideoFrameFormat.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private VideoFrameFormat(int value) {
        this.value = value;
    }
    /**
     * fromInt(2) gives ARGB, and any code past 2 gives null.
     */
    public static VideoFrameFormat fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
