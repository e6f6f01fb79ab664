/*
 * Converts stringlist holders between the CORBA and core webexplorer packages, both ways, singly
 * and as one- and two-level arrays. Unlike holders of structured elements, the single-holder forms
 * copy the String array reference as it is, so the source and result holders share one array. The
 * array forms walk each level and call the overload below; null holders give null, null arrays
 * give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * Generated from IDL alias "stringlist".
 */
public class stringlistHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder convert(stringlistHolder corba)
	{
		if (corba == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder entity = new com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder();
		// Reference assignment: writing into entity.value[i] later also changes corba.value[i].
		entity.value = corba.value;
		return entity;
	}

	public static stringlistHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder entity)
	{
		if (entity == null)
		{
			return null;
		}

		stringlistHolder corba = new stringlistHolder();
		corba.value = entity.value;
		return corba;
	}

	/**
	 * Keeps the input length; null slots remain null, and a null array becomes length zero.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[] convert(stringlistHolder[] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[] entity = new com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[corba.length];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = stringlistHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	/**
	 * Each row goes through the one-level overload, so for {null, {h}} the result is {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[][] convert(stringlistHolder[][] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[][] entity = new com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[corba.length][];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = stringlistHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	public static stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[] entity)
	{
		if (entity == null)
		{
			return new stringlistHolder[0];
		}

		stringlistHolder[] corba = new stringlistHolder[entity.length];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = stringlistHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

	/**
	 * Row walk toward the CORBA side; null inner rows come back as zero-length rows.
	 */
	public static stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.stringlistHolder[][] entity)
	{
		if (entity == null)
		{
			return new stringlistHolder[0][];
		}

		stringlistHolder[][] corba = new stringlistHolder[entity.length][];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = stringlistHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

}
