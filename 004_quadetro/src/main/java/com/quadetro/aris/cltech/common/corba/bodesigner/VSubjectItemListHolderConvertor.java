/*
 * Converts VSubjectItemList holders between CORBA and core packages in both directions, for single
 * holders and for one- and two-dimensional arrays. A single holder becomes a new holder whose
 * array goes through the array overload of VSubjectItemConvertor, so each item tree is copied. The
 * array overloads reuse the single-holder overload for each element, and the two-dimensional ones
 * reuse the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VSubjectItemListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder convert(VSubjectItemListHolder corbaObject) {
        // A null holder itself maps to null.
        if(corbaObject == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder coreObject = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder();
        // The array overload of VSubjectItemConvertor never returns null, so a holder whose value
        // is null comes out holding an empty array.
        coreObject.value = com.quadetro.aris.cltech.common.corba.bodesigner.VSubjectItemConvertor.convert(corbaObject.value);
        return coreObject;
    }

    public static VSubjectItemListHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder coreObject) {
        if(coreObject == null) {
            return null;
        }
        VSubjectItemListHolder corbaObject = new VSubjectItemListHolder();
        // Same in reverse: a null core value becomes an empty CORBA array.
        corbaObject.value = com.quadetro.aris.cltech.common.corba.bodesigner.VSubjectItemConvertor.convert(coreObject.value);
        return corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[] convert(VSubjectItemListHolder[] corbaObjects) {
        if(corbaObjects == null) {
            // A null array of holders becomes a zero-length array; null holders inside it stay
            // null.
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[corbaObjects.length];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[][] convert(VSubjectItemListHolder[][] corbaObjects) {
        if(corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[0][];
        }

        // Each row is produced by the one-dimensional overload, so a null row turns into an empty
        // row, e.g. {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[][] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[corbaObjects.length][];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static VSubjectItemListHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectItemListHolder[0];
        }
        VSubjectItemListHolder[] corbaObjects = new VSubjectItemListHolder[coreObjects.length];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static VSubjectItemListHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemListHolder[][] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectItemListHolder[0][];
        }

        VSubjectItemListHolder[][] corbaObjects = new VSubjectItemListHolder[coreObjects.length][];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

}
