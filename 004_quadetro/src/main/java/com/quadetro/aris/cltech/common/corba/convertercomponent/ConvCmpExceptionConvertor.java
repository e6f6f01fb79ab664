/*
 * Maps ConvCmpException between its CORBA form and the core convertercomponent type by copying
 * exception_type and both message fields, with overloads in each direction for single objects,
 * arrays and arrays of arrays. The array overloads call the single-object overload for each
 * element, and the two-dimensional ones call the one-dimensional ones for each row. A null object
 * maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class ConvCmpExceptionConvertor
{
	public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException convert(ConvCmpException corbaStruct)
	{
		// A null input yields null, so null elements inside an array stay null at the same index.
		if (corbaStruct == null)
		{
			return null;
		}

		// The message strings are shared rather than duplicated, which is harmless because String
		// is immutable.
		com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException coreStruct = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException();
		coreStruct.exception_type = corbaStruct.exception_type;
		coreStruct.localized_err_message = corbaStruct.localized_err_message;
		coreStruct.original_err_message = corbaStruct.original_err_message;

		return coreStruct;
	}

	public static ConvCmpException convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException coreStruct)
	{
		if (coreStruct == null)
		{
			return null;
		}

		ConvCmpException corbaStruct = new ConvCmpException();
		corbaStruct.exception_type = coreStruct.exception_type;
		corbaStruct.localized_err_message = coreStruct.localized_err_message;
		corbaStruct.original_err_message = coreStruct.original_err_message;

		return corbaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[] convert(ConvCmpException[] corbaStructArray)
	{
		// A null array becomes an empty one rather than null, so callers can iterate the result
		// without a null check.
		if (corbaStructArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[0];
		}

		com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[] coreStructArray = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[corbaStructArray.length];
		for (int i = 0; i < corbaStructArray.length; i++)
		{
			coreStructArray[i] = convert(corbaStructArray[i]);
		}
		return coreStructArray;
	}

	public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[][] convert(ConvCmpException[][] corbaStructArrayArray)
	{
		if (corbaStructArrayArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[0][];
		}

		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty array, e.g. {{a}, null} maps to {{a'}, {}}.
		com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[][] coreStructArrayArray = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[corbaStructArrayArray.length][];
		for (int i = 0; i < corbaStructArrayArray.length; i++)
		{
			coreStructArrayArray[i] = convert(corbaStructArrayArray[i]);
		}
		return coreStructArrayArray;
	}

	public static ConvCmpException[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[] coreStructArray)
	{
		if (coreStructArray == null)
		{
			return new ConvCmpException[0];
		}

		ConvCmpException[] corbaStructArray = new ConvCmpException[coreStructArray.length];
		for (int i = 0; i < coreStructArray.length; i++)
		{
			corbaStructArray[i] = convert(coreStructArray[i]);
		}
		return corbaStructArray;
	}

	public static ConvCmpException[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[][] coreStructArrayArray)
	{
		if (coreStructArrayArray == null)
		{
			return new ConvCmpException[0][];
		}

		ConvCmpException[][] corbaStructArrayArray = new ConvCmpException[coreStructArrayArray.length][];
		for (int i = 0; i < coreStructArrayArray.length; i++)
		{
			corbaStructArrayArray[i] = convert(coreStructArrayArray[i]);
		}
		return corbaStructArrayArray;
	}
}
