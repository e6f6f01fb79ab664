/*
 * Maps this package's ISolarHolder to the core ISolarHolder and back, for single holders, arrays
 * and two-level arrays. Every single conversion builds a new holder of the target type and passes
 * the value field through ISolarConvertor, which applies any user-defined convertor registered for
 * ISolar.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class ISolarHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.ISolarHolder convert( ISolarHolder stubHolder )
    {
        if( stubHolder==null ) 
            return null;

        com.quadetro.aris.cltech.common.core.solar.ISolarHolder adapter = new com.quadetro.aris.cltech.common.core.solar.ISolarHolder();
        // Only the value is converted; the holder itself is not looked up in ARegistry. For
        // example, a holder with value null converts to a new core holder with value null.
        adapter.value = ISolarConvertor.convert( stubHolder.value );

        return adapter;
    }


    public static ISolarHolder convert( com.quadetro.aris.cltech.common.core.solar.ISolarHolder adapter )
    {
        if( adapter==null ) 
            return null;

        ISolarHolder stubHolder = new ISolarHolder();
        // This is the reverse of the method above, and the returned holder is always new, never
        // the argument.
        stubHolder.value = ISolarConvertor.convert( adapter.value );

            return stubHolder;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarHolder[] convert( ISolarHolder[] arrayStubHolder )
    {
        // A null array maps to a zero-length array, and a null element maps to null.
        if( arrayStubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[0];

        com.quadetro.aris.cltech.common.core.solar.ISolarHolder[] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[arrayStubHolder.length];
        for( int i=0; i<arrayStubHolder.length; i++ )
            arrayAdapter[i] = convert( arrayStubHolder[i] );

        return arrayAdapter;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarHolder[][] convert( ISolarHolder[][] arrayStubHolder )
    {
        if( arrayStubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[0][];

        // Rows start unallocated and each is produced by the one-dimensional form, so a null row
        // is returned as an empty array instead of null.
        com.quadetro.aris.cltech.common.core.solar.ISolarHolder[][] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarHolder[arrayStubHolder.length][];
        for( int i=0; i<arrayStubHolder.length; i++ )
            arrayAdapter[i] = convert( arrayStubHolder[i] );

        return arrayAdapter;
    }


    public static ISolarHolder[] convert( com.quadetro.aris.cltech.common.core.solar.ISolarHolder[] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new ISolarHolder[0];

        ISolarHolder[] arrayStubHolder = new ISolarHolder[arrayAdapter.length];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert( arrayAdapter[i] );

        return arrayStubHolder;
    }


    public static ISolarHolder[][] convert( com.quadetro.aris.cltech.common.core.solar.ISolarHolder[][] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new ISolarHolder[0][];

        ISolarHolder[][] arrayStubHolder = new ISolarHolder[arrayAdapter.length][];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert( arrayAdapter[i] );

        return arrayStubHolder;
    }
}
