/*
 * Copies VBOFile between the CORBA struct and the core class in both directions, with array and
 * two-dimensional array overloads. Both fields are strings, so each conversion assigns the same
 * string references to a new object and does not change the text.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Class for converting VBOFile between CORBA structures and the common core classes equivalent.
 */
public class VBOFileConvertor {
    /**
     * A null source gives null; otherwise a new core object receives both fields.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFile convert(
        VBOFile src) {
        if (src == null)
            return null;

        com.quadetro.aris.cltech.common.core.boexplorer.VBOFile trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile();

        trg.m_Name = (src.m_Name);
        trg.m_Content = (src.m_Content);

        return trg;
    }

    /**
     * Same field copy in the opposite direction, into a new CORBA struct.
     */
    public static VBOFile convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOFile src) {
        if (src == null)
            return null;

        VBOFile trg = new VBOFile();

        trg.m_Name = (src.m_Name);
        trg.m_Content = (src.m_Content);

        return trg;
    }

    /**
     * A null array gives an empty array, and a null element stays null: {f, null} becomes {f',
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] convert(
        VBOFile[] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[0];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Rows use the one-dimensional overload, so a null row becomes a zero-length row.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[][] convert(
        VBOFile[][] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[0][];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[][] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    public static VBOFile[] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] src) {
        if (src == null)
            return new VBOFile[0];

        VBOFile[] trg = new VBOFile[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Core-to-CORBA two-dimensional overload following the same row rule.
     */
    public static VBOFile[][] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[][] src) {
        if (src == null)
            return new VBOFile[0][];

        VBOFile[][] trg = new VBOFile[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }
}
