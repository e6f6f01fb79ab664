/*
 * Translates between the CORBA-side ISOADesignerComponent reference and the core-side
 * ISOADesignerComponentBI. The forward direction wraps the reference in a new
 * ISOADesignerComponentAdapter, and the reverse direction unwraps the stub that an AAdapter holds.
 * Array overloads convert element by element through the single-object methods, and
 * two-dimensional overloads convert row by row through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISOADesignerComponentConvertor
{

    public static ISOADesignerComponentBI convert(ISOADesignerComponent obj)
    {
	// A null reference maps to null, whereas the array overloads map a null array to an empty one.
	if (obj == null)
	{
	    return null;
	}

	return new ISOADesignerComponentAdapter(obj);
    }

    public static ISOADesignerComponent convert(ISOADesignerComponentBI obj)
    {
	if (obj == null)
	{
	    return null;
	}

	// Throws ClassCastException when obj is not an AAdapter, so only objects produced by the
	// wrapping direction can be unwrapped here.
	return (ISOADesignerComponent) ((AAdapter) obj)._getStub();
    }

    public static ISOADesignerComponent[] convert(ISOADesignerComponentBI[] objs)
    {
	if (objs == null)
	{
	    return new ISOADesignerComponent[0];
	}

	ISOADesignerComponent[] result = new ISOADesignerComponent[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static ISOADesignerComponent[][] convert(ISOADesignerComponentBI[][] objs)
    {
	if (objs == null)
	{
	    // A null row inside the outer array becomes an empty row, e.g. {{a}, null} converts to
	    // {{a'}, {}}.
	    return new ISOADesignerComponent[0][];
	}

	ISOADesignerComponent[][] result = new ISOADesignerComponent[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static ISOADesignerComponentBI[] convert(ISOADesignerComponent[] objs)
    {
	if (objs == null)
	{
	    return new ISOADesignerComponentBI[0];
	}

	ISOADesignerComponentBI[] result = new ISOADesignerComponentBI[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static ISOADesignerComponentBI[][] convert(ISOADesignerComponent[][] objs)
    {
	if (objs == null)
	{
	    return new ISOADesignerComponentBI[0][];
	}

	ISOADesignerComponentBI[][] result = new ISOADesignerComponentBI[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

}
