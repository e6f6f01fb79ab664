/*
 * Converts namelist holders between the CORBA and core webexplorer packages, both ways, singly and
 * as one- and two-level arrays. The single-holder forms create a fresh holder and pass its
 * VNameData array through VNameDataConvertor; the array forms walk each level and call the
 * overload below. A null holder converts to null, but a null array converts to an empty array of
 * the target type.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * Generated from IDL alias "namelist".
 */
public class namelistHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder convert(namelistHolder corba)
	{
		if (corba == null)
		{
			return null;
		}

		// The held array is handed to VNameDataConvertor, whose result becomes the new holder's
		// value.
		com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder entity = new com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder();
		entity.value = VNameDataConvertor.convert(corba.value);
		return entity;
	}

	public static namelistHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder entity)
	{
		if (entity == null)
		{
			return null;
		}

		namelistHolder corba = new namelistHolder();
		corba.value = VNameDataConvertor.convert(entity.value);
		return corba;
	}

	/**
	 * Result has the input's length; each slot holds the single-holder result, so null slots stay
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[] convert(namelistHolder[] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[] entity = new com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[corba.length];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = namelistHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	/**
	 * Rows go through the one-level overload, so for {null, {h}} the output is {{}, {h'}}, where
	 * the null row becomes zero-length.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[][] convert(namelistHolder[][] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[][] entity = new com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[corba.length][];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = namelistHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	public static namelistHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[] entity)
	{
		if (entity == null)
		{
			return new namelistHolder[0];
		}

		namelistHolder[] corba = new namelistHolder[entity.length];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = namelistHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

	/**
	 * Same row walk toward the CORBA side; a null outer array gives a length-zero array, not null.
	 */
	public static namelistHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.namelistHolder[][] entity)
	{
		if (entity == null)
		{
			return new namelistHolder[0][];
		}

		namelistHolder[][] corba = new namelistHolder[entity.length][];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = namelistHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

}
