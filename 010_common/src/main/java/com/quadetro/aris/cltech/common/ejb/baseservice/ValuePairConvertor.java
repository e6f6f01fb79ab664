/*
 * Converts ValuePair between the ejb and core packages in both directions, for single pairs and
 * for one- and two-dimensional arrays. Single-pair conversion first asks ARegistry for a
 * user-defined convertor keyed by the ejb ValuePair class name. If one exists, the whole
 * conversion is handed to it; otherwise a new pair is created and key and value are assigned
 * directly. Array overloads keep the length and delegate per element, so the registry is consulted
 * once per non-null pair.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ValuePairConvertor
{
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePair convert( ValuePair vo )
	{
		if (vo == null)
			return null;
		// Both directions look up the same key, and here the result is cast to the core ValuePair,
		// so a registered convertor must return that type for an ejb argument.
		IConvertor userDef = ARegistry.getUserDefConvertor( ValuePair.class.getName() );
		if (userDef != null)
			return (com.quadetro.aris.cltech.common.core.baseservice.ValuePair)userDef.convert( vo );
		com.quadetro.aris.cltech.common.core.baseservice.ValuePair holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair();
		holder.key = vo.key;
		holder.value = vo.value;
		return holder;
	}
	public static ValuePair convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePair vo )
	{
		if (vo == null)
			return null;
		// Same registry key as the opposite direction; here the convertor must return an ejb
		// ValuePair, or the cast fails.
		IConvertor userDef = ARegistry.getUserDefConvertor( ValuePair.class.getName() );
		if (userDef != null)
			return (ValuePair)userDef.convert( vo );
		ValuePair holder = new ValuePair();
		holder.key = vo.key;
		holder.value = vo.value;
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] convert( ValuePair vo[] )
	{
		// Null arrays give empty arrays; null pairs stay null, and for two-dimensional input a
		// null row becomes an empty row.
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[0];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePair[][] convert( ValuePair vo[][] )
	{
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[0][];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePair[][] holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static ValuePair[] convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePair vo[] )
	{
		if (vo == null)
			return new ValuePair[0];
		ValuePair[] holder = new ValuePair[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static ValuePair[][] convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePair vo[][] )
	{
		if (vo == null)
			return new ValuePair[0][];
		ValuePair[][] holder = new ValuePair[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
}
