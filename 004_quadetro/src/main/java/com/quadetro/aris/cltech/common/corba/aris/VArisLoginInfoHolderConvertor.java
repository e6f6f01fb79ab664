/*
 * Maps VArisLoginInfoHolder objects between the CORBA package and the core package, both ways, for
 * single holders, arrays and two-level arrays. Each holder's value goes through
 * VArisLoginInfoConvertor, and the array overloads reuse the single-holder overload slot by slot.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VArisLoginInfoHolderConvertor {






    /**
     * Returns null for a null holder; otherwise makes a new holder whose value is converted, so a
     * holder with a null value gives a new holder with a null value, since the value convertor
     * returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder convert( com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder result = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder();
        result.value = VArisLoginInfoConvertor.convert( value.value );
        return result;
    }


    /**
     * Same as above in the other direction; the result is always a new holder, never the one
     * passed in.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder convert( com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder value ) {
        if ( value == null ) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder result = new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder();
        result.value = VArisLoginInfoConvertor.convert( value.value );
        return result;
    }


    /**
     * A null array gives an empty array rather than null, while null holders inside the array stay
     * null in the result.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[] convert( com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[] result = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    /**
     * Rows go through the one-level overload, so a null row comes back as an empty row and other
     * row lengths are kept, e.g. rows of length 2 and null give lengths 2 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[][] convert( com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[] convert( com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[] result = new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[value.length];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.VArisLoginInfoHolder[][] value ) {
        if ( value == null ) {
            return new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[][] result = new com.quadetro.aris.cltech.common.corba.aris.VArisLoginInfoHolder[value.length][];
        for( int i = 0; i < value.length; i++ ) {
            result[i] = convert( value[i] );
        }
        return result;
    }

}
