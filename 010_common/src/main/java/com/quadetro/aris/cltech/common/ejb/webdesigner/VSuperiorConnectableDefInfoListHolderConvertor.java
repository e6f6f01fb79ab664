/*
 * Converts list holders, each wrapping an array of VSuperiorConnectableDefInfo, between the core
 * webdesigner package and this package in both directions, and lifts that to one- and
 * two-dimensional arrays of holders. A single conversion creates a new holder and converts its
 * whole wrapped array through the array overload of VSuperiorConnectableDefInfoConvertor. Holder
 * arrays are converted element by element through the single form, and 2D arrays row by row
 * through the 1D form. Null holders map to null, and null arrays of holders map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VSuperiorConnectableDefInfoListHolderConvertor
{

    public VSuperiorConnectableDefInfoListHolderConvertor()
    {
    }

    public static VSuperiorConnectableDefInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
            VSuperiorConnectableDefInfoListHolder corbaholder = new VSuperiorConnectableDefInfoListHolder();
            // holder.value is an array, so this selects the array overload of
            // VSuperiorConnectableDefInfoConvertor, not the single-object one.
            corbaholder.value = VSuperiorConnectableDefInfoConvertor.convert(holder.value);
            return corbaholder;
        }
    }

    /**
     * Reverse direction, with the same shape as the method above, producing a core list holder.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder convert(VSuperiorConnectableDefInfoListHolder corbaholder)
    {
        if(corbaholder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder holder = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder();
            holder.value = VSuperiorConnectableDefInfoConvertor.convert(corbaholder.value);
            return holder;
        }
    }

    public static VSuperiorConnectableDefInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder aholder[])
    {
        // Null input yields a zero-length array, never null.
        if(aholder == null)
            return new VSuperiorConnectableDefInfoListHolder[0];
        VSuperiorConnectableDefInfoListHolder acorbaholder[] = new VSuperiorConnectableDefInfoListHolder[aholder.length];
        // Result index i always holds the conversion of input index i, so order and length are
        // kept and null elements stay null.
        for(int i = 0; i < aholder.length; i++)
            acorbaholder[i] = convert(aholder[i]);

        return acorbaholder;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[] convert(VSuperiorConnectableDefInfoListHolder acorbaholder[])
    {
        if(acorbaholder == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder aholder[] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[acorbaholder.length];
        for(int i = 0; i < acorbaholder.length; i++)
            aholder[i] = convert(acorbaholder[i]);

        return aholder;
    }

    public static VSuperiorConnectableDefInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder aaholder[][])
    {
        if(aaholder == null)
            return new VSuperiorConnectableDefInfoListHolder[0][];
        VSuperiorConnectableDefInfoListHolder aacorbaholder[][] = new VSuperiorConnectableDefInfoListHolder[aaholder.length][];
        // Rows go through the 1D overload, so a null row comes back as an empty row: an input of
        // length 2 with row 0 null gives {{}, converted row 1}.
        for(int i = 0; i < aaholder.length; i++)
            aacorbaholder[i] = convert(aaholder[i]);

        return aacorbaholder;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[][] convert(VSuperiorConnectableDefInfoListHolder aacorbaholder[][])
    {
        if(aacorbaholder == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder aaholder[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[aacorbaholder.length][];
        for(int i = 0; i < aacorbaholder.length; i++)
            aaholder[i] = convert(aacorbaholder[i]);

        return aaholder;
    }
}
