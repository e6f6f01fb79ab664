/*
 * Group query built on AQuery with no fields of its own; it passes its six constructor arguments
 * up and reports GROUP_QUERY as its configuration type.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.query.IGroupQuery;
import com.quadetro.aris.common.datatypes.IGUID;

public final class AGroupQuery extends AQuery implements IGroupQuery {
	
	public AGroupQuery() {
		super();
	}
	/**
	 * The destination kind comes before the source kind in this argument list, as AQuery expects.
	 */
	public AGroupQuery(IGUID guid, IBaseInfo[] lstInfo, int[] lstAttrTypeNum, int[] lstOutputTypeNum, int nDestItemKind, int nSrcItemKind) {
		super(guid, lstInfo, lstAttrTypeNum, lstOutputTypeNum, nDestItemKind, nSrcItemKind);
	}
	public IConfigType getConfigType() {
		return IConfigType.GROUP_QUERY;
	}

}
