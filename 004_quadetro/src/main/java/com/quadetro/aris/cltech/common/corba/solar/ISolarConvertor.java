/*
 * Moves references to the solar component between the CORBA interface ISolar and the core
 * ISolarBI. CORBA-to-core wraps the reference in a new ISolarAdapter; core-to-CORBA unwraps by
 * asking the adapter for its stub. The array overloads apply these element by element, one rank at
 * a time.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ISolarConvertor
{

    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI convert (ISolar arg)
    {
        if (arg == null)
        {
            return null;
        }
        // A new adapter is created on each call, so two conversions of the same reference give two
        // distinct objects.
        return new com.quadetro.aris.cltech.common.corba.solar.ISolarAdapter(arg);
    }

    public static ISolar convert (com.quadetro.aris.cltech.common.core.solar.ISolarBI arg)
    {
        if (arg == null)
        {
            return null;
        }
        // arg must be a core AAdapter whose stub is an ISolar; any other implementation of
        // ISolarBI ends in a ClassCastException.
        return (ISolar)((com.quadetro.aris.common.cl.framework.core.AAdapter)arg)._getStub();
    }

    public static ISolar[] convert (com.quadetro.aris.cltech.common.core.solar.ISolarBI[] arg)
    {
        if (arg == null)
        {
            // Null arrays map to empty arrays, while null elements and null rows are passed to the
            // single-element or row overload and come back null or empty.
            return new ISolar[0];
        }
        ISolar[] stub = new ISolar[arg.length];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }

    public static ISolar[][] convert (com.quadetro.aris.cltech.common.core.solar.ISolarBI[][] arg)
    {
        if (arg == null)
        {
            return new ISolar[0][];
        }
        ISolar[][] stub = new ISolar[arg.length][];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI[] convert (ISolar[] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarBI [0];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarBI[] arg = new com.quadetro.aris.cltech.common.core.solar.ISolarBI [stub.length];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI[][] convert (ISolar[][] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarBI [0][];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarBI[][] arg = new com.quadetro.aris.cltech.common.core.solar.ISolarBI [stub.length][];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }
}
