package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Class   : occurrenceInfoHolderConvertor
 *
 * Converts occurrenceInfoHolder objects between the CORBA and the core packages.
 */
public class occurrenceInfoHolderConvertor {
    /**
     * Method to convert a Corba occurrenceInfoHolder to core one
     *
     * @param corbaObj
     * @return core occurrenceInfoHolder
     */
    static public com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder convert(occurrenceInfoHolder corbaObj) {
        // A null holder maps to null.
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder coreObj = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder();
        // Goes through the single-object overload, so a null value stays null.
        // occInfoListHolderConvertor differs here: a null value there becomes an empty array.
        coreObj.value = occurrenceInfoConvertor.convert(corbaObj.value);

        return coreObj;
    }

    /**
     * Method to convert a Core occurrenceInfoHolder to corba one
     *
     * @param coreObj
     * @return corba occurrenceInfoHolder
     */
    static public occurrenceInfoHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder coreObj) {
        // A null holder maps to null.
        if (coreObj == null) {
            return null;
        }
        occurrenceInfoHolder corbaObj = new occurrenceInfoHolder();

        // A null core value stays null here as well.
        corbaObj.value = occurrenceInfoConvertor.convert(coreObj.value);

        return corbaObj;
    }

    /**
     * Method to convert one array of CORBA occurrenceInfoHolder to an array of Core occurrenceInfoHolder
     *
     * @param corbaObjects
     * @return array of occurrenceInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[] convert(occurrenceInfoHolder[] corbaObjects) {
        // A null array gives a zero-length array, never null.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[0];
        } else {
            // Same length and order as the input; null holders stay null at their index.
            com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[corbaObjects.length];
            for (int i = 0; i < corbaObjects.length; i++) {
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert an array of array of CORBA occurrenceInfoHolder to an array of array of Core occurrenceInfoHolder
     *
     * @param corbaObjects
     * @return array of array of occurrenceInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[][] convert(occurrenceInfoHolder[][] corbaObjects) {
        // A null outer array gives a zero-length outer array; rows are filled by the loop.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[][] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[corbaObjects.length][];
            for (int i = 0; i < corbaObjects.length; i++) {
                // A null row becomes a zero-length row through the one-dimensional overload.
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert one array of Core occurrenceInfoHolder to an array of CORBA occurrenceInfoHolder
     *
     * @param coreObjects
     * @return array of occurrenceInfoHolder
     */
    public static occurrenceInfoHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[] coreObjects) {
        // A null array gives a zero-length array, never null.
        if (coreObjects == null) {
            return new occurrenceInfoHolder[0];
        } else {
            occurrenceInfoHolder[] corbaArray = new occurrenceInfoHolder[coreObjects.length];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }

    /**
     * Method to convert an array of array of Core occurrenceInfoHolder to an array of array of CORBA occurrenceInfoHolder
     *
     * @param coreObjects
     * @return array of array of occurrenceInfoHolder
     */
    public static occurrenceInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfoHolder[][] coreObjects) {
        // A null outer array gives a zero-length outer array. A null row becomes a zero-length
        // row.
        if (coreObjects == null) {
            return new occurrenceInfoHolder[0][];
        } else {
            occurrenceInfoHolder[][] corbaArray = new occurrenceInfoHolder[coreObjects.length][];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }
}
