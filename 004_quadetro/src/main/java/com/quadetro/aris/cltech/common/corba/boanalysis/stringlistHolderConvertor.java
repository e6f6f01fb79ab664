/*
 * Maps between this package's stringlistHolder and the core package's holder of the same name, in
 * both directions and for single holders, arrays and two-dimensional arrays. The array overloads
 * loop over the single-holder overloads, so each element keeps its position in the result.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class stringlistHolderConvertor
{

	public static stringlistHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder param)
	{
		// A null holder maps to null. The value array is assigned by reference, so both holders
		// share the same String array afterwards, and a change through one is seen through the
		// other.
		if (param == null) return null;
		stringlistHolder ret = new stringlistHolder();
		ret.value = param.value;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder convert(stringlistHolder param)
	{
		if (param == null) return null;
		com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder ret = new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder();
		ret.value = param.value;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[] convert(stringlistHolder[] param)
	{
		// A null array yields an empty array rather than null. Null elements inside a non-null
		// array go through the single-holder overload and stay null at the same index.
		if (param == null) return new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[] ret = new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[][] convert(stringlistHolder[][] param)
	{
		if (param == null) return new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[0][];
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
		// {h}} converts to {{}, {h'}}, and the outer length stays 2.
		com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[][] ret = new com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[] param)
	{
		if (param == null) return new stringlistHolder[0];
		stringlistHolder[] ret = new stringlistHolder[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.stringlistHolder[][] param)
	{
		if (param == null) return new stringlistHolder[0][];
		stringlistHolder[][] ret = new stringlistHolder[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

}
