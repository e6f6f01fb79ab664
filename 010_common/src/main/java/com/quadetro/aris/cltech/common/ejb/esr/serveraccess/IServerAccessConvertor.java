/*
 * Converts between the StubHolder form of an IServerAccess stub and the IServerAccessBI that
 * clients call, for single values and for one- and two-dimensional arrays. The scalar methods
 * defer to a convertor from ARegistry when one is registered under IServerAccess's class name.
 * Otherwise they build an IServerAccessAdapter from the holder's key and stub, or copy an
 * adapter's key and stub into a new StubHolder. The array methods apply the scalar ones element by
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

//==========================================================================
// Convertor for interface 'IServerAccess'
//
public class IServerAccessConvertor
{

	//  Public convertor methods
	public static IServerAccessBI
	convert(StubHolder value)
	{
	    if (value == null)
		    return null;

		// A non-null result here replaces the default adapter construction below.
		IConvertor convertor = ARegistry.getUserDefConvertor(IServerAccess.class.getName());
		if (convertor != null)
			return (IServerAccessBI)convertor.convert(value);

		return new IServerAccessAdapter(value.getKey(), (IServerAccess)value.getStub());
	}

	public static StubHolder
	convert(IServerAccessBI value)
	{
	    if (value == null)
		    return null;
        
		IConvertor convertor = ARegistry.getUserDefConvertor(IServerAccess.class.getName());
		if (convertor != null)
			return (StubHolder)convertor.convert(value);

		// The value must be an AAdapter, as IServerAccessAdapter is, or this cast throws
		// ClassCastException.
		AAdapter adapter = (AAdapter)value;
		return new StubHolder(adapter._getKey(), (IServerAccess)adapter._getStub());
	}

	public static StubHolder[]
	convert(IServerAccessBI[] values)
	{
		// A null array gives an empty array; null elements map to null, so {a, null} becomes
		// {holder for a, null}.
		if (values == null)
			return new StubHolder[0];

		StubHolder[] result = new StubHolder[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static StubHolder[][]
	convert(IServerAccessBI[][] values)
	{
		if (values == null)
			return new StubHolder[0][];

		StubHolder[][] result = new StubHolder[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IServerAccessBI[]
	convert(StubHolder[] values)
	{
		if (values == null)
			return new IServerAccessBI[0];

		IServerAccessBI[] result = new IServerAccessBI[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IServerAccessBI[][]
	convert(StubHolder[][] values)
	{
		// Each row uses the one-dimensional method, so a null row turns into a zero-length array
		// rather than null.
		if (values == null)
			return new IServerAccessBI[0][];

		IServerAccessBI[][] result = new IServerAccessBI[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

}
