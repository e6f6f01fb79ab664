/*
 * Converts error callback references between the CORBA ISolarError and the core ISolarErrorBI,
 * singly and in one- and two-dimensional arrays. CORBA-to-core wraps each reference in a new
 * ISolarErrorAdapter, core-to-CORBA takes the stub back out of the adapter, and every array
 * overload reduces to these two through per-element calls.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ISolarErrorConvertor
{

    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI convert (ISolarError arg)
    {
        if (arg == null)
        {
            return null;
        }
        // Wrapping never reuses an adapter, so repeated calls give distinct objects around the
        // same stub.
        return new com.quadetro.aris.cltech.common.corba.solar.ISolarErrorAdapter(arg);
    }

    public static ISolarError convert (com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI arg)
    {
        if (arg == null)
        {
            return null;
        }
        // Expects arg to be a core AAdapter holding an ISolarError stub; otherwise the casts throw
        // ClassCastException.
        return (ISolarError)((com.quadetro.aris.common.cl.framework.core.AAdapter)arg)._getStub();
    }

    public static ISolarError[] convert (com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[] arg)
    {
        if (arg == null)
        {
            // A null array becomes an empty one, but null elements stay null, e.g. {s, null}
            // converts to {adapter, null}.
            return new ISolarError[0];
        }
        ISolarError[] stub = new ISolarError[arg.length];
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }

    public static ISolarError[][] convert (com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[][] arg)
    {
        if (arg == null)
        {
            return new ISolarError[0][];
        }
        ISolarError[][] stub = new ISolarError[arg.length][];
        // Each row is converted by the one-dimensional overload, so a null row comes back as an
        // empty row.
        for (int i = 0; i < arg.length; i++)
        {
            stub[i] = convert(arg[i]);
        }
        return stub;
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[] convert (ISolarError[] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI [0];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[] arg = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI [stub.length];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[][] convert (ISolarError[][] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI [0][];
        }
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[][] arg = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI [stub.length][];
        for (int i = 0; i < stub.length; i++)
        {
            arg[i] = convert(stub[i]);
        }
        return arg;
    }
}
