/*
 * Converts node-information holders between the ejb.solar and core.solar packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * method builds a fresh holder of the target type and passes its value field through
 * NodeInformationConvertor. The array overloads loop and call the next lower overload, so a 2-D
 * array ends up as one call per holder. A null holder becomes null, but a null array becomes an
 * empty array, so array callers always get a non-null result.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class NodeInformationHolderConvertor 
{
	public static NodeInformationHolder convert(com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder value)
	{
		if(value == null)
			return null;
		NodeInformationHolder result = new NodeInformationHolder();
		// The wrapped value is converted rather than shared, so the new holder carries a value of
		// the ejb-side type; a null value field is handed to NodeInformationConvertor as is.
		result.value = NodeInformationConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder convert(NodeInformationHolder value)
	{
		if(value == null)
			return null;
		com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder result = new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder();
		result.value = NodeInformationConvertor.convert(value.value);
		return result;
	}

	public static NodeInformationHolder[] convert(com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder value[])
	{
		// A null array gives a zero-length array rather than null, unlike the single-holder
		// overload; null entries inside a non-null array still map to null entries.
		if(value == null)
			return new NodeInformationHolder[0];
		NodeInformationHolder result[] = new NodeInformationHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[] convert(NodeInformationHolder value[])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[0];
		com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder result[] = new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static NodeInformationHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder value[][])
	{
		if(value == null)
			return new NodeInformationHolder[0][];
		// Only the outer dimension is allocated here and each row comes from the 1-D overload, so
		// a null row turns into an empty row, e.g. {{a}, null} becomes {{a'}, {}}.
		NodeInformationHolder result[][] = new NodeInformationHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[][] convert(NodeInformationHolder value[][])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[0][];
		com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder result[][] = new com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}
}
