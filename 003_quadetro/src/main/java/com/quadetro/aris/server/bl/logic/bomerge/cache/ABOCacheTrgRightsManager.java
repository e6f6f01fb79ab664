/*
 * Avoids repeated initialisation of the import project's rights manager. It calls
 * initRightsManager only when the target set definition or the createUser flag differs from the
 * last call, and it returns nothing.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

public class ABOCacheTrgRightsManager
{
	private IOID m_LastSetDefID = null;
	private boolean m_LastMode = false;

	/**
	 * 
	 * @param boImpProj
	 * @param targetSetDefID
	 * @param createUser
	 * @throws ABOException
	 */
	public void getTrgRightsManager(IBOImportProject boImpProj, IOID targetSetDefID, boolean createUser)
			throws ABOException
	{
		if (m_LastSetDefID == null)
		{
			cacheTrgRightsManager(targetSetDefID, createUser, boImpProj);
		}
		else if (!m_LastSetDefID.equals(targetSetDefID) || m_LastMode != createUser)
		{
			// Example: calls with (A, true), (A, true), (A, false) initialise on the first and
			// third calls only.
			cacheTrgRightsManager(targetSetDefID,createUser, boImpProj);
		}
	}

	private void cacheTrgRightsManager(IOID targetSetDefID, boolean createUser, IBOImportProject boImpProj) throws ABOException
	{
		m_LastMode = createUser;
		m_LastSetDefID = targetSetDefID;
		boImpProj.initRightsManager(m_LastSetDefID, m_LastMode);
	}
}
