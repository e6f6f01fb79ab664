/*
 * Object-to-object query: an AIOQuery that also lists connection type numbers and reports
 * OBJTOOBJ_QUERY.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.query.IObjToObjQuery;
import com.quadetro.aris.common.datatypes.IGUID;

public final class AObjToObjQuery extends AIOQuery implements IObjToObjQuery {
	
	public int[] m_lstCxnTypeNums;
	
	public AObjToObjQuery() {
		super();
	}
	/**
	 * The last array holds the connection type numbers, and the one before it is the input type
	 * list passed to AIOQuery; both are kept by reference.
	 */
	public AObjToObjQuery(IGUID guid, IBaseInfo[] lstInfo, int[] lstAttrTypeNum, int[] lstOutputTypeNum, int nDestItemKind, int nSrcItemKind, int[] lstInputTypeNum, int[] lstCxnTypeNums ) {
		super(guid, lstInfo, lstAttrTypeNum, lstOutputTypeNum, nDestItemKind, nSrcItemKind, lstInputTypeNum);
		m_lstCxnTypeNums = lstCxnTypeNums;
	}

	public IConfigType getConfigType() {
		return IConfigType.OBJTOOBJ_QUERY;
	}
	public int[] getCxnTypeNums(){
		return m_lstCxnTypeNums;
	}

}
