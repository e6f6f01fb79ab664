/*
 * Converts between StubHolder, which carries a key and a remote stub, and IExtResultIteratorBI,
 * for single values and one- and two-dimensional arrays. A convertor registered with ARegistry
 * under the IExtResultIterator class name takes over both directions. Otherwise a StubHolder
 * becomes an IExtResultIteratorAdapter, and an adapter becomes a new StubHolder with the same key
 * and stub. The array overloads loop and call the single-value or one-dimensional overload for
 * each element.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
* Converts between StubHolder and IExtResultIteratorBI
*/
public class IExtResultIteratorConvertor 
{
    // StubHolder -> IExtResultIteratorBI
    public static IExtResultIteratorBI convert( StubHolder sh )
    {
        if( sh == null )
            return null;
            
        // user-defined converter registered?
        IConvertor conv = ARegistry.getUserDefConvertor( IExtResultIterator.class.getName() );
        if( conv != null )
            return (IExtResultIteratorBI) conv.convert( sh );
            
        return new IExtResultIteratorAdapter( sh.getKey(), (IExtResultIterator) sh.getStub() );
    }
    
    // IExtResultIteratorBI -> StubHolder
    public static StubHolder convert( IExtResultIteratorBI bi )
    {
        if( bi == null )
            return null;
            
        // user-defined converter registered?
        IConvertor conv = ARegistry.getUserDefConvertor( IExtResultIterator.class.getName() );
        if( conv != null )
            return (StubHolder) conv.convert( bi );
            
        // Without a registered convertor, bi must be an AAdapter, such as one made by the method
        // above; any other implementation fails this cast with ClassCastException.
        AAdapter ia = (AAdapter) bi;
        
        return new StubHolder( ia._getKey(), (IExtResultIterator) ia._getStub() );
    }
    
	public static StubHolder[] convert( IExtResultIteratorBI[] bi )
	{
		if( bi == null )
			return new StubHolder[0];
			
		StubHolder[] sh = new StubHolder[bi.length];
		for( int i = 0; i < bi.length; i++ )
			sh[i] = IExtResultIteratorConvertor.convert( bi[i] );
		
		return sh;
	}

	public static StubHolder[][] convert( IExtResultIteratorBI[][] bi )
	{
		// A null array yields an empty one while null elements stay null, and a null row in a
		// two-dimensional array becomes an empty row through the one-dimensional overload.
		if( bi == null )
			return new StubHolder[0][];
			
		StubHolder[][] sh = new StubHolder[bi.length][];
		for( int i = 0; i < bi.length; i++ )
			sh[i] = IExtResultIteratorConvertor.convert( bi[i] );
		
		return sh;
	}

	public static IExtResultIteratorBI[] convert( StubHolder[] sh )
	{
		if( sh == null )
			return new IExtResultIteratorBI[0];
			
		IExtResultIteratorBI[] bi = new IExtResultIteratorBI[sh.length];
		for( int i = 0; i < sh.length; i++ )
			bi[i] = IExtResultIteratorConvertor.convert( sh[i] );
		
		return bi;
	}

	public static IExtResultIteratorBI[][] convert( StubHolder[][] sh )
	{
		if( sh == null )
			return new IExtResultIteratorBI[0][];
			
		IExtResultIteratorBI[][] bi = new IExtResultIteratorBI[sh.length][];
		for( int i = 0; i < sh.length; i++ )
			bi[i] = IExtResultIteratorConvertor.convert( sh[i] );
		
		return bi;
	}

}
