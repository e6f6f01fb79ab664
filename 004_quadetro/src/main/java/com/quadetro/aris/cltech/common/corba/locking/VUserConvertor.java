/*
 * Converts VUser objects both ways between the core locking type and this CORBA type, for single
 * users, arrays and two-dimensional arrays. A single user is rebuilt as a new object, with its OID
 * converted by VSOIDConvertor. Every array form allocates a result of equal length and converts
 * each element through the overload one dimension lower. Null single users give null, while null
 * arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VUserConvertor {

    public static VUser convert (
        com.quadetro.aris.cltech.common.core.locking.VUser obj) {
        if (null == obj) return null;
        VUser result = new VUser ();
        result.m_OID = VSOIDConvertor.convert (obj.m_OID);
        // The name is a String and is assigned by reference, so both objects share the same name.
        result.m_Name = obj.m_Name;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUser convert (
        VUser obj) {
        if (null == obj) return null;
        com.quadetro.aris.cltech.common.core.locking.VUser result = new com.quadetro.aris.cltech.common.core.locking.VUser ();
        result.m_OID = VSOIDConvertor.convert (obj.m_OID);
        result.m_Name = obj.m_Name;
        return result;
    }

    public static VUser[] convert (
        com.quadetro.aris.cltech.common.core.locking.VUser[] obj) {
        // A null array produces a zero-length array rather than null, so the caller always
        // receives an array to iterate.
        if (null == obj)
        {
            return new VUser[0];
        }
        else
        {
            VUser[] result = new VUser[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUser[] convert (
        VUser[] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUser[0];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUser[] result = new com.quadetro.aris.cltech.common.core.locking.VUser[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static VUser[][] convert (
        com.quadetro.aris.cltech.common.core.locking.VUser[][] obj) {
        // Null inner arrays come back as empty arrays from the one-dimensional overload: {null,
        // {u}} turns into {{}, {u'}}.
        if (null == obj)
        {
            return new VUser[0][];
        }
        else
        {
            VUser[][] result = new VUser[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUser[][] convert (
        VUser[][] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUser[0][];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUser[][] result = new com.quadetro.aris.cltech.common.core.locking.VUser[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

}
