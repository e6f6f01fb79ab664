/*
 * Copies VBOExplorerNodeHolder objects between the CORBA holder and the core holder, with array
 * and two-dimensional array overloads in both directions. A single holder is rebuilt as a new
 * holder whose value passes through VBOExplorerNodeConvertor, so that class's dispatch rules
 * decide how the held node is converted. A null holder gives null, while a null array gives an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Class for converting VBOExplorerNodeHolder between CORBA structures and the common core classes equivalent.
 */
public class VBOExplorerNodeHolderConvertor {
    /**
     * The held node is converted rather than shared; a null value stays null because the node
     * converter returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder convert(
        VBOExplorerNodeHolder src) {
        if (src == null)
            return null;

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder();

        trg.value = (VBOExplorerNodeConvertor.convert(src.value));

        return trg;
    }

    /**
     * Mirror of the method above, producing a CORBA holder from a core one.
     */
    public static VBOExplorerNodeHolder convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder src) {
        if (src == null)
            return null;

        VBOExplorerNodeHolder trg = new VBOExplorerNodeHolder();

        trg.value = (VBOExplorerNodeConvertor.convert(src.value));

        return trg;
    }

    /**
     * Each element is converted on its own, so a null holder inside the array stays null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[] convert(
        VBOExplorerNodeHolder[] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[0];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    /**
     * Rows use the one-dimensional overload, so a null row becomes an empty row instead of null.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[][] convert(
        VBOExplorerNodeHolder[][] src) {
        if (src == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[0][];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[][] trg = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    public static VBOExplorerNodeHolder[] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[] src) {
        if (src == null)
            return new VBOExplorerNodeHolder[0];

        VBOExplorerNodeHolder[] trg = new VBOExplorerNodeHolder[src.length];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }

    public static VBOExplorerNodeHolder[][] convert(
        com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[][] src) {
        if (src == null)
            return new VBOExplorerNodeHolder[0][];

        VBOExplorerNodeHolder[][] trg = new VBOExplorerNodeHolder[src.length][];

        for (int i = 0; i < src.length; i++)
            trg[i] = convert(src[i]);

        return trg;
    }
}
