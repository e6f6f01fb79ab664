/*
 * Model query: an AIOQuery that also keeps one IModelToObjType connection value and reports
 * MODEL_QUERY as its type. Unlike the other query classes here it is not final, so it can be
 * subclassed.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.query.IModelQuery;
import com.quadetro.aris.common.config.query.IModelToObjType;
import com.quadetro.aris.common.datatypes.IGUID;

public class AModelQuery extends AIOQuery implements IModelQuery {

	public IModelToObjType m_nConnectionType;

	public AModelQuery() {
		super();
	}

	/**
	 * The input type list goes up to AIOQuery and the connection is kept here; after the
	 * no-argument constructor the connection is null.
	 */
	public AModelQuery(IGUID guid, IBaseInfo[] lstInfo, int[] lstAttrTypeNum, int[] lstOutputTypeNum, int nDestItemKind, int nSrcItemKind, int[] lstInputTypeNum, IModelToObjType connection ) {
		super(guid, lstInfo, lstAttrTypeNum, lstOutputTypeNum, nDestItemKind, nSrcItemKind, lstInputTypeNum);
		m_nConnectionType = connection;
	}

	public IModelToObjType getModelToObjeType(){
		return m_nConnectionType;
	}
	
	public IConfigType getConfigType() {
		return IConfigType.MODEL_QUERY;
	}

}
