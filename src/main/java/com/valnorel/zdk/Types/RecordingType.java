/*
 * Resolves integer codes to recording type constants through a static code-to-constant HashMap.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum RecordingType {
    Unknown(0x00),
    Mixed(0x01),
    Local(0x02),
    Remote(0x03),
    Stereo(0x04);

    private final int value;

    private static final HashMap<Integer, RecordingType> intToTypeMap = new HashMap<>();

    RecordingType(int value) {
        this.value = value;
    }

    static {
        for (RecordingType type : RecordingType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(4) gives Stereo; codes outside 0–4 return null, not Unknown.
     */
    public static RecordingType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
