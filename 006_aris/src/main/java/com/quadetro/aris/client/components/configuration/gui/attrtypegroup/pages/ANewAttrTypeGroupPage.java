package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels.ANewAttrTypeGroupPanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class is used for creating new Attribute Type Groups
 *
 */
public class ANewAttrTypeGroupPage extends AAttrTypeGroupPage
{
	private ANewAttrTypeGroupPanel m_attrTypeGroupPanel;
	private final IResourceBundle m_bundle;

	public ANewAttrTypeGroupPage(AUserTypeInput input, IConfigMethod adaptedMethod)
	{
		super("");
		m_bundle = input.getBundle();
		m_attrTypeGroupPanel = new ANewAttrTypeGroupPanel(input, adaptedMethod);
		// The panel builds its rows here, so getGuiPanel() returns a filled panel.
		m_attrTypeGroupPanel.init();
	}

	public APanel getGuiPanel()
	{
		return m_attrTypeGroupPanel;
	}

	public boolean apply()
	{
		// Field values go into the model before the default apply runs.
		m_attrTypeGroupPanel.setDataToModelFromLocale();
		return super.apply();
	};

	/**
	 * Copy Function
	 */
	public boolean apply(String sCopyModelName)
	{
		// Set values to the model of the AAttrTypePanel class
		m_attrTypeGroupPanel.setDataToModelFromLocale(sCopyModelName);
		// Same order as apply(), but the panel writes its data under the copy model name first.
		return super.apply();
	}

	/**
	 * Returns the Help ID of this page.
	 * The Help ID is read from the resource bundle.
	 */
	public String getHelpId()
	{
		return m_bundle.getString("HID_DIALOG_CREATE_ATTRIBUTE_TYPE_GRP.HLP");
	}
}
