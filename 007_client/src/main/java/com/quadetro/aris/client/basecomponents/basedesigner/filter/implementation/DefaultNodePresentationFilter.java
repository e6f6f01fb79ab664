/*
 * Matches node presentations and rejects all others; in unique mode each node matches only the
 * first time this instance sees it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.HashSet;

public class DefaultNodePresentationFilter
	implements IPresentationFilter
{
	private final boolean m_testOnUnique;
	private final HashSet<Presentation> m_visited;

	public DefaultNodePresentationFilter(boolean testOnUnique)
	{
		m_testOnUnique = testOnUnique;
		// The visited set exists only in unique mode and is never cleared here, so state lasts as
		// long as the filter.
		m_visited = m_testOnUnique ? new HashSet<Presentation>() : null;
	}
	public boolean isFiltered(Presentation presentation, Object obj)
	{
		if(presentation instanceof NodePresentation)
		{
			if(testOnUnique())
			{
				// Checked before adding, so the first call returns true and any later call for an
				// equal presentation returns false.
				boolean result = !m_visited.contains(presentation);
				m_visited.add(presentation);
				return result;
			} else
			{
				return true;
			}
		}
		return false;
	}
	public final boolean testOnUnique()
	{
		return m_testOnUnique;
	}
}
