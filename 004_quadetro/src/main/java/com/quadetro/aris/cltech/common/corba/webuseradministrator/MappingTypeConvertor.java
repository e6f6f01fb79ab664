/*
 * Translates mapping-type enumeration values between this package's CORBA type and the core
 * package's type by integer code, in both directions. It handles single values and one- and
 * two-dimensional arrays. The array overloads delegate element by element to the single-value
 * methods, which resolve the code through the target side's from_int.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class MappingTypeConvertor {
    public MappingTypeConvertor() {
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType convert(MappingType src) {
        // The integer code is carried over unchanged, so both enumerations must give the same
        // number to each constant. A null value maps to null.
        return src == null ? null : com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType.from_int(src.value());
    }
    public static MappingType convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType src) {
        return src == null ? null : MappingType.from_int(src.value());
    }
    public static MappingType[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[] src) {
        // A null array becomes an empty array, while null elements inside a non-null array stay
        // null.
        if (src == null) return new MappingType[0];
        MappingType[] dst = new MappingType[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static MappingType[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[][] src) {
        // Each row is converted on its own, so {{T_DELIMITER}, null} becomes a one-element row
        // followed by an empty row.
        if (src == null) return new MappingType[0][];
        MappingType[][] dst = new MappingType[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[] convert(MappingType[] src) {
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[][] convert(MappingType[][] src) {
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[][] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
}
