/*
 * Maps IUmlAdvSynchronize remote references between a StubHolder, which pairs a key with a stub,
 * and the client-side IUmlAdvSynchronizeBI. A convertor registered in ARegistry under the remote
 * interface's full name overrides the default in both directions. Otherwise, a holder is wrapped
 * in a new IUmlAdvSynchronizeAdapter, and an adapter's key and stub are copied into a new
 * StubHolder. The array and two-dimensional overloads delegate element by element and row by row.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IUmlAdvSynchronizeConvertor
{
    public static IUmlAdvSynchronizeBI convert(StubHolder holder)
    {
        if (holder == null)
        {
            return null;
        }

        IConvertor convertor =
            ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvSynchronize");
        if (convertor != null)
        {
            return (IUmlAdvSynchronizeBI) convertor.convert(holder);
        }

        // The adapter keeps the holder's key, so every later call on it reaches the same
        // server-side session.
        return new IUmlAdvSynchronizeAdapter(holder.getKey(), (IUmlAdvSynchronize) holder.getStub());
    }

    public static StubHolder convert(IUmlAdvSynchronizeBI svr)
    {
        if (svr == null)
        {
            return null;
        }

        IConvertor convertor =
            ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvSynchronize");
        if (convertor != null)
        {
            return (StubHolder) convertor.convert(svr);
        }

        // Without a registered convertor, svr must be an AAdapter; any other implementation fails
        // the cast with ClassCastException.
        AAdapter adapter = (AAdapter) svr;
        return new StubHolder(adapter._getKey(), (IUmlAdvSynchronize) adapter._getStub());
    }

    public static StubHolder[] convert(IUmlAdvSynchronizeBI[] svr)
    {
        // A null array becomes an empty array, while null elements stay null: {s, null} becomes
        // {holder of s, null}.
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

    public static StubHolder[][] convert(IUmlAdvSynchronizeBI[][] svr)
    {
        if (svr == null)
        {
            // Null rows become empty arrays through the one-dimensional overload: {{s}, null}
            // becomes {{holder of s}, {}}.
            return new StubHolder[0][];
        }

        StubHolder[][] holders = new StubHolder[svr.length][];
        for (int i = 0; i < svr.length; i++)
        {
            holders[i] = convert(svr[i]);
        }

        return holders;
    }

    public static IUmlAdvSynchronizeBI[] convert(StubHolder[] holders)
    {
        if (holders == null)
        {
            return new IUmlAdvSynchronizeBI[0];
        }

        IUmlAdvSynchronizeBI[] svr = new IUmlAdvSynchronizeBI[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }

    public static IUmlAdvSynchronizeBI[][] convert(StubHolder[][] holders)
    {
        if (holders == null)
        {
            return new IUmlAdvSynchronizeBI[0][];
        }

        IUmlAdvSynchronizeBI[][] svr = new IUmlAdvSynchronizeBI[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }
}
