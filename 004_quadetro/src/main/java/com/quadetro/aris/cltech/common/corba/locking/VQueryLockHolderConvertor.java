/*
 * Converts VQueryLockHolder objects both ways between the core locking package and this CORBA
 * locking package, for single holders, arrays and two-dimensional arrays. Each array overload
 * allocates a result of the same length and calls the overload one dimension lower on each
 * element. The two-dimensional form therefore reaches the single-holder form through the
 * one-dimensional one. The single-holder form builds a new holder and fills its value through
 * VQueryLockConvertor. A null holder gives null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VQueryLockHolderConvertor {

    public static VQueryLockHolder convert (
        com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder obj) {
        // A null holder maps to null, so null entries in an array stay null at the same index.
        if (null == obj) return null;
        VQueryLockHolder result = new VQueryLockHolder ();
        result.value = VQueryLockConvertor.convert (obj.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder convert (
        VQueryLockHolder obj) {
        if (null == obj) return null;
        com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder result = new com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder ();
        result.value = VQueryLockConvertor.convert (obj.value);
        return result;
    }

    public static VQueryLockHolder[] convert (
        com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[] obj) {
        // A null array becomes a zero-length array, not null, so converting null one way and back
        // gives an empty array.
        if (null == obj)
        {
            return new VQueryLockHolder[0];
        }
        else
        {
            VQueryLockHolder[] result = new VQueryLockHolder[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[] convert (
        VQueryLockHolder[] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[0];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[] result = new com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static VQueryLockHolder[][] convert (
        com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[][] obj) {
        // Null rows become empty rows through the one-dimensional overload: for example {null,
        // {h}} becomes {{}, {h'}}.
        if (null == obj)
        {
            return new VQueryLockHolder[0][];
        }
        else
        {
            VQueryLockHolder[][] result = new VQueryLockHolder[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[][] convert (
        VQueryLockHolder[][] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[0][];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[][] result = new com.quadetro.aris.cltech.common.core.locking.VQueryLockHolder[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

}
