/*
 * Converts holders of a single VSuperiorObjDefInfo between the core webdesigner package and this
 * package in both directions, and extends that to arrays and 2D arrays of holders. A single
 * conversion makes a new holder and passes its value through the static
 * VSuperiorObjDefInfoConvertor helpers, so registry lookups and user-defined convertors apply to
 * the wrapped value. Null holders stay null, and null holder arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VSuperiorObjDefInfoHolderConvertor
{

    public VSuperiorObjDefInfoHolderConvertor()
    {
    }

    public static VSuperiorObjDefInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
            VSuperiorObjDefInfoHolder corbaholder = new VSuperiorObjDefInfoHolder();
            // A holder whose value is null gets a null value, because the value convertor returns
            // null for null input.
            corbaholder.value = VSuperiorObjDefInfoConvertor.convert(holder.value);
            return corbaholder;
        }
    }

    /**
     * Reverse direction, building a core holder the same way.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder convert(VSuperiorObjDefInfoHolder corbaholder)
    {
        if(corbaholder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder holder = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder();
            holder.value = VSuperiorObjDefInfoConvertor.convert(corbaholder.value);
            return holder;
        }
    }

    public static VSuperiorObjDefInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder aholder[])
    {
        // Null input gives a zero-length array, and null elements stay null at the same index.
        if(aholder == null)
            return new VSuperiorObjDefInfoHolder[0];
        // The output keeps the input's length and order.
        VSuperiorObjDefInfoHolder acorbaholder[] = new VSuperiorObjDefInfoHolder[aholder.length];
        for(int i = 0; i < aholder.length; i++)
            acorbaholder[i] = convert(aholder[i]);

        return acorbaholder;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[] convert(VSuperiorObjDefInfoHolder acorbaholder[])
    {
        if(acorbaholder == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder aholder[] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[acorbaholder.length];
        for(int i = 0; i < acorbaholder.length; i++)
            aholder[i] = convert(acorbaholder[i]);

        return aholder;
    }

    public static VSuperiorObjDefInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder aaholder[][])
    {
        if(aaholder == null)
            return new VSuperiorObjDefInfoHolder[0][];
        VSuperiorObjDefInfoHolder aacorbaholder[][] = new VSuperiorObjDefInfoHolder[aaholder.length][];
        // Rows go through the 1D overload, so a null row becomes an empty row instead of null.
        for(int i = 0; i < aaholder.length; i++)
            aacorbaholder[i] = convert(aaholder[i]);

        return aacorbaholder;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[][] convert(VSuperiorObjDefInfoHolder aacorbaholder[][])
    {
        if(aacorbaholder == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder aaholder[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[aacorbaholder.length][];
        for(int i = 0; i < aacorbaholder.length; i++)
            aaholder[i] = convert(aacorbaholder[i]);

        return aaholder;
    }
}
