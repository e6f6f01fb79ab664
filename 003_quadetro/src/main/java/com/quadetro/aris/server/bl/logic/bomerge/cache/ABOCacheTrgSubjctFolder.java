/*
 * Holds the subject-folder map returned by the import project's getSubjctFolder for the last
 * target set definition ID. It fetches anew only on the first call or when the ID changes.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import java.util.HashMap;

public class ABOCacheTrgSubjctFolder
{
	private HashMap m_SubjectFolder;
	private IOID m_LastTargetSetDefID;

	/**
	 * 
	 * @param boImpProj
	 * @param targetSetDefID
	 * @return
	 * @throws ABOException
	 */
	public HashMap getTrgSubjectFolder(IBOImportProject boImpProj, IOID targetSetDefID) throws ABOException
	{
		if (m_LastTargetSetDefID == null)
		{
			cacheTrgSubjectFolder(targetSetDefID, boImpProj);
		}
		else if (!targetSetDefID.equals(m_LastTargetSetDefID))
		{
			// The replaced map is dropped without cleanup. Once a map is cached, a null argument
			// fails in the equals call.
			cacheTrgSubjectFolder(targetSetDefID, boImpProj);
		}
		return m_SubjectFolder;
	}

	private void cacheTrgSubjectFolder(IOID targetSetDefID, IBOImportProject boImpProj) throws ABOException
	{
		m_LastTargetSetDefID = targetSetDefID;
		m_SubjectFolder = boImpProj.getSubjctFolder(m_LastTargetSetDefID);
	}
}
