/*
 * Remembers the map returned by the import project's getHEdgeForSetDef for the last target set
 * definition ID. It reuses that map until a different ID is requested.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import java.util.HashMap;

public class ABOCacheTrgEdgesForSetDef
{
	private HashMap m_ExistingTargetEdgesForSetDefs;
	private IOID m_LastExistingTargetEdgesForSetDefs = null;

	/**
	 * 
	 * @param boImpProj
	 * @param targetSetDefID
	 * @return
	 * @throws ABOException
	 */
	public HashMap getTrgEdgesForSetDef(IBOImportProject boImpProj, IOID targetSetDefID) throws ABOException
	{
		if (m_LastExistingTargetEdgesForSetDefs == null)
		{
			cacheTrgEdgesForSetDef(targetSetDefID, boImpProj);
		}
		else if (!m_LastExistingTargetEdgesForSetDefs.equals(targetSetDefID))
		{
			// A different set definition replaces the map reference. The old map is simply
			// dropped, with no destroy step as in the graph and matrix caches.
			cacheTrgEdgesForSetDef(targetSetDefID, boImpProj);
		}

		// Repeated calls with one ID return the same map instance.
		return m_ExistingTargetEdgesForSetDefs;
	}

	/**
	 * 
	 * @param targetSetDefID
	 * @param boImpProj
	 * @throws ABOException
	 */
	private void cacheTrgEdgesForSetDef(IOID targetSetDefID, IBOImportProject boImpProj) throws ABOException
	{
		m_LastExistingTargetEdgesForSetDefs = targetSetDefID;
		m_ExistingTargetEdgesForSetDefs = boImpProj.getHEdgeForSetDef(m_LastExistingTargetEdgesForSetDefs);
	}
}
