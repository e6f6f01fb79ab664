/*
 * Abstract query that adds source and destination item kinds plus output and attribute type-number
 * lists to ABaseQuery; all of them are public fields that the getters return as they are.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.query.IQuery;
import com.quadetro.aris.common.datatypes.IGUID;

public abstract class AQuery extends ABaseQuery implements IQuery {
	public int m_nSrcItemKindNum;
	public int m_nDestItemKindNum;
	public int[] m_lstOutputTypeNums;
	public int[] m_lstAttrTypeNums; 
	
	public AQuery() {
		super();
	}
	/**
	 * The attribute list comes first and the destination kind comes before the source kind, so
	 * callers must match this order; swapping the two int kinds still compiles without warning.
	 */
	public AQuery(IGUID guid, IBaseInfo[] lstInfo, int[] lstAttrTypeNum, int[] lstOutputTypeNum, int nDestItemKind, int nSrcItemKind  ) {
		super(guid, lstInfo);
		m_lstAttrTypeNums = lstAttrTypeNum;
		m_lstOutputTypeNums = lstOutputTypeNum;
		m_nDestItemKindNum = nDestItemKind;
		m_nSrcItemKindNum = nSrcItemKind;
	}

	public int[] getAttrTypeNums() {
		return  m_lstAttrTypeNums;
	}

	public int getDestItemKind() {
		return m_nDestItemKindNum;
	}

	public int[] getOutputTypeNums() {
		return m_lstOutputTypeNums;
	}

	public int getSrcItemKind() {
		return m_nSrcItemKindNum;
	}

}
