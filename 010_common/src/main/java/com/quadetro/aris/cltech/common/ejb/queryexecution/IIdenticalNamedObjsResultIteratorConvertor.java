/*
 * Converts between StubHolder, which holds a key and a remote stub, and
 * IIdenticalNamedObjsResultIteratorBI, for single values and one- and two-dimensional arrays. Both
 * single-value overloads first ask ARegistry for a convertor registered under the
 * IIdenticalNamedObjsResultIterator class name and hand the value to it when one is found.
 * Otherwise the key and stub are moved into a new IIdenticalNamedObjsResultIteratorAdapter or,
 * going back, into a new StubHolder. A round trip therefore keeps the same key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
* Converts between StubHolder and IIdenticalNamedObjsResultIteratorBI
*/
public class IIdenticalNamedObjsResultIteratorConvertor 
{
    // StubHolder -> IIdenticalNamedObjsResultIteratorBI
    public static IIdenticalNamedObjsResultIteratorBI convert( StubHolder sh )
    {
        if( sh == null )
            return null;
            
        // user-defined converter registered?
        IConvertor conv = ARegistry.getUserDefConvertor( IIdenticalNamedObjsResultIterator.class.getName() );
        if( conv != null )
            return (IIdenticalNamedObjsResultIteratorBI) conv.convert( sh );
            
        // sh.getStub() must be an IIdenticalNamedObjsResultIterator, or this cast throws
        // ClassCastException.
        return new IIdenticalNamedObjsResultIteratorAdapter( sh.getKey(), (IIdenticalNamedObjsResultIterator) sh.getStub() );
    }
    
    // IIdenticalNamedObjsResultIteratorBI -> StubHolder
    public static StubHolder convert( IIdenticalNamedObjsResultIteratorBI bi )
    {
        if( bi == null )
            return null;
            
        // user-defined converter registered?
        IConvertor conv = ARegistry.getUserDefConvertor( IIdenticalNamedObjsResultIterator.class.getName() );
        if( conv != null )
            return (StubHolder) conv.convert( bi );
            
        // Without a registered convertor, only AAdapter implementations can be converted; this
        // cast gives access to the key and stub they hold.
        AAdapter ia = (AAdapter) bi;
        
        return new StubHolder( ia._getKey(), (IIdenticalNamedObjsResultIterator) ia._getStub() );
    }
    
	public static StubHolder[] convert( IIdenticalNamedObjsResultIteratorBI[] bi )
	{
		// A null array returns an empty array, not null; null entries inside stay null because the
		// single-value overload returns null for them.
		if( bi == null )
			return new StubHolder[0];
			
		StubHolder[] sh = new StubHolder[bi.length];
		for( int i = 0; i < bi.length; i++ )
			sh[i] = IIdenticalNamedObjsResultIteratorConvertor.convert( bi[i] );
		
		return sh;
	}

	public static StubHolder[][] convert( IIdenticalNamedObjsResultIteratorBI[][] bi )
	{
		if( bi == null )
			return new StubHolder[0][];
			
		StubHolder[][] sh = new StubHolder[bi.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty
		// StubHolder array, e.g. {null, {a}} becomes {{}, {s}}.
		for( int i = 0; i < bi.length; i++ )
			sh[i] = IIdenticalNamedObjsResultIteratorConvertor.convert( bi[i] );
		
		return sh;
	}

	public static IIdenticalNamedObjsResultIteratorBI[] convert( StubHolder[] sh )
	{
		if( sh == null )
			return new IIdenticalNamedObjsResultIteratorBI[0];
			
		IIdenticalNamedObjsResultIteratorBI[] bi = new IIdenticalNamedObjsResultIteratorBI[sh.length];
		for( int i = 0; i < sh.length; i++ )
			bi[i] = IIdenticalNamedObjsResultIteratorConvertor.convert( sh[i] );
		
		return bi;
	}

	public static IIdenticalNamedObjsResultIteratorBI[][] convert( StubHolder[][] sh )
	{
		if( sh == null )
			return new IIdenticalNamedObjsResultIteratorBI[0][];
			
		IIdenticalNamedObjsResultIteratorBI[][] bi = new IIdenticalNamedObjsResultIteratorBI[sh.length][];
		for( int i = 0; i < sh.length; i++ )
			bi[i] = IIdenticalNamedObjsResultIteratorConvertor.convert( sh[i] );
		
		return bi;
	}

}
