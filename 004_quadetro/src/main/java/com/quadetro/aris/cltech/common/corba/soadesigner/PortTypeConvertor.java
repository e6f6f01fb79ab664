/*
 * Copies PortType values between the CORBA package and the core package field by field. The name
 * String reference is reused, while operationList and ptId go through BpelOperationConvertor and
 * VNodeIdConvertor, so nested data is converted rather than shared. Array and two-dimensional
 * overloads apply the single-value conversion to each element or row.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class PortTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.soadesigner.PortType convert(PortType obj)
    {
	// A null value converts to null; a null array converts to an empty array.
	if (obj == null)
	{
	    return null;
	}
	com.quadetro.aris.cltech.common.core.soadesigner.PortType res = new com.quadetro.aris.cltech.common.core.soadesigner.PortType();
	res.name = obj.name;
	res.operationList = BpelOperationConvertor.convert(obj.operationList);
	res.ptId = VNodeIdConvertor.convert(obj.ptId);
	return res;
    }

    public static PortType convert(com.quadetro.aris.cltech.common.core.soadesigner.PortType obj)
    {
	if (obj == null)
	{
	    return null;
	}
	// Both directions perform the same three assignments, so a field added to either PortType must
	// be copied in both methods.
	PortType res = new PortType();
	res.name = obj.name;
	res.operationList = BpelOperationConvertor.convert(obj.operationList);
	res.ptId = VNodeIdConvertor.convert(obj.ptId);
	return res;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.PortType[] convert(PortType[] objs)
    {
	if (objs == null)
	{
	    return new com.quadetro.aris.cltech.common.core.soadesigner.PortType[0];
	}

	com.quadetro.aris.cltech.common.core.soadesigner.PortType[] result = new com.quadetro.aris.cltech.common.core.soadesigner.PortType[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.PortType[][] convert(PortType[][] objs)
    {
	if (objs == null)
	{
	    // A null row becomes an empty row, e.g. {null, {p}} converts to {{}, {p'}}.
	    return new com.quadetro.aris.cltech.common.core.soadesigner.PortType[0][];
	}

	com.quadetro.aris.cltech.common.core.soadesigner.PortType[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.PortType[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static PortType[] convert(com.quadetro.aris.cltech.common.core.soadesigner.PortType[] objs)
    {
	if (objs == null)
	{
	    return new PortType[0];
	}

	// Null elements stay null in the result, since the single-value convert returns null for them.
	PortType[] result = new PortType[objs.length];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

    public static PortType[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.PortType[][] objs)
    {
	if (objs == null)
	{
	    return new PortType[0][];
	}

	PortType[][] result = new PortType[objs.length][];
	for (int i = 0; i < objs.length; ++i)
	{
	    result[i] = convert(objs[i]);
	}
	return result;
    }

}
