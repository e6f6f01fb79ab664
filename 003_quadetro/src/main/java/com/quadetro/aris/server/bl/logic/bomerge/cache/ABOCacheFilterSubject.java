/*
 * Single-entry cache of the tree-subject IDs linked to one sheet. getFilterdSubjects reuses the
 * stored set while the same sheet ID is requested, and rebuilds it from the import project's
 * ratio-node connections when the sheet changes.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;

import java.util.HashSet;

public class ABOCacheFilterSubject
{
	private HashSet m_SubjectFilter;
	private IOID m_LastSheetIDSubjectFilter = null;

	/**
	 * 
	 * @param boImpProj
	 * @param sheetID
	 * @return
	 * @throws ABOException
	 */
	public HashSet getFilterdSubjects(IBOImportProject boImpProj, IOID sheetID) throws ABOException
	{
		// A null stored ID means nothing is cached yet, so passing a null sheetID keeps the cache
		// empty and refetches on every call.
		if (m_LastSheetIDSubjectFilter == null)
		{
			cacheFilteredSubjects(sheetID, boImpProj);
		}
		else if (!m_LastSheetIDSubjectFilter.equals(sheetID))
		{
			cacheFilteredSubjects(sheetID, boImpProj);
		}

		// Repeated calls with one sheet return the same HashSet instance, so changes a caller
		// makes to it persist for later callers.
		return m_SubjectFilter;
	}

	private void cacheFilteredSubjects(IOID sheetID, IBOImportProject boImpProj) throws ABOException
	{
		m_LastSheetIDSubjectFilter = sheetID;
		m_SubjectFilter = createSubjectFilter(boImpProj.getRatioNodeTreeSubjectCxnFromSheet(m_LastSheetIDSubjectFilter));

	}

	/**
	 * 
	 * @param subjectRatioNodes
	 * @return
	 */
	private HashSet createSubjectFilter(INormalRatioNodeTreeSubjectCxnRec[] subjectRatioNodes)
	{
		HashSet subjectFilter = new HashSet();
		for (int i = 0; i < subjectRatioNodes.length; i++)
		{
			// Duplicate subject IDs collapse into one entry, and an empty connection array yields
			// an empty set.
			subjectFilter.add(subjectRatioNodes[i].getTreeSubjectID());
		}
		return subjectFilter;
	}
}
