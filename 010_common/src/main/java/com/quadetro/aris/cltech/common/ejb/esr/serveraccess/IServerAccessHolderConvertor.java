/*
 * Copies IServerAccessHolder objects between this package's form, whose value is a StubHolder, and
 * the core package's form, which receives the IServerAccessBI produced by IServerAccessConvertor.
 * Both single holders and one- and two-dimensional arrays are handled. Each scalar method creates
 * a new holder and converts only the wrapped value, so any convertor registered with ARegistry for
 * IServerAccess is used here as well. The array methods call the scalar ones for each element.
 */
package com.quadetro.aris.cltech.common.ejb.esr.serveraccess;

//==========================================================================
// Convertor for interface 'IServerAccessHolder'
//

public class IServerAccessHolderConvertor
{

	//  Public convertor methods

	public static com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder
	convert(IServerAccessHolder value)
	{
	    if (value == null)
		    return null;

		// A holder with a null value still produces a new holder, whose value is null, since
		// IServerAccessConvertor returns null for null.
		com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder result = new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder();
		
        result.value = IServerAccessConvertor.convert(value.value);
		return result;
	}

	public static IServerAccessHolder
	convert(com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder value)
	{
	    if (value == null)
		    return null;

		IServerAccessHolder result = new IServerAccessHolder();
		
        // A non-null value must be an AAdapter unless a registered convertor handles it; otherwise
        // the cast in IServerAccessConvertor fails.
        result.value = IServerAccessConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[]
	convert(IServerAccessHolder[] values)
	{
		// A null array yields an empty array, never null; null entries are kept as null.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[0];

		com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[] result = new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[][]
	convert(IServerAccessHolder[][] values)
	{
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[0][];

		// Only the outer array is allocated here; each row is produced by the one-dimensional
		// method.
		com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[][] result = new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IServerAccessHolder[]
	convert(com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[] values)
	{
		if (values == null)
			return new IServerAccessHolder[0];

		IServerAccessHolder[] result = new IServerAccessHolder[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IServerAccessHolder[][]
	convert(com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[][] values)
	{
		if (values == null)
			return new IServerAccessHolder[0][];

		// A null row becomes a zero-length array: {null, {h}} becomes {{}, {converted h}}.
		IServerAccessHolder[][] result = new IServerAccessHolder[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

}
