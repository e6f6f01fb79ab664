/*
 * Switches between the core ISCImportBI view and the CORBA ISCImport reference. A CORBA object is
 * wrapped in a new ISCImportAdapter, and an adapter is unwrapped through _getStub(), so converting
 * there and back returns the original stub. The array overloads apply the single conversion
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISCImportConvertor
{
	public static ISCImportBI convert(ISCImport object)
	{
		return object == null ? null : new ISCImportAdapter(object);
	}

	public static ISCImport convert(ISCImportBI object)
	{
		// The cast means any ISCImportBI that is not an AAdapter fails here with
		// ClassCastException.
		return object == null ? null : (ISCImport)((AAdapter)object)._getStub();
	}

	public static ISCImport[] convert(ISCImportBI[] objects)
	{
		if (objects == null)
		{
			// A null array becomes an empty array, while null elements inside an array stay null.
			return new ISCImport[0];
		}

		ISCImport[] ret = new ISCImport[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			ret[i] = convert(objects[i]);
		}
		return ret;
	}

	public static ISCImport[][] convert(ISCImportBI[][] objects)
	{
		if (objects == null)
		{
			return new ISCImport[0][];
		}

		// Null rows turn into empty rows, because the one-dimensional overload handles them.
		ISCImport[][] ret = new ISCImport[objects.length][];
		for (int i = 0; i < objects.length; i++)
		{
			ret[i] = convert(objects[i]);
		}
		return ret;
	}

	public static ISCImportBI[] convert(ISCImport[] objects)
	{
		if (objects == null)
		{
			return new ISCImportBI[0];
		}

		ISCImportBI[] ret = new ISCImportBI[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			// Each element gets its own new ISCImportAdapter, even when the same reference appears
			// twice.
			ret[i] = convert(objects[i]);
		}
		return ret;
	}

	public static ISCImportBI[][] convert(ISCImport[][] objects)
	{
		if (objects == null)
		{
			return new ISCImportBI[0][];
		}

		ISCImportBI[][] ret = new ISCImportBI[objects.length][];
		for (int i = 0; i < objects.length; i++)
		{
			ret[i] = convert(objects[i]);
		}
		return ret;
	}
}
