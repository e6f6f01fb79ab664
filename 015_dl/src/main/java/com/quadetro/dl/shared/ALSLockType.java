/*
 * Lock kinds PD, UX and DX with int codes 0 to 2. The constructor stores each instance in a shared
 * three-slot table that from_int reads back.
 */
package com.quadetro.dl.shared;

/**
 * holds types of lock
 * 
 */

public final class ALSLockType
{
	private static ALSLockType[] values_ = new ALSLockType[3];

	private int value_;
	
	public static final int _PD = 0;
	public static final ALSLockType PD = new ALSLockType(_PD);
	public static final int _UX = 1;
	public static final ALSLockType UX = new ALSLockType(_UX);
	public static final int _DX = 2;
	public static final ALSLockType DX = new ALSLockType(_DX);


	/**
	 * The instance is stored by its code, so a code outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException, and reusing a code replaces the earlier entry.
	 */
	public ALSLockType(int value)
	{
		values_[value] = this;
		value_ = value;
	}

	public int value()
	{
		return value_;
	}

	public static ALSLockType from_int(int value)
	{
		return values_[value];
	}
}
