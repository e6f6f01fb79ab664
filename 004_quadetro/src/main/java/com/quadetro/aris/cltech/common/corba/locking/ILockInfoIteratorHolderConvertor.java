/*
 * Copies values between CORBA ILockInfoIteratorHolder objects and the core-layer holders of the
 * same name, converting the held reference through ILockInfoIteratorConvertor. Every call creates
 * new holder objects, so a value set later in one holder does not appear in the other; after a
 * call fills an out parameter, convert again to read it. The array forms map each element with the
 * single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class ILockInfoIteratorHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder convert(ILockInfoIteratorHolder stubHolder)
	{
		// A null holder maps to null, while a holder with a null value maps to a new holder whose
		// value is null.
		if (stubHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder holder = 
			new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder();
		
		// A non-null stub is wrapped in a new ILockInfoIteratorAdapter here.
		holder.value = ILockInfoIteratorConvertor.convert(stubHolder.value);
		
		return holder;
	}

	public static ILockInfoIteratorHolder convert(com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder holder) 
	{
		if (holder == null)
			return null;

		ILockInfoIteratorHolder stubHolder = new ILockInfoIteratorHolder();
		// In this direction the stub is taken back out of the adapter through its AAdapter base.
		stubHolder.value = ILockInfoIteratorConvertor.convert(holder.value);
		
		return stubHolder;
	}

	public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[] convert(ILockInfoIteratorHolder[] stubHolder) 
	{
		// Null arrays give empty arrays, and null elements inside stay null.
		if (stubHolder == null)
			return new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[0];
		
		com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[] holder = 
			new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[stubHolder.length];
		for (int i = 0; i < stubHolder.length; i++) {
			holder[i] = convert(stubHolder[i]);
		}
		
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[][] convert(ILockInfoIteratorHolder[][] stubHolder) 
	{
		// Two-dimensional arrays reuse the one-dimensional method for each row, so a null row
		// becomes an empty row.
		if (stubHolder == null)
			return new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[0][];
		com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[][] holder = 
			new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[stubHolder.length][];
		for (int i = 0; i < stubHolder.length; i++) {
			holder[i] = convert(stubHolder[i]);
		}
		return holder;
	}

	public static ILockInfoIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[] holder) 
	{
		if (holder == null)
			return new ILockInfoIteratorHolder[0];
		ILockInfoIteratorHolder[] stubHolder = new ILockInfoIteratorHolder[holder.length];
		for (int i = 0; i < holder.length; i++) {
			stubHolder[i] = convert(holder[i]);
		}
		return stubHolder;
	}

	public static ILockInfoIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[][] holder) 
	{
		if (holder == null)
			return new ILockInfoIteratorHolder[0][];
		ILockInfoIteratorHolder[][] stubHolder = new ILockInfoIteratorHolder[holder.length][];
		for (int i = 0; i < holder.length; i++) {
			stubHolder[i] = convert(holder[i]);
		}
		return stubHolder;
	}
}
