/*
 * Converts NodeInformationValues holders between the ejb.solar and core.solar packages, for single
 * holders and for 1-D and 2-D arrays. The ejb holder wraps a StubHolder, so each single-holder
 * method creates a new target holder and passes the wrapped value through
 * NodeInformationValuesConvertor, which may use a registered convertor or an adapter. Array
 * overloads loop and delegate to the next lower overload. Null holders give null and null arrays
 * give empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class NodeInformationValuesHolderConvertor 
{
	public static NodeInformationValuesHolder convert(com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder value)
	{
		if(value == null)
			return null;
		NodeInformationValuesHolder result = new NodeInformationValuesHolder();
		// The core holder's value becomes a StubHolder, taken from a registered convertor or
		// unwrapped from an AAdapter; a null value stays null, since
		// NodeInformationValuesConvertor returns null for null.
		result.value = NodeInformationValuesConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder convert(NodeInformationValuesHolder value)
	{
		if(value == null)
			return null;
		com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder result = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder();
		// In the reverse direction the StubHolder becomes a NodeInformationValuesBI, by default a
		// new NodeInformationValuesAdapter over the same key and stub.
		result.value = NodeInformationValuesConvertor.convert(value.value);
		return result;
	}

	public static NodeInformationValuesHolder[] convert(com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder value[])
	{
		// A null array gives a zero-length array, not null; null entries map to null holders.
		if(value == null)
			return new NodeInformationValuesHolder[0];
		NodeInformationValuesHolder result[] = new NodeInformationValuesHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[] convert(NodeInformationValuesHolder value[])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[0];
		com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder result[] = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static NodeInformationValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder value[][])
	{
		if(value == null)
			return new NodeInformationValuesHolder[0][];
		// Only the outer dimension is allocated here; each row is built by the 1-D overload, so a
		// null row becomes an empty row.
		NodeInformationValuesHolder result[][] = new NodeInformationValuesHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[][] convert(NodeInformationValuesHolder value[][])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[0][];
		com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder result[][] = new com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}
}
