/*
 * Converts VNameDataHolder objects between the core Java form and the CORBA form, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion builds a
 * new holder and converts its value through VNameDataConvertor, so registry lookups and subtype
 * handling apply to the wrapped value. The array overloads call the single-holder or
 * one-dimensional overload on each element. A null holder maps to null, while a null array maps to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class VNameDataHolderConvertor {

    public VNameDataHolderConvertor() {
    }

    public static VNameDataHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder jObj) {
        if (jObj == null) return null;
        // A fresh holder is created; a null value inside it is passed on, and VNameDataConvertor
        // turns it into null.
        VNameDataHolder tObj = new VNameDataHolder();
        tObj.value = VNameDataConvertor.convert(jObj.value);
        return tObj;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder convert(VNameDataHolder tObj) {
        if (tObj == null) return null;
        com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder jObj = new com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder();
        jObj.value = VNameDataConvertor.convert(tObj.value);
        return jObj;
    }

    public static VNameDataHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[] jObjs) {
        // Returns an empty array instead of null; null elements in a non-null array remain null.
        if (jObjs == null) return new VNameDataHolder[0];
        VNameDataHolder[] tObjs = new VNameDataHolder[jObjs.length];
        for (int i = 0; i < jObjs.length; i++) {
            tObjs[i] = VNameDataHolderConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[] convert(VNameDataHolder[] tObjs) {
        if (tObjs == null) return new com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[tObjs.length];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VNameDataHolderConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }

    public static VNameDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[][] jObjs) {
        if (jObjs == null) return new VNameDataHolder[0][];
        VNameDataHolder[][] tObjs = new VNameDataHolder[jObjs.length][];
        for (int i = 0; i < jObjs.length; i++) {
            // Rows use the one-dimensional overload, so a null row comes back empty: {null, {h}}
            // becomes {{}, {h'}}.
            tObjs[i] = VNameDataHolderConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[][] convert(VNameDataHolder[][] tObjs) {
        if (tObjs == null) return new com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[][] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VNameDataHolder[tObjs.length][];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VNameDataHolderConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }
}
