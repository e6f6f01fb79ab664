/*
 * Converts VMethodResultHolder objects between this ejb package and the core.georchestration
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single-holder overload creates a new holder and passes the wrapped VMethodResult to
 * VMethodResultConvertor, so any user-defined convertor registered in ARegistry also applies
 * inside holders. The array overloads call the single-holder overloads element by element. Null
 * holders become null and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * ejb-related VMethodResultHolder. VMethodResultHolder 's convertor
 */
public class VMethodResultHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder convert(
            VMethodResultHolder in)
    {
        if (in == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder out = 
            new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder();
        // A null wrapped value stays null, because VMethodResultConvertor returns null for null
        // before its registry lookup.
        out.value=VMethodResultConvertor.convert(in.value);
        
        return out;
    }
    
    public static VMethodResultHolder convert(
            com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder in)
    {
        if (in == null)
        {
            return null;
        }
        VMethodResultHolder out = new VMethodResultHolder();
        out.value=VMethodResultConvertor.convert(in.value);
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[] convert(
            VMethodResultHolder[] in)
    {
        // A null array yields a zero-length array, and a null element yields a null entry at the
        // same index.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[0];
        
        com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[][] convert(
            VMethodResultHolder[][] in)
    {
        // Each row goes through the one-dimensional overload, so {{a}, null} becomes {{converted
        // a}, {}}.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[0][];
        
        com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[][] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
    public static VMethodResultHolder[] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[] in)
    {
        if (in == null)
            return new VMethodResultHolder[0];
        
        VMethodResultHolder[] out = new VMethodResultHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static VMethodResultHolder[][] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[][] in)
    {
        if (in == null)
            return new VMethodResultHolder[0][];
        
        VMethodResultHolder[][] out = new VMethodResultHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
}
