/*
 * Converts VItemKindCounter between the EJB transfer form and the core form. A user-defined
 * convertor registered under the EJB class name takes precedence in both directions; otherwise the
 * two int fields are copied into a fresh object. Single-object methods return null for null, and
 * the array overloads return empty arrays for null and convert each element through the
 * single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VItemKindCounterConvertor
{
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter convert(VItemKindCounter i_tl)
	{
		if(i_tl == null)
		{
			return null;
		}
		// Both directions use the EJB class name as the registry key, so one registered convertor
		// must handle both the EJB and the core input types.
		IConvertor ucConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.xmlexport.VItemKindCounter.class.getName());
		if(ucConvertor != null)
		{
			return (com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter)ucConvertor.convert(i_tl);
		}

		// The default path copies both ints exactly, so a counter of {kind 3, counter 10} becomes
		// a new core object with the same two values.
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter bi = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter();
		bi.m_nItemKind = i_tl.m_nItemKind;
		bi.m_lCounter = i_tl.m_lCounter;
		return bi;
	}
	static public VItemKindCounter convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter i_bi)
	{
		if(i_bi == null)
		{
			return null;
		}
		IConvertor ucConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.xmlexport.VItemKindCounter.class.getName());
		if(ucConvertor != null)
		{
			return (com.quadetro.aris.cltech.common.ejb.xmlexport.VItemKindCounter)ucConvertor.convert(i_bi);
		}

		VItemKindCounter tl = new VItemKindCounter();
		tl.m_nItemKind = i_bi.m_nItemKind;
		tl.m_lCounter = i_bi.m_lCounter;
		return tl;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[] convert(VItemKindCounter [] i_arTL)
	{
		if(i_arTL == null)
		{
			// A null array yields an empty array rather than null, while null elements stay null
			// in the result.
			return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[0];
		}
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter [] bi = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[i_arTL.length];
		for(int i=0; i<i_arTL.length; i++)
		{
			bi[i] = convert(i_arTL[i]);
		}
		return bi;
	}
	static public com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[][] convert(VItemKindCounter [][] i_arTL)
	{
		if(i_arTL == null)
		{
			return new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[0][];
		}
		// Rows convert through the one-dimensional overload, so a null row turns into an empty
		// row; for example, {{x}, null} becomes {{X'}, {}}.
		com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter [][] bi = new com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter[i_arTL.length][];
		for(int i=0; i<i_arTL.length; i++)
		{
			bi[i] = convert(i_arTL[i]);
		}
		return bi;
	}
	static public VItemKindCounter [] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter [] i_arBI)
	{
		if(i_arBI == null)
		{
			return new VItemKindCounter[0];
		}
		VItemKindCounter [] tl = new VItemKindCounter[i_arBI.length];
		for(int i=0; i<i_arBI.length; i++)
		{
			tl[i] = convert(i_arBI[i]);
		}
		return tl;
	}
	static public VItemKindCounter [][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter [][] i_arBI)
	{
		if(i_arBI == null)
		{
			return new VItemKindCounter[0][];
		}
		VItemKindCounter [][] tl = new VItemKindCounter[i_arBI.length][];
		for(int i=0; i<i_arBI.length; i++)
		{
			tl[i] = convert(i_arBI[i]);
		}
		return tl;
	}
}
