/*
 * Converts VRange holders between the CORBA and core packages in both directions, for single
 * holders, arrays and two-dimensional arrays. The array and matrix overloads loop and call the
 * single-holder overload for each element. The single-holder overload builds a new holder and
 * converts its value through VRangeConvertor. A null single holder maps to null, while a null
 * array or matrix maps to a zero-length result, so callers never get null at the top level of a
 * collection.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VRangeHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bocube.VRangeHolder convert(final com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder vRangeHolder) {
        // A null holder gives null, unlike the array overloads, which return empty arrays.
        if ( vRangeHolder == null ) return null;
        final com.quadetro.aris.cltech.common.core.bocube.VRangeHolder coreHolder = new com.quadetro.aris.cltech.common.core.bocube.VRangeHolder();
        // The result is a new holder, so assigning its value field later leaves the source holder
        // unchanged.
        coreHolder.value = VRangeConvertor.convert(vRangeHolder.value);
        return coreHolder;
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder convert(final com.quadetro.aris.cltech.common.core.bocube.VRangeHolder coreHolder) {
        if ( coreHolder == null) return null;
        final com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder vRangeHolder = new VRangeHolder();
        vRangeHolder.value = VRangeConvertor.convert(coreHolder.value);
        return vRangeHolder;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[] convert(final com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[] vRangeHolders) {
        // A null array becomes a zero-length array rather than null.
        if( vRangeHolders == null ) {
            return new com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[] coreArray = new com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[vRangeHolders.length];
        for ( int i = 0; i < vRangeHolders.length; i++ ) {
            coreArray[i] = convert(vRangeHolders[i]);
        }
        return coreArray;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[][] convert(final com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[][] vRangeHolderMatrix) {
        if ( vRangeHolderMatrix == null ) {
            return new com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row comes from the array overload,
        // so a null row becomes an empty row; for example {null, {h}} converts to {{}, {converted
        // h}}.
        final com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[][] coreMatrix = new com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[vRangeHolderMatrix.length][];
        for ( int i = 0; i < vRangeHolderMatrix.length; i++ ) {
            coreMatrix[i] = convert(vRangeHolderMatrix[i]);
        }
        return coreMatrix;
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[] convert(final com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[] coreHolders) {
        if( coreHolders == null ) {
            // The same null-to-empty rule applies in the core-to-CORBA direction.
            return new VRangeHolder[0];
        }
        final com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[] vRangeHolders = new VRangeHolder[coreHolders.length];
        for ( int i = 0; i < coreHolders.length; i++ ) {
            vRangeHolders[i] = convert(coreHolders[i]);
        }
        return vRangeHolders;
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[][] convert(final com.quadetro.aris.cltech.common.core.bocube.VRangeHolder[][] coreHolderMatrix) {
        // A null matrix gives zero rows, and null rows inside it become empty arrays, as in the
        // other direction.
        if ( coreHolderMatrix == null ) {
            return new com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[0][];
        }
        final com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[][] vRangeMatrix = new com.quadetro.aris.cltech.common.corba.bocube.VRangeHolder[coreHolderMatrix.length][];
        for ( int i = 0; i < coreHolderMatrix.length; i++ ) {
            vRangeMatrix[i] = convert(coreHolderMatrix[i]);
        }
        return vRangeMatrix;
    }

}
