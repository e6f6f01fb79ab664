/*
 * Translates webdesigner connection tree nodes in both directions between the CORBA-side classes
 * of this package and the same-named classes in the core webdesigner package. Each single-node
 * method builds a new target node and fills its three fields through the converters for the
 * connection, the child list and the changed state. The child list goes through
 * VConnectableTreeNodeConvertor, so the tree is converted recursively. The array overloads call
 * the single-node overload once per element, and the two-dimensional overloads call the
 * one-dimensional overload once per row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefBaseActionObjectConvertor;

public class VCxnTreeNodeConvertor {

    /**
     * A null node maps to null rather than to an empty node, so null slots in an array stay null
     * after conversion.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode convert( VCxnTreeNode var ) {
        if ( var == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode();
        varNew.m_cxn = VCxnDefBaseActionObjectConvertor.convert( var.m_cxn );
        varNew.m_children = VConnectableTreeNodeConvertor.convert( var.m_children );
        varNew.m_changedState = eCxnChangedStateConvertor.convert( var.m_changedState );
        return varNew;
    }

    /**
     * Mirrors the overload above for the core-to-CORBA direction, with the same field order and
     * the same null rule.
     */
    public static VCxnTreeNode convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode var ) {
        if ( var == null ) {
            return null;
        }
        VCxnTreeNode varNew = new VCxnTreeNode();
        varNew.m_cxn = VCxnDefBaseActionObjectConvertor.convert( var.m_cxn );
        varNew.m_children = VConnectableTreeNodeConvertor.convert( var.m_children );
        varNew.m_changedState = eCxnChangedStateConvertor.convert( var.m_changedState );
        return varNew;
    }

    /**
     * A null array yields an empty array, not null; for example, null gives length 0, while {a,
     * null} gives a length-2 array whose second slot is null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[] convert( VCxnTreeNode[] var ) {
        if ( var == null ) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[] varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[var.length];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty row
     * instead of null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[][] convert( VCxnTreeNode[][] var ) {
        if ( var == null ) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[][] varNew = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[var.length][];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    public static VCxnTreeNode[] convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[] var ) {
        if ( var == null ) {
            return new VCxnTreeNode[0];
        }
        VCxnTreeNode[] varNew = new VCxnTreeNode[var.length];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

    public static VCxnTreeNode[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.VCxnTreeNode[][] var ) {
        if ( var == null ) {
            return new VCxnTreeNode[0][];
        }
        VCxnTreeNode[][] varNew = new VCxnTreeNode[var.length][];
        for ( int i = 0; i < var.length; i++ ) {
            varNew[i] = convert( var[i] );
        }
        return varNew;
    }

}
