/*
 * Converts connectivity error objects between the core IConnectivityErrorBI form and the CORBA
 * IConnectivityError form, for single values, arrays and two-dimensional arrays. The array
 * overloads loop over their input and call the single-value overloads one element at a time, so
 * each level keeps its length and order.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConnectivityErrorConvertor 
{
	/**
	 * The argument must be an AAdapter. Its stub, cast to IConnectivityError, is returned, so no
	 * new object is built in this direction.
	 */
	public static IConnectivityError convert(IConnectivityErrorBI bi)
	{
		return bi==null?null:(IConnectivityError)((AAdapter)bi)._getStub();
	}
	
	public static IConnectivityErrorBI convert(IConnectivityError error)
	{
		// Each call wraps the CORBA object in a new IConnectivityErrorAdapter.
		return error==null?null:new IConnectivityErrorAdapter(error);
	}
	
	public static IConnectivityError[] convert(IConnectivityErrorBI[] bis)
	{
		// A null array yields an empty array rather than null, while null elements inside an array
		// stay null.
		if (bis==null)
		{
			return new IConnectivityError[0];
		}
		IConnectivityError[] r = new IConnectivityError[bis.length];
		for (int i=0; i<bis.length; i++)
		{
			r[i] = IConnectivityErrorConvertor.convert(bis[i]);
		}
		return r;
	}
	
	public static IConnectivityError[][] convert(IConnectivityErrorBI[][] bis)
	{	
		if (bis==null)
		{
			// Null rows go through the one-dimensional overload and become empty rows, so {null,
			// {e}} yields {{}, {convert(e)}}.
			return new IConnectivityError[0][];
		}
		IConnectivityError[][] r = new IConnectivityError[bis.length][];
		for (int i=0; i<bis.length; i++)
		{
			r[i] = IConnectivityErrorConvertor.convert(bis[i]);
		}
		return r;
	}
	
	public static IConnectivityErrorBI[] convert(IConnectivityError[] errors)
	{
		if (errors==null)
		{
			return new IConnectivityErrorBI[0];
		}
		IConnectivityErrorBI[] r = new IConnectivityErrorBI[errors.length];
		for (int i=0; i<errors.length; i++)
		{
			r[i] = IConnectivityErrorConvertor.convert(errors[i]);
		}
		return r;
	}
	
	public static IConnectivityErrorBI[][] convert(IConnectivityError[][] errors)
	{	
		if (errors==null)
		{
			return new IConnectivityErrorBI[0][];
		}	
		IConnectivityErrorBI[][] r = new IConnectivityErrorBI[errors.length][];
		for (int i=0; i<errors.length; i++)
		{
			r[i] = IConnectivityErrorConvertor.convert(errors[i]);
		}
		return r;
	}
}
