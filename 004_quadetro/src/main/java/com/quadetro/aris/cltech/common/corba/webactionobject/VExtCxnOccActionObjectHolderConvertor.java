/*
 * Converts VExtCxnOccActionObject holders, and one- and two-dimensional arrays of them, between
 * the CORBA and the core holder classes. Each method builds a new holder and converts the held
 * value through VExtCxnOccActionObjectConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VExtCxnOccActionObjectHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder convert(VExtCxnOccActionObjectHolder val)
	{
		// A null holder maps to null. A holder whose value is null maps to a new holder whose
		// value is also null.
		if (val == null)
			return null;
		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder dest = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder();
		// The static overload is chosen by the type of val.value, so the held value goes from
		// CORBA to core.
		dest.value = VExtCxnOccActionObjectConvertor.convert(val.value);
		return dest;
	}
	
	public static VExtCxnOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder val)
	{
		if (val == null)
			return null;
		VExtCxnOccActionObjectHolder dest = new VExtCxnOccActionObjectHolder();
		// Here val.value is the core type, so the held value goes from core to CORBA.
		dest.value = VExtCxnOccActionObjectConvertor.convert(val.value);
		return dest;
	}

	/**
	 * A null array gives an empty array, while a null element inside it stays null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder [] convert(VExtCxnOccActionObjectHolder[] val)
	{
		if (val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder [0];
		com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder [] dest = new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder [val.length];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Rows are mapped through the one-dimensional overload, so a null row becomes an empty row.
	 * For example, {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder [][] convert(VExtCxnOccActionObjectHolder[][] val)
	{
		if (val == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder [0][];
		com.quadetro
    .aris
    .cltech
    .common
    .core
    .webactionobject
    .VExtCxnOccActionObjectHolder [][] dest = new com.quadetro
    .aris
    .cltech
    .common
    .core
    .webactionobject
    .VExtCxnOccActionObjectHolder [val.length][];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}

	/**
	 * Same element-wise mapping from core holders to CORBA holders, with length 0 for null input.
	 */
	public static VExtCxnOccActionObjectHolder [] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder[] val)
	{
		if (val == null)
			return new VExtCxnOccActionObjectHolder [0];
		VExtCxnOccActionObjectHolder [] dest = new VExtCxnOccActionObjectHolder [val.length];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
	
	/**
	 * Each row is converted separately, and a null row turns into a zero-length row.
	 */
	public static VExtCxnOccActionObjectHolder [][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObjectHolder[][] val)
	{
		if (val == null)
			return new VExtCxnOccActionObjectHolder [0][];
		VExtCxnOccActionObjectHolder [][] dest = new VExtCxnOccActionObjectHolder [val.length][];
		for (int i = 0; i < val.length; ++i)
			dest[i] = convert(val[i]);
		return dest;
	}
}
