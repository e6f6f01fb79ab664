/*
 * Converts ASpecialDialogDataHolder objects in both directions between this CORBA package and the
 * core webreportbase package, for single holders and for one- and two-dimensional arrays. Each
 * holder becomes a new holder whose value ASpecialDialogDataConvertor copies. The array overloads
 * loop over the single-holder overload.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ASpecialDialogDataHolderConvertor {
    /**
     * A null holder gives null. Otherwise a fresh core holder is returned holding a converted copy
     * of the value, so input and result share no holder.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder convert(ASpecialDialogDataHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder();
        result.value = ASpecialDialogDataConvertor.convert(holder.value);
        return result;
    }

    public static ASpecialDialogDataHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder holder) {
        if (holder == null) {
            return null;
        }
        ASpecialDialogDataHolder result = new ASpecialDialogDataHolder();
        result.value = ASpecialDialogDataConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array yields an empty array rather than null. Null elements map to null, so {h, null}
     * becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[] convert(ASpecialDialogDataHolder[] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[holders.length];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row turns into an empty row: {{h},
     * null} becomes {{convert(h)}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[][] convert(ASpecialDialogDataHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[holders.length][];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Same null and element rules as the core-bound array overload, in the other direction.
     */
    public static ASpecialDialogDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[] holders) {
        if (holders == null) {
            return new ASpecialDialogDataHolder[0];
        }
        ASpecialDialogDataHolder[] result = new ASpecialDialogDataHolder[holders.length];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static ASpecialDialogDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogDataHolder[][] holders) {
        if (holders == null) {
            return new ASpecialDialogDataHolder[0][];
        }
        ASpecialDialogDataHolder[][] result = new ASpecialDialogDataHolder[holders.length][];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
