/*
 * First welcome wizard page: it shows two introduction texts from the shared bundle in the system
 * locale, then calls fillGap for the rest of the panel. Its title and help id come from the same
 * bundle.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.AResizing;

/**  
 * First page of the welcome wizard, shows the introduction texts
 */

public class AWelcomePage extends ABasePage
{
	public AWelcomePage(IClientContainer container)
	{
		super(container);
		m_Panel.add(new AInfoPane(getBundle().getString("Home.Welcome.DBI")), AResizing.HORIZONTAL);
		m_Panel.add(new AInfoPane(getBundle().getString("Home.Welcome2.DBI")), AResizing.HORIZONTAL);
		m_Panel.fillGap();
	}

	public String getTitle()
	{
		return getBundle().getString("Home.Welcome.DBT");
	}

	@Override
	public String getHelpId()
	{
		return getBundle().getString("Home.WelcomePage.HLP");
	}
}
