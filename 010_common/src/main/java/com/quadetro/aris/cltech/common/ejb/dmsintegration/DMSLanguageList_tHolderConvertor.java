/*
 * Maps DMSLanguageList_tHolder between this package and the core package, both directions, for
 * single holders and one- and two-level arrays of them. A single conversion wraps a new holder
 * around the VDMSLanguage array converted by VDMSLanguageConvertor; no ARegistry lookup happens at
 * the holder level here. Array overloads loop over the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class DMSLanguageList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder convert(DMSLanguageList_tHolder s) {
        if (s == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder();
        // The whole array is handed to VDMSLanguageConvertor, so how a null or empty value is
        // treated is decided there.
        result.value = VDMSLanguageConvertor.convert(s.value);
        return result;
    }

    public static DMSLanguageList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder s) {
        if (s == null) {
            return null;
        }

        DMSLanguageList_tHolder result = new DMSLanguageList_tHolder();
        result.value = VDMSLanguageConvertor.convert(s.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[] convert(DMSLanguageList_tHolder[] s) {
        if (s == null) {
            // A null array gives an empty array; null holders in it stay null, e.g. {h, null}
            // becomes {H, null}.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[][] convert(DMSLanguageList_tHolder[][] s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            // Each row uses the one-level overload, so a null row becomes an empty row rather than
            // null.
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static DMSLanguageList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[] s) {
        if (s == null) {
            return new DMSLanguageList_tHolder[0];
        }

        DMSLanguageList_tHolder[] result = new DMSLanguageList_tHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static DMSLanguageList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[][] s) {
        if (s == null) {
            // The reverse direction mirrors this: a null outer array gives length zero, and each
            // null row becomes empty.
            return new DMSLanguageList_tHolder[0][];
        }

        DMSLanguageList_tHolder[][] result = new DMSLanguageList_tHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

}
