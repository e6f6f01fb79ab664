/*
 * Maps VAuthData between the CORBA package and the core package in both directions, for single
 * values, arrays and two-level arrays; the array overloads call the single-value overloads for
 * each slot.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VAuthDataConvertor {






    /**
     * Returns null for null; otherwise builds a new core object with the same name and token
     * fields.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthData convert( com.quadetro.aris.cltech.common.corba.aris.VAuthData value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.aris.VAuthData result = new com.quadetro.aris.cltech.common.core.aris.VAuthData();
        result.m_name = value.m_name;
        // The token array is assigned, not copied, so both objects point at one buffer and a
        // change through either is seen by both.
        result.m_tokenData = value.m_tokenData;
        return result;
    }


    /**
     * Reverse of the method above with the same field mapping and null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthData convert( com.quadetro.aris.cltech.common.core.aris.VAuthData value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.aris.VAuthData result = new com.quadetro.aris.cltech.common.corba.aris.VAuthData();
        result.m_name = value.m_name;
        result.m_tokenData = value.m_tokenData;
        return result;
    }


    /**
     * A null array maps to an empty array, not null, so callers can loop over the result without a
     * null check; null slots are kept as null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthData[] convert( com.quadetro.aris.cltech.common.corba.aris.VAuthData[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VAuthData[0];
        }
        com.quadetro.aris.cltech.common.core.aris.VAuthData[] result = new com.quadetro.aris.cltech.common.core.aris.VAuthData[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    /**
     * Each row goes through the one-level overload, which turns a null row into an empty row; a
     * 3-row input with row 1 null yields 3 rows with row 1 of length 0.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthData[][] convert( com.quadetro.aris.cltech.common.corba.aris.VAuthData[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VAuthData[0][];
        }
        com.quadetro.aris.cltech.common.core.aris.VAuthData[][] result = new com.quadetro.aris.cltech.common.core.aris.VAuthData[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VAuthData[] convert( com.quadetro.aris.cltech.common.core.aris.VAuthData[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VAuthData[0];
        }
        com.quadetro.aris.cltech.common.corba.aris.VAuthData[] result = new com.quadetro.aris.cltech.common.corba.aris.VAuthData[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VAuthData[][] convert( com.quadetro.aris.cltech.common.core.aris.VAuthData[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VAuthData[0][];
        }
        com.quadetro.aris.cltech.common.corba.aris.VAuthData[][] result = new com.quadetro.aris.cltech.common.corba.aris.VAuthData[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

}
