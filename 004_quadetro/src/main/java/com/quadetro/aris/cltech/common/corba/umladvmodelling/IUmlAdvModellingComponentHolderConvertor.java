/*
 * Copies IUmlAdvModellingComponent holders between the corba and core forms, singly and in one-
 * and two-dimensional arrays. The single-holder methods create a new holder of the target type and
 * convert the held reference with IUmlAdvModellingComponentConvertor. That convertor wraps a corba
 * reference in an adapter, or unwraps an adapter back to its stub. The array methods apply the
 * single-holder methods to each element, and the two-dimensional methods apply the one-dimensional
 * ones to each row.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * Convertor for the IUmlAdvModellingComponent holder type between corba and core
 */
public class IUmlAdvModellingComponentHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder convert(IUmlAdvModellingComponentHolder corbaObject) {
        // A null holder maps to null, whereas a null array maps to an empty array.
        if (corbaObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder coreObject =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder();
        // A holder whose value is null yields a new holder whose value is also null, because the
        // component convertor returns null for null.
        coreObject.value = IUmlAdvModellingComponentConvertor.convert(corbaObject.value);
        return coreObject;
    }

    public static IUmlAdvModellingComponentHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder coreObject) {
        if (coreObject == null) {
            return null;
        }

        IUmlAdvModellingComponentHolder corbaObject = new IUmlAdvModellingComponentHolder();
        // The held core object must be an AAdapter, since the component convertor casts it to
        // reach the stub.
        corbaObject.value = IUmlAdvModellingComponentConvertor.convert(coreObject.value);
        return corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[] convert(IUmlAdvModellingComponentHolder[] corbaObjects) {
        // The result keeps the input's length and its null positions, so {h, null} becomes {h',
        // null}.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[0];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[] coreObjects =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[corbaObjects.length];
        for (int i=0; i<corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[][] convert(IUmlAdvModellingComponentHolder[][] corbaObjects) {
        if (corbaObjects == null) {
            // Each row passes through the one-dimensional overload, so a null row comes back as an
            // empty array.
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[][] coreObjects =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[corbaObjects.length][];
        for (int i=0; i<corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static IUmlAdvModellingComponentHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[] coreObjects) {
        if (coreObjects == null) {
            return new IUmlAdvModellingComponentHolder[0];
        }

        IUmlAdvModellingComponentHolder[] corbaObjects = new IUmlAdvModellingComponentHolder[coreObjects.length];
        for (int i=0; i<coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static IUmlAdvModellingComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[][] coreObjects) {
        // Rows are handled the same way in the core-to-corba direction, and null rows again become
        // empty arrays.
        if (coreObjects == null) {
            return new IUmlAdvModellingComponentHolder[0][];
        }

        IUmlAdvModellingComponentHolder[][] corbaObjects = new IUmlAdvModellingComponentHolder[coreObjects.length][];
        for (int i=0; i<coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

}
