/*
 * Copies a template-symbol record between the CORBA-side VConfTemplSymbol and the core-side class
 * of the same name, in both directions, and in one- and two-dimensional array forms. All overloads
 * are named convert, so Java picks one from the static type of the argument. The array overloads
 * call the single-record overload for each element. The double-array overloads call the array
 * overload for each row. A null record maps to null, but a null array maps to a zero-length array,
 * so callers get non-null arrays that may still contain null elements.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfTemplSymbolConvertor {
    /**
     * Convert corba structure to core structure.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol convert(VConfTemplSymbol src) {

        // A null record yields null rather than an empty object, so callers of this overload must
        // still null-check the result.
        if (src == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol();

        // The eleven scalar fields are plain assignments, so m_lMask keeps its exact bit pattern
        // on both sides.
        trg.m_lMask = src.m_lMask;
        trg.m_lSymTypeNum = src.m_lSymTypeNum;
        trg.m_lColor = src.m_lColor;
        trg.m_lColor2 = src.m_lColor2;
        trg.m_lBrushType = src.m_lBrushType;
        trg.m_bShade = src.m_bShade;
        trg.m_lSizeX = src.m_lSizeX;
        trg.m_lSizeY = src.m_lSizeY;
        trg.m_lBorderColor = src.m_lBorderColor;
        trg.m_lBorderWidth = src.m_lBorderWidth;
        trg.m_lBorderStyle = src.m_lBorderStyle;
        // The two list fields have different element classes on each side, so they are rebuilt
        // through their own convertors instead of being assigned.
        trg.m_lstAttrPort = VConfAttrPortConvertor.convert(src.m_lstAttrPort);
        trg.m_lstAttrStyle = VConfAttrStyleConvertor.convert(src.m_lstAttrStyle);
        return trg;
    }

    /**
     * Convert core structure to corba structure.
     */
    public static VConfTemplSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol src) {

        if (src == null) {
            return null;
        }
        VConfTemplSymbol trg = new VConfTemplSymbol();

        // This mirrors the corba-to-core overload field for field; a field added to one direction
        // must be added to the other as well.
        trg.m_lMask = src.m_lMask;
        trg.m_lSymTypeNum = src.m_lSymTypeNum;
        trg.m_lColor = src.m_lColor;
        trg.m_lColor2 = src.m_lColor2;
        trg.m_lBrushType = src.m_lBrushType;
        trg.m_bShade = src.m_bShade;
        trg.m_lSizeX = src.m_lSizeX;
        trg.m_lSizeY = src.m_lSizeY;
        trg.m_lBorderColor = src.m_lBorderColor;
        trg.m_lBorderWidth = src.m_lBorderWidth;
        trg.m_lBorderStyle = src.m_lBorderStyle;
        trg.m_lstAttrPort = VConfAttrPortConvertor.convert(src.m_lstAttrPort);
        trg.m_lstAttrStyle = VConfAttrStyleConvertor.convert(src.m_lstAttrStyle);
        return trg;
    }

    /**
     * Convert corba array to core array.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[] convert(VConfTemplSymbol[] src) {

        // A null array becomes a zero-length array, unlike the single-record overload, which
        // returns null.
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[] trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[src.length];

        for (int i = 0; i < src.length; ++i) {
            // src[i] has the CORBA element type, so this resolves to the single-record overload,
            // and a null element stays null in trg.
            trg[i] = VConfTemplSymbolConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert corba double array to core double array.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[][]
            convert(VConfTemplSymbol[][] src) {

        if (src == null) {
            // Only the outer dimension is allocated here; each row is then built by the
            // one-dimensional overload.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[][] trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[src.length][];

        for (int i = 0; i < src.length; ++i) {
            // A null row becomes an empty row rather than null, so {{a}, null} converts to {{a'},
            // {}}.
            trg[i] = VConfTemplSymbolConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert core array to corba array.
     */
    public static VConfTemplSymbol[]
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[] src) {

        if (src == null) {
            // Same null rule as the corba-to-core array overload: a null array gives length 0, and
            // a null element gives null.
            return new VConfTemplSymbol[0];
        }

        VConfTemplSymbol[] trg = new VConfTemplSymbol[src.length];
        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplSymbolConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert core double array to corba double array.
     */
    public static VConfTemplSymbol[][]
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[][] src) {

        if (src == null) {
            return new VConfTemplSymbol[0][];
        }

        // The inner length is left open because each row gets its own array from the
        // one-dimensional overload, and rows may differ in length.
        VConfTemplSymbol[][] trg = new VConfTemplSymbol[src.length][];
        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplSymbolConvertor.convert(src[i]);
        }
        return trg;
    }
}
