/*
 * Nested query that refers to two other queries by GUID only: it stores their two IDs next to the
 * base GUID and info and reports NESTED_QUERY. It extends ABaseQuery directly, so it has no
 * type-number lists or item kinds.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.query.INestedQuery;
import com.quadetro.aris.common.datatypes.IGUID;

public final class ANestedQuery extends ABaseQuery implements INestedQuery {

	public IGUID m_guidFirstQuery;
	public IGUID m_guidSecondQuery;
	
	public ANestedQuery() {
		super();
	}

	public ANestedQuery(IGUID guid, IBaseInfo[] lstInfo,
			IGUID guidFirstQuery, IGUID guidSecondQuery) {
		super(guid, lstInfo);
		m_guidFirstQuery = guidFirstQuery;
		m_guidSecondQuery = guidSecondQuery;
	}

	public IGUID getFirstQueryID() {
		return m_guidFirstQuery;
	}

	public IGUID getSecondQueryID() {
		return m_guidSecondQuery;
	}

	public IConfigType getConfigType() {
		return IConfigType.NESTED_QUERY;
	}

}
