/*
 * Maps WNameCollisionException holders between the CORBA package and the core webexplorer package,
 * in both directions, for single holders, arrays and two-level arrays. Each array overload loops
 * and calls the overload one level down, ending at the single-holder form, which moves the held
 * value through WNameCollisionExceptionConvertor. A null single holder maps to null, but a null
 * array maps to an empty array, so the array forms never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * Generated from IDL exception "WNameCollisionException".
 */
public class WNameCollisionExceptionHolderConvertor
{

	/**
	 * Returns a new core holder whose value is whatever WNameCollisionExceptionConvertor makes of
	 * the CORBA value.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder convert(WNameCollisionExceptionHolder corba)
	{
		if (corba == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder entity = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder();
		entity.value = WNameCollisionExceptionConvertor.convert(corba.value);
		return entity;
	}

	/**
	 * Mirror of the method above: a new CORBA holder built from the core holder's value, or null
	 * for null input.
	 */
	public static WNameCollisionExceptionHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder entity)
	{
		if (entity == null)
		{
			return null;
		}

		WNameCollisionExceptionHolder corba = new WNameCollisionExceptionHolder();
		corba.value = WNameCollisionExceptionConvertor.convert(entity.value);
		return corba;
	}

	/**
	 * Keeps the input length, and each slot gets the single-holder result, so a null slot stays
	 * null; a null array becomes a length-zero array.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[] convert(WNameCollisionExceptionHolder[] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[] entity = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[corba.length];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = WNameCollisionExceptionHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	/**
	 * corba[i] is an array here, so overload resolution picks the one-level form; for input {null,
	 * {h}} the result is {{}, {h'}}, with the null row turned into an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[][] convert(WNameCollisionExceptionHolder[][] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[][] entity = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[corba.length][];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = WNameCollisionExceptionHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	public static WNameCollisionExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[] entity)
	{
		if (entity == null)
		{
			return new WNameCollisionExceptionHolder[0];
		}

		WNameCollisionExceptionHolder[] corba = new WNameCollisionExceptionHolder[entity.length];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = WNameCollisionExceptionHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

	/**
	 * Same row-by-row walk in the other direction, so a null inner row again comes back as a
	 * zero-length row rather than null.
	 */
	public static WNameCollisionExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionExceptionHolder[][] entity)
	{
		if (entity == null)
		{
			return new WNameCollisionExceptionHolder[0][];
		}

		WNameCollisionExceptionHolder[][] corba = new WNameCollisionExceptionHolder[entity.length][];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = WNameCollisionExceptionHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

}
