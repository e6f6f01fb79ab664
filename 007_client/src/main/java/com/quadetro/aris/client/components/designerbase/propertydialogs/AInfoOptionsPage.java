/*
 * Shows a fixed text panel, built from a resource bundle and a text key, as one page of an options
 * dialog. It holds no settings, so reload does nothing and preview, reset and change detection all
 * return false.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AInfoOptionsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is an info panel containing text from a resource bundle
 *
 */
public class AInfoOptionsPage extends ADefaultPropertyAndOptionPage implements IDesignerGlobalOptionsPage
{
	/**
	 * Built in the constructor, so the panel exists as soon as the page does and needs no
	 * initialization call.
	 */
	ALabelPanel m_thePanel;
	private final IResourceBundle m_bundle;
	
	public AInfoOptionsPage(IResourceBundle bundle, String textId)
	{
		m_thePanel = new AInfoOptionsPanel(bundle, textId);
		m_bundle = bundle;
	}
	
	public String getHelpId()
	{
		return m_bundle.getString("HID_INFO_OPTIONS.HLP");
	}
	
	/**
	 * Nothing to refresh, as the panel text is fixed at construction.
	 */
	public void reload()
	{
	}
	
	public APanel getGuiPanel()
	{
		return m_thePanel;
	}
	
	public boolean canDoPreview()
	{
		return false;
	}
	
	public boolean isDataChangedByUser()
	{
		return false;
	}
	
	public boolean preview()
	{
		return false;
	}
	
	public boolean reset()
	{
		return false;
	}
	
	public ADialogPageSize getPreferredSize()
	{
        return ADialogPageSize.SMALLEST;
	}

	public String getPageId() {
		return "InfoOptionsPage";
	}

}
