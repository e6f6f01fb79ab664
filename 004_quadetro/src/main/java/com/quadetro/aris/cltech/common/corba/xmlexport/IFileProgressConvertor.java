/*
 * Converts between the CORBA IFileProgress stub and the core IFileProgressBI, singly and in one-
 * and two-dimensional arrays. Single values map null to null. A null array becomes an empty array,
 * never null. In two-dimensional arrays, a null row becomes an empty row through the
 * one-dimensional overload: {null, {s}} turns into {{}, {adapter(s)}}.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IFileProgressConvertor {
	/**
	 * Creates a new IFileProgressAdapter on each call, so converting the same stub twice gives two
	 * distinct adapters.
	 */
	public static IFileProgressBI convert( IFileProgress stub ) {
		return	( stub == null )
					? null
					: new IFileProgressAdapter( stub );
	}

	/**
	 * Requires bi to be an AAdapter and returns the stub it holds. Any other IFileProgressBI
	 * implementation causes a ClassCastException.
	 */
	public static IFileProgress convert( IFileProgressBI bi ) {
		return ( bi == null )
					? null
					: ( IFileProgress )( ( AAdapter ) bi )._getStub();
	}

	public static IFileProgress[] convert( IFileProgressBI[] bis ) {
		if ( bis == null )
			return new IFileProgress[ 0 ];
		IFileProgress[] stubs = new IFileProgress[ bis.length ];
		for ( int i = 0; i < bis.length; i++ )
			stubs[ i ] = convert( bis[ i ] );
		return stubs;
	}

	public static IFileProgress[][] convert( IFileProgressBI[][] bis ) {
		if ( bis == null )
			return new IFileProgress[ 0 ][];
		IFileProgress[][] stubs = new IFileProgress[ bis.length ][];
		for ( int i = 0; i < bis.length; i++ )
			stubs[ i ] = convert( bis[ i ] );
		return stubs;
	}

	public static IFileProgressBI[] convert( IFileProgress[] stubs ) {
		if ( stubs == null )
			return new IFileProgressBI[ 0 ];
		IFileProgressBI[] bis = new IFileProgressBI[ stubs.length ];
		for ( int i = 0; i < stubs.length; i++ )
			bis[ i ] = convert( stubs[ i ] );
		return bis;
	}

	public static IFileProgressBI[][] convert( IFileProgress[][] stubs ) {
		if ( stubs == null )
			return new IFileProgressBI[ 0 ][];
		IFileProgressBI[][] bis = new IFileProgressBI[ stubs.length ][];
		for ( int i = 0; i < stubs.length; i++ )
			bis[ i ] = convert( stubs[ i ] );
		return bis;
	}

}
