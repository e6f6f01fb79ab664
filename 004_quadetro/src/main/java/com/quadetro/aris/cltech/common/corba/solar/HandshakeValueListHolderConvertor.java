/*
 * Converts HandshakeValueList holders between the core solar type and this package's CORBA holder,
 * for single holders and one- and two-dimensional arrays, both ways. The array overloads recurse
 * one rank down until they reach the single-holder methods, which create a new holder and pass the
 * whole wrapped array to HandshakeValueConvertor.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeValueListHolderConvertor
{
    public static HandshakeValueListHolder convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder arg)
    {
        // A null holder gives null back; only the array overloads turn null into something empty.
        if (arg == null)
        {
            return null;
        }
        HandshakeValueListHolder stub = new HandshakeValueListHolder();
        // The held array is converted as a unit, so its length and null handling depend on
        // HandshakeValueConvertor.
        stub.value = HandshakeValueConvertor.convert(arg.value);
        return stub;
    }
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder convert(HandshakeValueListHolder stub)
    {
        if (stub == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder arg = new com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder();
        arg.value = HandshakeValueConvertor.convert(stub.value);
        return arg;
    }
    public static HandshakeValueListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[] arg)
    {
        // A null array yields a zero-length array; each element, including null ones, is converted
        // on its own, keeping positions.
        if (arg == null)
        {
            return new HandshakeValueListHolder[0];
        }
        HandshakeValueListHolder[] stub = new HandshakeValueListHolder[arg.length];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }
    public static HandshakeValueListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[][] arg)
    {
        if (arg == null)
        {
            return new HandshakeValueListHolder[0][];
        }
        // Rows are left null at allocation and filled by the one-dimensional overload, so a null
        // row becomes an empty row: {null, {h}} yields {{}, {c}}.
        HandshakeValueListHolder[][] stub = new HandshakeValueListHolder[arg.length][];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[] convert(HandshakeValueListHolder[] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[] arg = new com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[stub.length];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[][] convert(HandshakeValueListHolder[][] stub)
    {
        // Same null rule in the reverse direction.
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[][] arg = new com.quadetro.aris.cltech.common.core.solar.HandshakeValueListHolder[stub.length][];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }
}
