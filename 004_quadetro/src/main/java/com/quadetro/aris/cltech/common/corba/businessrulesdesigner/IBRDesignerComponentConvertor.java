/*
 * Converts between the CORBA IBRDesignerComponent and the core IBRDesignerComponentBI, both singly
 * and as one- and two-dimensional arrays. The CORBA-to-core direction wraps the stub in a new
 * IBRDesignerComponentAdapter, and the core-to-CORBA direction unwraps the stub the adapter
 * already holds. The array overloads call the single-element overloads for each entry, and the
 * two-dimensional overloads call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

/**
 * Convertor class for {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI}. 
 */
public class IBRDesignerComponentConvertor 
{
	/**
	 * Convert {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent IBRDesignerComponent}
	 * to {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI IBRDesignerComponentBI}
	 * 
	 * @param stub The {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent IBRDesignerComponent} 
	 * object you want to convert
	 * @return	The generated {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI IBRDesignerComponentBI}
	 * object or <b>null</b>. 
	 */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI
		convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent stub)
	{
		// A null stub maps to null rather than to an adapter around nothing.
		if (stub == null)
		{
			return null;
		}
		// Each call creates a new adapter, so converting the same stub twice yields two distinct
		// objects that wrap one stub.
		return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentAdapter(stub);
	} // convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent)
	
	/**
	 * Convert {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI IBRDesignerComponentBI}
	 * to {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent IBRDesignerComponent}
	 * 
	 * @param adapter The {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI IBRDesignerComponentBI}
	 * object you want to convert
	 * @return	The generated {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent IBRDesignerComponent}
	 * object or <b>null</b>.
	 */
	public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent
		convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI adapter)
	{
		if (adapter == null)
		{
			return null;
		}
		// No new object is made: the stub held inside the adapter is returned. The BI object must
		// be the framework's core AAdapter type, or the cast throws ClassCastException.
		return (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent)
			((com.quadetro.aris.common.cl.framework.core.AAdapter) adapter)._getStub();
	} // convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI)

	public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[]
		convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI array[])
	{
		// A null array gives a zero-length array, not null, unlike the single-element overload.
		// Null entries inside the array still become null.
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[0];
		}
		com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent array2[] = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[array.length];
		// Entries keep their positions, so {a, null} becomes {stub of a, null}.
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[])

	public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[][]
		convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI array[][])
	{
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[0][];
		}
		// Only the outer array is allocated here. Each row comes from the one-dimensional
		// overload, so a null row becomes a zero-length row; for example, {null, {a}} becomes {{},
		// {stub of a}}.
		com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent array2[][] = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[array.length][];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[][])
	
	
	/*********************** Corba to core interface ***************************/ 
	
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[]
		convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent array[])
	{
		// This mirrors the core-to-CORBA array overload: null gives a zero-length array, and each
		// non-null entry gets its own new adapter.
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[0];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI array2[] = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[array.length];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[])

	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[][]
		convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent array[][])
	{
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[0][];
		}
		// As in the other direction, a null row becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI array2[][] = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI[array.length][];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent[][])
	
} // IBRDesignerComponentConvertor
