/*
 * Caches the sheet-independent ratio-node matrix of one source set instance. It asks the import
 * project for a new matrix only on the first call or when the requested set instance ID changes,
 * and it destroys the replaced matrix.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRatioNodeMatrix;

public class ABOCacheSrcMatrixIndependent
{
	private IBOSheetRatioNodeMatrix m_SrcMatrixIdependet;
	private IOID m_LastSetInstanceIDSrcMatrixIdependent = null;

	/**
	 * 
	 * @param boImpProj
	 * @param sourceSetInstanceID
	 * @return
	 * @throws ABOException
	 */
	public IBOSheetRatioNodeMatrix getSrcMatrixIndependent(IBOImportProject boImpProj, IOID sourceSetInstanceID)
			throws ABOException
	{
		// Only this first-call check tolerates a null argument. Afterwards the comparison calls
		// equals on sourceSetInstanceID itself, so the argument must be non-null.
		if (m_LastSetInstanceIDSrcMatrixIdependent == null)
		{
			cacheSrcMatrixIndependent(sourceSetInstanceID, boImpProj);
		}
		else if (!sourceSetInstanceID.equals(m_LastSetInstanceIDSrcMatrixIdependent))
		{
			this.destroySrcMatrixIndependent();
			cacheSrcMatrixIndependent(sourceSetInstanceID, boImpProj);
		}
		return m_SrcMatrixIdependet;
	}

	/**
	 * 
	 * @param sourceSetInstanceID
	 * @param boImpProj
	 * @throws ABOException
	 */
	private void cacheSrcMatrixIndependent(IOID sourceSetInstanceID, IBOImportProject boImpProj) throws ABOException
	{
		m_LastSetInstanceIDSrcMatrixIdependent = sourceSetInstanceID;
		m_SrcMatrixIdependet = boImpProj.getSheetIndependentRatioNodeMatrix(m_LastSetInstanceIDSrcMatrixIdependent);
	}

	/**
	 * Destroys the held matrix without clearing the field or the stored ID.
	 */
	public void destroySrcMatrixIndependent()
	{
		if (m_SrcMatrixIdependet != null)
		{
			m_SrcMatrixIdependet.destroy();
		}
	}
}
