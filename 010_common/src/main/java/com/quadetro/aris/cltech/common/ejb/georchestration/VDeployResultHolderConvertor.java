/*
 * Converts VDeployResultHolder objects between this ejb package and the core.georchestration
 * package, in both directions, for single objects and for one- and two-dimensional arrays. Each
 * single-object overload builds a new holder and hands the wrapped value to
 * VDeployResultConvertor. Each array overload allocates an array of the same length and calls the
 * single-object overload on every element. Each two-dimensional overload calls the one-dimensional
 * overload on every row. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * ejb-related VDeployResultHolder. VDeployResultHolder 's convertor
 */
public class VDeployResultHolderConvertor
{
    /**
     * Returns a fresh core holder rather than reusing the input. Its value is whatever
     * VDeployResultConvertor returns for in.value; a null value reaches that convertor without a
     * check here.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder convert(
            VDeployResultHolder in)
    {
        if (in == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder out = 
            new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder();
        out.value=VDeployResultConvertor.convert(in.value);
        
        return out;
    }
    
    public static VDeployResultHolder convert(
            com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder in)
    {
        if (in == null)
        {
            return null;
        }
        VDeployResultHolder out = new VDeployResultHolder();
        out.value=VDeployResultConvertor.convert(in.value);
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[] convert(
            VDeployResultHolder[] in)
    {
        // A null array yields a zero-length array instead of null, while null elements inside a
        // non-null array become null entries through the single-object overload.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[0];
        
        com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[][] convert(
            VDeployResultHolder[][] in)
    {
        // Only the outer array is allocated here and rows are filled by the one-dimensional
        // overload, so input {null, {h}} gives {{}, {converted h}}: the null row becomes empty,
        // not null.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[0][];
        
        com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[][] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
    public static VDeployResultHolder[] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[] in)
    {
        if (in == null)
            return new VDeployResultHolder[0];
        
        VDeployResultHolder[] out = new VDeployResultHolder[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static VDeployResultHolder[][] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[][] in)
    {
        // This mirrors the core-to-ejb direction, with the same rule that a null outer array or a
        // null row becomes an empty array.
        if (in == null)
            return new VDeployResultHolder[0][];
        
        VDeployResultHolder[][] out = new VDeployResultHolder[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
}
