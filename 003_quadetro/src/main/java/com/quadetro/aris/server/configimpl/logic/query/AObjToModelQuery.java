/*
 * Object-to-model query: an AIOQuery plus one IObjToModelType connection value, reported as
 * OBJTOMODEL_QUERY. The connection field is public, so it can also be set directly after the
 * no-argument constructor.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.query.IObjToModelQuery;
import com.quadetro.aris.common.config.query.IObjToModelType;
import com.quadetro.aris.common.datatypes.IGUID;

public final class AObjToModelQuery extends AIOQuery implements IObjToModelQuery {
	
	public IObjToModelType m_nConnectionType;
	
	public AObjToModelQuery() {
		super();
	}
	/**
	 * Every argument but the last goes to AIOQuery in order; the connection is stored as given and
	 * is null after the no-argument constructor.
	 */
	public AObjToModelQuery(IGUID guid, IBaseInfo[] lstInfo, int[] lstAttrTypeNum, int[] lstOutputTypeNum, int nDestItemKind, int nSrcItemKind, int[] lstInputTypeNum, IObjToModelType connection ) {
		super(guid, lstInfo, lstAttrTypeNum, lstOutputTypeNum, nDestItemKind, nSrcItemKind, lstInputTypeNum);
		m_nConnectionType = connection;
	}

	public IObjToModelType getConnectionType(){
		return m_nConnectionType;
	}
	
	public IConfigType getConfigType() {
		return IConfigType.OBJTOMODEL_QUERY;
	}

}
