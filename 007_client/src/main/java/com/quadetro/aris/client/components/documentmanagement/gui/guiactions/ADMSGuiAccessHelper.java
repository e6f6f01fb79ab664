/*
 * Builds the context-menu entries for document management nodes. It reads the selection from the
 * client event, picks entries by the kind of the first selected node, and creates an ADMSAction
 * for each with a localized label, an icon and a command code. Each action gets the component back
 * through getClientComponent. No toolbar entries are created.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.guiactions;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADMSGuiAccessHelper implements IGuiAccessHandler {

	private ADMSComponent m_component;

	public ADMSGuiAccessHelper(ADMSComponent component) {
		m_component = component;
	}

	@Override
	public void createGuiBarAccess(IGuiBarAccess guiBarAccessLeft, IGuiBarAccess guiBarAccessRight) {
		
	}
 
	@Override
	public void createPopupAccess(IPopupAccess ipa, IClientEvent iClientEvent) {
		INodeId[] nodeIds = iClientEvent.getSelectedNodes();

		if(nodeIds == null || nodeIds.length == 0) 
			return;

		// Only the first node's kind is checked, so a mixed selection is handled by whatever kind
		// comes first.
		ANodeKind kind = nodeIds[0].getKind();

		if(kind == ANodeKind.DMS) {
			// TableView -> Menüpunkt "New" anführen
			addPopupAction(ipa,
					m_component.getString("ID_DMS_TABLEVIEW_NEW.BTN"),
					AIconType.NEW, 1, nodeIds[0]);
		}else if(kind == ANodeKind.DMS_ITEM) {
			// TableView -> Menüpunkte "New", "Delete", "Edit" anführen
			if(nodeIds.length == 1) {
				// Edit appears only when exactly one node is selected, while New and Delete appear
				// for a selection of any size.
				addPopupAction(ipa,
						m_component.getString("ID_DMS_TABLEVIEW_EDIT.BTN"),
						AIconType.EDIT, 2, nodeIds[0]);
			}
			
			addPopupAction(ipa,
					m_component.getString("ID_DMS_TABLEVIEW_NEW.BTN"),
					AIconType.NEW, 1, nodeIds[0]);
			
			addPopupAction(ipa,
					m_component.getString("ID_DMS_TABLEVIEW_DEL.BTN"),
					AIconType.DELETE, 4, nodeIds[0]);
		}
	}

	private void addPopupAction(IPopupAccess popupAccess, String text, AIconType aIconType, int iValue, INodeId nodeId) {
		// The label is also used as the tooltip text, and the action is placed at the top level
		// with no menu path.
		popupAccess.addPopupAction(APathItemType.NO_PATH.getPath(), new ADMSAction(this, text, aIconType.getIcon(), text, iValue, nodeId));
		
	}

	public ADMSComponent getClientComponent() {
		return m_component;
	}

}
