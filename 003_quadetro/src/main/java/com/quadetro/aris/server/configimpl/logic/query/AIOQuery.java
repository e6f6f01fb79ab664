/*
 * Abstract query that adds a list of input type numbers to AQuery; the model, object-to-model and
 * object-to-object query classes extend it and add their connection data.
 */
package com.quadetro.aris.server.configimpl.logic.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.query.IIOQuery;
import com.quadetro.aris.common.datatypes.IGUID;

public abstract class AIOQuery extends AQuery implements IIOQuery {

	public int[] m_lstInputTypeNums; 
	
	public AIOQuery() {
		super();
	}
	public AIOQuery(IGUID guid, IBaseInfo[] lstInfo, int[] lstAttrTypeNum, int[] lstOutputTypeNum, int nDestItemKind, int nSrcItemKind, int[] lstInputTypeNums ) {
		super(guid, lstInfo, lstAttrTypeNum, lstOutputTypeNum, nDestItemKind, nSrcItemKind);
		// The array is stored by reference, so getInputTypeNums returns this same array.
		m_lstInputTypeNums = lstInputTypeNums;
	}
	public int[] getInputTypeNums(){
		return m_lstInputTypeNums;
	}

}
