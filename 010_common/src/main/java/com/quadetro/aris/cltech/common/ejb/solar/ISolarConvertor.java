/*
 * Converts between StubHolder key-and-stub pairs and the ISolarBI adapter type, in both
 * directions, for single values, arrays and two-level arrays. Each single-value conversion first
 * asks ARegistry for a user-defined convertor registered under ISolar's class name and returns
 * that convertor's result when one exists. Otherwise it builds an ISolarAdapter from the key and
 * stub, or unpacks an AAdapter back into a StubHolder. The array forms map each element through
 * the single-value form.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISolarConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI convert( StubHolder stubHolder )
    {
        if( stubHolder==null ) 
            return null;
        
        // User-defined Convertor
        com.quadetro.aris.common.cl.framework.IConvertor convertor = ARegistry.getUserDefConvertor( ISolar.class.getName() );
        // The same registry key serves both directions, so a registered convertor receives
        // StubHolders here and ISolarBI adapters in the reverse method. It must return the
        // opposite type each time, or the cast throws ClassCastException.
        if( convertor!=null )
            return (com.quadetro.aris.cltech.common.core.solar.ISolarBI) convertor.convert( stubHolder );

        // Base Convertor
        return new ISolarAdapter( stubHolder.getKey(), (ISolar) stubHolder.getStub() );
    }


    public static StubHolder convert( com.quadetro.aris.cltech.common.core.solar.ISolarBI adapter )
    {
        if( adapter==null ) 
            return null;
        
        // User-defined Convertor
        com.quadetro.aris.common.cl.framework.IConvertor convertor = ARegistry.getUserDefConvertor( ISolar.class.getName() );
        if( convertor!=null )
            return (StubHolder) convertor.convert( adapter );

        // Base Convertor
        AAdapter a = (AAdapter) adapter;
        // The base path requires the adapter to be an AAdapter holding an ISolar stub. For
        // example, an ISolarAdapter built from key k and stub s comes back as a StubHolder of k
        // and s.
        return new StubHolder( a._getKey(), (ISolar) a._getStub() );
    }


    public static StubHolder[] convert( com.quadetro.aris.cltech.common.core.solar.ISolarBI[] arrayAdapter )
    {
        // A null array yields an empty array, never null. Null elements stay null because the
        // single-value form maps null to null.
        if( arrayAdapter==null ) 
            return new StubHolder[0];
        
        StubHolder[] arrayStubHolder = new StubHolder[arrayAdapter.length];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert(arrayAdapter[i]);
            
        return arrayStubHolder;
    }


    public static StubHolder[][] convert( com.quadetro.aris.cltech.common.core.solar.ISolarBI[][] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new StubHolder[0][0];
        
        // Only the outer dimension is allocated here, and each row goes through the
        // one-dimensional form. So {{a, b}, null} becomes two rows, the second of length 0.
        StubHolder[][] arrayStubHolder = new StubHolder[arrayAdapter.length][];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayStubHolder[i] = convert(arrayAdapter[i]);
            
        return arrayStubHolder;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI[] convert( StubHolder[] stubHolder )
    {
        if( stubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarBI[0];
        
        com.quadetro.aris.cltech.common.core.solar.ISolarBI[] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarBI[stubHolder.length];
        for( int i=0; i<stubHolder.length; i++ )
            arrayAdapter[i] = convert(stubHolder[i]);

        return arrayAdapter;
    }


    public static com.quadetro.aris.cltech.common.core.solar.ISolarBI[][] convert( StubHolder[][] stubHolder )
    {
        if( stubHolder==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.ISolarBI[0][0];
        
        com.quadetro.aris.cltech.common.core.solar.ISolarBI[][] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.ISolarBI[stubHolder.length][];
        for( int i=0; i<stubHolder.length; i++ )
            arrayAdapter[i] = convert(stubHolder[i]);

        return arrayAdapter;
    }
}
