/*
 * Converts VBOItemTypeListHolder objects, whose value is an array of VBOItemType, between this
 * package's holder and the core boanalysis holder, in both directions, singly and in one- and
 * two-dimensional arrays. The single overloads create a new holder and pass the whole value array
 * to VBOItemTypeConvertor. The array overloads loop over their elements and delegate to the
 * overload for the next lower dimension, so each null inside an array follows the rule of the
 * overload it reaches.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemTypeListHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder convert( VBOItemTypeListHolder v )
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder w;
        
        // A null holder yields null rather than an empty holder, while the array overloads turn a
        // null array into a zero-length array.
        if ( v == null ) {
            return null;
        } 
        w = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder();
        w.value = VBOItemTypeConvertor.convert( v.value );

        return w;
    }

    public static VBOItemTypeListHolder convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder v )
    {
        VBOItemTypeListHolder w;
        
        if ( v == null ) {
            return null;
        } 
        w = new VBOItemTypeListHolder();
        w.value = VBOItemTypeConvertor.convert( v.value );

        return w;
    }
    

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[] convert( VBOItemTypeListHolder[] v ) 
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[] w;

        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[0];
        }
        
        w = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[v.length];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row comes back as a
     * zero-length array rather than null; for example, {null} gives {[]}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[][] convert( VBOItemTypeListHolder[][] v )
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[][] w;

        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[0][];
        }
        
        w = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[v.length][];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }
    
    public static VBOItemTypeListHolder[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[] v ) 
    {
        VBOItemTypeListHolder[] w;

        if (v == null) {
            return new VBOItemTypeListHolder[0];
        }
        
        w = new VBOItemTypeListHolder[v.length];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }

    /**
     * Uses the same row-by-row delegation in the reverse direction; the outer length is preserved,
     * and each null holder inside a row maps to null.
     */
    public static VBOItemTypeListHolder[][] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeListHolder[][] v )
    {
        VBOItemTypeListHolder[][] w;

        if (v == null) {
            return new VBOItemTypeListHolder[0][];
        }
        
        w = new VBOItemTypeListHolder[v.length][];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }


}
