/*
 * Converts between the CORBA IUmlAdvCopyProgress and the core IUmlAdvCopyProgressBI, one object at
 * a time or as one- and two-dimensional arrays. CORBA to core wraps the object in a new
 * IUmlAdvCopyProgressAdapter on each call. Core to CORBA unwraps the stub again. A null single
 * value gives null, and a null array gives an empty one.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IUmlAdvCopyProgressConvertor
{
	public static IUmlAdvCopyProgressBI convert(IUmlAdvCopyProgress corba)
	{
		if (corba == null)
			return null;

		return new IUmlAdvCopyProgressAdapter(corba);
	}

	public static IUmlAdvCopyProgress convert(IUmlAdvCopyProgressBI bi)
	{
		if (bi == null)
			return null;

		// Assumes bi is an AAdapter; any other implementation of IUmlAdvCopyProgressBI fails here
		// with a ClassCastException.
		return (IUmlAdvCopyProgress) ((AAdapter) bi)._getStub();
	}

	public static IUmlAdvCopyProgress[] convert(IUmlAdvCopyProgressBI[] bis)
	{
		if (bis == null)
			return new IUmlAdvCopyProgress[0];

		IUmlAdvCopyProgress[] corbas = new IUmlAdvCopyProgress[bis.length];
		for (int i = 0; i < bis.length; i++)
			corbas[i] = convert(bis[i]);
		return corbas;
	}

	public static IUmlAdvCopyProgress[][] convert(IUmlAdvCopyProgressBI[][] bis)
	{
		if (bis == null)
			return new IUmlAdvCopyProgress[0][];

		IUmlAdvCopyProgress[][] corbas = new IUmlAdvCopyProgress[bis.length][];
		for (int i = 0; i < bis.length; i++)
			corbas[i] = convert(bis[i]);
		return corbas;
	}

	public static IUmlAdvCopyProgressBI[] convert(IUmlAdvCopyProgress[] corbas)
	{
		if (corbas == null)
			return new IUmlAdvCopyProgressBI[0];

		IUmlAdvCopyProgressBI[] bis = new IUmlAdvCopyProgressBI[corbas.length];
		for (int i = 0; i < corbas.length; i++)
			bis[i] = convert(corbas[i]);
		return bis;
	}

	public static IUmlAdvCopyProgressBI[][] convert(
	        IUmlAdvCopyProgress[][] corbas)
	{
		if (corbas == null)
			return new IUmlAdvCopyProgressBI[0][];

		IUmlAdvCopyProgressBI[][] bis = new IUmlAdvCopyProgressBI[corbas.length][];
		for (int i = 0; i < corbas.length; i++)
			bis[i] = convert(corbas[i]);
		return bis;
	}
}
