/*
 * Converts holder objects for lock info between this package's CORBA VLockInfoHolder and the core
 * VLockInfoHolder, in both directions, for single holders and for one- and two-dimensional arrays
 * of them. The array overloads call the single-holder overloads element by element. Those
 * overloads build a new holder and hand only the wrapped value to VLockInfoConvertor, so each
 * level creates a fresh container.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VLockInfoHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder convert(
            VLockInfoHolder value)
    {
        // A null holder maps to null rather than to an empty holder, so callers must still check
        // the result.
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder result =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder();

        result.value = VLockInfoConvertor.convert(value.value);

        return result;
    }

    public static VLockInfoHolder convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder value)
    {
        if (value == null)
        {
            return null;
        }
        VLockInfoHolder result = new VLockInfoHolder();

        result.value = VLockInfoConvertor.convert(value.value);

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[] convert(
            VLockInfoHolder[] value)
    {
        // Unlike the single-holder case, a null array becomes an empty array, never null. Null
        // elements inside a non-null array stay null because convert(value[i]) returns null for
        // them.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[0];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder result[] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[][] convert(
            VLockInfoHolder[][] value)
    {
        // A null outer array gives a zero-length result. A null row is passed to the
        // one-dimensional overload and so comes back as a zero-length row: {null, {h}} becomes
        // {{}, {h'}}.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder result[][] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VLockInfoHolder[] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[] value)
    {
        if (value == null)
        {
            return new VLockInfoHolder[0];
        }
        VLockInfoHolder result[] = new VLockInfoHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VLockInfoHolder[][] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfoHolder[][] value)
    {
        if (value == null)
        {
            return new VLockInfoHolder[0][];
        }
        VLockInfoHolder result[][] = new VLockInfoHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
