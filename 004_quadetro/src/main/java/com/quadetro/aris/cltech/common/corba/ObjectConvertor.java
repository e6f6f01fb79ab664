/*
 * Moves plain Java objects and CORBA object references back and forth by cast alone, with no
 * copying of the objects. The array overloads build new arrays element by element through the
 * single-object overloads.
 */
package com.quadetro.aris.cltech.common.corba;

public class ObjectConvertor {

    /**
     * A value that is not a CORBA object throws ClassCastException, while null passes through as
     * null.
     */
    public static org.omg.CORBA.Object convert( Object corba ) {
        return (org.omg.CORBA.Object)corba;
    }

    public static Object convert( org.omg.CORBA.Object idl ) {
        return idl;
    }

    /**
     * A null array gives an empty array, never null; elements keep the same references.
     */
    public static Object[] convert( org.omg.CORBA.Object[] corba ) {
        if ( corba == null ) {
            return new Object[0];
        }
        Object[] retVal = new Object[corba.length];
        for ( int i = 0; i < corba.length; i++ ) {
            retVal[i] = convert( corba[i] );
        }
        return retVal;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{a}, null} gives {{a}, {}}.
     */
    public static Object[][] convert( org.omg.CORBA.Object[][] corba ) {
        if ( corba == null ) {
            return new Object[0][];
        }
        Object[][] retVal = new Object[corba.length][];
        for ( int i = 0; i < corba.length; i++ ) {
            retVal[i] = convert( corba[i] );
        }
        return retVal;
    }

    /**
     * Each element is cast, so the first element that is not a CORBA object throws
     * ClassCastException.
     */
    public static org.omg.CORBA.Object[] convert( Object[] idl ) {
        if ( idl == null ) {
            return new org.omg.CORBA.Object[0];
        }
        org.omg.CORBA.Object[] retVal = new org.omg.CORBA.Object[idl.length];
        for ( int i = 0; i < idl.length; i++ ) {
            retVal[i] = convert( idl[i] );
        }
        return retVal;
    }

    /**
     * Null input gives an empty outer array, and null rows become empty rows.
     */
    public static org.omg.CORBA.Object[][] convert( Object[][] idl ) {
        if ( idl == null ) {
            return new org.omg.CORBA.Object[0][];
        }
        org.omg.CORBA.Object[][] retVal = new org.omg.CORBA.Object[idl.length][];
        for ( int i = 0; i < idl.length; i++ ) {
            retVal[i] = convert( idl[i] );
        }
        return retVal;
    }

}
