/*
 * Converts VItemDataListHolder objects between the core Java form and the CORBA form, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion makes a
 * new holder and hands its whole VItemData array to VItemDataConvertor in one call. The array
 * overloads apply the single-holder or one-dimensional overload to each element. A null holder
 * maps to null, but a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class VItemDataListHolderConvertor {

    public VItemDataListHolderConvertor() {
    }

    public static VItemDataListHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder jObj) {
        if (jObj == null) return null;
        // A new holder is created rather than reusing the source, so later changes to one holder's
        // value reference do not affect the other.
        VItemDataListHolder tObj = new VItemDataListHolder();
        tObj.value = VItemDataConvertor.convert(jObj.value);
        return tObj;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder convert(VItemDataListHolder tObj) {
        if (tObj == null) return null;
        com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder jObj = new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder();
        jObj.value = VItemDataConvertor.convert(tObj.value);
        return jObj;
    }

    public static VItemDataListHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[] jObjs) {
        // Null yields a zero-length array; null elements of a non-null array stay null.
        if (jObjs == null) return new VItemDataListHolder[0];
        VItemDataListHolder[] tObjs = new VItemDataListHolder[jObjs.length];
        for (int i = 0; i < jObjs.length; i++) {
            tObjs[i] = VItemDataListHolderConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[] convert(VItemDataListHolder[] tObjs) {
        if (tObjs == null) return new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[tObjs.length];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VItemDataListHolderConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }

    public static VItemDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[][] jObjs) {
        if (jObjs == null) return new VItemDataListHolder[0][];
        VItemDataListHolder[][] tObjs = new VItemDataListHolder[jObjs.length][];
        for (int i = 0; i < jObjs.length; i++) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty array:
            // {null, {h}} turns into {{}, {h'}}.
            tObjs[i] = VItemDataListHolderConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[][] convert(VItemDataListHolder[][] tObjs) {
        if (tObjs == null) return new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[][] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataListHolder[tObjs.length][];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VItemDataListHolderConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }
}
