/*
 * Caches one tree-subject graph keyed by a target set definition ID, obtained through the import
 * project's getTreeSubjectsGraphFromSet. It destroys the previous graph when the ID changes.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOTreeSubjectGraph;

public class ABOCacheTrgGraph
{
	private IBOTreeSubjectGraph m_TrgGraph;
	private IOID m_LastTargetSetDefIDTrgGraph;

	/**
	 * 
	 * @param boImpProj
	 * @param targetSetDefID
	 * @return
	 * @throws ABOException
	 */
	public IBOTreeSubjectGraph getTrgGraph(IBOImportProject boImpProj, IOID targetSetDefID) throws ABOException
	{
		// After the first fetch, the comparison calls equals on targetSetDefID, so callers must
		// pass a non-null ID.
		if (m_LastTargetSetDefIDTrgGraph == null)
		{
			cacheTrgGraph(targetSetDefID, boImpProj);
		}
		else if (!targetSetDefID.equals(m_LastTargetSetDefIDTrgGraph))
		{
			this.destroy();
			cacheTrgGraph(targetSetDefID, boImpProj);
		}
		return m_TrgGraph;
	}

	private void cacheTrgGraph(IOID targetSetDefID, IBOImportProject boImpProj) throws ABOException
	{
		m_LastTargetSetDefIDTrgGraph = targetSetDefID;
		m_TrgGraph = boImpProj.getTreeSubjectsGraphFromSet(m_LastTargetSetDefIDTrgGraph);
	}

	/**
	 * Frees the graph's resources; the reference stays set.
	 */
	public void destroy()
	{
		if (m_TrgGraph != null)
		{
			m_TrgGraph.destroy();
		}
	}
}
