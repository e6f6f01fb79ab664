/*
 * Base for every query type here, keeping a GUID and an info array in public fields that the
 * getters return unchanged; the no-argument constructor leaves both null.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;

public abstract class ABaseQuery implements IBaseQuery {

	public IGUID m_Guid;
	public IBaseInfo[] m_lstInfo;
	
	public ABaseQuery() {
		super();
	}

	public ABaseQuery(IGUID guid, IBaseInfo[] lstInfo) {
		m_Guid = guid;
		m_lstInfo = lstInfo;
	}
	public IBaseInfo[] getInfo(){
		return m_lstInfo;
	}
	public IGUID getGuid(){
		return m_Guid;
	}

}
