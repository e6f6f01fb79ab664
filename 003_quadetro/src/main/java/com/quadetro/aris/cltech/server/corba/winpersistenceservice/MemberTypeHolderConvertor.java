/*
 * Copies MemberTypeHolder values between the CORBA classes of this package and the same-named
 * classes in the core winpersistenceservice package, in both directions. Every overload is a
 * static convert. The array and 2D-array forms loop by index and call the next simpler overload,
 * down to the single-holder form, which builds a new holder and passes its value to
 * MemberTypeConvertor. No state is kept between calls, so the methods can be called in any order.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *  Converts between Core and CORBA MemberTypeHolder
**/
public class MemberTypeHolderConvertor
{

    /**
     * convert MemberTypeHolder object from CORBA to CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder convert( MemberTypeHolder val )
    {
        // A null holder maps to null, whereas the array overloads turn a null array into an empty
        // one.
        if( val == null )
            return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder();
        // Only the value field is carried over; the returned holder is always a new object, never
        // the one passed in.
        retval.value = MemberTypeConvertor.convert(val.value);

        return retval;
    }

    /**
     * convert MemberTypeHolder object from CORE to CORBA
     */
    public static MemberTypeHolder convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder val )
    {
        if( val == null )
            return null;

        MemberTypeHolder retval = new MemberTypeHolder();
        retval.value = MemberTypeConvertor.convert(val.value);

        return retval;
    }

    /**
     * convert MemberTypeHolder array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[] convert( MemberTypeHolder[] array )
    {
        // Null input yields a zero-length array, but null elements inside a non-null array stay
        // null through the single-holder overload.
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[0];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[array.length];
        for( int i=0; i < array.length; i++ )
        {
            // The static type of array[i] selects the single-holder overload, and index order is
            // kept.
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert MemberTypeHolder 2D array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[][] convert( MemberTypeHolder[][] array )
    {
        // Null rows come back as zero-length rows, because the one-dimensional overload maps null
        // to an empty array; for example {{h}, null} becomes {{convert(h)}, {}}.
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[0][];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[][] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert MemberTypeHolder array from CORE To CORBA
     */
    public static MemberTypeHolder[] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[] array )
    {
        if( array == null )
            return new MemberTypeHolder[0];
        MemberTypeHolder[] retval = new MemberTypeHolder[array.length];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert MemberTypeHolder 2D array from CORE To CORBA
     */
    public static MemberTypeHolder[][] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberTypeHolder[][] array )
    {
        if( array == null )
            return new MemberTypeHolder[0][];
        MemberTypeHolder[][] retval = new MemberTypeHolder[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

}
