/*
 * A query that also records which item kind it searches for. It builds on AMacroBaseQuery and
 * stores this extra number alongside the name and description.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IQuery;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;

public class AMacroQuery extends AMacroBaseQuery implements IQuery {
	private int m_iSearchItemKind;

	/**
	 * The GUID text goes through the client runtime's GUID factory, and the result is passed on to
	 * the IGUID constructor.
	 */
	public AMacroQuery(String sGUID, IServerContext serverContext, String sName, String sDescription, int iSearchItemKind) {
		this(AClientRuntime.theInstance().getGUIDFactory().createGUID(sGUID),
				serverContext, sName, sDescription, iSearchItemKind);
	}

	public AMacroQuery(IGUID guid, IServerContext serverContext,
			String sName, String sDescription, int iSearchItemKind) {

		super(guid, serverContext, sName, sDescription);
		m_iSearchItemKind = iSearchItemKind;
	}

	public int getSearchItemKind() {
		return m_iSearchItemKind;
	}
}
