/*
 * Pairs an item kind, stored here as a String, with a count for the import statistics. _getCLID
 * reports a fixed class identifier.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter implements Serializable,ICLObject
{
	static final long serialVersionUID = 6380798521872937507L;
	public String m_nItemKind;
	public int m_lCounter;

	/**
	 * Leaves the kind null and the count 0.
	 */
	public VItemKindCounter(){}
	public VItemKindCounter(String nItemKind,int lCounter)
	{
		m_nItemKind = nItemKind;
		// No check is made, so negative counts are stored as given.
		m_lCounter = lCounter;
	};

	public String _getCLID()
	{
	     return _m_id; 
	}
	private static final String _m_id="IDL:xmiimport/VItemKindCounter:1.0"; 
}
