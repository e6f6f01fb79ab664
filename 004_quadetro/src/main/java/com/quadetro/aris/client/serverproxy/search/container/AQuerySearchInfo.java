/*
 * Carries what one stored query run needs: the query GUID, the start element ids, the attribute
 * restriction, the attribute language map and the destination kind.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Map;

public class AQuerySearchInfo {

	public AQuerySearchInfo(IGUID queryID, INodeId[] startElementIDs, IAttrsRestriction attrsRestriction, Map attrLangInfoMap, int destKind) {
		// Only the query id and the restriction are checked; the start ids and the map may be
		// null.
		if (queryID == null || attrsRestriction == null) {
			throw new IllegalArgumentException();
		}
		m_QueryID = queryID;
		m_StartElementIDs = startElementIDs;
		m_AttrsRestriction = attrsRestriction;
		m_AttrLangInfoMap = attrLangInfoMap;
		// destKind is stored as given; AQuerySearchInfoEx passes 0 or 1, converted from the
		// query's item kind.
		m_iDestinationKind = destKind;
	}
	
	public Map getAttributesLanguageInformation() {
		return m_AttrLangInfoMap;
	}
		
	public IAttrsRestriction getAttributesRestriction() {
		return m_AttrsRestriction;
	}
	
	public INodeId[] getStartElementIDs() {
		return m_StartElementIDs;
	}

	/**
	 * Start element ids are the only field that can change after construction, and the array is
	 * stored by reference.
	 */
	public void setStartElementIDs(INodeId[] elemIDs) {
		m_StartElementIDs = elemIDs;
	}

	public int getDestinationKind() {
		return m_iDestinationKind;
	}
	
	public IGUID getQueryID() {
		return m_QueryID;
	}
	
	private Map m_AttrLangInfoMap;
	private IAttrsRestriction m_AttrsRestriction;
	private INodeId[] m_StartElementIDs;
	private int m_iDestinationKind;
	private IGUID m_QueryID;
															
}
