/*
 * Translates an admin-agent session between its wire form, a StubHolder carrying a key and an
 * ISession stub, and the ISessionBI view used by callers. Both single-object directions first ask
 * ARegistry for a user-defined convertor registered under ISession's class name, and hand the
 * whole job to it when one exists. Otherwise they build or take apart an ISessionAdapter. The
 * array overloads apply the single conversions element by element, one nesting level per overload.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISessionConvertor
{
	public static ISessionBI convert( StubHolder stubHolder )
	{
		// Null maps to null rather than to an adapter with no stub.
		if( stubHolder == null ) return null ;
		IConvertor entityConvertor = ARegistry.getUserDefConvertor( ISession.class.getName() ) ;
		if( entityConvertor != null ) return (ISessionBI) entityConvertor.convert( stubHolder ) ;
		return new ISessionAdapter( stubHolder.getKey(), (ISession) stubHolder.getStub() ) ;
	}
	
	public static StubHolder convert( ISessionBI bi )
	{
		if( bi == null ) return null ;
		IConvertor entityConvertor = ARegistry.getUserDefConvertor( ISession.class.getName() ) ;
		if( entityConvertor != null ) return (StubHolder) entityConvertor.convert( bi ) ;
		// With no registered convertor, the object must be an AAdapter, such as one built by the
		// method above, or this cast throws ClassCastException.
		AAdapter adapter = (AAdapter) bi ;
		return new StubHolder( adapter._getKey(), (ISession)adapter._getStub() ) ;
	}
	
	public static StubHolder[] convert( ISessionBI[] bis )
	{
		// A null array yields an empty array, not null, while null elements keep null; for example
		// [x, null] gives [holder, null].
		if( bis == null ) return new StubHolder[0] ;
		StubHolder[] stubHolders = new StubHolder[bis.length] ;
		for( int i = 0; i < bis.length; ++i ) stubHolders[i] = convert( bis[i] ) ;
		return stubHolders ;
	}
	
	public static StubHolder[][] convert( ISessionBI[][] bis )
	{
		// Each row is converted by the one-level overload, so a null row becomes an empty row, not
		// null.
		if( bis == null ) return new StubHolder[0][] ;
		StubHolder[][] stubHolders = new StubHolder[bis.length][] ;
		for( int i = 0; i < bis.length; ++i ) stubHolders[i] = convert( bis[i] ) ;
		return stubHolders ;
	}

	public static ISessionBI[] convert( StubHolder[] stubHolders )
	{
		if( stubHolders == null ) return new ISessionBI[0] ;
		ISessionBI[] bis = new ISessionBI[stubHolders.length] ;
		for( int i = 0; i < stubHolders.length; ++i ) bis[i] = convert( stubHolders[i] ) ;
		return bis ;
	}

	public static ISessionBI[][] convert( StubHolder[][] stubHolders )
	{
		if( stubHolders == null ) return new ISessionBI[0][] ;
		ISessionBI[][] bis = new ISessionBI[stubHolders.length][] ;
		for( int i = 0; i < stubHolders.length; ++i ) bis[i] = convert( stubHolders[i] ) ;
		return bis ;
	}
}
