/*
 * Maps IXMLExportHolder between the EJB package and the core package by converting its single
 * value field through IXMLExportConvertor. No registry lookup happens at this level; any
 * user-defined convertor applies only to the wrapped value. Single-object methods return null for
 * null, and the array methods return empty arrays for null.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

public class  IXMLExportHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder convert(IXMLExportHolder i_cl)
	{
		if(i_cl == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder bi = new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder();
		// A holder whose value is null comes out as a holder with a null value, because
		// IXMLExportConvertor.convert returns null for null.
		bi.value = IXMLExportConvertor.convert(i_cl.value);
		return bi;
	}
	static public IXMLExportHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder i_bi)
	{
		if(i_bi == null)
		{
			return null;
		}
		IXMLExportHolder cl = new IXMLExportHolder();
		cl.value = IXMLExportConvertor.convert(i_bi.value);
		return cl;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[] convert(IXMLExportHolder[] i_arCL)
	{
		if(i_arCL == null)
		{
			// A null array becomes an empty array rather than null, so callers can iterate the
			// result without a null check.
			return new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[] arBI = new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[i_arCL.length];
		for(int i=0; i<i_arCL.length; i++)
		{
			arBI[i] = convert(i_arCL[i]);
		}
		return arBI;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[][] convert(IXMLExportHolder[][] i_arCL)
	{
		if(i_arCL == null)
		{
			return new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null inner row becomes an empty
		// row instead of staying null.
		com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[][] arBI = new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[i_arCL.length][];
		for(int i=0; i<i_arCL.length; i++)
		{
			arBI[i] = convert(i_arCL[i]);
		}
		return arBI;
	}
	static public IXMLExportHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[] i_arBI)
	{
		if(i_arBI == null)
		{
			return new IXMLExportHolder[0];
		}
		IXMLExportHolder[] arCL = new IXMLExportHolder[i_arBI.length];
		for(int i=0; i<i_arBI.length; i++)
		{
			arCL[i] = convert(i_arBI[i]);
		}
		return arCL;
	}
	static public IXMLExportHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[][] i_arBI)
	{
		if(i_arBI == null)
		{
			return new IXMLExportHolder[0][];
		}
		IXMLExportHolder[][] arCL = new IXMLExportHolder[i_arBI.length][];
		for(int i=0; i<i_arBI.length; i++)
		{
			arCL[i] = convert(i_arBI[i]);
		}
		return arCL;
	}
}
