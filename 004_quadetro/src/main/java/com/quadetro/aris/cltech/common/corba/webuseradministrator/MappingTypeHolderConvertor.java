/*
 * Converts holders of a mapping-type value between this package's CORBA holder and the core
 * package's holder of the same name, in both directions. The single-holder overloads create a new
 * holder and pass the carried value to MappingTypeConvertor, which maps it by integer code. The
 * array overloads walk their input and call the next-lower overload per element, down to the
 * single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class MappingTypeHolderConvertor {
    public MappingTypeHolderConvertor() {
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder convert(MappingTypeHolder src) {
        // A null holder maps to null. A non-null holder with a null value gives a new holder whose
        // value is also null, because MappingTypeConvertor maps null to null.
        if (src == null) return null;
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder();
        dst.value = MappingTypeConvertor.convert(src.value);
        return dst;
    }
    public static MappingTypeHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder src) {
        if (src == null) return null;
        MappingTypeHolder dst = new MappingTypeHolder();
        dst.value = MappingTypeConvertor.convert(src.value);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[] convert(MappingTypeHolder[] src) {
        // A null array becomes a zero-length array, while null elements keep their positions as
        // null.
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[][] convert(MappingTypeHolder[][] src) {
        // The outer array is allocated here and each row comes from the one-dimensional overload,
        // so {{h1, h2}, null} gives rows of lengths 2 and 0.
        if (src == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[][] dst = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static MappingTypeHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[] src) {
        if (src == null) return new MappingTypeHolder[0];
        MappingTypeHolder[] dst = new MappingTypeHolder[src.length];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
    public static MappingTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.MappingTypeHolder[][] src) {
        if (src == null) return new MappingTypeHolder[0][];
        MappingTypeHolder[][] dst = new MappingTypeHolder[src.length][];
        for (int i = 0; i < src.length; i++)
            dst[i] = convert(src[i]);
        return dst;
    }
}
