/*
 * Matches presentations whose meta info equals the one given at construction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class DefaultMetaInfoFilter
	implements IPresentationFilter
{
	private final IPresentationMetaInfo m_metaInfo;
	
	public DefaultMetaInfoFilter(IPresentationMetaInfo metaInfo)
	{
		ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
		m_metaInfo = metaInfo;
	}
	
	public boolean isFiltered(Presentation presentation, Object obj)
	{
		// Calls equals on the stored meta info, which the constructor asserts is not null, so that
		// object's equals implementation decides what counts as a match.
		return m_metaInfo.equals(presentation.getPresentationMetaInfo());
	}
	
	public final IPresentationMetaInfo getMetaInfo()
	{
		return m_metaInfo;
	}
}
