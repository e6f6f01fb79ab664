/*
 * Keeps the tree-subject graph for the most recently requested source set instance. It fetches the
 * graph from the import project only on the first call or when the set instance ID changes.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOTreeSubjectGraph;

public class ABOCacheSrcGraph
{
	private IBOTreeSubjectGraph m_SrcGraph;
	private IOID m_LastSetInstanceIDSrcGraph = null;

	/**
	 * 
	 * @param boImpProj
	 * @param sourceSetInstanceID
	 * @return
	 * @throws ABOException
	 */
	public IBOTreeSubjectGraph getSrcGraph(IBOImportProject boImpProj, IOID sourceSetInstanceID) throws ABOException
	{
		if (m_LastSetInstanceIDSrcGraph == null)
		{
			cacheSrcGraph(sourceSetInstanceID, boImpProj);
		}
		else if (!m_LastSetInstanceIDSrcGraph.equals(sourceSetInstanceID))
		{
			// The previous graph is released through its destroy call before a new one replaces
			// it.
			this.destroy();
			cacheSrcGraph(sourceSetInstanceID, boImpProj);
		}
		return m_SrcGraph;
	}

	private void cacheSrcGraph(IOID sourceSetInstanceID, IBOImportProject boImpProj) throws ABOException
	{
		m_LastSetInstanceIDSrcGraph = sourceSetInstanceID;
		m_SrcGraph = boImpProj.getTreeSubjectsGraphFromSet(m_LastSetInstanceIDSrcGraph);
	}

	/**
	 * Releases the held graph but leaves the stored ID and the reference in place.
	 */
	public void destroy()
	{
		if (m_SrcGraph != null)
		{
			m_SrcGraph.destroy();
		}
	}
}
