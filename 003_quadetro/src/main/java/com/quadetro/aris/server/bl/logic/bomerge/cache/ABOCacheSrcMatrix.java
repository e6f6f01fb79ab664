/*
 * Caches the sheet ratio-node matrix for one pair of source set instance and source sheet. When
 * either ID differs from the stored pair, it destroys the old matrix and refetches from the import
 * project.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRatioNodeMatrix;

public class ABOCacheSrcMatrix
{
	private IBOSheetRatioNodeMatrix m_SrcMatrix;
	private IOID m_LastSetInstanceIDSrcMatrix = null;
	private IOID m_LastSheetIDSrcMatrix = null;

	/**
	 * 
	 * @param boImpProj
	 * @param sourceSetInstanceID
	 * @param sourceSheetID
	 * @return
	 * @throws ABOException
	 */
	public IBOSheetRatioNodeMatrix getSrcMatrix(IBOImportProject boImpProj, IOID sourceSetInstanceID, IOID sourceSheetID)
			throws ABOException
	{
		if (m_LastSetInstanceIDSrcMatrix == null)
		{
			cacheSrcMatrix(sourceSetInstanceID, sourceSheetID, boImpProj);
		}
		else if (!m_LastSetInstanceIDSrcMatrix.equals(sourceSetInstanceID)
				|| !m_LastSheetIDSrcMatrix.equals(sourceSheetID))
		{
			// Example: after (set S1, sheet P1), a call with (S1, P2) lands here because the sheet
			// differs, while a repeat of (S1, P1) returns the stored matrix.
			this.destroy();
			cacheSrcMatrix(sourceSetInstanceID, sourceSheetID, boImpProj);
		}
		return m_SrcMatrix;
	}

	private void cacheSrcMatrix(IOID sourceSetInstanceID, IOID sourceSheetID, IBOImportProject boImpProj)
			throws ABOException
	{
		// Both IDs are recorded before the fetch, so the next comparison checks the full pair.
		m_LastSetInstanceIDSrcMatrix = sourceSetInstanceID;
		m_LastSheetIDSrcMatrix = sourceSheetID;
		m_SrcMatrix = boImpProj.getSheetRatioNodeMatrix(m_LastSetInstanceIDSrcMatrix, m_LastSheetIDSrcMatrix);
	}

	public void destroy()
	{
		if (m_SrcMatrix != null)
		{
			m_SrcMatrix.destroy();
		}
	}
}
