/*
 * Maps VItemKindCounterHolder between the EJB and core packages by converting only its value
 * through VItemKindCounterConvertor, which is where any registered user convertor applies. Null
 * holders map to null, and null arrays map to empty arrays. The two-dimensional overloads delegate
 * each row to the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

public class VItemKindCounterHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder convert(VItemKindCounterHolder i_cl)
	{
		if(i_cl == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder bi = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder();
		// A null value stays null, since VItemKindCounterConvertor.convert returns null for null;
		// the holder itself is still created.
		bi.value = VItemKindCounterConvertor.convert(i_cl.value);
		return bi;
	}
	static public VItemKindCounterHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder i_bi)
	{
		if(i_bi == null)
		{
			return null;
		}
		VItemKindCounterHolder cl = new VItemKindCounterHolder();
		cl.value = VItemKindCounterConvertor.convert(i_bi.value);
		return cl;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[] convert(VItemKindCounterHolder[] i_arCL)
	{
		if(i_arCL == null)
		{
			// A null array becomes an empty array, not null, so the result length is 0 rather than
			// requiring a null check.
			return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[] arBI = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[i_arCL.length];
		for(int i=0; i<i_arCL.length; i++)
		{
			arBI[i] = convert(i_arCL[i]);
		}
		return arBI;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[][] convert(VItemKindCounterHolder[][] i_arCL)
	{
		if(i_arCL == null)
		{
			return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[0][];
		}
		// Each row passes through the one-dimensional overload, so a null inner row becomes an
		// empty row rather than null.
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[][] arBI = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[i_arCL.length][];
		for(int i=0; i<i_arCL.length; i++)
		{
			arBI[i] = convert(i_arCL[i]);
		}
		return arBI;
	}
	static public VItemKindCounterHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[] i_arBI)
	{
		if(i_arBI == null)
		{
			return new VItemKindCounterHolder[0];
		}
		VItemKindCounterHolder[] arCL = new VItemKindCounterHolder[i_arBI.length];
		for(int i=0; i<i_arBI.length; i++)
		{
			arCL[i] = convert(i_arBI[i]);
		}
		return arCL;
	}
	static public VItemKindCounterHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounterHolder[][] i_arBI)
	{
		if(i_arBI == null)
		{
			return new VItemKindCounterHolder[0][];
		}
		VItemKindCounterHolder[][] arCL = new VItemKindCounterHolder[i_arBI.length][];
		for(int i=0; i<i_arBI.length; i++)
		{
			arCL[i] = convert(i_arBI[i]);
		}
		return arCL;
	}
}
