/*
 * Converts SSearchInfoExtHolder objects in both directions between this CORBA package and the core
 * queryexecution package, for single holders, arrays and two-level arrays. Each holder becomes a
 * new holder of the target type whose value is passed through SSearchInfoExtConvertor, so the
 * source holder is never handed back. Array overloads call the single overload for each element,
 * and matrix overloads call the array overload for each row. A null holder maps to null, while a
 * null array or matrix maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SSearchInfoExtHolderConvertor {

    public SSearchInfoExtHolderConvertor() {
    }
    
    /**
     * If the source holder's value is null, the new holder's value is also null, because
     * SSearchInfoExtConvertor maps a null struct to null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder convert( SSearchInfoExtHolder iSSearchInfoExtHolder ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder oSSearchInfoExtHolder;
        if( null == iSSearchInfoExtHolder ) {
            oSSearchInfoExtHolder = null;
        } else {
            // The new holder is created empty; value is filled in on the next step.
            oSSearchInfoExtHolder = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder();

            oSSearchInfoExtHolder.value = SSearchInfoExtConvertor.convert( iSSearchInfoExtHolder.value );
        }

        return oSSearchInfoExtHolder;
    }

    /**
     * Reverse of the method above: builds a CORBA holder from a core holder, with the value
     * converted the same way.
     */
    public static SSearchInfoExtHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder iSSearchInfoExtHolder ) {

        SSearchInfoExtHolder oSSearchInfoExtHolder;
        if( null == iSSearchInfoExtHolder ) {
            oSSearchInfoExtHolder = null;
        } else {
            oSSearchInfoExtHolder = new SSearchInfoExtHolder();

            oSSearchInfoExtHolder.value = SSearchInfoExtConvertor.convert( iSSearchInfoExtHolder.value );
        }

        return oSSearchInfoExtHolder;
    }

    /**
     * The output has the same length and order as the input. A null holder element stays a null
     * entry, and the array itself is never null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[] convert( SSearchInfoExtHolder[] iSSearchInfoExtHolderArray ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[] oSSearchInfoExtHolderArray;
        // A null array gives a zero-length array, not null.
        if( null == iSSearchInfoExtHolderArray ) {
            oSSearchInfoExtHolderArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[0];
        } else {
            oSSearchInfoExtHolderArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[iSSearchInfoExtHolderArray.length];
            for( int i = 0; i < iSSearchInfoExtHolderArray.length; i++ ) {
                oSSearchInfoExtHolderArray[i] = convert( iSSearchInfoExtHolderArray[i] );
            }
        }

        return oSSearchInfoExtHolderArray;
    }

    /**
     * Each row goes through the array overload, so a null row becomes an empty row. For example,
     * {{h, null}, null} becomes {{h', null}, {}}, where h' is the converted h.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[][] convert( SSearchInfoExtHolder[][] iSSearchInfoExtHolderArrayMatrix ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[][] oSSearchInfoExtHolderArrayMatrix;
        if( null == iSSearchInfoExtHolderArrayMatrix ) {
            oSSearchInfoExtHolderArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[0][];
        } else {
            // Only the outer dimension is allocated here. Each row array comes from the array
            // overload.
            oSSearchInfoExtHolderArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[iSSearchInfoExtHolderArrayMatrix.length][];
            for( int j = 0; j < iSSearchInfoExtHolderArrayMatrix.length; j++ ) {
                oSSearchInfoExtHolderArrayMatrix[j] = convert( iSSearchInfoExtHolderArrayMatrix[j] );
            }
        }

        return oSSearchInfoExtHolderArrayMatrix;
    }

    /**
     * Core-to-CORBA counterpart of the array overload above, with the same length, order and null
     * handling.
     */
    public static SSearchInfoExtHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[] iSSearchInfoExtHolderArray ) {

        SSearchInfoExtHolder[] oSSearchInfoExtHolderArray;
        if( null == iSSearchInfoExtHolderArray ) {
            oSSearchInfoExtHolderArray = new SSearchInfoExtHolder[0];
        } else {
            oSSearchInfoExtHolderArray = new SSearchInfoExtHolder[iSSearchInfoExtHolderArray.length];
            for( int i = 0; i < iSSearchInfoExtHolderArray.length; i++ ) {
                oSSearchInfoExtHolderArray[i] = convert( iSSearchInfoExtHolderArray[i] );
            }
        }

        return oSSearchInfoExtHolderArray;
    }

    /**
     * Core-to-CORBA matrix mapping. Null rows become empty rows, and a null matrix becomes an
     * empty one.
     */
    public static SSearchInfoExtHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExtHolder[][] iSSearchInfoExtHolderArrayMatrix ) {

        SSearchInfoExtHolder[][] oSSearchInfoExtHolderArrayMatrix;
        if( null == iSSearchInfoExtHolderArrayMatrix ) {
            oSSearchInfoExtHolderArrayMatrix = new SSearchInfoExtHolder[0][];
        } else {
            oSSearchInfoExtHolderArrayMatrix = new SSearchInfoExtHolder[iSSearchInfoExtHolderArrayMatrix.length][];
            for( int j = 0; j < iSSearchInfoExtHolderArrayMatrix.length; j++ ) {
                oSSearchInfoExtHolderArrayMatrix[j] = convert( iSSearchInfoExtHolderArrayMatrix[j] );
            }
        }

        return oSSearchInfoExtHolderArrayMatrix;
    }
}
