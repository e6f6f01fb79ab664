/*
 * Converts VUserHolder objects both ways between the core locking package and this CORBA locking
 * package, for single holders, arrays and two-dimensional arrays. A single holder is copied into a
 * new holder, and its value is converted through VUserConvertor. Array overloads keep the length
 * and convert slot by slot through the overload one dimension lower. A two-dimensional array thus
 * passes through the one-dimensional form before each holder is converted.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VUserHolderConvertor {

    public static VUserHolder convert (
        com.quadetro.aris.cltech.common.core.locking.VUserHolder obj) {
        // Null yields null here, which also keeps null slots null when called from the array
        // forms.
        if (null == obj) return null;
        VUserHolder result = new VUserHolder ();
        result.value = VUserConvertor.convert (obj.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserHolder convert (
        VUserHolder obj) {
        if (null == obj) return null;
        com.quadetro.aris.cltech.common.core.locking.VUserHolder result = new com.quadetro.aris.cltech.common.core.locking.VUserHolder ();
        result.value = VUserConvertor.convert (obj.value);
        return result;
    }

    public static VUserHolder[] convert (
        com.quadetro.aris.cltech.common.core.locking.VUserHolder[] obj) {
        // A null array gives a zero-length array rather than null, so null is not preserved across
        // a conversion.
        if (null == obj)
        {
            return new VUserHolder[0];
        }
        else
        {
            VUserHolder[] result = new VUserHolder[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserHolder[] convert (
        VUserHolder[] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUserHolder[0];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUserHolder[] result = new com.quadetro.aris.cltech.common.core.locking.VUserHolder[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static VUserHolder[][] convert (
        com.quadetro.aris.cltech.common.core.locking.VUserHolder[][] obj) {
        // Rows that are null come out as empty rows through the one-dimensional overload, for
        // example {null, {h}} becomes {{}, {h'}}.
        if (null == obj)
        {
            return new VUserHolder[0][];
        }
        else
        {
            VUserHolder[][] result = new VUserHolder[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUserHolder[][] convert (
        VUserHolder[][] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUserHolder[0][];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUserHolder[][] result = new com.quadetro.aris.cltech.common.core.locking.VUserHolder[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

}
