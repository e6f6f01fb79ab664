/*
 * Converts holders for ISOADesignerComponent between the CORBA package and the core package. Each
 * conversion creates a fresh holder of the other kind and fills its value through
 * ISOADesignerComponentConvertor. The value is therefore wrapped in an adapter in one direction
 * and unwrapped to its stub in the other. Holder arrays and two-dimensional arrays are handled
 * element by element through the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class ISOADesignerComponentHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder convert(
	    ISOADesignerComponentHolder obj)
    {
	if (obj == null)
	{
	    return null;
	}

	// The result is a new holder, so later assignments to res.value do not reach obj.value; an out
	// value filled in after conversion must be converted back before the caller can see it.
	com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder res = new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder();
	// A holder with a null value yields a holder with a null value, not a null holder.
	res.value = ISOADesignerComponentConvertor.convert(obj.value);

	return res;
    }

    public static ISOADesignerComponentHolder convert(
	    com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder  obj)
    {
	if (obj == null)
	{
	    return null;
	}

	ISOADesignerComponentHolder res = new ISOADesignerComponentHolder();
	res.value = ISOADesignerComponentConvertor.convert(obj.value);

	return res;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[] convert(ISOADesignerComponentHolder[] objs)
    {
	if (objs == null)
	{
	    // A null array becomes an empty array, while null entries stay null through the
	    // single-holder method.
	    return new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[0];
	}

	com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[] result = new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[][] convert(ISOADesignerComponentHolder[][] objs)
    {
	if (objs == null)
	{
	    return new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[0][];
	}

	com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static ISOADesignerComponentHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[] objs)
    {
	if (objs == null)
	{
	    return new ISOADesignerComponentHolder[0];
	}

	ISOADesignerComponentHolder[] result = new ISOADesignerComponentHolder[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static ISOADesignerComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[][] objs)
    {
	if (objs == null)
	{
	    return new ISOADesignerComponentHolder[0][];
	}

	ISOADesignerComponentHolder[][] result = new ISOADesignerComponentHolder[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }
}
