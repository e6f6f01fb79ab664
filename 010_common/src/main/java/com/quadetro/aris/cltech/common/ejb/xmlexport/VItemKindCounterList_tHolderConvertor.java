/*
 * Maps VItemKindCounterList_tHolder between the EJB and core packages by converting its array
 * value with VItemKindCounterConvertor's array overload. A null holder maps to null, and the array
 * methods here return empty arrays for null input. Two-dimensional input is handled row by row
 * through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

public class VItemKindCounterList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder convert(VItemKindCounterList_tHolder i_cl)
	{
		if(i_cl == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder bi = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder();
		// Because the array overload never returns null, a holder whose value is null comes out
		// holding an empty array, so null and empty are not distinguished after conversion.
		bi.value = VItemKindCounterConvertor.convert(i_cl.value);
		return bi;
	}
	static public VItemKindCounterList_tHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder i_bi)
	{
		if(i_bi == null)
		{
			return null;
		}
		VItemKindCounterList_tHolder cl = new VItemKindCounterList_tHolder();
		cl.value = VItemKindCounterConvertor.convert(i_bi.value);
		return cl;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[] convert(VItemKindCounterList_tHolder[] i_arCL)
	{
		if(i_arCL == null)
		{
			// A null array of holders yields an empty array rather than null; null holders inside
			// a non-null array stay null.
			return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[] arBI = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[i_arCL.length];
		for(int i=0; i<i_arCL.length; i++)
		{
			arBI[i] = convert(i_arCL[i]);
		}
		return arBI;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[][] convert(VItemKindCounterList_tHolder[][] i_arCL)
	{
		if(i_arCL == null)
		{
			return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[0][];
		}
		// Rows are converted through the one-dimensional overload, so {{h}, null} becomes {{H},
		// {}} with the null row turned into an empty one.
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[][] arBI = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[i_arCL.length][];
		for(int i=0; i<i_arCL.length; i++)
		{
			arBI[i] = convert(i_arCL[i]);
		}
		return arBI;
	}
	static public VItemKindCounterList_tHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[] i_arBI)
	{
		if(i_arBI == null)
		{
			return new VItemKindCounterList_tHolder[0];
		}
		VItemKindCounterList_tHolder[] arCL = new VItemKindCounterList_tHolder[i_arBI.length];
		for(int i=0; i<i_arBI.length; i++)
		{
			arCL[i] = convert(i_arBI[i]);
		}
		return arCL;
	}
	static public VItemKindCounterList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterList_tHolder[][] i_arBI)
	{
		if(i_arBI == null)
		{
			return new VItemKindCounterList_tHolder[0][];
		}
		VItemKindCounterList_tHolder[][] arCL = new VItemKindCounterList_tHolder[i_arBI.length][];
		for(int i=0; i<i_arBI.length; i++)
		{
			arCL[i] = convert(i_arBI[i]);
		}
		return arCL;
	}
}
