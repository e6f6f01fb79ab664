/*
 * Converts NodeIdList holders between this package's CORBA holder and the same-named holder in the
 * core package, in both directions, for single holders, arrays and two-level arrays. Each single
 * conversion builds a new holder and converts the contained array through VNodeIdConvertor. The
 * array overloads convert element by element through the single overloads.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class NodeIdListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder convert(NodeIdListHolder value)
	{
		// A null holder converts to null, whereas the array overloads turn a null array into an
		// empty one.
		if (value == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder instance = new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder();
		
		// The contained array is converted by VNodeIdConvertor, so how a null inner array is
		// treated is decided there.
		instance.value = VNodeIdConvertor.convert(value.value);
		
		return instance;
	}
	
	public static NodeIdListHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder value)
	{
		if (value == null)
			return null;
		
		NodeIdListHolder instance = new NodeIdListHolder();
		
		instance.value = VNodeIdConvertor.convert(value.value);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[] convert(NodeIdListHolder[] value)
	{
		// A null array becomes a zero-length array rather than null, so callers can iterate over
		// the result without a null check.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[0];
		
		com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[] instance = new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[][] convert(NodeIdListHolder[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[0][];
		
		// Only the outer dimension is allocated here; each row is produced by the one-level
		// overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[][] instance = new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static NodeIdListHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[] value)
	{
		if (value == null)
			return new NodeIdListHolder[0];
		
		// Null elements stay null in the result because the single-holder overload returns null
		// for them.
		NodeIdListHolder[] instance = new NodeIdListHolder[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static NodeIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[][] value)
	{
		if (value == null)
			return new NodeIdListHolder[0][];
		
		NodeIdListHolder[][] instance = new NodeIdListHolder[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
}
