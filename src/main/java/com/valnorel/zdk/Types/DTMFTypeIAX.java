package com.valnorel.zdk.Types;

import java.util.HashMap;

/**
 * fromInt maps integer codes to constants. The codes must stay unique, or a later constant
 * replaces an earlier one in the lookup map.
 */
public enum DTMFTypeIAX {
	
    /**
     * Default value
     */
    NA (0),
    /**
     * DTMFs are sent in the audio channel
     */
    Inband (1),
    /**
     * DTMF transfer is disabled
     */
    Disabled (2),
    /**
     * DTMFs are sent out of band
     */
    Outband(3);
	
    private final int value;
    private static final HashMap<Integer, DTMFTypeIAX> intToTypeMap = new HashMap<Integer, DTMFTypeIAX>();
    static {
        for (DTMFTypeIAX type : DTMFTypeIAX.values()) {
            intToTypeMap.put(type.value, type);
        }
    }
	
    private DTMFTypeIAX (int value) {
        this.value = value;
    }

    /**
     * Returns null for a code with no constant, such as 4.
     */
    public static DTMFTypeIAX fromInt(int i) {
        DTMFTypeIAX type = intToTypeMap.get(Integer.valueOf(i));
        return type;
    }
}
