/*
 * Converts VNodeIdListHolder objects between this ejb package and the core.georchestration
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single holder's wrapped VNodeId array is converted by VNodeIdConvertor. The array overloads
 * apply the single-holder overload to every element, and the two-dimensional overloads apply the
 * one-dimensional overloads to every row. A null holder gives null, while a null array of holders
 * gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

/**
 * ejb-related VNodeIdListHolder. VNodeIdListHolder 's convertor
 */
public class VNodeIdListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder convert(
            VNodeIdListHolder in)
    {
        if (in == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder out = 
            new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder();
        // in.value is a VNodeId array, so this resolves to VNodeIdConvertor's array overload, and
        // the null handling of the wrapped list is decided there.
        out.value=VNodeIdConvertor.convert(in.value);
        
        return out;
    }
    
    public static VNodeIdListHolder convert(
            com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder in)
    {
        if (in == null)
        {
            return null;
        }
        VNodeIdListHolder out = new VNodeIdListHolder();
        out.value=VNodeIdConvertor.convert(in.value);
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[] convert(
            VNodeIdListHolder[] in)
    {
        // A null array returns a zero-length array; the output always has the input's length, with
        // null elements kept as null.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[0];
        
        com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[][] convert(
            VNodeIdListHolder[][] in)
    {
        // Only the outer array is allocated here, and a null row becomes an empty row through the
        // one-dimensional overload.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[0][];
        
        com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[][] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
    public static VNodeIdListHolder[] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[] in)
    {
        if (in == null)
            return new VNodeIdListHolder[0];
        
        VNodeIdListHolder[] out = new VNodeIdListHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static VNodeIdListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[][] in)
    {
        if (in == null)
            return new VNodeIdListHolder[0][];
        
        VNodeIdListHolder[][] out = new VNodeIdListHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
}
