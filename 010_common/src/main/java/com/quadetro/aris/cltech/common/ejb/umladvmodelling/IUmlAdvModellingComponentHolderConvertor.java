/*
 * Converts IUmlAdvModellingComponentHolder boxes between the ejb version, which wraps a
 * StubHolder, and the core version, which wraps the client-side component interface. Each
 * conversion creates a new box and maps its value with IUmlAdvModellingComponentConvertor, so that
 * class's rules for registered convertors and adapters govern the contents. The array overloads
 * convert entry by entry, and the two-dimensional overloads convert row by row through them.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

public class IUmlAdvModellingComponentHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder convert(IUmlAdvModellingComponentHolder holder)
    {
        if (holder == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder phH =
            new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder();

        // A box whose value is null yields a new box whose value is also null, because the
        // component convertor returns null for null input.
        phH.value = com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvModellingComponentConvertor.convert(holder.value);

        return phH;
    }

    public static IUmlAdvModellingComponentHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder svr)
    {
        if (svr == null)
        {
            return null;
        }

        // A fresh ejb box is returned and svr itself is left untouched, so a caller's box is never
        // shared between the two forms.
        IUmlAdvModellingComponentHolder phH = new IUmlAdvModellingComponentHolder();
        phH.value = com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvModellingComponentConvertor.convert(svr.value);

        return phH;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[] convert(IUmlAdvModellingComponentHolder[] holders)
    {
        // A null array becomes an empty array while null entries stay null: {h, null} becomes
        // {converted h, null}.
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[0];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[] svr = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[][] convert(IUmlAdvModellingComponentHolder[][] holders)
    {
        // Null rows come back as empty arrays through the one-dimensional overload, so {{h}, null}
        // becomes {{converted h}, {}}.
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[][] svr = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            svr[i] = convert(holders[i]);
        }

        return svr;
    }

    public static IUmlAdvModellingComponentHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[] holders)
    {
        // This mirrors the core-to-ejb direction: a null array gives length zero, and each entry
        // goes through the single-box overload.
        if (holders == null)
        {
            return new IUmlAdvModellingComponentHolder[0];
        }

        IUmlAdvModellingComponentHolder[] phH = new IUmlAdvModellingComponentHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            phH[i] = convert(holders[i]);
        }

        return phH;
    }

    public static IUmlAdvModellingComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentHolder[][] holders)
    {
        if (holders == null)
        {
            return new IUmlAdvModellingComponentHolder[0][];
        }

        IUmlAdvModellingComponentHolder[][] phH = new IUmlAdvModellingComponentHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            phH[i] = convert(holders[i]);
        }

        return phH;
    }
}
