package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Class   : occInfoListHolderConvertor
 *
 * Converts occInfoListHolder objects between the CORBA and the core packages.
 */
public class occInfoListHolderConvertor {
    /**
     * Method to convert a Corba occInfoListHolder to core one
     *
     * @param corbaObj
     * @return core occInfoListHolder
     */
    static public com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder convert(occInfoListHolder corbaObj) {
        // A null holder maps to null.
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder coreObj = new com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder();
        // Unlike longlistHolder, the value is converted element by element. A null value comes
        // back as a zero-length array, not null.
        coreObj.value = occurrenceInfoConvertor.convert(corbaObj.value);

        return coreObj;
    }

    /**
     * Method to convert a Core occInfoListHolder to corba one
     *
     * @param coreObj
     * @return corba occInfoListHolder
     */
    static public occInfoListHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder coreObj) {
        // A null holder maps to null.
        if (coreObj == null) {
            return null;
        }
        occInfoListHolder corbaObj = new occInfoListHolder();

        // Element-wise conversion; a null core value becomes a zero-length CORBA array, which
        // _write can then marshal.
        corbaObj.value = occurrenceInfoConvertor.convert(coreObj.value);

        return corbaObj;
    }

    /**
     * Method to convert one array of CORBA occInfoListHolder to an array of Core occInfoListHolder
     *
     * @param corbaObjects
     * @return array of occInfoListHolder
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[] convert(occInfoListHolder[] corbaObjects) {
        // A null array gives a zero-length array, never null.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[0];
        } else {
            // Same length and order as the input; null holders stay null at their index.
            com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[corbaObjects.length];
            for (int i = 0; i < corbaObjects.length; i++) {
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert an array of array of CORBA occInfoListHolder to an array of array of Core occInfoListHolder
     *
     * @param corbaObjects
     * @return array of array of occInfoListHolder
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[][] convert(occInfoListHolder[][] corbaObjects) {
        // A null outer array gives a zero-length outer array; the rows are filled by the loop.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[][] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[corbaObjects.length][];
            for (int i = 0; i < corbaObjects.length; i++) {
                // A null row becomes a zero-length row through the one-dimensional overload.
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert one array of Core occInfoListHolder to an array of CORBA occInfoListHolder
     *
     * @param coreObjects
     * @return array of occInfoListHolder
     */
    public static occInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[] coreObjects) {
        // A null array gives a zero-length array, never null.
        if (coreObjects == null) {
            return new occInfoListHolder[0];
        } else {
            occInfoListHolder[] corbaArray = new occInfoListHolder[coreObjects.length];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }

    /**
     * Method to convert an array of array of Core occInfoListHolder to an array of array of CORBA occInfoListHolder
     *
     * @param coreObjects
     * @return array of array of occInfoListHolder
     */
    public static occInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.occInfoListHolder[][] coreObjects) {
        // A null outer array gives a zero-length outer array. A null row becomes a zero-length
        // row.
        if (coreObjects == null) {
            return new occInfoListHolder[0][];
        } else {
            occInfoListHolder[][] corbaArray = new occInfoListHolder[coreObjects.length][];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }
}
