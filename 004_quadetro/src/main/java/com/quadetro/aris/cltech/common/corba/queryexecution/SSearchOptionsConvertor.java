/*
 * Converts SSearchOptions in both directions between this CORBA package and the core
 * queryexecution package, for single values, arrays and two-level arrays. A single value becomes a
 * new target object: m_GroupID goes through VSOIDConvertor, m_TextOptions through
 * STextMatchOptionsConvertor, and the boolean is copied directly. Array overloads call the single
 * overload for each element, and matrix overloads call the array overload for each row. A null
 * value maps to null, and a null array or matrix maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SSearchOptionsConvertor {

    public SSearchOptionsConvertor() {
    }
    
    /**
     * Direction from CORBA to core. Whatever the two member convertors return is stored unchanged,
     * so how null members are handled depends on them.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions convert( SSearchOptions iSSearchOptions ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions oSSearchOptions;
        if( null == iSSearchOptions ) {
            oSSearchOptions = null;
        } else {
            oSSearchOptions = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions();
            oSSearchOptions.m_GroupID = VSOIDConvertor.convert( iSSearchOptions.m_GroupID );

            // A primitive boolean needs no conversion and is copied by value.
            oSSearchOptions.m_bIncludeSubGroups = iSSearchOptions.m_bIncludeSubGroups;

            oSSearchOptions.m_TextOptions = STextMatchOptionsConvertor.convert( iSSearchOptions.m_TextOptions );
        }

        return oSSearchOptions;
    }

    /**
     * Reverse of the method above: builds the CORBA struct from the core struct, with the same
     * member mapping.
     */
    public static SSearchOptions convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions iSSearchOptions ) {

        SSearchOptions oSSearchOptions;
        if( null == iSSearchOptions ) {
            oSSearchOptions = null;
        } else {
            oSSearchOptions = new SSearchOptions();
            oSSearchOptions.m_GroupID = VSOIDConvertor.convert( iSSearchOptions.m_GroupID );

            oSSearchOptions.m_bIncludeSubGroups = iSSearchOptions.m_bIncludeSubGroups;

            oSSearchOptions.m_TextOptions = STextMatchOptionsConvertor.convert( iSSearchOptions.m_TextOptions );
        }

        return oSSearchOptions;
    }

    /**
     * The result has the same length and order as the input. Null elements become null entries
     * through the single overload.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[] convert( SSearchOptions[] iSSearchOptionsArray ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[] oSSearchOptionsArray;
        if( null == iSSearchOptionsArray ) {
            // A null array gives a zero-length array rather than null.
            oSSearchOptionsArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[0];
        } else {
            oSSearchOptionsArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[iSSearchOptionsArray.length];
            for( int i = 0; i < iSSearchOptionsArray.length; i++ ) {
                oSSearchOptionsArray[i] = convert( iSSearchOptionsArray[i] );
            }
        }

        return oSSearchOptionsArray;
    }

    /**
     * Each row is passed to the array overload, so a null row becomes an empty row. For example,
     * {{o, null}, null} yields {{o', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[][] convert( SSearchOptions[][] iSSearchOptionsArrayMatrix ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[][] oSSearchOptionsArrayMatrix;
        if( null == iSSearchOptionsArrayMatrix ) {
            oSSearchOptionsArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[0][];
        } else {
            oSSearchOptionsArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[iSSearchOptionsArrayMatrix.length][];
            for( int j = 0; j < iSSearchOptionsArrayMatrix.length; j++ ) {
                oSSearchOptionsArrayMatrix[j] = convert( iSSearchOptionsArrayMatrix[j] );
            }
        }

        return oSSearchOptionsArrayMatrix;
    }

    /**
     * Core-to-CORBA counterpart of the array overload, with the same length, order and null rules.
     */
    public static SSearchOptions[] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[] iSSearchOptionsArray ) {

        SSearchOptions[] oSSearchOptionsArray;
        if( null == iSSearchOptionsArray ) {
            oSSearchOptionsArray = new SSearchOptions[0];
        } else {
            oSSearchOptionsArray = new SSearchOptions[iSSearchOptionsArray.length];
            for( int i = 0; i < iSSearchOptionsArray.length; i++ ) {
                oSSearchOptionsArray[i] = convert( iSSearchOptionsArray[i] );
            }
        }

        return oSSearchOptionsArray;
    }

    /**
     * Core-to-CORBA matrix mapping. A null matrix becomes empty, and null rows become empty rows.
     */
    public static SSearchOptions[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[][] iSSearchOptionsArrayMatrix ) {

        SSearchOptions[][] oSSearchOptionsArrayMatrix;
        if( null == iSSearchOptionsArrayMatrix ) {
            oSSearchOptionsArrayMatrix = new SSearchOptions[0][];
        } else {
            oSSearchOptionsArrayMatrix = new SSearchOptions[iSSearchOptionsArrayMatrix.length][];
            for( int j = 0; j < iSSearchOptionsArrayMatrix.length; j++ ) {
                oSSearchOptionsArrayMatrix[j] = convert( iSSearchOptionsArrayMatrix[j] );
            }
        }

        return oSSearchOptionsArrayMatrix;
    }
}
