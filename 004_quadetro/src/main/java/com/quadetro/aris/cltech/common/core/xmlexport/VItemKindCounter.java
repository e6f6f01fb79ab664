/*
 * Pairs an item kind with a count for the export statistics. The kind is an int here, while the
 * import-side counter stores a String.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter implements Serializable,ICLObject
{
	static final long serialVersionUID = 5277042858712690052L;
	public int m_nItemKind;
	public int m_lCounter;

	/**
	 * Both fields default to 0.
	 */
	public VItemKindCounter(){}
	public VItemKindCounter(int nItemKind,int lCounter)
	{
		m_nItemKind = nItemKind;
		m_lCounter = lCounter;
	};

	public String _getCLID()
	{
	     return _m_id; 
	}
	private static final String _m_id="IDL:xmlexport/VItemKindCounter:1.0"; 
}
