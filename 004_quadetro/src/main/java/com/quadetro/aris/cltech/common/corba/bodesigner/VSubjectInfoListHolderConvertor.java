/*
 * Converts VSubjectInfoList holders between the CORBA package and the core package in both
 * directions, for single holders and for one- and two-dimensional arrays of holders. A
 * single-holder overload creates a new holder and passes the held array to VSubjectInfoConvertor.
 * The array overloads loop and call the single-holder overload for each element. The
 * two-dimensional overloads call the one-dimensional ones for each row. Java picks the direction
 * from the argument type.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VSubjectInfoListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder convert(VSubjectInfoListHolder corbaObject) {
        // A null holder maps to null, not to an empty holder.
        if(corbaObject == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder coreObject = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder();
        // The held value is a VSubjectInfo array, so this resolves to the array overload of
        // VSubjectInfoConvertor rather than the single-element one.
        coreObject.value = com.quadetro.aris.cltech.common.corba.bodesigner.VSubjectInfoConvertor.convert(corbaObject.value);
        return coreObject;
    }

    public static VSubjectInfoListHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder coreObject) {
        if(coreObject == null) {
            return null;
        }
        VSubjectInfoListHolder corbaObject = new VSubjectInfoListHolder();
        corbaObject.value = com.quadetro.aris.cltech.common.corba.bodesigner.VSubjectInfoConvertor.convert(coreObject.value);
        return corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[] convert(VSubjectInfoListHolder[] corbaObjects) {
        // A null array yields a zero-length array, so callers can iterate the result without a
        // null check; null elements inside a non-null array still map to null.
        if(corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[corbaObjects.length];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[][] convert(VSubjectInfoListHolder[][] corbaObjects) {
        if(corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[0][];
        }

        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {null, {h}} turns into {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[][] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[corbaObjects.length][];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static VSubjectInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectInfoListHolder[0];
        }
        VSubjectInfoListHolder[] corbaObjects = new VSubjectInfoListHolder[coreObjects.length];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static VSubjectInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoListHolder[][] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectInfoListHolder[0][];
        }

        VSubjectInfoListHolder[][] corbaObjects = new VSubjectInfoListHolder[coreObjects.length][];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

}
