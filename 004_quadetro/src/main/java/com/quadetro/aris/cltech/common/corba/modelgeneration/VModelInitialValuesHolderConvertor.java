package com.quadetro.aris.cltech.common.corba.modelgeneration;

/**
 * Converts VModelInitialValuesHolder between the CORBA and the core representation.
 * 
 */
public class VModelInitialValuesHolderConvertor
{
	/**
	 * Converts the CORBA holder into the core holder. A null holder gives null, and the wrapped
	 * value is converted by VModelInitialValuesConvertor.
	 */
	public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder convert(VModelInitialValuesHolder i)
	{
		if(i == null) return null;
		com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder();
		result.value = VModelInitialValuesConvertor.convert(i.value);
		return result;
	}

	/**
	 * Converts in the reverse direction, core holder to CORBA holder, with the same rule that null
	 * in gives null out.
	 */
	public static VModelInitialValuesHolder convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder i)
	{
		if(i == null) return null;
		VModelInitialValuesHolder result = new VModelInitialValuesHolder();
		result.value = VModelInitialValuesConvertor.convert(i.value);
		return result;
	}

	/**
	 * Converts an array of VModelInitialValuesHolders.
	 * 
	 * @param i
	 *            array of VModelInitialValuesHolder
	 * @return array of converted holders, empty if the input is null
	 */
	public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[] convert(VModelInitialValuesHolder i[])
	{
		// A null array gives an empty array, not null. Null elements inside a non-null array stay
		// null, because the single-holder convert returns null for them.
		if(i == null) 
		{
			return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[0];
		}
		com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder result[] = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[i.length];
		for(int index = 0; index < i.length; index++)
		{
			result[index] = convert(i[index]);
		}
		return result;
	}

	/**
	 * Converts a two-dimensional array of VModelInitialValuesHolders.
	 * 
	 * @param i
	 *            two-dimensional array of VModelInitialValuesHolder
	 * @return two-dimensional array of converted holders, empty if the input is null
	 */
	public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[][] convert(VModelInitialValuesHolder i[][])
	{
		// Only the outer dimension is allocated here. Each row goes through the one-dimensional
		// convert, so a null row becomes an empty row. For example, {null, {h}} gives {{}, {h'}}.
		if(i == null) 
		{
			return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder result[][] = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[i.length][];
		for(int index = 0; index < i.length; index++)
		{
			result[index] = convert(i[index]);
		}
		return result;
	}

	/**
	 * Converts an array of VModelInitialValuesHolder.
	 * 
	 * @param i
	 *            array of VModelInitialValuesHolder
	 * @return array of converted VModelInitialValuesHolder, empty if the input is null
	 */
	public static VModelInitialValuesHolder[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder i[])
	{
		if(i == null)
		{
			return new VModelInitialValuesHolder[0];
		}
		VModelInitialValuesHolder result[] = new VModelInitialValuesHolder[i.length];
		for(int index = 0; index < i.length; index++)
		{
			result[index] = convert(i[index]);
		}
		return result;
	}

	/**
	 * Converts a two-dimensional array of VModelInitialValuesHolders.
	 * 
	 * @param i
	 *            two-dimensional array of VModelInitialValuesHolder
	 * @return two-dimensional array of converted holders, empty if the input is null
	 */
	public static VModelInitialValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder i[][])
	{
		// Same row handling as the other direction: a null outer array gives an empty array, and
		// null rows become empty rows.
		if(i == null)
		{
			return new VModelInitialValuesHolder[0][];
		}
		VModelInitialValuesHolder result[][] = new VModelInitialValuesHolder[i.length][];
		for(int index = 0; index < i.length; index++)
		{
			result[index] = convert(i[index]);
		}
		return result;
	}
}
