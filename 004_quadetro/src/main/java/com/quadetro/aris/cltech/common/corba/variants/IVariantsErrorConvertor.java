/*
 * Converts between CORBA IVariantsError references and IVariantsErrorBI adapters, for single
 * values and for one- and two-level arrays. A null single value gives null, but a null array gives
 * an empty array, so a null array comes back from a round trip as length 0. Array elements are
 * converted one at a time, so null entries stay null.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IVariantsErrorConvertor
{

	/**
	 * convert Stub -> Adapter
	 */
	public static IVariantsErrorBI convert(IVariantsError istub)
	{
		if(istub == null)
			return null;
		// Creates a new adapter on each call, so adapters made from the same reference are never
		// identical.
		return new IVariantsErrorAdapter(istub);
	}

	/**
	 * convert Adapter -> Stub
	 */
	public static IVariantsError convert(IVariantsErrorBI iadapter)
	{
		if(iadapter == null)
			return null;
		// Works only for adapters that extend AAdapter; any other IVariantsErrorBI implementation
		// causes a ClassCastException.
		return (IVariantsError) ((AAdapter)iadapter)._getStub();
	}

	/**
	 * convert Array
	 */
	public static IVariantsError[] convert(IVariantsErrorBI[] iadapter)
	{
		if(iadapter == null)
			return new IVariantsError[0];
		IVariantsError[] istub = new IVariantsError[iadapter.length];
		for(int i=0;i<iadapter.length;i++)
			istub[i] = convert(iadapter[i]);
		return istub;
	}

	/**
	 * convert Array
	 */
	public static IVariantsError[][] convert(IVariantsErrorBI[][] iadapter)
	{
		if(iadapter == null)
			return new IVariantsError[0][];
		// The rows start as null and are each filled by the one-level conversion, which turns a
		// null row into an empty one.
		IVariantsError[][] istub = new IVariantsError[iadapter.length][];
		for(int i=0;i<iadapter.length;i++)
			istub[i] = convert(iadapter[i]);
		return istub;
	}

	/**
	 * convert Array
	 */
	public static IVariantsErrorBI[] convert(IVariantsError[] istub)
	{
		if(istub == null)
			return new IVariantsErrorBI[0];
		IVariantsErrorBI[] iadapter = new IVariantsErrorBI[istub.length];
		for(int i=0;i<istub.length;i++)
			iadapter[i] = convert(istub[i]);
		return iadapter;
	}

	/**
	 * convert Array
	 */
	public static IVariantsErrorBI[][] convert(IVariantsError[][] istub)
	{
		if(istub == null)
			return new IVariantsErrorBI[0][];
		IVariantsErrorBI[][] iadapter = new IVariantsErrorBI[istub.length][];
		for(int i=0;i<istub.length;i++)
			iadapter[i] = convert(istub[i]);
		return iadapter;
	}

}
