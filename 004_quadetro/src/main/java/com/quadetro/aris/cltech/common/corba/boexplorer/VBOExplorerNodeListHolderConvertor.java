/*
 * Copies VBOExplorerNodeListHolder objects between the CORBA holder and the core holder, with
 * array and two-dimensional array overloads in both directions. Each held array is converted
 * element by element through the array overloads of VBOExplorerNodeConvertor. Those overloads turn
 * a null array into an empty one, so a held value of null never comes out as null.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Class for converting VBOExplorerNodeListHolder between CORBA structures and the common core classes equivalent.
 */
public class VBOExplorerNodeListHolderConvertor {
    /**
     * For example, a source holder whose value is null yields a target holder whose value is a
     * zero-length array, while a null holder yields null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder convert(
        VBOExplorerNodeListHolder src) {
        if (src == null)
            return null;

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder();

        trg.value = (VBOExplorerNodeConvertor.convert(src.value));

        return trg;
    }

    /**
     * Mirror of the method above, producing a CORBA list holder from a core one with the same null
     * handling.
     */
    public static VBOExplorerNodeListHolder convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder src) {
        if (src == null)
            return null;

        VBOExplorerNodeListHolder trg = new VBOExplorerNodeListHolder();

        trg.value = (VBOExplorerNodeConvertor.convert(src.value));

        return trg;
    }

    /**
     * A null array gives an empty array; a null element stays null because the single-holder
     * overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[] convert(
        VBOExplorerNodeListHolder[] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[0];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Each row uses the one-dimensional overload, so {null} becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[][] convert(
        VBOExplorerNodeListHolder[][] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[0][];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[][] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Core-to-CORBA array overload with the same null rules as the opposite direction.
     */
    public static VBOExplorerNodeListHolder[] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[] src) {
        if (src == null)
            return new VBOExplorerNodeListHolder[0];

        VBOExplorerNodeListHolder[] trg = new VBOExplorerNodeListHolder[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    public static VBOExplorerNodeListHolder[][] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[][] src) {
        if (src == null)
            return new VBOExplorerNodeListHolder[0][];

        VBOExplorerNodeListHolder[][] trg = new VBOExplorerNodeListHolder[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }
}
