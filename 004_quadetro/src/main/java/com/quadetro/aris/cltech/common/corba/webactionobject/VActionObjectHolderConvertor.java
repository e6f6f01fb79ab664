/*
 * Converts VActionObject holders between this package's CORBA holder and the core package's
 * holder, in both directions, for single holders, arrays and two-level arrays. Each single
 * conversion builds a new holder and converts its value through VActionObjectConvertor, so
 * registry lookups and the base-type copy apply there. The array overloads reuse the single
 * overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VActionObjectHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder convert(VActionObjectHolder value)
	{
		// A null holder converts to null, whereas a null array converts to an empty array.
		if (value == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder();
		
		// A null contained value converts to null, because VActionObjectConvertor returns null for
		// null input.
		instance.value = VActionObjectConvertor.convert(value.value);
		
		return instance;
	}
	
	public static VActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder value)
	{
		if (value == null)
			return null;
		
		VActionObjectHolder instance = new VActionObjectHolder();
		
		instance.value = VActionObjectConvertor.convert(value.value);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[] convert(VActionObjectHolder[] value)
	{
		// A null array becomes a zero-length array, so callers never receive null from the array
		// overloads.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[0];
		
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[] instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[][] convert(VActionObjectHolder[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[0][];
		
		// Only the outer dimension is allocated; each row is built by the one-level overload, so a
		// null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[][] instance = new com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static VActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[] value)
	{
		if (value == null)
			return new VActionObjectHolder[0];
		
		// Null elements stay null because the single-holder overload returns null for them.
		VActionObjectHolder[] instance = new VActionObjectHolder[value.length];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
	
	public static VActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectHolder[][] value)
	{
		if (value == null)
			return new VActionObjectHolder[0][];
		
		VActionObjectHolder[][] instance = new VActionObjectHolder[value.length][];
		
		for (int i = 0; i < value.length; i++)
			instance[i] = convert(value[i]);
		
		return instance;
	}
}
