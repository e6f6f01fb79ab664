/*
 * Translates between the StubHolder form of an IErrorCommon remote stub and the IErrorCommonBI
 * object that client code works with, for single values and for one- and two-dimensional arrays.
 * Each scalar method first asks ARegistry for a convertor registered under IErrorCommon's class
 * name and hands the whole job to it when one exists. Otherwise it wraps the holder's key and stub
 * in a new IErrorCommonAdapter, or unwraps an adapter's key and stub into a new StubHolder. The
 * array methods loop over the scalar ones.
 */
package com.quadetro.aris.cltech.common.ejb.errorcommon;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

//==========================================================================
// Convertor for interface 'IErrorCommon'
//
public class IErrorCommonConvertor
{
	
  //========================================================================
  // Public convertor methods
	
	public static IErrorCommonBI
	convert(StubHolder value)
	{
		if (value == null)
			return null;

		// When a registered convertor is found, the default adapter wrapping below is skipped
		// entirely.
		IConvertor convertor = ARegistry.getUserDefConvertor(IErrorCommon.class.getName());
		if (convertor != null)
			return (IErrorCommonBI)convertor.convert(value);

		return new IErrorCommonAdapter(value.getKey(), (IErrorCommon)value.getStub());
	}

	public static StubHolder
	convert(IErrorCommonBI value)
	{
	    if (value == null)
		    return null;
        
		IConvertor convertor = ARegistry.getUserDefConvertor(IErrorCommon.class.getName());
		if (convertor != null)
			return (StubHolder)convertor.convert(value);

		// The value must be an AAdapter, such as one returned by convert(StubHolder), or this cast
		// throws ClassCastException.
		AAdapter adapter = (AAdapter)value;
		return new StubHolder(adapter._getKey(), (IErrorCommon)adapter._getStub());
	}

	public static StubHolder[]
	convert(IErrorCommonBI[] values)
	{
		// A null array yields an empty array rather than null, while null elements stay null: {a,
		// null} becomes {holder for a, null}.
		if (values == null)
			return new StubHolder[0];

		StubHolder[] result = new StubHolder[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static StubHolder[][]
	convert(IErrorCommonBI[][] values)
	{
		// Each row goes through the one-dimensional method, so a null row comes back as a
		// zero-length array, not null.
		if (values == null)
			return new StubHolder[0][];

		StubHolder[][] result = new StubHolder[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IErrorCommonBI[]
	convert(StubHolder[] values)
	{
		if (values == null)
			return new IErrorCommonBI[0];

		IErrorCommonBI[] result = new IErrorCommonBI[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IErrorCommonBI[][]
	convert(StubHolder[][] values)
	{
		if (values == null)
			return new IErrorCommonBI[0][];

		IErrorCommonBI[][] result = new IErrorCommonBI[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

}
