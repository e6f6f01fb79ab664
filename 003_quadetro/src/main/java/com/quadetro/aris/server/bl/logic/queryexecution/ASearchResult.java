/*
 * One entry of a search result list: the found item, its parent group's path, the attributes shown
 * for it and its symbol number.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.ul.aris.IAttrDef;

public class ASearchResult {
	private AResultItem m_Item;
	private APathElement[] m_GroupPath;
	private IAttrDef[] m_MatchingAttrs;
	/**
	 * -1 when the item is not an object definition, as set by AResultBuilder.
	 */
	private int m_SymbolTypeNum;

	
	public ASearchResult(AResultItem item, APathElement[] groupPath, IAttrDef[] matchingAttrs, int symbolTypeNum) {
		m_GroupPath = groupPath;
		m_Item = item;
		m_MatchingAttrs = matchingAttrs;
		m_SymbolTypeNum = symbolTypeNum;
	}

	
	public APathElement[] getGroupPath() {
		return m_GroupPath;
	}

	public AResultItem getItem() {
		return m_Item;
	}

	public IAttrDef[] getMatchingAttrs() {
		return m_MatchingAttrs;
	}

	public int getSymbolTypeNum() {
		return m_SymbolTypeNum;
	}

}
