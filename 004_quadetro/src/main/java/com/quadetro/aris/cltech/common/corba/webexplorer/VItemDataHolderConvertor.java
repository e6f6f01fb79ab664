/*
 * Converts webexplorer VItemDataHolder objects between the core Java form and the CORBA form, in
 * both directions, for single objects, arrays and two-dimensional arrays. Each single-object
 * conversion builds a new holder and fills its value through VItemDataConvertor. The array
 * overloads call the single-object or one-dimensional overload on each element in turn. A null
 * holder maps to null, while a null array maps to an empty array, so the array forms never return
 * null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class VItemDataHolderConvertor {

    public VItemDataHolderConvertor() {
    }

    public static VItemDataHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder jObj) {
        if (jObj == null) return null;
        // A fresh target holder is built each time, so the result shares no holder object with the
        // source.
        VItemDataHolder tObj = new VItemDataHolder();
        tObj.value = VItemDataConvertor.convert(jObj.value);
        return tObj;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder convert(VItemDataHolder tObj) {
        if (tObj == null) return null;
        com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder jObj = new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder();
        jObj.value = VItemDataConvertor.convert(tObj.value);
        return jObj;
    }

    public static VItemDataHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[] jObjs) {
        // A null input gives an empty array rather than null. A null element inside a non-null
        // array still comes back as null from the single-object overload.
        if (jObjs == null) return new VItemDataHolder[0];
        VItemDataHolder[] tObjs = new VItemDataHolder[jObjs.length];
        for (int i = 0; i < jObjs.length; i++) {
            tObjs[i] = VItemDataHolderConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[] convert(VItemDataHolder[] tObjs) {
        if (tObjs == null) return new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[tObjs.length];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VItemDataHolderConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }

    public static VItemDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[][] jObjs) {
        if (jObjs == null) return new VItemDataHolder[0][];
        VItemDataHolder[][] tObjs = new VItemDataHolder[jObjs.length][];
        for (int i = 0; i < jObjs.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {h}} converts to {{}, {h'}}.
            tObjs[i] = VItemDataHolderConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[][] convert(VItemDataHolder[][] tObjs) {
        if (tObjs == null) return new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[][] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VItemDataHolder[tObjs.length][];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VItemDataHolderConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }
}
