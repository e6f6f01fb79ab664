/*
 * Converts VCxnTreeNodeListHolder objects in both directions between this package and the core
 * webdesigner package. Each new holder receives its node array through the array overloads of
 * VCxnTreeNodeConvertor. Arrays of holders are handled element by element, and two-dimensional
 * arrays row by row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VCxnTreeNodeListHolderConvertor {

    /**
     * A null holder maps to null, but a holder whose array is null maps to a holder with an empty
     * array, because the array converter turns null into a length-0 array.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder convert( VCxnTreeNodeListHolder var ) {
        if ( var == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder();
        varNew.value = VCxnTreeNodeConvertor.convert( var.value );
        return varNew;
    }

    public static VCxnTreeNodeListHolder convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder var ) {
        if ( var == null ) {
            return null;
        }
        VCxnTreeNodeListHolder varNew = new VCxnTreeNodeListHolder();
        varNew.value = VCxnTreeNodeConvertor.convert( var.value );
        return varNew;
    }

    /**
     * A null array of holders yields an empty array; null entries stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[] convert( VCxnTreeNodeListHolder[] var ) {
        if ( var == null ) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[] varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[var.length];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes empty rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[][] convert( VCxnTreeNodeListHolder[][] var ) {
        if ( var == null ) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[][] varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[var.length][];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    public static VCxnTreeNodeListHolder[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[] var ) {
        if ( var == null ) {
            return new VCxnTreeNodeListHolder[0];
        }
        VCxnTreeNodeListHolder[] varNew = new VCxnTreeNodeListHolder[var.length];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    public static VCxnTreeNodeListHolder[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeListHolder[][] var ) {
        if ( var == null ) {
            return new VCxnTreeNodeListHolder[0][];
        }
        VCxnTreeNodeListHolder[][] varNew = new VCxnTreeNodeListHolder[var.length][];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

}
