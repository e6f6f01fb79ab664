/*
 * Converts IUmlAdvSynchronizeHolder boxes between the ejb version, which holds a StubHolder, and
 * the core version, which holds the client-side IUmlAdvSynchronizeBI. Each conversion builds a new
 * box and maps its value through IUmlAdvSynchronizeConvertor, inheriting that class's registry and
 * adapter rules. The array and two-dimensional overloads apply this entry by entry and row by row.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

public class IUmlAdvSynchronizeHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder convert(IUmlAdvSynchronizeHolder holder)
    {
        if (holder == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder phH =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder();

        // A null value inside a non-null box stays null, because the synchronize convertor returns
        // null for null input.
        phH.value = com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvSynchronizeConvertor.convert(holder.value);

        return phH;
    }

    public static IUmlAdvSynchronizeHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder svr)
    {
        if (svr == null)
        {
            return null;
        }

        // A new ejb box is built, so the core box passed in is neither reused nor modified.
        IUmlAdvSynchronizeHolder phH = new IUmlAdvSynchronizeHolder();
        phH.value = com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvSynchronizeConvertor.convert(svr.value);

        return phH;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[] convert(IUmlAdvSynchronizeHolder[] holders)
    {
        // A null array yields an empty array, while null entries stay null: {h, null} becomes
        // {converted h, null}.
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[0];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[] svr = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[][] convert(IUmlAdvSynchronizeHolder[][] holders)
    {
        // Null rows turn into empty arrays through the one-dimensional overload, so {{h}, null}
        // becomes {{converted h}, {}}.
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[][] svr = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }

    public static IUmlAdvSynchronizeHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[] holders)
    {
        if (holders == null)
        {
            return new IUmlAdvSynchronizeHolder[0];
        }

        IUmlAdvSynchronizeHolder[] phH = new IUmlAdvSynchronizeHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            phH[i] = convert(holders[i]);
        }

        return phH;
    }

    public static IUmlAdvSynchronizeHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[][] holders)
    {
        if (holders == null)
        {
            return new IUmlAdvSynchronizeHolder[0][];
        }

        IUmlAdvSynchronizeHolder[][] phH = new IUmlAdvSynchronizeHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            phH[i] = convert(holders[i]);
        }

        return phH;
    }
}
