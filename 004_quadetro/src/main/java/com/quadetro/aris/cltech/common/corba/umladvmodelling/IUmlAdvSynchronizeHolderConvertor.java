/*
 * Converts IUmlAdvSynchronize holders between the core holder class and the CORBA holder class in
 * this package, singly and as one- and two-dimensional arrays. Each single conversion creates a
 * new holder and converts the held value with IUmlAdvSynchronizeConvertor, so a stub becomes a new
 * adapter and an adapter gives back its stub. The source holder is left untouched, and changes
 * made later to the new holder do not reach it.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public class IUmlAdvSynchronizeHolderConvertor
{
    public static IUmlAdvSynchronizeHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder clHolder)
    {
        // A null holder gives null, whereas a null holder array in the methods below gives an
        // empty array.
        if (clHolder == null)
        {
            return null;
        }
        IUmlAdvSynchronizeHolder holder=new IUmlAdvSynchronizeHolder();
        // A null value converts to null, so an empty holder stays empty.
        holder.value = IUmlAdvSynchronizeConvertor.convert(clHolder.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder convert(IUmlAdvSynchronizeHolder cHolder)
    {
        if (cHolder == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder clHolder=new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder();
        clHolder.value = IUmlAdvSynchronizeConvertor.convert(cHolder.value);
        return clHolder;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[] convert(IUmlAdvSynchronizeHolder[] cHolder)
    {
        if (cHolder == null)
        {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[0];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[] clHolder = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[cHolder.length];
        for (int i=0; i<cHolder.length; i++)
        {
            // Null entries become null holders and keep their positions: {h, null} gives {h',
            // null}.
            clHolder[i] = convert(cHolder[i]);
        }
        return clHolder;
    }

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[][] convert(IUmlAdvSynchronizeHolder[][] cHolder)
    {
        if (cHolder == null)
        {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[][] clHolder = new com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[cHolder.length][];
        for (int i=0; i<cHolder.length; i++)
        {
            // Rows go through the one-dimensional method, so a null row turns into an empty row
            // rather than null.
            clHolder[i] = convert(cHolder[i]);
        }
        return clHolder;
    }

    public static IUmlAdvSynchronizeHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[] clHolder)
    {
        if (clHolder == null)
        {
            return new IUmlAdvSynchronizeHolder[0];
        }
        IUmlAdvSynchronizeHolder[] cHolder = new IUmlAdvSynchronizeHolder[clHolder.length];
        for (int i=0; i<clHolder.length; i++)
        {
            // Converting in this direction unwraps each adapter back to its stub, using the same
            // single-holder rules as above.
            cHolder[i] = convert(clHolder[i]);
        }
        return cHolder;
    }

    public static IUmlAdvSynchronizeHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeHolder[][] clHolder)
    {
        if (clHolder == null)
        {
            return new IUmlAdvSynchronizeHolder[0][];
        }
        IUmlAdvSynchronizeHolder[][] cHolder = new IUmlAdvSynchronizeHolder[clHolder.length][];
        for (int i=0; i< clHolder.length; i++)
        {
            cHolder[i] = convert(clHolder[i]);
        }
        return cHolder;
    }

}
