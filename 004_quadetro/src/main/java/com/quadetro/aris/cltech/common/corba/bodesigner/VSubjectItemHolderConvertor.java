/*
 * Converts VSubjectItem holders between CORBA and core packages in both directions, for a single
 * holder and for one- and two-dimensional arrays. A single holder becomes a new holder whose value
 * is converted by VSubjectItemConvertor, which copies the entire child tree. The array overloads
 * apply the single-holder overload to each element, and the two-dimensional ones apply the
 * one-dimensional overload to each row.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VSubjectItemHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder convert(VSubjectItemHolder corbaObject) {
        // A null holder maps to null; a non-null holder with a null value maps to a new holder
        // with a null value, since VSubjectItemConvertor returns null for null.
        if(corbaObject == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder coreObject = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder();
        coreObject.value = com.quadetro.aris.cltech.common.corba.bodesigner.VSubjectItemConvertor.convert(corbaObject.value);
        return coreObject;
    }

    /**
     * Same steps in the other direction, selected by the core holder parameter type.
     */
    public static VSubjectItemHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder coreObject) {
        if(coreObject == null) {
            return null;
        }
        VSubjectItemHolder corbaObject = new VSubjectItemHolder();
        corbaObject.value = com.quadetro.aris.cltech.common.corba.bodesigner.VSubjectItemConvertor.convert(coreObject.value);
        return corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[] convert(VSubjectItemHolder[] corbaObjects) {
        // A null array gives a zero-length array, never null, while null elements stay null.
        if(corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[corbaObjects.length];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[][] convert(VSubjectItemHolder[][] corbaObjects) {
        if(corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[0][];
        }

        // Only the outer array is sized here; a null row becomes an empty row through the
        // one-dimensional overload, e.g. {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[][] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[corbaObjects.length][];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static VSubjectItemHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectItemHolder[0];
        }
        VSubjectItemHolder[] corbaObjects = new VSubjectItemHolder[coreObjects.length];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static VSubjectItemHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItemHolder[][] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectItemHolder[0][];
        }

        VSubjectItemHolder[][] corbaObjects = new VSubjectItemHolder[coreObjects.length][];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

}
