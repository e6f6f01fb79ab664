package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Class   : longlistHolderConvertor
 *
 * Converts longlistHolder objects between the CORBA and the core packages.
 */
public class longlistHolderConvertor {
    /**
     * Method to convert a Corba longlistHolder to core one
     *
     * @param corbaObj
     * @return core longlistHolder
     */
    static public com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder convert(longlistHolder corbaObj) {
        // A null holder maps to null rather than to an empty holder, so callers can still tell a
        // missing holder from an empty one.
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder coreObj = new com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder();
        // The value is assigned as it stands, with no per-element conversion; if it is an object,
        // both holders refer to the same one.
        coreObj.value = corbaObj.value;

        return coreObj;
    }

    /**
     * Method to convert a Core longlistHolder to corba one
     *
     * @param coreObj
     * @return corba longlistHolder
     */
    static public longlistHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder coreObj) {
        // Same null rule as the CORBA-to-core direction: null in, null out.
        if (coreObj == null) {
            return null;
        }
        longlistHolder corbaObj = new longlistHolder();

        // Assigned as it stands, as in the other direction.
        corbaObj.value = coreObj.value;

        return corbaObj;
    }

    /**
     * Method to convert one array of CORBA longlistHolder to an array of Core longlistHolder
     *
     * @param corbaObjects
     * @return array of longlistHolder
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[] convert(longlistHolder[] corbaObjects) {
        // A null array gives a zero-length array, never null, unlike the single-holder overload.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[0];
        } else {
            // The result keeps the input's length and order; a null element stays null at the same
            // index.
            com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[corbaObjects.length];
            for (int i = 0; i < corbaObjects.length; i++) {
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert an array of array of CORBA longlistHolder to an array of array of Core longlistHolder
     *
     * @param corbaObjects
     * @return array of array of longlistHolder
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[][] convert(longlistHolder[][] corbaObjects) {
        // A null outer array gives a zero-length outer array. Rows are left unallocated here and
        // filled by the loop.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[][] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[corbaObjects.length][];
            for (int i = 0; i < corbaObjects.length; i++) {
                // Each row goes through the one-dimensional overload, so a null row becomes a
                // zero-length row. Null and empty rows cannot be told apart afterwards.
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert one array of Core longlistHolder to an array of CORBA longlistHolder
     *
     * @param coreObjects
     * @return array of longlistHolder
     */
    public static longlistHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[] coreObjects) {
        // A null array gives a zero-length array, never null.
        if (coreObjects == null) {
            return new longlistHolder[0];
        } else {
            longlistHolder[] corbaArray = new longlistHolder[coreObjects.length];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }

    /**
     * Method to convert an array of array of Core longlistHolder to an array of array of CORBA longlistHolder
     *
     * @param coreObjects
     * @return array of array of longlistHolder
     */
    public static longlistHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.longlistHolder[][] coreObjects) {
        if (coreObjects == null) {
            return new longlistHolder[0][];
        } else {
            longlistHolder[][] corbaArray = new longlistHolder[coreObjects.length][];
            for (int i = 0; i < coreObjects.length; i++) {
                // A null row becomes a zero-length row, as in the CORBA-to-core direction.
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }
}
