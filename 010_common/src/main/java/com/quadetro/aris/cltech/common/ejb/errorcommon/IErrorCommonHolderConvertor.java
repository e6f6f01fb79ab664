/*
 * Copies IErrorCommonHolder objects between this package's form, whose value is a StubHolder, and
 * the core package's form, which receives the IErrorCommonBI produced by IErrorCommonConvertor.
 * Both single holders and one- and two-dimensional arrays are handled. Each scalar method builds a
 * fresh holder and converts only the wrapped value, so a convertor registered with ARegistry for
 * IErrorCommon also applies here. The array methods loop over the scalar ones.
 */
package com.quadetro.aris.cltech.common.ejb.errorcommon;

//==========================================================================
// Convertor for interface 'IErrorCommonHolder'
//
public class IErrorCommonHolderConvertor
{
	
  //========================================================================
  // Public convertor methods

	public static com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder
	convert(IErrorCommonHolder value)
	{
	    if (value == null)
		    return null;

		// A holder whose value is null still yields a new holder, with a null value, because
		// IErrorCommonConvertor maps null to null.
		com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder result = new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder();
		
        result.value = IErrorCommonConvertor.convert(value.value);
		return result;
	}
    
	public static IErrorCommonHolder
	convert(com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder value)
	{
	    if (value == null)
		    return null;

		// This direction goes through convert(IErrorCommonBI), so a non-null value that is not an
		// AAdapter fails with ClassCastException unless a registered convertor takes over.
		IErrorCommonHolder result = new IErrorCommonHolder();
		
        result.value = IErrorCommonConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[]
	convert(IErrorCommonHolder[] values)
	{
		// A null array yields an empty array, not null; null entries stay null in the result.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[0];

		com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[] result = new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[][]
	convert(IErrorCommonHolder[][] values)
	{
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[0][];

		// Only the outer array is allocated here; each row is filled in by the one-dimensional
		// method.
		com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[][] result = new com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[values.length][];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IErrorCommonHolder[]
	convert(com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[] values)
	{
		if (values == null)
			return new IErrorCommonHolder[0];

		IErrorCommonHolder[] result = new IErrorCommonHolder[values.length];
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

	public static IErrorCommonHolder[][]
	convert(com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonHolder[][] values)
	{
		if (values == null)
			return new IErrorCommonHolder[0][];

		IErrorCommonHolder[][] result = new IErrorCommonHolder[values.length][];
		// A null inner row becomes a zero-length array: {null, {h}} becomes {{}, {converted h}}.
		for (int i=0; i<values.length; i++)
			result[i] = convert(values[i]);

		return result;
	}

}
