/*
 * Converts between ATN numbers and function-privilege bit flags in both directions. Each privilege
 * is a distinct power of two from 1 to 512, so several can be combined in one value. The two
 * switches are exact inverses, and unmapped input yields 0 in both.
 */
package com.quadetro.aris.server.common;

public final class AFunctionPrivilegesHelper {
    public static short convertATNToFunctionPrivilege(int iATN) {
        switch (iATN) {
            case 1002:
                return 2;
            case 1003:
                return 8;
            case 1004:
                return 128;
            case 1005:
                return 32;
            case 1179:
                return 64;
            case 1294:
                return 16;
            case 1433:
                return 1;
            case 1453:
                return 4;
            case 3432:
                return 512;
            case 3555:
                return 256;
        }
        // Any value not listed, including combined flags such as 3, yields 0.
        return 0;
    }

    public static int convertFunctionPrivilegeToATN(short functionPrivilege) {
        switch (functionPrivilege) {
            case 1:
                return 1433;
            case 2:
                return 1002;
            case 4:
                return 1453;
            case 8:
                return 1003;
            case 16:
                return 1294;
            case 32:
                return 1005;
            case 64:
                return 1179;
            case 128:
                return 1004;
            case 256:
                return 3555;
            case 512:
                return 3432;
        }
        return 0;
    }

    /**
     * The two arrays are not index-aligned: entry 0 is 1003 here and 4 below, while 1003 converts
     * to 8, so pair values through the convert methods rather than by position.
     */
    public static final int[] m_allFunctionPrivilegesATNs = {
            1003,
            1294,
            1433,
            1002,
            1453,
            1179,
            1004,
            1005,
            3555,
            3432};

    public static final int[] m_allFunctionPrivileges = {
            4,
            8,
            16,
            1,
            128,
            32,
            64,
            2,
            256,
            512};

}
