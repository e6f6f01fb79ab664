/*
 * Converts between IBOFreezer stubs wrapped in StubHolder and core IBOFreezerBI objects, singly or
 * in one- and two-dimensional arrays. A user-defined convertor registered in ARegistry under the
 * IBOFreezer class name replaces the default in both directions. Without one, the default wraps
 * the stub in an IBOFreezerAdapter or unwraps it again.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOFreezerConvertor
{
	public static IBOFreezerBI convert(StubHolder data)
	{
		if (data == null)
			return null;
		IConvertor c = ARegistry.getUserDefConvertor(IBOFreezer.class.getName());
		if (c != null)
			return (IBOFreezerBI)c.convert(data);
		return new IBOFreezerAdapter(data.getKey(), (IBOFreezer)data.getStub());
	}

	public static StubHolder convert(IBOFreezerBI data)
	{
		if (data == null)
			return null;
		IConvertor c = ARegistry.getUserDefConvertor(IBOFreezer.class.getName());
		if (c != null)
			return (StubHolder)c.convert(data);
		// Without a registered convertor the object must be an AAdapter, or this cast throws
		// ClassCastException. Its key and stub are wrapped again as they are.
		AAdapter a = (AAdapter)data;
		return new StubHolder(a._getKey(), (IBOFreezer)a._getStub());
	}

	public static StubHolder[] convert(IBOFreezerBI[] data)
	{
		// A null array gives an empty array, while null elements stay null because the single-item
		// convert returns null for them.
		if (data == null)
			return new StubHolder[0];
		StubHolder result[] = new StubHolder[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static StubHolder[][] convert(IBOFreezerBI[][] data)
	{
		// Rows are converted by the one-dimensional overload, so a null row becomes an empty
		// array: {null, {h}} gives {{}, {adapter for h}}.
		if (data == null)
			return new StubHolder[0][];
		StubHolder result[][] = new StubHolder[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static IBOFreezerBI[] convert(StubHolder[] data)
	{
		if (data == null)
			return new IBOFreezerBI[0];
		IBOFreezerBI result[] = new IBOFreezerBI[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static IBOFreezerBI[][] convert(StubHolder[][] data)
	{
		if (data == null)
			return new IBOFreezerBI[0][];
		IBOFreezerBI result[][] = new IBOFreezerBI[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}
}
