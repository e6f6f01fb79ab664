/*
 * Converts between a remote component carried in a StubHolder and the client-side
 * IArisComponentBI, and between one- and two-dimensional arrays of either. A convertor registered
 * in ARegistry under IArisComponent's class name overrides both directions. By default a stub is
 * wrapped in a new IArisComponentAdapter and later unwrapped from it.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IArisComponentConvertor
{
	public static IArisComponentBI convert(StubHolder holder)
	{
		if (holder == null)
			return null;

		IConvertor c = ARegistry.getUserDefConvertor(IArisComponent.class.getName());
		if (c != null)
			return (IArisComponentBI)c.convert(holder);

			// Each call makes a new adapter, so converting the same holder twice gives two
			// distinct objects sharing one key and one stub.
			return new IArisComponentAdapter(holder.getKey(), (IArisComponent)holder.getStub());
	}

	public static StubHolder convert(IArisComponentBI obj)
	{
		if (obj == null)
			return null;

		IConvertor c = ARegistry.getUserDefConvertor(IArisComponent.class.getName());
		if (c != null)
			return (StubHolder)c.convert(obj);

		// The default path needs obj to be an AAdapter, such as one built above; other
		// implementations fail this cast.
		AAdapter a = (AAdapter)obj;
		return new StubHolder(a._getKey(), (IArisComponent)a._getStub());
	}

	public static StubHolder[] convert(IArisComponentBI[] obj)
	{
		// A null array gives an empty array, not null.
		if (obj == null)
			return new StubHolder[0];

		StubHolder[] rc = new StubHolder[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static StubHolder[][] convert(IArisComponentBI[][] obj)
	{
		if (obj == null)
			return new StubHolder[0][];

		StubHolder[][] rc = new StubHolder[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static IArisComponentBI[] convert(StubHolder[] obj)
	{
		if (obj == null)
			return new IArisComponentBI[0];

		IArisComponentBI[] rc = new IArisComponentBI[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static IArisComponentBI[][] convert(StubHolder[][] obj)
	{
		if (obj == null)
			return new IArisComponentBI[0][];

		IArisComponentBI[][] rc = new IArisComponentBI[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}
}
