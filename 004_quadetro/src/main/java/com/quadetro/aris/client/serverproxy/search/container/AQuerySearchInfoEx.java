/*
 * Builds a query search info straight from an AQuery, taking its GUID, converting its destination
 * item kind and keeping its source item kind as is.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.config.query.AQuery;

import java.util.Map;

/**
 * Like {@link AQuerySearchInfo}, but with an additional "source kind" attribute for nested queries 
 *
 */
public class AQuerySearchInfoEx extends AQuerySearchInfo {

	public AQuerySearchInfoEx(AQuery query, INodeId[] startElementIDs, IAttrsRestriction attrRestriction,	Map attrLangMap) {
		// query must be non-null, because its getters run inside the super call.
		super(query.getGuid(), startElementIDs, attrRestriction, attrLangMap, convertDestinationKind(query.getDestItemKind()));
		m_nSourceKind = query.getSrcItemKind();
	}

	public int getSourceKind() {
		return m_nSourceKind;
	}

	/**
	 * Maps 10005 to 0 and 10009 to 1, so a query with destination kind 10009 yields 1. Any other
	 * value throws, and the object is never built.
	 */
	private static int convertDestinationKind(int destItemKind) {
		switch (destItemKind) {
			case 10005:
				return 0;
			case 10009:
				return 1;
		}
		throw new IllegalArgumentException("unknown destination kind!");		
	}
	
	private int m_nSourceKind;
}
