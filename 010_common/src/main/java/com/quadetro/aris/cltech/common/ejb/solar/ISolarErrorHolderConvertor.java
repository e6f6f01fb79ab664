/*
 * Converts between this package's ISolarErrorHolder and the core ISolarErrorHolder, including
 * arrays and two-level arrays. Each conversion creates a fresh holder of the other type and
 * converts its value field through ISolarErrorConvertor. The holder conversion consults no
 * registry itself; only the inner value conversion does.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class ISolarErrorHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder convert( ISolarErrorHolder stubHolder )
    {
        if( stubHolder==null ) 
            return null;

        com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder adapter = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder();
        // A holder whose value is null yields a new holder whose value is also null, since
        // ISolarErrorConvertor maps null to null.
        adapter.value = ISolarErrorConvertor.convert( stubHolder.value );

        return adapter;
    }


    public static ISolarErrorHolder convert( com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder adapter )
    {
        if( adapter==null ) 
            return null;

        ISolarErrorHolder stubHolder = new ISolarErrorHolder();
        // The result is always a new object, so later changes to either holder's value field do
        // not affect the other.
        stubHolder.value = ISolarErrorConvertor.convert( adapter.value );

            return stubHolder;
    }


    /**
     * Null input gives an empty array, and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[] convert( ISolarErrorHolder[] arrayStubHolder )
    {
        if( arrayStubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[0];

        com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[arrayStubHolder.length];
        for( int i=0; i<arrayStubHolder.length; i++ )
            arrayAdapter[i] = convert( arrayStubHolder[i] );

        return arrayAdapter;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[][] convert( ISolarErrorHolder[][] arrayStubHolder )
    {
        if( arrayStubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[0][];

        // Each row is converted by the one-dimensional form, so a null row becomes an empty row. A
        // null outer array gives an outer array of length 0 with no rows.
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[][] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[arrayStubHolder.length][];
        for( int i=0; i<arrayStubHolder.length; i++ )
            arrayAdapter[i] = convert( arrayStubHolder[i] );

        return arrayAdapter;
    }


    public static ISolarErrorHolder[] convert( com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new ISolarErrorHolder[0];

        ISolarErrorHolder[] arrayStubHolder = new ISolarErrorHolder[arrayAdapter.length];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert( arrayAdapter[i] );

        return arrayStubHolder;
    }


    public static ISolarErrorHolder[][] convert( com.quadetro.aris.cltech.common.core.solar.ISolarErrorHolder[][] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new ISolarErrorHolder[0][];

        ISolarErrorHolder[][] arrayStubHolder = new ISolarErrorHolder[arrayAdapter.length][];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert( arrayAdapter[i] );

        return arrayStubHolder;
    }
}
