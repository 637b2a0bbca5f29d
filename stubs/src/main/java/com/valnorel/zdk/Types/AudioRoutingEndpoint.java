// Stand-in for the VoIP SDK's AudioRoutingEndpoint (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioRoutingEndpoint {
    ;

    private final int value;

    private static final HashMap<Integer, AudioRoutingEndpoint> intToTypeMap = new HashMap<>();

    AudioRoutingEndpoint(int value) {
        this.value = value;
    }

    static {
        for (AudioRoutingEndpoint type : AudioRoutingEndpoint.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioRoutingEndpoint fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
