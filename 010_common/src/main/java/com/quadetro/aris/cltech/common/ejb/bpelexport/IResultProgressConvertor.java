package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IResultProgressConvertor
{
	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI convert( StubHolder stubHolder )
	{
		if( stubHolder == null ) return null ;
		IConvertor entityConvertor = ARegistry.getUserDefConvertor( IResultProgress.class.getName() ) ;
		if( entityConvertor != null ) return (com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI) entityConvertor.convert( stubHolder ) ;
		return new IResultProgressAdapter( stubHolder.getKey(), (IResultProgress) stubHolder.getStub() ) ;
	}
	
	public static StubHolder convert( com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI bi )
	{
		if( bi == null ) return null ;
		IConvertor entityConvertor = ARegistry.getUserDefConvertor( IResultProgress.class.getName() ) ;
		if( entityConvertor != null ) return (StubHolder) entityConvertor.convert( bi ) ;
		AAdapter adapter = (AAdapter) bi ;
		return new StubHolder( adapter._getKey(), (IResultProgress)adapter._getStub() ) ;
	}
	
	public static StubHolder[] convert( com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[] bis )
	{
		if( bis == null ) return new StubHolder[0] ;
		StubHolder[] stubHolders = new StubHolder[bis.length] ;
		for( int i = 0; i < bis.length; ++i ) stubHolders[i] = convert( bis[i] ) ;
		return stubHolders ;
	}
	
	public static StubHolder[][] convert( com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[][] bis )
	{
		if( bis == null ) return new StubHolder[0][] ;
		StubHolder[][] stubHolders = new StubHolder[bis.length][] ;
		for( int i = 0; i < bis.length; ++i ) stubHolders[i] = convert( bis[i] ) ;
		return stubHolders ;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[] convert( StubHolder[] stubHolders )
	{
		if( stubHolders == null ) return new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[0] ;
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[] bis = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[stubHolders.length] ;
		for( int i = 0; i < stubHolders.length; ++i ) bis[i] = convert( stubHolders[i] ) ;
		return bis ;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[][] convert( StubHolder[][] stubHolders )
	{
		if( stubHolders == null ) return new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[0][] ;
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[][] bis = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[stubHolders.length][] ;
		for( int i = 0; i < stubHolders.length; ++i ) bis[i] = convert( stubHolders[i] ) ;
		return bis ;
	}
}
