/*
 * Converts VObjectDataWithLockHolder objects between this package's CORBA holder and the core
 * holder, in both directions, for single holders and for one- and two-dimensional arrays of them.
 * A holder is never reused: a new one is created and its value is filled by
 * VObjectDataWithLockConvertor, which rebuilds the wrapped struct. The array overloads fan out to
 * the single-holder overloads.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VObjectDataWithLockHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder convert(
            VObjectDataWithLockHolder value)
    {
        // A null holder returns null. A holder whose value is null still gets a new holder, whose
        // value is then null, because VObjectDataWithLockConvertor returns null for null.
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder result =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder();

        result.value = VObjectDataWithLockConvertor.convert(value.value);

        return result;
    }

    public static VObjectDataWithLockHolder convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder value)
    {
        if (value == null)
        {
            return null;
        }
        VObjectDataWithLockHolder result = new VObjectDataWithLockHolder();

        result.value = VObjectDataWithLockConvertor.convert(value.value);

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[] convert(
            VObjectDataWithLockHolder[] value)
    {
        // A null array is turned into an empty array, never null, while null holders within it
        // stay null.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[0];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder result[] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[][] convert(
            VObjectDataWithLockHolder[][] value)
    {
        // For a two-dimensional array, a null outer array and each null row both come back as
        // zero-length arrays, so {null, {h}} converts to {{}, {h'}}, where h' is the converted
        // holder.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder result[][] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VObjectDataWithLockHolder[] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[] value)
    {
        if (value == null)
        {
            // The same empty-array rule applies in the core-to-CORBA direction: callers receive
            // length 0 rather than null.
            return new VObjectDataWithLockHolder[0];
        }
        VObjectDataWithLockHolder result[] = new VObjectDataWithLockHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VObjectDataWithLockHolder[][] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLockHolder[][] value)
    {
        if (value == null)
        {
            return new VObjectDataWithLockHolder[0][];
        }
        VObjectDataWithLockHolder result[][] = new VObjectDataWithLockHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
