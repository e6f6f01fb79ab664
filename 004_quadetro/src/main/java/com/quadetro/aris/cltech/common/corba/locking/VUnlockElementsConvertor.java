/*
 * Converts VUnlockElements release requests both ways between the core locking type and this CORBA
 * type, for single objects, arrays and two-dimensional arrays. The single-object form builds a new
 * instance and fills it field by field. Each array form sizes its result to the input and hands
 * every element to the overload one dimension lower, so nested arrays end in the single-object
 * conversion. Null handling differs by shape: single objects give null and arrays give empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VUnlockElementsConvertor {

    public static VUnlockElements convert (
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements obj) {
        // Null input gives null output, which also keeps null slots null when this is called from
        // the array overloads.
        if (null == obj) return null;
        VUnlockElements result = new VUnlockElements ();
        // The session id and both flags are primitives and are copied as they are; only the OID
        // list and the lock action type go through their own convertors.
        result.m_DbSessionID = obj.m_DbSessionID;
        result.m_OIDs = VSOIDConvertor.convert (obj.m_OIDs);
        result.m_lockActionType = eLockActionTypeConvertor.convert (obj.m_lockActionType);
        result.m_bRecursive = obj.m_bRecursive;
        result.m_macrocall =  obj.m_macrocall;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElements convert (
        VUnlockElements obj) {
        if (null == obj) return null;
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElements ();
        result.m_DbSessionID = obj.m_DbSessionID;
        result.m_OIDs = VSOIDConvertor.convert (obj.m_OIDs);
        result.m_lockActionType = eLockActionTypeConvertor.convert (obj.m_lockActionType);
        result.m_bRecursive = obj.m_bRecursive;
        result.m_macrocall =  obj.m_macrocall;
        return result;
    }

    public static VUnlockElements[] convert (
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements[] obj) {
        // A null array yields a zero-length array instead of null, so every array overload returns
        // a non-null array.
        if (null == obj)
        {
            return new VUnlockElements[0];
        }
        else
        {
            VUnlockElements[] result = new VUnlockElements[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElements[] convert (
        VUnlockElements[] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[0];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUnlockElements[] result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[obj.length];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static VUnlockElements[][] convert (
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements[][] obj) {
        // A null row inside a two-dimensional input becomes an empty row through the
        // one-dimensional overload, so {{e}, null} becomes {{e'}, {}}.
        if (null == obj)
        {
            return new VUnlockElements[0][];
        }
        else
        {
            VUnlockElements[][] result = new VUnlockElements[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElements[][] convert (
        VUnlockElements[][] obj) {
        if (null == obj)
        {
            return new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[0][];
        }
        else
        {
            com.quadetro.aris.cltech.common.core.locking.VUnlockElements[][] result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[obj.length][];
            for (int i = 0; i < obj.length; i++)
                result[i] = convert (obj[i]);
            return result;
        }
    }

}
