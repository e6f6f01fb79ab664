/*
 * Converts between StubHolder, which pairs a key with a NodeInformationValues stub, and
 * NodeInformationValuesBI, and also handles arrays of both. When ARegistry holds a user-defined
 * convertor under the NodeInformationValues class name, that convertor does all single-value
 * conversion in both directions. Otherwise a StubHolder is wrapped in a new
 * NodeInformationValuesAdapter, and an adapter is unwrapped back into a new StubHolder. Null
 * values give null and null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class NodeInformationValuesConvertor 
{
	public static NodeInformationValuesBI convert(StubHolder value)
	{
		if(value == null)
			return null;
		// The same class-name key is used for the reverse direction, so one registered convertor
		// must accept both StubHolder and NodeInformationValuesBI inputs and return the opposite
		// type, or the cast throws ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(NodeInformationValues.class.getName());
		if(convertor != null)
		{
			return (NodeInformationValuesBI)convertor.convert(value);
		} else
		{
			NodeInformationValuesBI result = new NodeInformationValuesAdapter(value.getKey(), (NodeInformationValues)value.getStub());
			return result;
		}
	}

	public static StubHolder convert(NodeInformationValuesBI value)
	{
		if(value == null)
			return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(NodeInformationValues.class.getName());
		if(convertor != null)
		{
			return (StubHolder)convertor.convert(value);
		} else
		{
			// With no registered convertor the value must be an AAdapter, such as one built by the
			// method above; any other NodeInformationValuesBI implementation fails this cast with
			// ClassCastException.
			AAdapter adapter = (AAdapter)value;
			StubHolder result = new StubHolder(adapter._getKey(), (NodeInformationValues)adapter._getStub());
			return result;
		}
	}

	public static StubHolder[] convert(NodeInformationValuesBI value[])
	{
		// A null array gives a zero-length array rather than null; null elements still map to null
		// through the single-value overload.
		if(value == null)
			return new StubHolder[0];
		StubHolder result[] = new StubHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static StubHolder[][] convert(NodeInformationValuesBI value[][])
	{
		if(value == null)
			return new StubHolder[0][];
		// Rows come from the 1-D overload, so a null row becomes an empty row instead of staying
		// null.
		StubHolder result[][] = new StubHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static NodeInformationValuesBI[] convert(StubHolder value[])
	{
		if(value == null)
			return new NodeInformationValuesBI[0];
		NodeInformationValuesBI result[] = new NodeInformationValuesBI[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static NodeInformationValuesBI[][] convert(StubHolder value[][])
	{
		if(value == null)
			return new NodeInformationValuesBI[0][];
		NodeInformationValuesBI result[][] = new NodeInformationValuesBI[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}
}
