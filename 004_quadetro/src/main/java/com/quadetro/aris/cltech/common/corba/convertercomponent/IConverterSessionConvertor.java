/*
 * Translates between IConverterSession references and IConverterSessionBI objects, singly or
 * across one- and two-dimensional arrays. A CORBA session is wrapped in a new
 * IConverterSessionAdapter. Going back, the BI object is treated as an AAdapter and its _getStub()
 * result is cast to IConverterSession. The array overloads keep the input length and pass each
 * slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConverterSessionConvertor
{
	public static IConverterSessionBI convert( IConverterSession session )
	{
		if( session == null )
		{
			return null;
		}
		return new IConverterSessionAdapter( session );
	}


	public static IConverterSession convert( IConverterSessionBI bi )
	{
		if( bi == null )
		{
			return null;
		}
		// An IConverterSessionBI that is not an AAdapter, or whose stub is not an
		// IConverterSession, causes a ClassCastException.
		return (IConverterSession) ((AAdapter) bi)._getStub();
	}


	public static IConverterSession[] convert( IConverterSessionBI[] bis )
	{
		if( bis == null )
		{
			return new IConverterSession[0];
		}
		IConverterSession[] sessions = new IConverterSession[bis.length];
		for( int i = 0; i < bis.length; i++ )
		{
			sessions[i] = convert( bis[i] );
		}
		return sessions;
	}


	public static IConverterSession[][] convert( IConverterSessionBI[][] bis )
	{
		if( bis == null )
		{
			return new IConverterSession[0][];
		}
		IConverterSession[][] sessions = new IConverterSession[bis.length][];
		// A null row becomes an empty row rather than null, since the one-dimensional overload
		// maps null to a zero-length array.
		for( int i = 0; i < bis.length; i++ )
		{
			sessions[i] = convert( bis[i] );
		}
		return sessions;
	}


	public static IConverterSessionBI[] convert( IConverterSession[] sessions )
	{
		if( sessions == null )
		{
			return new IConverterSessionBI[0];
		}
		IConverterSessionBI[] bis = new IConverterSessionBI[sessions.length];
		for( int i = 0; i < sessions.length; i++ )
		{
			bis[i] = convert( sessions[i] );
		}
		return bis;
	}


	public static IConverterSessionBI[][] convert( IConverterSession[][] sessions )
	{
		if( sessions == null )
		{
			return new IConverterSessionBI[0][];
		}
		IConverterSessionBI[][] bis = new IConverterSessionBI[sessions.length][];
		for( int i = 0; i < sessions.length; i++ )
		{
			bis[i] = convert( sessions[i] );
		}
		return bis;
	}
}
