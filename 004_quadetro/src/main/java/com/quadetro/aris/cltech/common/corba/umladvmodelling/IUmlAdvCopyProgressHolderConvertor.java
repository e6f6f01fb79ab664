/*
 * Copies IUmlAdvCopyProgress holders between the corba and core forms, either one holder at a time
 * or across one- and two-dimensional arrays. Each single-holder method builds a new holder of the
 * target type and fills its value through IUmlAdvCopyProgressConvertor. The array methods call the
 * single-holder methods for each element, and the two-dimensional methods call the one-dimensional
 * ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * Convertor for the IUmlAdvCopyProgress holder type between corba and core
 */
public class IUmlAdvCopyProgressHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder convert(IUmlAdvCopyProgressHolder corbaObject) {
        // A null holder maps to null, so null entries inside an array stay null in the result.
        if (corbaObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder coreObject =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder();
        // The new holder gets whatever IUmlAdvCopyProgressConvertor returns for the wrapped value,
        // including its result for a null value.
        coreObject.value = IUmlAdvCopyProgressConvertor.convert(corbaObject.value);
        return coreObject;
    }

    public static IUmlAdvCopyProgressHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder coreObject) {
        if (coreObject == null) {
            return null;
        }

        IUmlAdvCopyProgressHolder corbaObject = new IUmlAdvCopyProgressHolder();
        corbaObject.value = IUmlAdvCopyProgressConvertor.convert(coreObject.value);
        return corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[] convert(IUmlAdvCopyProgressHolder[] corbaObjects) {
        // A null array yields an empty array, not null. Otherwise the result has the input's
        // length and keeps its null positions: three holders with a null at index 1 give three
        // converted holders with a null at index 1.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[0];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[] coreObjects =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[corbaObjects.length];
        for (int i=0; i<corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[][] convert(IUmlAdvCopyProgressHolder[][] corbaObjects) {
        // The outer array is allocated with its rows unset, and each row goes through the
        // one-dimensional overload. A null row therefore becomes an empty row, so {{h}, null}
        // becomes {{h'}, {}}.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[][] coreObjects =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[corbaObjects.length][];
        for (int i=0; i<corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static IUmlAdvCopyProgressHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[] coreObjects) {
        // The same null-to-empty rule applies in the core-to-corba direction, and null elements
        // again stay null.
        if (coreObjects == null) {
            return new IUmlAdvCopyProgressHolder[0];
        }

        IUmlAdvCopyProgressHolder[] corbaObjects = new IUmlAdvCopyProgressHolder[coreObjects.length];
        for (int i=0; i<coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static IUmlAdvCopyProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressHolder[][] coreObjects) {
        if (coreObjects == null) {
            // As in the other direction, null rows become empty arrays rather than nulls.
            return new IUmlAdvCopyProgressHolder[0][];
        }

        IUmlAdvCopyProgressHolder[][] corbaObjects = new IUmlAdvCopyProgressHolder[coreObjects.length][];
        for (int i=0; i<coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

}
