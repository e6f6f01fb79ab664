/*
 * Converts VBONode trees between this package's struct and the core.boimport VBONode, in both
 * directions, for single nodes, arrays and two-dimensional arrays. Single-node conversion copies
 * the enabled flag, passes the item through VBOItemConvertor and recurses into the children via
 * the array overload, so a whole tree is copied depth-first into new node objects.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VBONodeConvertor
{
	public static com.quadetro.aris.cltech.common.core.boimport.VBONode convert( VBONode value )
	{
		// Null maps to null, so a null child inside an array stays null.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.boimport.VBONode result = new com.quadetro.aris.cltech.common.core.boimport.VBONode();
		result.m_item = VBOItemConvertor.convert( value.m_item );
		result.m_isEnable = value.m_isEnable;
		// Children go through the array overload, which turns null into an empty array, so every
		// converted node has non-null m_children, as VBONodeHelper.write needs when it writes
		// their count.
		result.m_children = convert( value.m_children );
		return result;
	}

	public static VBONode convert( com.quadetro.aris.cltech.common.core.boimport.VBONode value )
	{
		if (value == null)
			return null;

		VBONode result = new VBONode();
		result.m_item = VBOItemConvertor.convert( value.m_item );
		result.m_isEnable = value.m_isEnable;
		result.m_children = convert( value.m_children );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBONode[] convert( VBONode[] values )
	{
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBONode[0];

		com.quadetro.aris.cltech.common.core.boimport.VBONode[] result = new com.quadetro.aris.cltech.common.core.boimport.VBONode[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBONode[][] convert( VBONode[][] values )
	{
		// Null rows become empty rows through the one-dimensional overload.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBONode[0][];

		com.quadetro.aris.cltech.common.core.boimport.VBONode[][] result = new com.quadetro.aris.cltech.common.core.boimport.VBONode[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBONode[] convert( com.quadetro.aris.cltech.common.core.boimport.VBONode[] values )
	{
		if (values == null)
			return new VBONode[0];

		VBONode[] result = new VBONode[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBONode[][] convert( com.quadetro.aris.cltech.common.core.boimport.VBONode[][] values )
	{
		if (values == null)
			return new VBONode[0][];

		VBONode[][] result = new VBONode[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}
}
