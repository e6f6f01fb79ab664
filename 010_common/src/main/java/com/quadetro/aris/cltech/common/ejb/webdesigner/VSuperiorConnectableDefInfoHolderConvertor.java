/*
 * Converts holder objects that wrap a single VSuperiorConnectableDefInfo between the core
 * webdesigner package and this package, in both directions, and extends that to one- and
 * two-dimensional arrays. Each single-holder conversion builds a fresh holder and hands its value
 * to VSuperiorConnectableDefInfoConvertor. The array forms call the single form per element, and
 * the two-dimensional forms call the array form per row. A null holder converts to null, while a
 * null array at either level converts to an empty array, so a null row in a 2D input becomes a
 * zero-length row.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VSuperiorConnectableDefInfoHolderConvertor
{

    public VSuperiorConnectableDefInfoHolderConvertor()
    {
    }

    public static VSuperiorConnectableDefInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder holder)
    {
        // Null in gives null out; a non-null holder always yields a new holder object.
        if(holder == null)
        {
            return null;
        } else
        {
            VSuperiorConnectableDefInfoHolder corbaholder = new VSuperiorConnectableDefInfoHolder();
            corbaholder.value = VSuperiorConnectableDefInfoConvertor.convert(holder.value);
            return corbaholder;
        }
    }

    /**
     * Mirror of the method above, rebuilding a core holder from this package's holder.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder convert(VSuperiorConnectableDefInfoHolder corbaholder)
    {
        if(corbaholder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder holder = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder();
            holder.value = VSuperiorConnectableDefInfoConvertor.convert(corbaholder.value);
            return holder;
        }
    }

    public static VSuperiorConnectableDefInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder aholder[])
    {
        // An empty array, not null, is returned for null input, so callers can iterate the result
        // without a null check.
        if(aholder == null)
            return new VSuperiorConnectableDefInfoHolder[0];
        // The output has the same length and order as the input, and a null element stays null at
        // its index.
        VSuperiorConnectableDefInfoHolder acorbaholder[] = new VSuperiorConnectableDefInfoHolder[aholder.length];
        for(int i = 0; i < aholder.length; i++)
            acorbaholder[i] = convert(aholder[i]);

        return acorbaholder;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[] convert(VSuperiorConnectableDefInfoHolder acorbaholder[])
    {
        if(acorbaholder == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder aholder[] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[acorbaholder.length];
        for(int i = 0; i < acorbaholder.length; i++)
            aholder[i] = convert(acorbaholder[i]);

        return aholder;
    }

    public static VSuperiorConnectableDefInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder aaholder[][])
    {
        if(aaholder == null)
            return new VSuperiorConnectableDefInfoHolder[0][];
        VSuperiorConnectableDefInfoHolder aacorbaholder[][] = new VSuperiorConnectableDefInfoHolder[aaholder.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null; for example {null, {h}} yields {{}, {h'}}.
        for(int i = 0; i < aaholder.length; i++)
            aacorbaholder[i] = convert(aaholder[i]);

        return aacorbaholder;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[][] convert(VSuperiorConnectableDefInfoHolder aacorbaholder[][])
    {
        if(aacorbaholder == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder aaholder[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[aacorbaholder.length][];
        for(int i = 0; i < aacorbaholder.length; i++)
            aaholder[i] = convert(aacorbaholder[i]);

        return aaholder;
    }
}
