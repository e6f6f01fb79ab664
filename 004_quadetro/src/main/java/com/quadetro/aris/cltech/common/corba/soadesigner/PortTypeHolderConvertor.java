/*
 * Converts PortTypeHolder objects between the CORBA package and the core package. Each call builds
 * a new holder and converts its value with PortTypeConvertor, so the nested PortType is copied
 * field by field rather than shared. Overloads for holder arrays and two-dimensional holder arrays
 * convert each element or row through the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class PortTypeHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder convert(PortTypeHolder obj)
    {
	if (obj == null)
	{
	    return null;
	}

	// The new holder is separate from obj, so a value stored into it later is not seen through
	// obj.
	com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder res = new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder();
	// A null value stays null inside a non-null holder.
	res.value = PortTypeConvertor.convert(obj.value);

	return res;
    }

    public static PortTypeHolder convert(
	    com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder  obj)
    {
	if (obj == null)
	{
	    return null;
	}

	PortTypeHolder res = new PortTypeHolder();
	res.value = PortTypeConvertor.convert(obj.value);

	return res;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[] convert(PortTypeHolder[] objs)
    {
	if (objs == null)
	{
	    // A null array yields an empty array, but a null holder inside an array yields a null
	    // entry.
	    return new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[0];
	}

	com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[] result = new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[][] convert(PortTypeHolder[][] objs)
    {
	if (objs == null)
	{
	    // Null rows become empty rows.
	    return new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[0][];
	}

	com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static PortTypeHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[] objs)
    {
	if (objs == null)
	{
	    return new PortTypeHolder[0];
	}

	PortTypeHolder[] result = new PortTypeHolder[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static PortTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.PortTypeHolder[][] objs)
    {
	if (objs == null)
	{
	    return new PortTypeHolder[0][];
	}

	PortTypeHolder[][] result = new PortTypeHolder[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

}
