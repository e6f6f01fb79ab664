/*
 * Matches by the embedded flag: with filterEmbedded true only embedded presentations match, with
 * false only non-embedded ones, so each presentation matches under exactly one setting.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class DefaultEmbeddedPresentationFilter
	implements IPresentationFilter
{
	private final boolean m_filterEmbedded;

	public DefaultEmbeddedPresentationFilter(boolean filterEmbedded)
	{
		m_filterEmbedded = filterEmbedded;
	}
	public boolean isFiltered(Presentation presentation, Object obj)
	{
		return m_filterEmbedded ? presentation.isEmbedded() : !presentation.isEmbedded();
	}
	public final boolean areEmbeddedFiltered()
	{
		return m_filterEmbedded;
	}
}
