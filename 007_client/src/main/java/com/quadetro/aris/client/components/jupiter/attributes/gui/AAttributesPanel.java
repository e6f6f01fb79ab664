/*
 * A tabbed pane with three tabs, each holding an empty layoutable panel, whose titles come from
 * the attributes bundle in this component's interface locale.
 */
package com.quadetro.aris.client.components.jupiter.attributes.gui;

import com.quadetro.aris.client.components.jupiter.attributes.properties.AAttributesBundle;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

public class AAttributesPanel extends ATabbedPane
{
	private ALayoutablePanel m_panel1;
	private ALayoutablePanel m_panel2;
	private ALayoutablePanel m_panel3;
	
	/**
	 * Field initializers run before the constructor body, so the bundle is loaded by the time the
	 * tab titles are read.
	 */
	private IResourceBundle m_bundle = AAttributesBundle.getBundle(ALocale.getInterfaceLocale(this));

	/**
	 * Constructor
	 */
	public AAttributesPanel()
	{
		m_panel1 = new ALayoutablePanel();
		m_panel2 = new ALayoutablePanel();
		m_panel3 = new ALayoutablePanel();
		
		this.addTab(m_bundle.getString("ATTRIBUTES_PANEL_FEATURES_TAB_TITLE.DBI"), m_panel1);
		this.addTab(m_bundle.getString("ATTRIBUTES_PANEL_BRANCHES_TAB_TITLE.DBI"), m_panel2);
		this.addTab(m_bundle.getString("ATTRIBUTES_PANEL_INFORMATION_TAB_TITLE.DBI"), m_panel3);
	}
}
