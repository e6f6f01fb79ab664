/*
 * Converts VCxnTreeNodeHolder objects in both directions between this package and the core
 * webdesigner package. Each conversion creates a new holder and converts the wrapped node with
 * VCxnTreeNodeConvertor. The array overloads apply the single-holder overload once per element,
 * and the two-dimensional overloads apply the one-dimensional overload once per row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VCxnTreeNodeHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder whose value is
     * also null, because the node converter returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder convert( VCxnTreeNodeHolder var ) {
        if ( var == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder();
        varNew.value = VCxnTreeNodeConvertor.convert( var.value );
        return varNew;
    }

    public static VCxnTreeNodeHolder convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder var ) {
        if ( var == null ) {
            return null;
        }
        VCxnTreeNodeHolder varNew = new VCxnTreeNodeHolder();
        varNew.value = VCxnTreeNodeConvertor.convert( var.value );
        return varNew;
    }

    /**
     * A null array becomes an empty array, so callers always get a non-null result; null elements
     * inside stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[] convert( VCxnTreeNodeHolder[] var ) {
        if ( var == null ) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[] varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[var.length];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    /**
     * Each row is converted separately; for example, {{h}, null} yields two rows, the first of
     * length 1 and the second empty.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[][] convert( VCxnTreeNodeHolder[][] var ) {
        if ( var == null ) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[][] varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[var.length][];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    public static VCxnTreeNodeHolder[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[] var ) {
        if ( var == null ) {
            return new VCxnTreeNodeHolder[0];
        }
        VCxnTreeNodeHolder[] varNew = new VCxnTreeNodeHolder[var.length];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    public static VCxnTreeNodeHolder[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNodeHolder[][] var ) {
        if ( var == null ) {
            return new VCxnTreeNodeHolder[0][];
        }
        VCxnTreeNodeHolder[][] varNew = new VCxnTreeNodeHolder[var.length][];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

}
