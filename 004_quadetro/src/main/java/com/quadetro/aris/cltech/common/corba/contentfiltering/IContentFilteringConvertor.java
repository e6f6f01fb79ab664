package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor-Klasse für Objekte der Schnittstelle IContentFiltering.
 */
public class IContentFilteringConvertor
{
	/**
	 * Konvertiert den &uuml;bergebenen CORBA-Stub in ein Business-Interface.
	 * 
	 * @param src dieser CORBA-Stub definiert die Schnittstelle IContentFiltering
	 * @return IContentFilteringBI-Objekt oder <code>null</code>, falls <code>src == null</code>
	 */
	public static IContentFilteringBI convert(IContentFiltering src)
	{
		if (src == null)
		{
			// A null stub maps to a null business object. The array forms below return empty
			// arrays instead.
			return (null);
		}
		return (new IContentFilteringAdapter(src));
	}

	/**
	 * Konvertiert das &uuml;bergebene Business-Interface in einen CORBA-Stub.
	 * 
	 * @param src dieses Business-Interface beschreibt die Schnittstelle IContentFiltering
	 * @return IContentFiltering-Objekt oder <code>null</code>, falls <code>src == null</code>
	 */
	public static IContentFiltering convert(IContentFilteringBI src)
	{
		if (src == null)
		{
			return (null);
		}
		// This only works when the business object is an AAdapter instance. Any other
		// implementation fails here with a ClassCastException.
		return (IContentFiltering)((AAdapter)src)._getStub();
	}

	/**
	 * Konvertiert die &uuml;bergebenen Business-Interfaces in CORBA-Stubs.
	 * 
	 * @param src Array dieser Business-Interfaces
	 * @return Array von IContentFiltering-Objekten
	 */
	public static IContentFiltering[] convert(IContentFilteringBI[] src)
	{
		if (src == null)
		{
			// A null array yields an empty array, never null. Null elements stay null.
			return (new IContentFiltering[0]);
		}
		IContentFiltering[] ret = new IContentFiltering[src.length];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen Business-Interfaces in CORBA-Stubs.
	 * 
	 * @param src Matrix dieser Business-Interfaces
	 * @return Matrix von IContentFiltering-Objekten
	 */
	public static IContentFiltering[][] convert(IContentFilteringBI[][] src)
	{
		if (src == null)
		{
			// Each row goes through the array overload, so a null row becomes an empty array
			// rather than null.
			return (new IContentFiltering[0][]);
		}
		IContentFiltering[][] ret = new IContentFiltering[src.length][];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen CORBA-Stubs in Business-Interfaces.
	 * 
	 * @param src Array dieser CORBA-Stubs
	 * @return Array von IContentFilteringBI-Objekten
	 */
	public static IContentFilteringBI[] convert(IContentFiltering[] src)
	{
		if (src == null)
		{
			return (new IContentFilteringBI[0]);
		}
		IContentFilteringBI[] ret = new IContentFilteringBI[src.length];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen CORBA-Stubs in Business-Interfaces.
	 * 
	 * @param src Matrix dieser CORBA-Stubs
	 * @return Matrix von IContentFilteringBI-Objekten
	 */
	public static IContentFilteringBI[][] convert(IContentFiltering[][] src)
	{
		if (src == null)
		{
			return (new IContentFilteringBI[0][]);
		}
		IContentFilteringBI[][] ret = new IContentFilteringBI[src.length][];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

}
