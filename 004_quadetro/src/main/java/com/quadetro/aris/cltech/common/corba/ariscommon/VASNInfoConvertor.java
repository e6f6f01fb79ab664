/*
 * Copies VASNInfo structs field by field between the CORBA and core ariscommon packages, in both
 * directions. It handles single structs and one- and two-dimensional arrays. Each array overload
 * delegates element by element to the overload one dimension lower, ending at the struct copy. A
 * null struct maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Utility convertor class for {@link com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo
 * } instances.
 */
public class VASNInfoConvertor {

    /**
     * Both fields are ints and are copied by value, so the new core struct does not depend on the
     * source once it is returned.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo convert(VASNInfo VASNInfoCorba) {
        if (VASNInfoCorba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo VASNInfoCommon = new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo();
        VASNInfoCommon.m_ASN = VASNInfoCorba.m_ASN;
        VASNInfoCommon.m_ASFlags = VASNInfoCorba.m_ASFlags;
        return VASNInfoCommon;
    }

    /**
     * Reverse copy with the same two int fields; a null input returns null.
     */
    public static VASNInfo convert(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo VASNInfoCommon) {
        if (VASNInfoCommon == null) {
            return null;
        }
        VASNInfo VASNInfoCorba = new VASNInfo();
        VASNInfoCorba.m_ASN = VASNInfoCommon.m_ASN;
        VASNInfoCorba.m_ASFlags = VASNInfoCommon.m_ASFlags;
        return VASNInfoCorba;
    }

    /**
     * The result has the same length as the input. A null entry becomes a null entry, because the
     * single overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[] convert(VASNInfo[] VASNInfoCorba) {
        if (VASNInfoCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[0];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[] VASNInfoCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[VASNInfoCorba.length];
            for (int i = 0; i < VASNInfoCorba.length; i++) {
                VASNInfoCommon[i] = convert(VASNInfoCorba[i]);
            }

            return VASNInfoCommon;
        }
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{v}, null} gives {{v'}, {}}, a two-row result.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[][] convert(VASNInfo[][] VASNInfoCorba) {
        if (VASNInfoCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[0][];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[][] VASNInfoCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[VASNInfoCorba.length][];
            for (int i = 0; i < VASNInfoCorba.length; i++) {
                VASNInfoCommon[i] = convert(VASNInfoCorba[i]);
            }

            return VASNInfoCommon;
        }
    }

    /**
     * Core-to-CORBA array form: a null input gives an empty array, and otherwise each element is
     * copied at the same index.
     */
    public static VASNInfo[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[] VASNInfoCommon) {
        if (VASNInfoCommon == null) {
            return new VASNInfo[0];
        } else {
            VASNInfo[] VASNInfoCorba =
                    new VASNInfo[VASNInfoCommon.length];
            for (int i = 0; i < VASNInfoCommon.length; i++) {
                VASNInfoCorba[i] = convert(VASNInfoCommon[i]);
            }

            return VASNInfoCorba;
        }
    }

    public static VASNInfo[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[][] VASNInfoCommon) {
        if (VASNInfoCommon == null) {
            return new VASNInfo[0][];
        } else {
            VASNInfo[][] VASNInfoCorba =
                    new VASNInfo[VASNInfoCommon.length][];
            for (int i = 0; i < VASNInfoCommon.length; i++) {
                VASNInfoCorba[i] = convert(VASNInfoCommon[i]);
            }

            return VASNInfoCorba;
        }
    }
}
