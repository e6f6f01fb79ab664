/*
 * Translates UTF16String holders between the CORBA and core ariscommon packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * converts its elements with the overload one dimension lower, down to the single-holder copy.
 * Null single holders map to null, and null arrays map to empty arrays. Only the holders are new:
 * the byte array inside is handed over by reference.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Utility convertor class for {@link com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHolder
 * } instances.
 */
public class UTF16StringHolderConvertor {

    /**
     * Assigns the same byte[] reference to the new holder, so the bytes are not copied. A later
     * change to the array shows through both holders.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder convert(UTF16StringHolder UTF16StringHolderCorba) {
        if (UTF16StringHolderCorba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder UTF16StringHolderCommon = new com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder();
        UTF16StringHolderCommon.value = UTF16StringHolderCorba.value;
        return UTF16StringHolderCommon;
    }

    /**
     * Reverse direction with the same shared-array assignment; a holder whose value is null yields
     * a holder whose value is null.
     */
    public static UTF16StringHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder UTF16StringHolderCommon) {
        if (UTF16StringHolderCommon == null) {
            return null;
        }
        UTF16StringHolder UTF16StringHolderCorba = new UTF16StringHolder();
        UTF16StringHolderCorba.value = UTF16StringHolderCommon.value;
        return UTF16StringHolderCorba;
    }

    /**
     * The output keeps the input length and keeps positions. A null holder in the input stays null
     * in the output, because the single overload returns null.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[] convert(UTF16StringHolder[] UTF16StringHolderCorba) {
        if (UTF16StringHolderCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[] UTF16StringHolderCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[UTF16StringHolderCorba.length];
            for (int i = 0; i < UTF16StringHolderCorba.length; i++) {
                UTF16StringHolderCommon[i] = convert(UTF16StringHolderCorba[i]);
            }

            return UTF16StringHolderCommon;
        }
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row turns into an empty array
     * rather than staying null. For example, {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[][] convert(UTF16StringHolder[][] UTF16StringHolderCorba) {
        if (UTF16StringHolderCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[][] UTF16StringHolderCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[UTF16StringHolderCorba.length][];
            for (int i = 0; i < UTF16StringHolderCorba.length; i++) {
                UTF16StringHolderCommon[i] = convert(UTF16StringHolderCorba[i]);
            }

            return UTF16StringHolderCommon;
        }
    }

    /**
     * Core-to-CORBA array form with the same rules: a null input gives an empty array, and null
     * elements stay null.
     */
    public static UTF16StringHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[] UTF16StringHolderCommon) {
        if (UTF16StringHolderCommon == null) {
            return new UTF16StringHolder[0];
        } else {
            UTF16StringHolder[] UTF16StringHolderCorba =
                    new UTF16StringHolder[UTF16StringHolderCommon.length];
            for (int i = 0; i < UTF16StringHolderCommon.length; i++) {
                UTF16StringHolderCorba[i] = convert(UTF16StringHolderCommon[i]);
            }

            return UTF16StringHolderCorba;
        }
    }

    /**
     * A null outer array gives a zero-length array. A null inner row gives an empty row, not null.
     */
    public static UTF16StringHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.UTF16StringHolder[][] UTF16StringHolderCommon) {
        if (UTF16StringHolderCommon == null) {
            return new UTF16StringHolder[0][];
        } else {
            UTF16StringHolder[][] UTF16StringHolderCorba =
                    new UTF16StringHolder[UTF16StringHolderCommon.length][];
            for (int i = 0; i < UTF16StringHolderCommon.length; i++) {
                UTF16StringHolderCorba[i] = convert(UTF16StringHolderCommon[i]);
            }

            return UTF16StringHolderCorba;
        }
    }
}
