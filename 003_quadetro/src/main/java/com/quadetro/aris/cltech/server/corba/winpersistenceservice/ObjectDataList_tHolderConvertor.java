/*
 * Converts ObjectDataList_tHolder objects between this CORBA package and the core
 * winpersistenceservice package, in both directions. The single-holder overloads create a new
 * holder and hand its Member[][] value to MemberConvertor. The array and 2D-array overloads walk
 * their input by index and call the next simpler overload. Nothing is stored between calls.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *  Converts between Core and CORBA ObjectDataList_tHolder
**/
public class ObjectDataList_tHolderConvertor
{

    /**
     * convert ObjectDataList_tHolder object from CORBA to CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder convert( ObjectDataList_tHolder val )
    {
        // Null in gives null out; only the array overloads substitute an empty array for null.
        if( val == null )
            return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder();
        // The whole two-level value goes through MemberConvertor's overload for Member[][], chosen
        // by the static type of val.value, so the holder adds no per-row handling of its own.
        retval.value = MemberConvertor.convert(val.value);

        return retval;
    }

    /**
     * convert ObjectDataList_tHolder object from CORE to CORBA
     */
    public static ObjectDataList_tHolder convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder val )
    {
        if( val == null )
            return null;

        ObjectDataList_tHolder retval = new ObjectDataList_tHolder();
        // Same delegation in the other direction, into a fresh CORBA holder that can be streamed
        // through ObjectDataList_tHelper.
        retval.value = MemberConvertor.convert(val.value);

        return retval;
    }

    /**
     * convert ObjectDataList_tHolder array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[] convert( ObjectDataList_tHolder[] array )
    {
        // A null array becomes an empty array, while null elements in a non-null array become null
        // entries.
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[0];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[array.length];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert ObjectDataList_tHolder 2D array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[][] convert( ObjectDataList_tHolder[][] array )
    {
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[0][];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[][] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            // Each null row becomes a zero-length row through the one-dimensional overload; for
            // example {{h1, h2}, null} turns into {{convert(h1), convert(h2)}, {}}.
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert ObjectDataList_tHolder array from CORE To CORBA
     */
    public static ObjectDataList_tHolder[] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[] array )
    {
        if( array == null )
            return new ObjectDataList_tHolder[0];
        ObjectDataList_tHolder[] retval = new ObjectDataList_tHolder[array.length];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert ObjectDataList_tHolder 2D array from CORE To CORBA
     */
    public static ObjectDataList_tHolder[][] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataList_tHolder[][] array )
    {
        if( array == null )
            return new ObjectDataList_tHolder[0][];
        // The result has as many rows as the input, and each row's length is set by the
        // one-dimensional overload.
        ObjectDataList_tHolder[][] retval = new ObjectDataList_tHolder[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

}
