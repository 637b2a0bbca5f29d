package com.valnorel.zdk.Types;

import java.util.HashMap;

/**
 * fromInt maps integer codes 0 to 4 to constants. The codes must stay unique, or a later constant
 * replaces an earlier one in the lookup map.
 */
public enum DTMFTypeSIP {
    
    /**
     * Default value
     */
    NA (0),
    /**
     * DTMFs are sent in the audio channel
     */
    Inband (1),
    /**
     * DTMFs are sent as RFC 2833 events
     */
    RFC_2833 (2),
    /**
     * DTMFs are sent as SIP INFO messages
     */
    SIP_info_numeric (3),
    /**
     * DTMF transfer is disabled
     */
    Disabled (4);
	
    private final int value;
    private static final HashMap<Integer, DTMFTypeSIP> intToTypeMap = new HashMap<Integer, DTMFTypeSIP>();
    static {
        for (DTMFTypeSIP type : DTMFTypeSIP.values()) {
            intToTypeMap.put(type.value, type);
        }
    }
	
    private DTMFTypeSIP (int value) {
        this.value = value;
    }

    /**
     * Returns null for a code with no constant, such as 5 or -1.
     */
    public static DTMFTypeSIP fromInt(int i) {
        DTMFTypeSIP type = intToTypeMap.get(Integer.valueOf(i));
        return type;
    }
}
