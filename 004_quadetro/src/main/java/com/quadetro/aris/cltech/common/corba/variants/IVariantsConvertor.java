/*
 * Converts between CORBA IVariants references and IVariantsBI adapters, for single values and for
 * one- and two-level arrays. A null single value converts to null, while a null array converts to
 * an empty array. Arrays are converted element by element through the single-value methods, so
 * null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IVariantsConvertor
{

	/**
	 * convert Stub -> Adapter
	 */
	public static IVariantsBI convert(IVariants istub)
	{
		if(istub == null)
			return null;
		// Creates a new adapter on every call, so converting the same reference twice yields two
		// distinct adapters.
		return new IVariantsAdapter(istub);
	}

	/**
	 * convert Adapter -> Stub
	 */
	public static IVariants convert(IVariantsBI iadapter)
	{
		if(iadapter == null)
			return null;
		// Requires the adapter to be an AAdapter; any other IVariantsBI implementation fails here
		// with a ClassCastException.
		return (IVariants) ((AAdapter)iadapter)._getStub();
	}

	/**
	 * convert Array
	 */
	public static IVariants[] convert(IVariantsBI[] iadapter)
	{
		if(iadapter == null)
			return new IVariants[0];
		IVariants[] istub = new IVariants[iadapter.length];
		for(int i=0;i<iadapter.length;i++)
			istub[i] = convert(iadapter[i]);
		return istub;
	}

	/**
	 * convert Array
	 */
	public static IVariants[][] convert(IVariantsBI[][] iadapter)
	{
		if(iadapter == null)
			return new IVariants[0][];
		// Each row is converted by the one-level method, so a null row becomes an empty row, not
		// null.
		IVariants[][] istub = new IVariants[iadapter.length][];
		for(int i=0;i<iadapter.length;i++)
			istub[i] = convert(iadapter[i]);
		return istub;
	}

	/**
	 * convert Array
	 */
	public static IVariantsBI[] convert(IVariants[] istub)
	{
		if(istub == null)
			return new IVariantsBI[0];
		IVariantsBI[] iadapter = new IVariantsBI[istub.length];
		for(int i=0;i<istub.length;i++)
			iadapter[i] = convert(istub[i]);
		return iadapter;
	}

	/**
	 * convert Array
	 */
	public static IVariantsBI[][] convert(IVariants[][] istub)
	{
		if(istub == null)
			return new IVariantsBI[0][];
		IVariantsBI[][] iadapter = new IVariantsBI[istub.length][];
		for(int i=0;i<istub.length;i++)
			iadapter[i] = convert(istub[i]);
		return iadapter;
	}

}
