/*
 * Converts IObjectIterator holders between the CORBA package and the core winpersistenceservice
 * package, for single holders and for one- and two-dimensional arrays. Each single conversion
 * creates a new holder and converts the held reference with IObjectIteratorConvertor. As a result,
 * a CORBA reference ends up inside a new IObjectIteratorAdapter, and a core adapter is unwrapped
 * to its stub.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class IObjectIteratorHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder convert(IObjectIteratorHolder from)
    {
        // A null holder maps to null, and a holder whose value is null yields a new holder whose
        // value is null, because IObjectIteratorConvertor maps null to null.
        if (from == null) return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder();
        to.value = IObjectIteratorConvertor.convert(from.value);
        return to;
    }

    public static IObjectIteratorHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder from)
    {
        if (from == null) return null;

        IObjectIteratorHolder to = new IObjectIteratorHolder();
        to.value = IObjectIteratorConvertor.convert(from.value);
        return to;
    }


    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[] convert(IObjectIteratorHolder[] from)
    {
        // A null array gives a zero-length array rather than null, while null elements keep their
        // positions as null.
        if (from == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[0];

        com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[from.length];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[][] convert(IObjectIteratorHolder[][] from)
    {
        if (from == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[0][];

        // Each row uses the one-dimensional overload, so a null row becomes an empty row: {{h},
        // null} becomes {{h'}, {}}.
        com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[from.length][];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static IObjectIteratorHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[] from)
    {
        if (from == null) return new IObjectIteratorHolder[0];

        // Lengths are kept in both directions, so element i of the result always comes from
        // element i of the input.
        IObjectIteratorHolder[] to = new IObjectIteratorHolder[from.length];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static IObjectIteratorHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorHolder[][] from)
    {
        if (from == null) return new IObjectIteratorHolder[0][];

        IObjectIteratorHolder[][] to = new IObjectIteratorHolder[from.length][];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

}
