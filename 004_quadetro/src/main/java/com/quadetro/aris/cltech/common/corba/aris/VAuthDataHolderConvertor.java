/*
 * Maps VAuthDataHolder objects between the CORBA package and the core package, both ways, for
 * single holders, arrays and two-level arrays. The held value is converted by VAuthDataConvertor,
 * and the array overloads call the single-holder overload on each slot.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VAuthDataHolderConvertor {






    /**
     * A null holder gives null, but a holder whose value is null gives a new holder with a null
     * value, because VAuthDataConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder convert( com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder result = new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder();
        result.value = VAuthDataConvertor.convert( value.value );
        return result;
    }


    /**
     * Always returns a fresh holder in the other direction, so changing the result's value field
     * leaves the source holder alone.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder convert( com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder result = new com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder();
        result.value = VAuthDataConvertor.convert( value.value );
        return result;
    }


    /**
     * A null array becomes an empty array rather than null; null holders inside it stay null in
     * place.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[] convert( com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[] result = new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    /**
     * Converts each row through the one-level overload, so null rows become empty rows: rows of
     * length 1, null and 4 give lengths 1, 0 and 4.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[][] convert( com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[][] result = new com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    /**
     * Null input gives an empty array of CORBA-side holders; otherwise one fresh holder per
     * non-null slot.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[] convert( com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[] result = new com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.VAuthDataHolder[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[][] result = new com.quadetro.aris.cltech.common.corba.aris.VAuthDataHolder[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

}
