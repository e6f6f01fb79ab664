/*
 * Matches edge presentations and rejects all others; in unique mode each edge matches only the
 * first time it is seen.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.HashSet;

public class DefaultEdgePresentationFilter
	implements IPresentationFilter
{

	private final boolean m_testOnUnique;
	private final HashSet m_visited;
	
	public DefaultEdgePresentationFilter(boolean testOnUnique)
	{
		m_testOnUnique = testOnUnique;
		// The visited set exists only in unique mode, and it grows for the filter's whole life
		// since nothing here clears it.
		m_visited = m_testOnUnique ? new HashSet() : null;
	}
	public boolean isFiltered(Presentation presentation, Object obj)
	{
		if(presentation instanceof EdgePresentation)
		{
			if(testOnUnique())
			{
				// Read before adding, so a repeat call for the same presentation returns false.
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
