/*
 * Copies ILockingComponentHolder boxes between this package's class and the same-named class in
 * core.locking, which is why the other side is always written fully qualified. Only the value
 * field is carried, through ILockingComponentConvertor. The user-defined convertor check therefore
 * happens there for the wrapped stub, and never for the holder itself. Arrays and two-dimensional
 * arrays loop over the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class ILockingComponentHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder convert(ILockingComponentHolder stub)
	{
		if (stub == null)
			return null;

		// A new holder is created even when stub.value is null, and that null passes through as a
		// null value.
		com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder res = new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder();

		res.value = ILockingComponentConvertor.convert(stub.value);

		return res;
	}


	static public ILockingComponentHolder convert(com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder bo)
	{
		if (bo == null)
			return null;

		ILockingComponentHolder res = new ILockingComponentHolder();

		res.value = ILockingComponentConvertor.convert(bo.value);

		return res;
	}


	static public com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[] convert(ILockingComponentHolder[] stubs)
	{
		// A null array gives an empty array, not null; null entries stay null.
		if (stubs == null)
			return new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[0];

		com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[] bos = new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[stubs.length];
		for (int i=0; i<stubs.length; i++)
			bos[i] = convert(stubs[i]);

		return bos;
	}


	static public com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[][] convert(ILockingComponentHolder[][] stubs)
	{
		if (stubs == null)
			return new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[0][];

		com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[][] bos = new com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[stubs.length][];
		for (int i=0; i<stubs.length; i++)
			bos[i] = convert(stubs[i]);

		return bos;
	}


	static public ILockingComponentHolder[] convert(com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[] bos)
	{
		// The reverse direction keeps the same rule: a null core array becomes an empty array of
		// this package's holders.
		if (bos == null)
			return new ILockingComponentHolder[0];

		ILockingComponentHolder[] stubs = new ILockingComponentHolder[bos.length];
		for (int i=0; i<bos.length; i++)
			stubs[i] = convert(bos[i]);

		return stubs;
	}


	static public ILockingComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.ILockingComponentHolder[][] bos)
	{
		if (bos == null)
			return new ILockingComponentHolder[0][];

		ILockingComponentHolder[][] stubs = new ILockingComponentHolder[bos.length][];
		for (int i=0; i<bos.length; i++)
			stubs[i] = convert(bos[i]);

		return stubs;
	}
}
