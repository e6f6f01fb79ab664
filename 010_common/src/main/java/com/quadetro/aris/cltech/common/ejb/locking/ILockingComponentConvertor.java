/*
 * Converts locking-component references between the StubHolder form and the ILockingComponentBI
 * form, in both directions, for single values, arrays and two-dimensional arrays. Each
 * single-value call first asks ARegistry.getUserDefConvertor for a convertor keyed by
 * ILockingComponent's class name. When one comes back, it does the whole conversion; otherwise the
 * method wraps or unwraps the key and stub itself. The array overloads loop over the single-value
 * ones, so the lookup runs again for every element.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ILockingComponentConvertor
{
	static public ILockingComponentBI convert(StubHolder stub)
	{
		if (stub == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(ILockingComponent.class.getName());		
		if (conv != null)
			return (ILockingComponentBI)conv.convert(stub);

		// With no override, the key and the stub (cast to ILockingComponent) go into a new
		// ILockingComponentAdapter.
		return new ILockingComponentAdapter(stub.getKey(), (ILockingComponent)stub.getStub());
	}


	static public StubHolder convert(ILockingComponentBI bo)
	{
		if (bo == null)
			return null;

		IConvertor conv = ARegistry.getUserDefConvertor(ILockingComponent.class.getName());
		if (conv != null)
			return (StubHolder)conv.convert(bo);

		// With no override, the business object must be an AAdapter or this cast throws
		// ClassCastException; its key and stub are copied into a new StubHolder.
		AAdapter ad = (AAdapter)bo;
		return new StubHolder(ad._getKey(), (ILockingComponent)ad._getStub());
	}


	static public StubHolder[] convert(ILockingComponentBI[] bos)
	{
		// A null array yields an empty array rather than null, while null elements inside a
		// non-null array map to null.
		if (bos == null)
			return new StubHolder[0];

		StubHolder[] stubs = new StubHolder[bos.length];
		for (int i=0; i<bos.length; i++)
			stubs[i] = convert(bos[i]);

		return stubs;
	}


	static public StubHolder[][] convert(ILockingComponentBI[][] bos)
	{
		if (bos == null)
			return new StubHolder[0][];

		StubHolder[][] stubs = new StubHolder[bos.length][];
		for (int i=0; i<bos.length; i++)
			stubs[i] = convert(bos[i]);

		return stubs;
	}


	static public ILockingComponentBI[] convert(StubHolder[] stubs)
	{
		if (stubs == null)
			return new ILockingComponentBI[0];

		ILockingComponentBI[] bos = new ILockingComponentBI[stubs.length];
		for (int i=0; i<stubs.length; i++)
			bos[i] = convert(stubs[i]);

		return bos;
	}


	static public ILockingComponentBI[][] convert(StubHolder[][] stubs)
	{
		if (stubs == null)
			return new ILockingComponentBI[0][];

		ILockingComponentBI[][] bos = new ILockingComponentBI[stubs.length][];
		for (int i=0; i<stubs.length; i++)
			bos[i] = convert(stubs[i]);

		return bos;
	}
}
