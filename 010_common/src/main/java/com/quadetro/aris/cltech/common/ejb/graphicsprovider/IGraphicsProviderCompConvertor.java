package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * class for converting IGraphicsProviderComp.
 */
public class IGraphicsProviderCompConvertor {

	/**
	 * Converts StubHolder object to IGraphicsProviderCompBI object.
	 */
	public static IGraphicsProviderCompBI convert( StubHolder stubHolder )
	{
		if( stubHolder == null )
			return null;
		// A convertor registered under the remote interface name takes precedence over the default
		// adapter. The same lookup is made in both directions.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor( IGraphicsProviderComp.class.getName() );
		if( userDefConvertor != null )
		{
			return (IGraphicsProviderCompBI)userDefConvertor.convert( stubHolder );
		}
		else
		{
			// The key and stub are wrapped in a new adapter on every call, so two conversions of
			// one holder give two distinct objects.
			return new IGraphicsProviderCompAdapter( stubHolder.getKey(), (IGraphicsProviderComp)stubHolder.getStub() );
		}
	}
	
	/**
	 * Converts IGraphicsProviderCompBI object to StubHolder object.
	 */
	public static StubHolder convert( IGraphicsProviderCompBI rBO )
	{
		if( rBO == null )
			return null;
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor( IGraphicsProviderComp.class.getName() );
		if( userDefConvertor != null )
		{
			return (StubHolder)userDefConvertor.convert( rBO );
		}
		else
		{
			// Without a registered convertor, rBO must be an AAdapter; any other implementation
			// fails here with a ClassCastException.
			AAdapter rAdapter = (AAdapter)rBO;
			return new StubHolder( rAdapter._getKey(), (IGraphicsProviderComp)rAdapter._getStub() );
		}
	}
	
	/**
	 * Converts array of StubHolder objects to an array of IGraphicsProviderCompBI objects.
	 */
	public static IGraphicsProviderCompBI[] convert( StubHolder[] stubHolders )
	{		
		// A null array gives an empty array, never null. A null element gives a null element.
		if( stubHolders == null )
			return new IGraphicsProviderCompBI[0];

		IGraphicsProviderCompBI[] result = new IGraphicsProviderCompBI[stubHolders.length];
		for( int i=0; i<stubHolders.length; i++ )
			result[i] = convert( stubHolders[i] );
		return result;
	}
	
	/**
	 * Converts array of IGraphicsProviderCompBI objects to an array of StubHolder objects.
	 */
	public static StubHolder[] convert( IGraphicsProviderCompBI[] rBOs )
	{		
		if( rBOs == null )
			return new StubHolder[0];

		StubHolder[] result = new StubHolder[rBOs.length];
		for( int i=0; i<rBOs.length; i++ )
			result[i] = convert( rBOs[i] );

		return result;
	}

	/**
	 * Converts two-dimensional array of StubHolder objects to a two-dimensional array of IGraphicsProviderCompBI objects.
	 */
	public static IGraphicsProviderCompBI[][] convert( StubHolder[][] stubHolders )
	{		
		if( stubHolders == null )
			return new IGraphicsProviderCompBI[0][];

		// Each row is converted by the one-dimensional convert, which never returns null, so a
		// null row becomes an empty row.
		IGraphicsProviderCompBI[][] result = new IGraphicsProviderCompBI[stubHolders.length][];
		for( int i=0; i<stubHolders.length; i++ )
			result[i] = convert( stubHolders[i] );

		return result;
	}
	
	/**
	 * Converts two-dimensional array of IGraphicsProviderCompBI objects to a two-dimensional array of StubHolder objects.
	 */
	public static StubHolder[][] convert( IGraphicsProviderCompBI[][] rBOs )
	{		
		if( rBOs == null )
			return new StubHolder[0][];

		StubHolder[][] result = new StubHolder[rBOs.length][];
		for( int i=0; i<rBOs.length; i++ )
			result[i] = convert( rBOs[i] );

		return result;
	}

}//class
