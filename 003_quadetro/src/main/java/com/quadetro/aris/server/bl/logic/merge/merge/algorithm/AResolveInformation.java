/*
 * Collects the outcome of conflict resolution for one pass: the source and target content maps
 * that were compared, plus four lists of updates, inserts, deletes and modifies.
 * ASubAlgorithm.execute fills them through resolveConflicts and makeUniqueNames, then hands them
 * to the writing steps in delete, update, modify, insert order.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final public class AResolveInformation
{
	/**
	 * These are plain ArrayLists, so entries keep the order they were added in, and the same
	 * content added twice appears twice.
	 */
	private final ArrayList<AUpdateContent> m_updateList;
	private final ArrayList<AContent> m_insertList;
	private final ArrayList<AContent> m_deletetList;
	private List<AContent> m_modifiyList;
	
	private final IContentMap m_sourceMap;
	private final IContentMap m_targetMap;
	
	public AResolveInformation(IContentMap sourceMap, IContentMap targetMap)
	{
		m_sourceMap = sourceMap;
		m_targetMap = targetMap;
		
		m_updateList = new ArrayList<AUpdateContent>();
		m_insertList = new ArrayList<AContent>();
		m_deletetList = new ArrayList<AContent>();
		m_modifiyList = new ArrayList<AContent>();
	}

	public IContentMap getSourceMap()
	{
		return m_sourceMap;
	}
	public IContentMap getTargetMap()
	{
		return m_targetMap;
	}
	
	public void addUpdate(AUpdateContent information)
	{
		m_updateList.add(information);
	}
	
	public void addInsert(AContent sourceInformation)
	{
		m_insertList.add(sourceInformation);
	}

	/**
	 * Returns the internal list itself, not a copy, so a caller's changes show up here too.
	 */
	public Collection<AUpdateContent> getUpdateList()
	{
		return m_updateList;
	}

	public Collection<AContent> getInsertList()
	{
		return m_insertList;
	}


	public ArrayList<AContent> getDeletetList()
	{
		return m_deletetList;
	}

	public List<AContent> getModifiyList()
	{
		return m_modifiyList;
	}

	public void addDelete(AContent content)
	{
		m_deletetList.add(content);
	}
	
	public void addModify(AContent content)
	{
		m_modifiyList.add(content);
	}
}
