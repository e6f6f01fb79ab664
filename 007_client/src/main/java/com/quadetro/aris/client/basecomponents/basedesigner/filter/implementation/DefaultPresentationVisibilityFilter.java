/*
 * Matches presentations whose visibility equals the configured flag; setVisible can switch the
 * wanted state between uses of one instance.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class DefaultPresentationVisibilityFilter
	implements IPresentationFilter
{

	private boolean m_visible;

	public DefaultPresentationVisibilityFilter(boolean visible)
	{
		m_visible = visible;
	}
	public boolean isFiltered(Presentation presentation, Object obj)
	{
		// With m_visible false, hidden presentations match and visible ones don't.
		return presentation.isVisible() == m_visible;
	}
	public final boolean isVisible()
	{
		return m_visible;
	}
	public final void setVisible(boolean visible)
	{
		m_visible = visible;
	}
}
