/*
 * Maps VObjectDataWithLock between its CORBA form here and its core form, both ways, for single
 * objects and for one- and two-dimensional arrays. A single object is rebuilt field by field: the
 * data array goes through MemberConvertor and the lock flag byte is copied unchanged. The array
 * overloads loop over their elements and reuse the lower-rank overload, so a two-dimensional array
 * reaches the single-object code through the one-dimensional one.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VObjectDataWithLockConvertor
{

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock convert(
            VObjectDataWithLock value)
    {
        // Null input yields null; a non-null input always yields a new object, never the one
        // passed in.
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock result =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock();

        result.m_Data = MemberConvertor.convert(value.m_Data);
        // A byte is copied by value, so no conversion step exists for it and the result does not
        // change if the source flag is later modified.
        result.m_LockModeFlag = value.m_LockModeFlag;

        return result;
    }

    public static VObjectDataWithLock convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock value)
    {
        if (value == null)
        {
            return null;
        }
        VObjectDataWithLock result = new VObjectDataWithLock();

        result.m_Data = MemberConvertor.convert(value.m_Data);
        result.m_LockModeFlag = value.m_LockModeFlag;

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[] convert(
            VObjectDataWithLock[] value)
    {
        // A null array produces a zero-length array instead of null, while a null element in a
        // non-null array produces a null element.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[0];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock result[] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[][] convert(
            VObjectDataWithLock[][] value)
    {
        // A null outer array gives a zero-length outer array, and each null row becomes a
        // zero-length row through the one-dimensional overload, so nulls survive only at element
        // level.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[0][];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock result[][] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VObjectDataWithLock[] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[] value)
    {
        if (value == null)
        {
            return new VObjectDataWithLock[0];
        }
        VObjectDataWithLock result[] = new VObjectDataWithLock[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VObjectDataWithLock[][] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock[][] value)
    {
        if (value == null)
        {
            return new VObjectDataWithLock[0][];
        }
        VObjectDataWithLock result[][] = new VObjectDataWithLock[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
