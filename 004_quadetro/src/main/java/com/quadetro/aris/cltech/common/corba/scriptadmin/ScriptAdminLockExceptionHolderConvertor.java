/*
 * Converts ScriptAdminLockExceptionHolder objects between this corba package and the class of the
 * same name in the core.scriptadmin package, in both directions, for single holders, arrays and
 * two-dimensional arrays. Each single conversion builds a new holder and passes the held exception
 * through ScriptAdminLockExceptionConvertor. The array overloads call the single overload element
 * by element, and the two-dimensional overloads call the array overload for each row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class ScriptAdminLockExceptionHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder convert(ScriptAdminLockExceptionHolder value)
	{
		// A null holder maps to null, unlike the array overloads below.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. ScriptAdminLockExceptionHolder();

		// Only the held value is carried across; the holder itself is a fresh object.
		newValue.value = ScriptAdminLockExceptionConvertor.convert(value.value);

		return newValue;
	}

	public static ScriptAdminLockExceptionHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder value)
	{
		if (value == null)
			return null;

		ScriptAdminLockExceptionHolder newValue = new ScriptAdminLockExceptionHolder();

		newValue.value = ScriptAdminLockExceptionConvertor.convert(value.value);

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder[] convert(ScriptAdminLockExceptionHolder[] value)
	{
		// A null array becomes a zero-length array, so the array overloads never return null; null
		// elements still become null entries.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin. ScriptAdminLockExceptionHolder[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder[] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. ScriptAdminLockExceptionHolder[value.length];

		// The output has the same length and element order as the input.
		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder[][] convert(ScriptAdminLockExceptionHolder[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin. ScriptAdminLockExceptionHolder[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder[][] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. ScriptAdminLockExceptionHolder[value.length][];

		// A null row becomes an empty row through the one-dimensional overload, so {null, {h}}
		// converts to {{}, {h'}}.
		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static ScriptAdminLockExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder[] value)
	{
		if (value == null)
			return new ScriptAdminLockExceptionHolder[0];

		ScriptAdminLockExceptionHolder[] newValue = new ScriptAdminLockExceptionHolder[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static ScriptAdminLockExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockExceptionHolder[][] value)
	{
		if (value == null)
			return new ScriptAdminLockExceptionHolder[0][];

		ScriptAdminLockExceptionHolder[][] newValue = new ScriptAdminLockExceptionHolder[value.length][];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

}
