/*
 * Converts holders of KPI definition lists between the core bodesigner package and this CORBA
 * package, in both directions, singly and as one- and two-dimensional arrays. A single holder's
 * array value goes through the array overload of VKPIDefInfoConvertor. The array overloads loop
 * over the single-holder overloads, and the 2-D overloads loop over the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VKPIDefInfoListHolderConvertor {

    public static VKPIDefInfoListHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder source) {
        // Null holders map to null, while null holder arrays in the overloads below map to empty
        // arrays.
        if (source == null) {
            return null;
        }
        VKPIDefInfoListHolder destination = new VKPIDefInfoListHolder();
        // The holder is always new. What becomes of its value array, including a null one, is
        // decided by VKPIDefInfoConvertor.
        destination.value = VKPIDefInfoConvertor.convert(source.value);
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder convert(VKPIDefInfoListHolder source) {
        if (source == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder destination = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder();
        destination.value = VKPIDefInfoConvertor.convert(source.value);
        return destination;
    }

    public static VKPIDefInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[] source) {
        if (source == null) {
            // Returning an empty array on null lets callers loop over the result without a check.
            // Null entries in a non-null array stay null.
            return new VKPIDefInfoListHolder[0];
        }
        VKPIDefInfoListHolder destination[] = new VKPIDefInfoListHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[] convert(VKPIDefInfoListHolder[] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder destination[] = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static VKPIDefInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[][] source) {
        if (source == null) {
            return new VKPIDefInfoListHolder[0][0];
        }
        // Each row starts as a zero-length placeholder and is replaced by its converted row. A
        // null source row comes back as a zero-length row, not null, because the 1-D overload maps
        // null to an empty array.
        VKPIDefInfoListHolder destination[][] = new VKPIDefInfoListHolder[source.length][0];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[][] convert(VKPIDefInfoListHolder[][] source) {
        // This mirrors the overload above in the CORBA-to-core direction and keeps the same
        // empty-result and row rules.
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[0][0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder destination[][] = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfoListHolder[source.length][0];
        for (int i = 0; i < source.length; i++) {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

}
