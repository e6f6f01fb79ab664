/*
 * Copies VBrush structs field by field between the CORBA and core ariscommon packages, in both
 * directions. It handles single structs and one- and two-dimensional arrays. All four fields are
 * primitives copied by value, so converted structs are independent of their sources. Array
 * overloads delegate element by element down to the struct copy. A null struct maps to null, but a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Utility convertor class for {@link com.quadetro.aris.cltech.common.corba.ariscommon.VBrush
 * } instances.
 */
public class VBrushConvertor {

    /**
     * Builds a new core struct and copies the validity flag, the brush type and both colors one by
     * one.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VBrush convert(VBrush VBrushCorba) {
        if (VBrushCorba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VBrush VBrushCommon = new com.quadetro.aris.cltech.common.core.ariscommon.VBrush();
        VBrushCommon.m_bValid = VBrushCorba.m_bValid;
        VBrushCommon.m_lBrushType = VBrushCorba.m_lBrushType;
        VBrushCommon.m_lColor = VBrushCorba.m_lColor;
        VBrushCommon.m_lColor2 = VBrushCorba.m_lColor2;
        return VBrushCommon;
    }

    /**
     * Reverse copy of the same four primitive fields; a null input returns null.
     */
    public static VBrush convert(com.quadetro.aris.cltech.common.core.ariscommon.VBrush VBrushCommon) {
        if (VBrushCommon == null) {
            return null;
        }
        VBrush VBrushCorba = new VBrush();
        VBrushCorba.m_bValid = VBrushCommon.m_bValid;
        VBrushCorba.m_lBrushType = VBrushCommon.m_lBrushType;
        VBrushCorba.m_lColor = VBrushCommon.m_lColor;
        VBrushCorba.m_lColor2 = VBrushCommon.m_lColor2;
        return VBrushCorba;
    }

    /**
     * Keeps length and positions. Null entries stay null, because the single-struct overload
     * returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VBrush[] convert(VBrush[] VBrushCorba) {
        if (VBrushCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[0];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.VBrush[] VBrushCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[VBrushCorba.length];
            for (int i = 0; i < VBrushCorba.length; i++) {
                VBrushCommon[i] = convert(VBrushCorba[i]);
            }

            return VBrushCommon;
        }
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{b}, null} gives {{b'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VBrush[][] convert(VBrush[][] VBrushCorba) {
        if (VBrushCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[0][];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.VBrush[][] VBrushCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[VBrushCorba.length][];
            for (int i = 0; i < VBrushCorba.length; i++) {
                VBrushCommon[i] = convert(VBrushCorba[i]);
            }

            return VBrushCommon;
        }
    }

    /**
     * Core-to-CORBA array form: a null input gives an empty array, and otherwise each element is
     * copied at the same index.
     */
    public static VBrush[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VBrush[] VBrushCommon) {
        if (VBrushCommon == null) {
            return new VBrush[0];
        } else {
            VBrush[] VBrushCorba =
                    new VBrush[VBrushCommon.length];
            for (int i = 0; i < VBrushCommon.length; i++) {
                VBrushCorba[i] = convert(VBrushCommon[i]);
            }

            return VBrushCorba;
        }
    }

    public static VBrush[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VBrush[][] VBrushCommon) {
        if (VBrushCommon == null) {
            return new VBrush[0][];
        } else {
            VBrush[][] VBrushCorba =
                    new VBrush[VBrushCommon.length][];
            for (int i = 0; i < VBrushCommon.length; i++) {
                VBrushCorba[i] = convert(VBrushCommon[i]);
            }

            return VBrushCorba;
        }
    }
}
