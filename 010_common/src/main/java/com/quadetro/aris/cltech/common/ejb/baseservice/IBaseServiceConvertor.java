/*
 * Maps between StubHolder, which carries a remote IBaseService reference with its key, and the
 * client-side IBaseServiceBI. A convertor registered in ARegistry under the IBaseService class
 * name takes over both directions. Without one, a StubHolder becomes a new IBaseServiceAdapter,
 * and an adapter is taken apart back into a StubHolder. Array overloads keep the length and
 * delegate to the single-element overloads.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBaseServiceConvertor
{
	public static IBaseServiceBI convert( StubHolder holder )
	{
		if (holder == null)
			return null;
		IConvertor userDef = ARegistry.getUserDefConvertor( IBaseService.class.getName() );
		if (userDef != null)
			return (IBaseServiceBI)userDef.convert( holder );
		return new IBaseServiceAdapter( holder.getKey(), (IBaseService)holder.getStub() );
	}
	public static StubHolder convert( IBaseServiceBI bi )
	{
		if (bi == null)
			return null;
		IConvertor userDef = ARegistry.getUserDefConvertor( IBaseService.class.getName() );
		if (userDef != null)
			return (StubHolder)userDef.convert( bi );
		// Without a user-defined convertor, bi must extend AAdapter, as IBaseServiceAdapter does;
		// any other implementation fails this cast with ClassCastException.
		AAdapter stubAdapter = (AAdapter)bi;
		return new StubHolder( stubAdapter._getKey(), (IBaseService)stubAdapter._getStub() );
	}
	public static StubHolder[] convert( IBaseServiceBI[] bi )
	{
		// Null arrays give empty arrays; null elements stay null, and in the two-dimensional
		// overloads null rows become empty rows.
		if (bi == null)
			return new StubHolder[0];
		StubHolder[] holder = new StubHolder[bi.length];
		for (int i = 0; i < bi.length; i++)
			holder[i] = convert(bi[i]);
		return holder;
	}
	public static StubHolder[][] convert( IBaseServiceBI[][] bi )
	{
		if (bi == null)
			return new StubHolder[0][];
		StubHolder[][] holder = new StubHolder[bi.length][];
		for (int i = 0; i < bi.length; i++)
			holder[i] = convert( bi[i] );
		return holder;
	}
	public static IBaseServiceBI[] convert( StubHolder[] holder )
	{
		if (holder == null)
			return new IBaseServiceBI[0];
		IBaseServiceBI[] bi = new IBaseServiceBI[holder.length];
		for (int i = 0; i < holder.length; i++)
			bi[i] = convert(holder[i]);
		return bi;
	}
	public static IBaseServiceBI[][] convert( StubHolder[][] holder )
	{
		if (holder == null)
			return new IBaseServiceBI[0][];
		IBaseServiceBI[][] bi = new IBaseServiceBI[holder.length][];
		for (int i = 0; i < holder.length; i++)
			bi[i] = convert( holder[i] );
		return bi;
	}
}
