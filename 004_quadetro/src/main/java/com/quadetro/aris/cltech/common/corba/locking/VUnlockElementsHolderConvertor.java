/*
 * Converts VUnlockElementsHolder objects both ways between the core locking package and this CORBA
 * locking package, for single holders, arrays and two-dimensional arrays. A single holder is
 * rebuilt as a new holder whose value comes from VUnlockElementsConvertor. Array overloads keep
 * the input length and call the overload one dimension lower for each slot. A two-dimensional
 * input therefore passes through the one-dimensional form before each holder is converted.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VUnlockElementsHolderConvertor {

    public static VUnlockElementsHolder convert (
        com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder obj) {
        // A missing holder stays missing: null returns null, and null entries of an array
        // therefore stay null at their index.
        if (null == obj) return null;
        VUnlockElementsHolder result = new VUnlockElementsHolder ();
        result.value = VUnlockElementsConvertor.convert (obj.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder convert (
        VUnlockElementsHolder obj) {
        if (null == obj) return null;
        com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder ();
        result.value = VUnlockElementsConvertor.convert (obj.value);
        return result;
    }

    public static VUnlockElementsHolder[] convert (
        com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[] obj) {
        // A null array is answered with a zero-length array, not null, so a null array does not
        // survive a round trip unchanged.
        if (null == obj)
        {
            return new VUnlockElementsHolder[0];
        }
        else
        {
            VUnlockElementsHolder[] result = new VUnlockElementsHolder[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[] convert (
        VUnlockElementsHolder[] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[0];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[] result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static VUnlockElementsHolder[][] convert (
        com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[][] obj) {
        // Each null row is turned into an empty row by the one-dimensional overload, so {{a},
        // null, {b}} becomes {{a'}, {}, {b'}}.
        if (null == obj)
        {
            return new VUnlockElementsHolder[0][];
        }
        else
        {
            VUnlockElementsHolder[][] result = new VUnlockElementsHolder[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[][] convert (
        VUnlockElementsHolder[][] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[0][];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[][] result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElementsHolder[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

}
