/*
 * Represents a query that is built from a GUID and a server context rather than from an existing
 * node id: it creates a QUERY node id itself. It keeps the name and description passed in instead
 * of reading them from the id. Its permanence, validity and item kind are fixed constants that
 * replace the base class's node-id based answers.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseQuery;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;

public class AMacroBaseQuery extends AMacroObject implements IBaseQuery {
	private IGUID m_GUID;
	private String m_sName;
	private String m_sDescription;

	/**
	 * Converts the GUID text with the client runtime's GUID factory, then delegates to the IGUID
	 * constructor, which builds the node id.
	 */
	public AMacroBaseQuery(String sGUID, IServerContext serverContext, String sName, String sDescription) {
		this(AClientRuntime.theInstance().getGUIDFactory().createGUID(sGUID),
				serverContext, sName, sDescription);
	}

	public AMacroBaseQuery(IGUID guid, IServerContext serverContext, String sName, String sDescription) {
		super(ANodeIdFactory.createNodeId(guid, ANodeKind.QUERY, serverContext));
		this.m_GUID = guid;
		m_sName = sName;
		m_sDescription = sDescription;
	}

	public String getGUID() {
		return m_GUID.toExtendedString();
	}

	public String getDescription() {
		return m_sDescription;
	}

	public boolean isPermanent() {
		return false;
	}

	public boolean isValid() {
		return true;
	}

	public int getItemKind() {
		return 0;
	}

	public String getName() {
		return m_sName;
	}
}
