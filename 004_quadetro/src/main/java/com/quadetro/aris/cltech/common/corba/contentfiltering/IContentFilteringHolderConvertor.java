package com.quadetro.aris.cltech.common.corba.contentfiltering;

/**
 * Convertor-Klasse für Holder für die Schnittstelle IContentFiltering.
 */
public class IContentFilteringHolderConvertor
{
	/**
	 * Konvertiert den &uuml;bergebenen IDL-Holder in einen RPC-Holder.
	 * 
	 * @param src der IDL-Holder
	 * @return RPC-Holder oder <code>null</code>, falls <code>src == null</code>
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder convert(IContentFilteringHolder src)
	{
		if (src == null)
		{
			return (null);
		}
		// A fresh holder is returned each time, and the source holder is left unchanged.
		com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder ret = new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder();
		// The stub is wrapped in an adapter. A null value stays null.
		ret.value = IContentFilteringConvertor.convert(src.value);
		return (ret);
	}

	/**
	 * Konvertiert den &uuml;bergebenen RPC-Holder in einen IDL-Holder.
	 * 
	 * @param src der RPC-Holder
	 * @return IDL-Holder oder <code>null</code>, falls <code>src == null</code>
	 */
	public static IContentFilteringHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder src)
	{
		if (src == null)
		{
			return (null);
		}
		IContentFilteringHolder ret = new IContentFilteringHolder();
		// The value must be an AAdapter, otherwise the conversion throws a ClassCastException.
		ret.value = IContentFilteringConvertor.convert(src.value);
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen IDL-Holder in RPC-Holder.
	 * 
	 * @param src Array der IDL-Holder
	 * @return Array von RPC-Holdern
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[] convert(IContentFilteringHolder[] src)
	{
		if (src == null)
		{
			// A null array gives an empty array. Null elements become null holders.
			return (new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[] ret = new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[src.length];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen IDL-Holder in RPC-Holder.
	 * 
	 * @param src Matrix der IDL-Holder
	 * @return Matrix von RPC-Holdern
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[][] convert(IContentFilteringHolder[][] src)
	{
		if (src == null)
		{
			return (new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[0][]);
		}
		// Each row goes through the array overload, so a null row becomes an empty array.
		com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[][] ret = new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[src.length][];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen RPC-Holder in IDL-Holder.
	 * 
	 * @param src Array dieser RPC-Holder
	 * @return Array von IDL-Holdern
	 */
	public static IContentFilteringHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[] src)
	{
		if (src == null)
		{
			return (new IContentFilteringHolder[0]);
		}
		IContentFilteringHolder[] ret = new IContentFilteringHolder[src.length];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

	/**
	 * Konvertiert die &uuml;bergebenen RPC-Holder in IDL-Holder.
	 * 
	 * @param src Matrix dieser RPC-Holder
	 * @return Matrix von IDL-Holdern
	 */
	public static IContentFilteringHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[][] src)
	{
		if (src == null)
		{
			return (new IContentFilteringHolder[0][]);
		}
		IContentFilteringHolder[][] ret = new IContentFilteringHolder[src.length][];
		for (int i=0; i<src.length; ++i)
		{
			ret[i] = convert(src[i]);
		}
		return (ret);
	}

}
