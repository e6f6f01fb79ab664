/*
 * Translates VBOItem values between the CORBA-side class in this package and the core.boimport
 * class of the same name, in both directions and for single values, arrays and two-dimensional
 * arrays. Each array overload loops over its input and calls the overload one level down, so every
 * element ends at a single-value convert that copies m_name and passes m_id through
 * VActionObjectIdConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;

public class VBOItemConvertor
{
	public static com.quadetro.aris.cltech.common.core.boimport.VBOItem convert( VBOItem value )
	{
		// A null item maps to null, so a null inside an array stays null in the same slot.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.boimport.VBOItem result = new com.quadetro.aris.cltech.common.core.boimport.VBOItem();
		result.m_id = VActionObjectIdConvertor.convert( value.m_id );
		result.m_name = value.m_name;
		return result;
	}

	/**
	 * Mirror of the method above, from the core class back to this package's class; both
	 * directions copy the same two fields.
	 */
	public static VBOItem convert( com.quadetro.aris.cltech.common.core.boimport.VBOItem value )
	{
		if (value == null)
			return null;

		VBOItem result = new VBOItem();
		result.m_id = VActionObjectIdConvertor.convert( value.m_id );
		result.m_name = value.m_name;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItem[] convert( VBOItem[] values )
	{
		// A null array yields an empty array, never null, so callers can read its length directly.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItem[0];

		com.quadetro.aris.cltech.common.core.boimport.VBOItem[] result = new com.quadetro.aris.cltech.common.core.boimport.VBOItem[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItem[][] convert( VBOItem[][] values )
	{
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{a, null}, null} becomes {{a', null}, {}}.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItem[0][];

		com.quadetro.aris.cltech.common.core.boimport.VBOItem[][] result = new com.quadetro.aris.cltech.common.core.boimport.VBOItem[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBOItem[] convert( com.quadetro.aris.cltech.common.core.boimport.VBOItem[] values )
	{
		if (values == null)
			return new VBOItem[0];

		VBOItem[] result = new VBOItem[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBOItem[][] convert( com.quadetro.aris.cltech.common.core.boimport.VBOItem[][] values )
	{
		if (values == null)
			return new VBOItem[0][];

		VBOItem[][] result = new VBOItem[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}
}
