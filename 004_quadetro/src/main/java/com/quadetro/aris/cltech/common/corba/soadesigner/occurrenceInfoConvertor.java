package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * Class   : occurrenceInfoConvertor
 *
 * Converts occurrenceInfo objects between the CORBA and the core packages.
 */
public class occurrenceInfoConvertor {
    /**
     * Method to convert a Corba occurrenceInfo to core one
     *
     * @param corbaObj
     * @return core occurrenceInfo
     */
    static public com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo convert(occurrenceInfo corbaObj) {
        // A null occurrence maps to null.
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo coreObj = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo();
        // Strings are immutable, so sharing the same instance between both objects is harmless.
        coreObj.occName = corbaObj.occName;
        coreObj.occModelTypeNum = corbaObj.occModelTypeNum;
        // The model id has its own core type and goes through VNodeIdConvertor rather than being
        // assigned directly.
        coreObj.occModelId = VNodeIdConvertor.convert(corbaObj.occModelId);

        return coreObj;
    }

    /**
     * Method to convert a Core occurrenceInfo to corba one
     *
     * @param coreObj
     * @return corba occurrenceInfo
     */
    static public occurrenceInfo convert(com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo coreObj) {
        // A null occurrence maps to null.
        if (coreObj == null) {
            return null;
        }
        occurrenceInfo corbaObj = new occurrenceInfo();

        corbaObj.occName = coreObj.occName;
        corbaObj.occModelTypeNum = coreObj.occModelTypeNum;
        // Converted through VNodeIdConvertor, as in the other direction.
        corbaObj.occModelId = VNodeIdConvertor.convert(coreObj.occModelId);

        return corbaObj;
    }

    /**
     * Method to convert one array of CORBA occurrenceInfo to an array of Core occurrenceInfo
     *
     * @param corbaObjects
     * @return array of occurrenceInfo
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] convert(occurrenceInfo[] corbaObjects) {
        // A null array gives a zero-length array, never null.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[0];
        } else {
            // Same length and order as the input; null elements stay null at their index.
            com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[corbaObjects.length];
            for (int i = 0; i < corbaObjects.length; i++) {
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert an array of array of CORBA occurrenceInfo to an array of array of Core occurrenceInfo
     *
     * @param corbaObjects
     * @return array of array of occurrenceInfo
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[][] convert(occurrenceInfo[][] corbaObjects) {
        // A null outer array gives a zero-length outer array; rows are allocated by the loop.
        if (corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[0][];
        } else {
            com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[][] coreArray = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[corbaObjects.length][];
            for (int i = 0; i < corbaObjects.length; i++) {
                // A null row becomes a zero-length row through the one-dimensional overload, so
                // null and empty rows look the same afterwards.
                coreArray[i] = convert(corbaObjects[i]);
            }
            return coreArray;
        }
    }

    /**
     * Method to convert one array of Core occurrenceInfo to an array of CORBA occurrenceInfo
     *
     * @param coreObjects
     * @return array of occurrenceInfo
     */
    public static occurrenceInfo[] convert(com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] coreObjects) {
        // A null array gives a zero-length array, never null.
        if (coreObjects == null) {
            return new occurrenceInfo[0];
        } else {
            occurrenceInfo[] corbaArray = new occurrenceInfo[coreObjects.length];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }

    /**
     * Method to convert an array of array of Core occurrenceInfo to an array of array of CORBA occurrenceInfo
     *
     * @param coreObjects
     * @return array of array of occurrenceInfo
     */
    public static occurrenceInfo[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[][] coreObjects) {
        // A null outer array gives a zero-length outer array. A null row becomes a zero-length
        // row.
        if (coreObjects == null) {
            return new occurrenceInfo[0][];
        } else {
            occurrenceInfo[][] corbaArray = new occurrenceInfo[coreObjects.length][];
            for (int i = 0; i < coreObjects.length; i++) {
                corbaArray[i] = convert(coreObjects[i]);
            }
            return corbaArray;
        }
    }
}
