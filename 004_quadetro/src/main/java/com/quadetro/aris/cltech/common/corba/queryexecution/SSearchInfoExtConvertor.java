/*
 * Converts SSearchInfoExt values in both directions between the CORBA type in this package and the
 * core queryexecution type of the same name, for single values, arrays and two-level arrays. A
 * single value becomes a new target object whose two members are passed through
 * SSearchInfoConvertor and SSpecialAttrMatchConvertor. Array overloads call the single overload
 * for each element, and matrix overloads call the array overload for each row. A null single value
 * maps to null, but a null array or matrix maps to an empty one, so the array overloads never
 * return null.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SSearchInfoExtConvertor {

    public SSearchInfoExtConvertor() {
    }
    
    /**
     * Direction from CORBA to core. Java picks among the same-named convert overloads by the
     * static argument type, so an element, an array and a matrix each reach a different method.
     * Whatever the two member convertors return is stored unchanged in the new object.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt convert( SSearchInfoExt iSSearchInfoExt ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt oSSearchInfoExt;
        if( null == iSSearchInfoExt ) {
            oSSearchInfoExt = null;
        } else {
            oSSearchInfoExt = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt();
            oSSearchInfoExt.m_SimpleSearchInfo = SSearchInfoConvertor.convert( iSSearchInfoExt.m_SimpleSearchInfo );

            oSSearchInfoExt.m_SpecialAttrMatch = SSpecialAttrMatchConvertor.convert( iSSearchInfoExt.m_SpecialAttrMatch );
        }

        return oSSearchInfoExt;
    }

    /**
     * Reverse of the method above: builds the CORBA struct from the core struct. It maps the same
     * two members through the same member convertors, with the argument and result types swapped.
     */
    public static SSearchInfoExt convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt iSSearchInfoExt ) {

        SSearchInfoExt oSSearchInfoExt;
        if( null == iSSearchInfoExt ) {
            oSSearchInfoExt = null;
        } else {
            oSSearchInfoExt = new SSearchInfoExt();
            oSSearchInfoExt.m_SimpleSearchInfo = SSearchInfoConvertor.convert( iSSearchInfoExt.m_SimpleSearchInfo );

            oSSearchInfoExt.m_SpecialAttrMatch = SSpecialAttrMatchConvertor.convert( iSSearchInfoExt.m_SpecialAttrMatch );
        }

        return oSSearchInfoExt;
    }

    /**
     * The result has the same length and order as the input. A null element becomes a null entry
     * through the single overload, so the result array can hold nulls even though it is never null
     * itself.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[] convert( SSearchInfoExt[] iSSearchInfoExtArray ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[] oSSearchInfoExtArray;
        if( null == iSSearchInfoExtArray ) {
            // A null input array becomes a new zero-length array, not null.
            oSSearchInfoExtArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[0];
        } else {
            oSSearchInfoExtArray = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[iSSearchInfoExtArray.length];
            for( int i = 0; i < iSSearchInfoExtArray.length; i++ ) {
                oSSearchInfoExtArray[i] = convert( iSSearchInfoExtArray[i] );
            }
        }

        return oSSearchInfoExtArray;
    }

    /**
     * Each row goes through the array overload, so a null row becomes an empty row. For example,
     * {{a, null}, null} yields {{a', null}, {}}, where a' is the converted a.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[][] convert( SSearchInfoExt[][] iSSearchInfoExtArrayMatrix ) {

        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[][] oSSearchInfoExtArrayMatrix;
        if( null == iSSearchInfoExtArrayMatrix ) {
            oSSearchInfoExtArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[0][];
        } else {
            // Only the outer dimension is allocated here. Each row array is created by the array
            // overload.
            oSSearchInfoExtArrayMatrix = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[iSSearchInfoExtArrayMatrix.length][];
            for( int j = 0; j < iSSearchInfoExtArrayMatrix.length; j++ ) {
                oSSearchInfoExtArrayMatrix[j] = convert( iSSearchInfoExtArrayMatrix[j] );
            }
        }

        return oSSearchInfoExtArrayMatrix;
    }

    /**
     * Same element-by-element mapping as the CORBA-to-core array overload, in the core-to-CORBA
     * direction. A null input array gives an empty array.
     */
    public static SSearchInfoExt[] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[] iSSearchInfoExtArray ) {

        SSearchInfoExt[] oSSearchInfoExtArray;
        if( null == iSSearchInfoExtArray ) {
            oSSearchInfoExtArray = new SSearchInfoExt[0];
        } else {
            oSSearchInfoExtArray = new SSearchInfoExt[iSSearchInfoExtArray.length];
            for( int i = 0; i < iSSearchInfoExtArray.length; i++ ) {
                oSSearchInfoExtArray[i] = convert( iSSearchInfoExtArray[i] );
            }
        }

        return oSSearchInfoExtArray;
    }

    /**
     * Core-to-CORBA matrix mapping. A null matrix gives an empty matrix, and a null row gives an
     * empty row, as in the other direction.
     */
    public static SSearchInfoExt[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[][] iSSearchInfoExtArrayMatrix ) {

        SSearchInfoExt[][] oSSearchInfoExtArrayMatrix;
        if( null == iSSearchInfoExtArrayMatrix ) {
            oSSearchInfoExtArrayMatrix = new SSearchInfoExt[0][];
        } else {
            oSSearchInfoExtArrayMatrix = new SSearchInfoExt[iSSearchInfoExtArrayMatrix.length][];
            for( int j = 0; j < iSSearchInfoExtArrayMatrix.length; j++ ) {
                oSSearchInfoExtArrayMatrix[j] = convert( iSSearchInfoExtArrayMatrix[j] );
            }
        }

        return oSSearchInfoExtArrayMatrix;
    }
}
