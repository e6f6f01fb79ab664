/*
 * Converts VBOItemTypeHolder objects between this package's holder type and the core boanalysis
 * holder type, in both directions, for single holders and for one- and two-dimensional arrays.
 * Each single conversion builds a new target holder and converts its value through
 * VBOItemTypeConvertor. The array overloads loop over their elements and call the single or
 * one-dimensional overload, so the argument's dimension decides the path.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemTypeHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder convert( VBOItemTypeHolder v )
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder w;
        
        // A null holder maps to null, unlike the array overloads, which turn a null array into an
        // empty array.
        if ( v == null ) {
            return null;
        } 
        w = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder();
        w.value = VBOItemTypeConvertor.convert( v.value );

        return w;
    }

    public static VBOItemTypeHolder convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder v )
    {
        VBOItemTypeHolder w;
        
        if ( v == null ) {
            return null;
        } 
        w = new VBOItemTypeHolder();
        w.value = VBOItemTypeConvertor.convert( v.value );

        return w;
    }
    

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[] convert( VBOItemTypeHolder[] v ) 
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[] w;

        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[0];
        }
        
        w = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[v.length];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array:
     * {null, {h}} yields {[], [converted h]}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[][] convert( VBOItemTypeHolder[][] v )
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[][] w;

        if (v == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[0][];
        }
        
        w = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[v.length][];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }
    
    /**
     * Mirrors the overload above in the reverse direction; a null element stays null because the
     * single convert returns null for it.
     */
    public static VBOItemTypeHolder[] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[] v ) 
    {
        VBOItemTypeHolder[] w;

        if (v == null) {
            return new VBOItemTypeHolder[0];
        }
        
        w = new VBOItemTypeHolder[v.length];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }

    public static VBOItemTypeHolder[][] convert( com.quadetro.aris.cltech.common.core.boanalysis.VBOItemTypeHolder[][] v )
    {
        VBOItemTypeHolder[][] w;

        if (v == null) {
            return new VBOItemTypeHolder[0][];
        }
        
        w = new VBOItemTypeHolder[v.length][];
        
        for (int i = 0; i < v.length; ++i)
            w[i] = convert(v[i]);
        
        return w;
    }


}
