/*
 * Converts VRangeList holders between the CORBA and core packages in both directions, for single
 * holders, arrays and two-dimensional arrays. Each single holder is replaced by a new holder whose
 * array value is converted by VRangeConvertor. The array and matrix overloads allocate the outer
 * level and delegate each element to the next smaller overload. A null single holder maps to null,
 * while a null array or matrix maps to a zero-length result.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VRangeListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder convert(final com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder vRangeListHolder) {
        // A null holder gives null, but the collection overloads turn null into empty arrays.
        if ( vRangeListHolder == null ) return null;
        final com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder coreHolder = new com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder();
        // The whole VRange array is passed to VRangeConvertor in one call, so element-level
        // conversion and its null handling are decided there.
        coreHolder.value = VRangeConvertor.convert(vRangeListHolder.value);
        return coreHolder;
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder convert(final com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder coreHolder) {
        if ( coreHolder == null) return null;
        final com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder vRangeListHolder = new VRangeListHolder();
        vRangeListHolder.value = VRangeConvertor.convert(coreHolder.value);
        return vRangeListHolder;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[] convert(final com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[] vRangeListHolders) {
        // A null array becomes a zero-length array, so loops over the result need no null check.
        if( vRangeListHolders == null ) {
            return new com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[] coreArray = new com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[vRangeListHolders.length];
        for ( int i = 0; i < vRangeListHolders.length; i++ ) {
            coreArray[i] = convert(vRangeListHolders[i]);
        }
        return coreArray;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[][] convert(final com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[][] vRangeListHolderMatrix) {
        if ( vRangeListHolderMatrix == null ) {
            return new com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[0][];
        }
        // Only the outer dimension is allocated here, and rows come from the array overload, so a
        // null row becomes an empty row; for example {null, {h}} gives {{}, {converted h}}.
        final com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[][] coreMatrix = new com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[vRangeListHolderMatrix.length][];
        for ( int i = 0; i < vRangeListHolderMatrix.length; i++ ) {
            coreMatrix[i] = convert(vRangeListHolderMatrix[i]);
        }
        return coreMatrix;
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[] convert(final com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[] coreListHolders) {
        // The same null-to-empty rule applies in the core-to-CORBA direction.
        if( coreListHolders == null ) {
            return new VRangeListHolder[0];
        }
        final com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[] vRangeListHolders = new VRangeListHolder[coreListHolders.length];
        for ( int i = 0; i < coreListHolders.length; i++ ) {
            vRangeListHolders[i] = convert(coreListHolders[i]);
        }
        return vRangeListHolders;
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[][] convert(final com.quadetro.aris.cltech.common.core.bocube.VRangeListHolder[][] coreListHolderMatrix) {
        if ( coreListHolderMatrix == null ) {
            return new com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[0][];
        }
        // The rows are filled one at a time by the core-to-CORBA array overload, which keeps the
        // matrix shape and turns any null row into an empty one.
        final com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[][] vRangeListMatrix = new com.quadetro.aris.cltech.common.corba.bocube.VRangeListHolder[coreListHolderMatrix.length][];
        for ( int i = 0; i < coreListHolderMatrix.length; i++ ) {
            vRangeListMatrix[i] = convert(coreListHolderMatrix[i]);
        }
        return vRangeListMatrix;
    }

}
