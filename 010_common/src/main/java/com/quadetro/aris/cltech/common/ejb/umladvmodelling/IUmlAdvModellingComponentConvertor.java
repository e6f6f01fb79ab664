/*
 * Maps IUmlAdvModellingComponent remote references between their wire form, a StubHolder pairing a
 * key with a stub, and the client-side IUmlAdvModellingComponentBI. In both directions, a
 * convertor registered in ARegistry under the remote interface's full name takes precedence.
 * Without one, a StubHolder becomes a new IUmlAdvModellingComponentAdapter, and an adapter is
 * taken apart into a new StubHolder. The array overloads apply the single-element conversion to
 * each entry, and the two-dimensional overloads apply the array overloads to each row.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IUmlAdvModellingComponentConvertor
{
    public static IUmlAdvModellingComponentBI convert(StubHolder holder)
    {
        if (holder == null)
        {
            return null;
        }

        // The registry is queried on every call rather than cached here; a non-null result
        // replaces the default adapter wrapping entirely.
        IConvertor convertor =
            ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvModellingComponent");
        if (convertor != null)
        {
            return (IUmlAdvModellingComponentBI) convertor.convert(holder);
        }

        return new IUmlAdvModellingComponentAdapter(holder.getKey(), (IUmlAdvModellingComponent) holder.getStub());
    }

    public static StubHolder convert(IUmlAdvModellingComponentBI svr)
    {
        if (svr == null)
        {
            return null;
        }

        IConvertor convertor =
            ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvModellingComponent");
        if (convertor != null)
        {
            return (StubHolder) convertor.convert(svr);
        }

        // Without a registered convertor, svr must be an AAdapter, such as one built by the
        // overload above; any other implementation fails the cast with ClassCastException.
        AAdapter adapter = (AAdapter) svr;
        return new StubHolder(adapter._getKey(), (IUmlAdvModellingComponent) adapter._getStub());
    }

    public static StubHolder[] convert(IUmlAdvModellingComponentBI[] svr)
    {
        // A null array yields an empty array, whereas a null element stays null: {a, null} becomes
        // {holder of a, null}.
        if (svr == null)
        {
            return new StubHolder[0];
        }

        StubHolder[] holders = new StubHolder[svr.length];
        for (int i = 0; i < svr.length; i++)
        {
            holders[i] = convert(svr[i]);
        }

        return holders;
    }

    public static StubHolder[][] convert(IUmlAdvModellingComponentBI[][] svr)
    {
        if (svr == null)
        {
            // Null rows become empty arrays, because the one-dimensional overload maps null to
            // length zero: {{x}, null} becomes {{holder of x}, {}}.
            return new StubHolder[0][];
        }

        StubHolder[][] holders = new StubHolder[svr.length][];
        for (int i = 0; i < svr.length; i++)
        {
            holders[i] = convert(svr[i]);
        }

        return holders;
    }

    public static IUmlAdvModellingComponentBI[] convert(StubHolder[] holders)
    {
        if (holders == null)
        {
            // The same null rules apply in this direction: a null array gives length zero, and
            // null holders give null adapters.
            return new IUmlAdvModellingComponentBI[0];
        }

        IUmlAdvModellingComponentBI[] svr = new IUmlAdvModellingComponentBI[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }

    public static IUmlAdvModellingComponentBI[][] convert(StubHolder[][] holders)
    {
        if (holders == null)
        {
            return new IUmlAdvModellingComponentBI[0][];
        }

        IUmlAdvModellingComponentBI[][] svr = new IUmlAdvModellingComponentBI[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }
}
