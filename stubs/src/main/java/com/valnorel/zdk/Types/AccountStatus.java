// Stand-in for the VoIP SDK's AccountStatus (its Java side lacks it): the constants the app uses.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AccountStatus {
    None(0x00),
    Registering(0x01),
    Registered(0x02),
    Unregistered(0x03),
    Failure(0x04);

    private final int value;

    private static final HashMap<Integer, AccountStatus> intToTypeMap = new HashMap<>();

    AccountStatus(int value) {
        this.value = value;
    }

    static {
        for (AccountStatus type : AccountStatus.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AccountStatus fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
