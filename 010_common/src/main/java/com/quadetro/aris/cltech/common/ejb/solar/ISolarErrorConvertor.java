/*
 * Converts between StubHolder key-and-stub pairs and the ISolarErrorBI adapter type, for single
 * values, arrays and two-level arrays, in both directions. A user-defined convertor found in
 * ARegistry under ISolarError's class name takes over each single-value conversion. Without one, a
 * StubHolder becomes an ISolarErrorAdapter, and an adapter is unpacked through AAdapter into a new
 * StubHolder. The array forms delegate element by element, so the registry is consulted once per
 * non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISolarErrorConvertor
{
    /**
     * Null input returns null before the registry is consulted, so a user-defined convertor never
     * sees null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI convert( StubHolder stubHolder )
    {
        if( stubHolder==null ) 
            return null;
        
        // User-defined Convertor
        com.quadetro.aris.common.cl.framework.IConvertor convertor = ARegistry.getUserDefConvertor( ISolarError.class.getName() );
        if( convertor!=null )
            return (com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI) convertor.convert( stubHolder );

        // Base Convertor
        return new ISolarErrorAdapter( stubHolder.getKey(), (ISolarError) stubHolder.getStub() );
    }


    public static StubHolder convert( com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI adapter )
    {
        if( adapter==null ) 
            return null;
        
        // User-defined Convertor
        com.quadetro.aris.common.cl.framework.IConvertor convertor = ARegistry.getUserDefConvertor( ISolarError.class.getName() );
        if( convertor!=null )
            return (StubHolder) convertor.convert( adapter );

        // Base Convertor
        AAdapter a = (AAdapter) adapter;
        // Casting to AAdapter and the stub to ISolarError throws ClassCastException for an
        // ISolarErrorBI that is not an AAdapter or that holds another stub type.
        return new StubHolder( a._getKey(), (ISolarError) a._getStub() );
    }


    public static StubHolder[] convert( com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[] arrayAdapter )
    {
        // Null becomes an array of length 0 rather than null, so callers can loop over the result
        // without a null check.
        if( arrayAdapter==null ) 
            return new StubHolder[0];
        
        StubHolder[] arrayStubHolder = new StubHolder[arrayAdapter.length];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert(arrayAdapter[i]);
            
        return arrayStubHolder;
    }


    public static StubHolder[][] convert( com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[][] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new StubHolder[0][0];
        
        // Rows are left unallocated here and filled by the one-dimensional form. A null row
        // therefore comes back as an empty row, and a null outer array as an outer array of length
        // 0.
        StubHolder[][] arrayStubHolder = new StubHolder[arrayAdapter.length][];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert(arrayAdapter[i]);
            
        return arrayStubHolder;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[] convert( StubHolder[] stubHolder )
    {
        if( stubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[0];
        
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[stubHolder.length];
        for( int i=0; i<stubHolder.length; i++ )
            arrayAdapter[i] = convert(stubHolder[i]);

        return arrayAdapter;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[][] convert( StubHolder[][] stubHolder )
    {
        if( stubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[0][0];
        
        com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[][] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI[stubHolder.length][];
        for( int i=0; i<stubHolder.length; i++ )
            arrayAdapter[i] = convert(stubHolder[i]);

        return arrayAdapter;
    }
}
