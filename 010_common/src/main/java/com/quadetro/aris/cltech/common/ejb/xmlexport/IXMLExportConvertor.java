/*
 * Converts between the core IXMLExportBI interface and the StubHolder (key plus stub) that travels
 * across the EJB layer. A user-defined convertor registered under the IXMLExport class name takes
 * precedence in both directions. Without one, a StubHolder becomes a new IXMLExportAdapter, and an
 * adapter is unpacked back into a StubHolder. The array overloads never return null and convert
 * element by element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IXMLExportConvertor
{
	public static IXMLExportBI convert(StubHolder i_cl)
	{
		if(i_cl == null)
		{
			return null;
		}

		// Both single-object directions look up the same registry key, so a registered convertor
		// must accept either a StubHolder or an IXMLExportBI.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IXMLExport.class.getName());
		if(userDefConvertor != null)
		{
			return (IXMLExportBI)userDefConvertor.convert(i_cl);
		}
		return new IXMLExportAdapter(	i_cl.getKey(), (IXMLExport)i_cl.getStub());
	}

	public static StubHolder convert(IXMLExportBI i_bi)
	{
		if(i_bi == null)
		{
			return null;
		}

		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IXMLExport.class.getName());
		if(userDefConvertor != null)
		{
			return (StubHolder)userDefConvertor.convert(i_bi);
		}

		// The default path requires the BI object to be an AAdapter, such as one built by the
		// other convert method; any other implementation fails this cast with ClassCastException.
		AAdapter adapter = (AAdapter)i_bi;
		return new StubHolder(	adapter._getKey(), (IXMLExport)adapter._getStub());
	}

	public static StubHolder[] convert(IXMLExportBI[] i_arBI)
	{
		if(i_arBI == null)
		{
			// A null array yields an empty array rather than null, whereas null elements inside a
			// non-null array stay null.
			return new StubHolder[0];
		}

		StubHolder[] arHolder = new StubHolder[i_arBI.length];
		for(int i = 0;i < i_arBI.length;i++)
		{
			arHolder[i] = convert(i_arBI[i]);
		}
		return arHolder;
	}

	public static StubHolder[][] convert(IXMLExportBI[][] i_arBI)
	{
		if(i_arBI == null)
		{
			return new StubHolder[0][];
		}

		// Rows are converted through the one-dimensional overload, so a null row becomes an empty
		// row; for example, input {{a}, null} gives {{A}, {}}.
		StubHolder[][] arHolder = new StubHolder[i_arBI.length][];
		for(int i = 0;i < i_arBI.length;i++)
		{
			arHolder[i] = convert(i_arBI[i]);
		}
		return arHolder;
	}

	public static IXMLExportBI[] convert(StubHolder[] i_arHolder)
	{
		if(i_arHolder == null)
		{
			return new IXMLExportBI[0];
		}

		IXMLExportBI[] arBI = new IXMLExportBI[i_arHolder.length];
		for(int i = 0;i < i_arHolder.length;i++)
		{
			arBI[i] = convert(i_arHolder[i]);
		}
		return arBI;
	}

	public static IXMLExportBI[][] convert(StubHolder[][] i_arHolder)
	{
		if(i_arHolder == null)
		{
			return new IXMLExportBI[0][];
		}

		IXMLExportBI[][] arBI = new IXMLExportBI[i_arHolder.length][];
		for(int i = 0;i < i_arHolder.length;i++)
		{
			arBI[i] = convert(i_arHolder[i]);
		}
		return arBI;
	}
}
