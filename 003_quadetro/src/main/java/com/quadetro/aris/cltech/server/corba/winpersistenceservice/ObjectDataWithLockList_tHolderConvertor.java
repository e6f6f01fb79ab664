/*
 * Converts ObjectDataWithLockList_tHolder objects between this CORBA package and the core
 * winpersistenceservice package, in both directions. The single-holder overloads build a new
 * holder and pass its VObjectDataWithLock array to VObjectDataWithLockConvertor. The array and
 * 2D-array overloads loop by index and call the next simpler overload. No state is shared between
 * calls.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *  Converts between Core and CORBA ObjectDataWithLockList_tHolder
**/
public class ObjectDataWithLockList_tHolderConvertor
{

    /**
     * convert ObjectDataWithLockList_tHolder object from CORBA to CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder convert( ObjectDataWithLockList_tHolder val )
    {
        // A null holder maps to null; only the array overloads replace null with an empty array.
        if( val == null )
            return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder();
        // val.value is a VObjectDataWithLock array, so VObjectDataWithLockConvertor's array
        // overload does the element work and the holder only wraps the result.
        retval.value = VObjectDataWithLockConvertor.convert(val.value);

        return retval;
    }

    /**
     * convert ObjectDataWithLockList_tHolder object from CORE to CORBA
     */
    public static ObjectDataWithLockList_tHolder convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder val )
    {
        if( val == null )
            return null;

        ObjectDataWithLockList_tHolder retval = new ObjectDataWithLockList_tHolder();
        // The CORE to CORBA direction delegates the same way, into a new holder that
        // ObjectDataWithLockList_tHelper can stream.
        retval.value = VObjectDataWithLockConvertor.convert(val.value);

        return retval;
    }

    /**
     * convert ObjectDataWithLockList_tHolder array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[] convert( ObjectDataWithLockList_tHolder[] array )
    {
        // A null array gives a zero-length array, but null elements inside it stay null.
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[0];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[array.length];
        for( int i=0; i < array.length; i++ )
        {
            // The static type of array[i] picks the single-holder overload, and index order is
            // preserved.
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert ObjectDataWithLockList_tHolder 2D array from CORBA To CORE
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[][] convert( ObjectDataWithLockList_tHolder[][] array )
    {
        if( array == null )
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[0][];
        com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[][] retval = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            // Null rows become zero-length rows through the one-dimensional overload; for example
            // {{h}, null} becomes {{convert(h)}, {}}.
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert ObjectDataWithLockList_tHolder array from CORE To CORBA
     */
    public static ObjectDataWithLockList_tHolder[] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[] array )
    {
        if( array == null )
            return new ObjectDataWithLockList_tHolder[0];
        ObjectDataWithLockList_tHolder[] retval = new ObjectDataWithLockList_tHolder[array.length];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

    /**
     * convert ObjectDataWithLockList_tHolder 2D array from CORE To CORBA
     */
    public static ObjectDataWithLockList_tHolder[][] convert( com.quadetro.aris.cltech.server.core.winpersistenceservice.ObjectDataWithLockList_tHolder[][] array )
    {
        // The CORBA-bound 2D form follows the same rules: null gives an empty outer array, and
        // null rows give empty rows.
        if( array == null )
            return new ObjectDataWithLockList_tHolder[0][];
        ObjectDataWithLockList_tHolder[][] retval = new ObjectDataWithLockList_tHolder[array.length][];
        for( int i=0; i < array.length; i++ )
        {
            retval[i] = convert( array[i] );
        }
        return retval;
    }

}
