/*
 * Adds document management to the shared dialogs. When the global options dialog is built, it adds
 * a node with a localized label whose page is a new ADMSGlobalOptionPage. The resource bundle is
 * fetched from the component once, in the constructor. Other dialog types are ignored, and closing
 * a dialog triggers nothing.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSGlobalOptionPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class ADMSCommonDialogHandler implements ICommonDialogsHandler {
	
	private ADMSComponent m_component;
	private IResourceBundle m_bundle;
	
	public ADMSCommonDialogHandler(ADMSComponent component) {
		m_component = component;
		m_bundle = m_component.getBundle();
	}

	@Override
	public void addToCommonDialog(ICommonDialogType commonDialogType, IExternalTreeNode rootNode, IClientEvent event, boolean isFirstCall,
			Object applyObj) {
		if(commonDialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
			
			// A new page is created on every call, including repeat calls where isFirstCall is
			// false.
			ADMSGlobalOptionPage globalOptionPage = new ADMSGlobalOptionPage(m_component);
			// Knoten Docu Mgmt System wird beim Common-Dialogfenster von Optionen 
			// als neuer Knoten hinzugefuegt
			
			rootNode.addChildNode(m_bundle.getString("ID_DMS_OPTIONS_NODE_NAME.DBI"), globalOptionPage);

		}
	}

	@Override
	public boolean isCommonPageAvailable(ICommonDialogType commonDialogType, IClientEvent event) {
		
		// Both branches return false, so this handler reports no common page for any dialog type.
		if(commonDialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
			return false;
		}
		return false;
	}

	@Override
	public void commonDialogClosed(ICommonDialogType commonDialogType, boolean fromCancelButton) {
	}

}
