/*
 * Converts VGUIDListHolder objects between this ejb package and the core.georchestration package,
 * in both directions, for single holders and for one- and two-dimensional arrays of holders. Each
 * single holder's wrapped VGUID array goes through VGUIDConvertor. The array overloads loop over
 * their elements with the single-holder overload, and the two-dimensional overloads loop over rows
 * with the one-dimensional overloads. Null holders become null, and null arrays of holders become
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

/**
 * ejb-related VGUIDListHolder. VGUIDListHolder 's convertor
 */
public class VGUIDListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder convert(
            VGUIDListHolder in)
    {
        if (in == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder out = 
            new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder();
        // in.value is a VGUID array, so this call resolves to VGUIDConvertor's array overload.
        // What out.value holds for a null list is whatever that overload returns for null.
        out.value=VGUIDConvertor.convert(in.value);
        
        return out;
    }
    
    public static VGUIDListHolder convert(
            com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder in)
    {
        if (in == null)
        {
            return null;
        }
        VGUIDListHolder out = new VGUIDListHolder();
        out.value=VGUIDConvertor.convert(in.value);
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[] convert(
            VGUIDListHolder[] in)
    {
        // A null array returns a zero-length array; for example, a three-element input with a null
        // in the middle gives a three-element output with null in the middle.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[0];
        
        com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[][] convert(
            VGUIDListHolder[][] in)
    {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[0][];
        
        com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[][] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
    public static VGUIDListHolder[] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[] in)
    {
        if (in == null)
            return new VGUIDListHolder[0];
        
        VGUIDListHolder[] out = new VGUIDListHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static VGUIDListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[][] in)
    {
        if (in == null)
            return new VGUIDListHolder[0][];
        
        VGUIDListHolder[][] out = new VGUIDListHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
}
