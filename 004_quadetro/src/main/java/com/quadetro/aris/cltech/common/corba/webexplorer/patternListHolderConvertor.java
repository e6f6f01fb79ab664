/*
 * Translates patternList holders between the CORBA and core webexplorer packages in both
 * directions, for one holder, a holder array or an array of holder arrays. The array forms recurse
 * level by level down to the single-holder form, which builds a new holder and converts its
 * VPattern array through VPatternConvertor. Null holders become null, whereas null arrays at
 * either level become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * Generated from IDL alias "patternList".
 */
public class patternListHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder convert(patternListHolder corba)
	{
		if (corba == null)
		{
			return null;
		}

		// Always a new holder; its value is the array VPatternConvertor returns for the CORBA
		// value.
		com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder entity = new com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder();
		entity.value = VPatternConvertor.convert(corba.value);
		return entity;
	}

	public static patternListHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder entity)
	{
		if (entity == null)
		{
			return null;
		}

		patternListHolder corba = new patternListHolder();
		corba.value = VPatternConvertor.convert(entity.value);
		return corba;
	}

	/**
	 * Output length equals input length; a null element maps to null through the single-holder
	 * convert, and a null array yields a length-zero array.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[] convert(patternListHolder[] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[] entity = new com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[corba.length];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = patternListHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	/**
	 * Because each corba[i] is an array, the one-level overload runs per row; {{a}, null} becomes
	 * {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[][] convert(patternListHolder[][] corba)
	{
		if (corba == null)
		{
			return new com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[][] entity = new com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[corba.length][];
		for (int i = 0; i < corba.length; i++)
		{
			entity[i] = patternListHolderConvertor.convert(corba[i]);
		}

		return entity;
	}

	public static patternListHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[] entity)
	{
		if (entity == null)
		{
			return new patternListHolder[0];
		}

		patternListHolder[] corba = new patternListHolder[entity.length];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = patternListHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

	/**
	 * Row-wise conversion toward the CORBA side, with null rows again replaced by zero-length
	 * arrays.
	 */
	public static patternListHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.patternListHolder[][] entity)
	{
		if (entity == null)
		{
			return new patternListHolder[0][];
		}

		patternListHolder[][] corba = new patternListHolder[entity.length][];
		for (int i = 0; i < corba.length; i++)
		{
			corba[i] = patternListHolderConvertor.convert(entity[i]);
		}

		return corba;
	}

}
