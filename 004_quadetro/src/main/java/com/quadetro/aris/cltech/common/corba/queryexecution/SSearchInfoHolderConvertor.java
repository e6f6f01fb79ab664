/*
 * Converts SSearchInfoHolder objects in both directions between this CORBA package and the core
 * queryexecution package, for single holders, arrays and two-level arrays. Each holder becomes a
 * new target holder whose value is passed through SSearchInfoConvertor. Array overloads call the
 * single overload for each element, and matrix overloads call the array overload for each row. A
 * null holder maps to null, while null arrays and matrices map to empty ones.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SSearchInfoHolderConvertor {

    public SSearchInfoHolderConvertor() {
    }
    
    /**
     * Builds a new core holder rather than reusing the source holder. Whatever
     * SSearchInfoConvertor returns for the value is stored unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder convert( SSearchInfoHolder iSSearchInfoHolder ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder oSSearchInfoHolder;
        if( null == iSSearchInfoHolder ) {
            oSSearchInfoHolder = null;
        } else {
            oSSearchInfoHolder = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder();

            oSSearchInfoHolder.value = SSearchInfoConvertor.convert( iSSearchInfoHolder.value );
        }

        return oSSearchInfoHolder;
    }

    /**
     * Reverse direction: builds a new CORBA holder from a core holder, with the value converted
     * through SSearchInfoConvertor.
     */
    public static SSearchInfoHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder iSSearchInfoHolder ) {

        SSearchInfoHolder oSSearchInfoHolder;
        if( null == iSSearchInfoHolder ) {
            oSSearchInfoHolder = null;
        } else {
            oSSearchInfoHolder = new SSearchInfoHolder();

            oSSearchInfoHolder.value = SSearchInfoConvertor.convert( iSSearchInfoHolder.value );
        }

        return oSSearchInfoHolder;
    }

    /**
     * The output keeps the input's length and order. A null element stays a null entry.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[] convert( SSearchInfoHolder[] iSSearchInfoHolderArray ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[] oSSearchInfoHolderArray;
        // A null array gives a zero-length array, not null.
        if( null == iSSearchInfoHolderArray ) {
            oSSearchInfoHolderArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[0];
        } else {
            oSSearchInfoHolderArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[iSSearchInfoHolderArray.length];
            for( int i = 0; i < iSSearchInfoHolderArray.length; i++ ) {
                oSSearchInfoHolderArray[i] = convert( iSSearchInfoHolderArray[i] );
            }
        }

        return oSSearchInfoHolderArray;
    }

    /**
     * Rows are converted through the array overload, so a null row becomes an empty row. For
     * example, {{h}, null} gives {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[][] convert( SSearchInfoHolder[][] iSSearchInfoHolderArrayMatrix ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[][] oSSearchInfoHolderArrayMatrix;
        if( null == iSSearchInfoHolderArrayMatrix ) {
            oSSearchInfoHolderArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[0][];
        } else {
            oSSearchInfoHolderArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[iSSearchInfoHolderArrayMatrix.length][];
            for( int j = 0; j < iSSearchInfoHolderArrayMatrix.length; j++ ) {
                oSSearchInfoHolderArrayMatrix[j] = convert( iSSearchInfoHolderArrayMatrix[j] );
            }
        }

        return oSSearchInfoHolderArrayMatrix;
    }

    /**
     * Core-to-CORBA counterpart of the array overload above, with the same null and length rules.
     */
    public static SSearchInfoHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[] iSSearchInfoHolderArray ) {

        SSearchInfoHolder[] oSSearchInfoHolderArray;
        if( null == iSSearchInfoHolderArray ) {
            oSSearchInfoHolderArray = new SSearchInfoHolder[0];
        } else {
            oSSearchInfoHolderArray = new SSearchInfoHolder[iSSearchInfoHolderArray.length];
            for( int i = 0; i < iSSearchInfoHolderArray.length; i++ ) {
                oSSearchInfoHolderArray[i] = convert( iSSearchInfoHolderArray[i] );
            }
        }

        return oSSearchInfoHolderArray;
    }

    /**
     * Core-to-CORBA matrix mapping. A null matrix becomes empty, and each null row becomes an
     * empty row.
     */
    public static SSearchInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoHolder[][] iSSearchInfoHolderArrayMatrix ) {

        SSearchInfoHolder[][] oSSearchInfoHolderArrayMatrix;
        if( null == iSSearchInfoHolderArrayMatrix ) {
            oSSearchInfoHolderArrayMatrix = new SSearchInfoHolder[0][];
        } else {
            oSSearchInfoHolderArrayMatrix = new SSearchInfoHolder[iSSearchInfoHolderArrayMatrix.length][];
            for( int j = 0; j < iSSearchInfoHolderArrayMatrix.length; j++ ) {
                oSSearchInfoHolderArrayMatrix[j] = convert( iSSearchInfoHolderArrayMatrix[j] );
            }
        }

        return oSSearchInfoHolderArrayMatrix;
    }
}
