/*
 * Serializable transfer object pairing an int item kind with an int counter, copied field by field
 * to and from the core VItemKindCounter by VItemKindCounterConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VItemKindCounter
	implements Serializable, ITLObject
{
	/**
	 * Fixed UID keeps the serialized form compatible across both ends of the remote call while the
	 * fields stay the same.
	 */
	static final long		serialVersionUID = -9074025942677435901L;
	public int				m_nItemKind;
	public int				m_lCounter;

	public VItemKindCounter()
	{
		super();
	}

	public VItemKindCounter(int i_nItemKind,int i_lCounter)
	{
		super();
		m_nItemKind = i_nItemKind;
		m_lCounter = i_lCounter;
	}
}
