/*
 * Converts holders that carry a mapping-entry list between this package's CORBA-side holder type
 * and the same-named holder type in the core webuseradministrator package, in both directions. The
 * single-holder overloads build a fresh holder and pass the carried value to
 * MappingEntryConvertor. The one- and two-dimensional array overloads loop over their input and
 * call the next-lower overload for each element, so every path ends in a single-holder method.
 * Which overload runs depends only on the static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class MappingEntryList_tHolderConvertor {
    public MappingEntryList_tHolderConvertor() {
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder convert(MappingEntryList_tHolder src) {
        // A null holder maps to null, not to an empty holder, so null elements inside an array
        // stay null in the output array.
        if (src == null) return null;
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder();
        dst.value = MappingEntryConvertor.convert(src.value);
        return dst;
    }
    public static MappingEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder src) {
        if (src == null) return null;
        MappingEntryList_tHolder dst = new MappingEntryList_tHolder();
        dst.value = MappingEntryConvertor.convert(src.value);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[] convert(MappingEntryList_tHolder[] src) {
        // A null array gives a zero-length array rather than null, so the array overloads always
        // return an array.
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[][] convert(MappingEntryList_tHolder[][] src) {
        // Only the outer dimension is allocated here, and each row is filled by the
        // one-dimensional overload, so a null row becomes an empty row. For example, {{h}, null}
        // gives two rows of lengths 1 and 0.
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[][] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static MappingEntryList_tHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[] src) {
        if (src == null) return new MappingEntryList_tHolder[0];
        MappingEntryList_tHolder[] dst = new MappingEntryList_tHolder[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static MappingEntryList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryList_tHolder[][] src) {
        if (src == null) return new MappingEntryList_tHolder[0][];
        MappingEntryList_tHolder[][] dst = new MappingEntryList_tHolder[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
}
