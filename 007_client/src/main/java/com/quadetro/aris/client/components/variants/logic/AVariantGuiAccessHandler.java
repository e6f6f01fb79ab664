/*
 * Adds the variant actions to the menu bar, the toolbar and the context menu. One
 * AVariantActionFactory, built on the shared AVariantActionInput, supplies every popup action, and
 * the input also gives the container, bundle, locale and explorer node. Nothing is added unless
 * the container is a business architect. Popup items also need a single selected model or object
 * definition, and a selected table variant is redirected to the explorer node.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.variants.gui.AVariantActionFactory;
import com.quadetro.aris.client.components.variants.gui.AVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.components.variants.gui.actions.ANewVariantMenuAction;
import com.quadetro.aris.client.components.variants.gui.identification.AVariantActionID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ActionID;

class AVariantGuiAccessHandler implements IGuiAccessHandler {
	private AVariantActionFactory m_actionFactory;
	private AVariantActionInput m_input;
	
	AVariantGuiAccessHandler(AVariantActionInput input) {
		m_actionFactory = new AVariantActionFactory(input);
		m_input = input;
	}

	/**
	 * Builds two separate ANewVariantMenuAction instances over the same factory: one goes at the
	 * FILE_NEW_VARIANT menu path with that config, and the other goes under a one-item "New"
	 * toolbar path with its own test id.
	 */
	public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess) {
		if (AContainerHelper.isBusinessArchitect(m_input.getIClientContainer())) {
			AGuiActionConfig actionConfig = AMenuActionConfig.FILE_NEW_VARIANT; 
			AGuiAction menuAction = new ANewVariantMenuAction(m_input.getBundle(), m_actionFactory);
			menuAction.setActionID(AMainMenuID.FILE_NEW_VARIANT_ID);
			menuAction.setActionConfig(actionConfig);
			menuAccess.addGuiAction(actionConfig.getPathType().getPath(), menuAction);
			
			ANewVariantMenuAction toolbarAction = new ANewVariantMenuAction(m_input.getBundle(), m_actionFactory);
			toolbarAction.setGuiSection(150000);
			toolbarAction.setActionID(AToolBarItemID.TB_NEW_VARIANT_ID);
			toolbarAccess.addGuiAction(createToolBarNewPath(), toolbarAction);
		}
	}

	public void createPopupAccess(IPopupAccess popupaccess, IClientEvent event) {
		// no variant popup items for the embedded component with id 74
		if ((event.getSourceCompId() == 74) 
		 && (m_input.getIClientContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)) {
			return; 
		}
		
		// isSingleNodeSelected guarantees a non-null array of length one, so indexing nodeIds[0]
		// below is valid.
		if (AVariantComponentHelper.isSingleNodeSelected(event)
		 && AContainerHelper.isBusinessArchitect(m_input.getIClientContainer())) {
			INodeId[] nodeIds = event.getSelectedNodes();
			ANodeKind kind = nodeIds[0].getKind();
			if (nodeIds[0] instanceof IHasShortcutId) {
				// do not show popup item for shortcuts
				return;
			}
			
			// A selected table-variant row is replaced by the input's explorer node, and the kind
			// checks below then use that node's kind. With no explorer node, the table-variant
			// kind matches neither branch and no item is added.
			if (kind.equals(ANodeKind.TABLE_VARIANT)) {
				INodeId srcNodeID = m_input.getExplorerNode();
				if (srcNodeID != null) {
					nodeIds = new INodeId[] { srcNodeID };
					kind = srcNodeID.getKind();
				}
			}
			
			if (kind.equals(ANodeKind.MODEL)) {
				createPopupAccess(popupaccess, nodeIds, AActionID.NEW_MODEL_VARIANT);
			} else if (kind.equals(ANodeKind.OBJDEF)) {
				createPopupAccess(popupaccess, nodeIds, AActionID.NEW_OBJECT_VARIANT);
			}
		}
	}
	
	/**
	 * Adds both popup items for one target: first the new-variant action chosen by the caller,
	 * then the delete-variant-relation item backed by REMOVE_VARIANT.
	 */
	private void createPopupAccess(IPopupAccess popupaccess, INodeId[] nodeIds, AActionID newVariantActionID) {
		createPopupAccess(popupaccess, nodeIds, APopupActionConfig.NEW_VARIANT, newVariantActionID, AVariantActionID.POPUP_NEW_VARIANT_ID);
		createPopupAccess(popupaccess, nodeIds, APopupActionConfig.DELETE_VARIANT_RELATION, AActionID.REMOVE_VARIANT, AVariantActionID.POPUP_DELETE_VARIANT_ID);
	}
	
	/**
	 * The factory supplies the action for these nodes, and the action is tagged with the popup
	 * test id and config. It is registered under the config's path, so the config decides where
	 * the item appears.
	 */
	private void createPopupAccess(IPopupAccess popupaccess, INodeId[] nodeIds, AGuiActionConfig actionConfig, 
			AActionID actionID, ActionID popupActionID) {
		AGuiAction action = m_actionFactory.getAction(actionID, nodeIds);
		action.setActionID(popupActionID);
		action.setActionConfig(actionConfig);
		popupaccess.addPopupAction(actionConfig.getPathType().getPath(), action);
	}

	/**
	 * The toolbar path is a single item with no id, the NEW icon and the localized "New" label.
	 */
	private APathItem[] createToolBarNewPath() {
		return new APathItem[] { new APathItem(null, AIconType.NEW.getIcon(), getCommonString("ID_GUIACTION_TYPE.NEW.MNI")) };
	}

	/**
	 * Reads from the common bundle for the input's interface locale, not from the variants
	 * component bundle.
	 */
	private String getCommonString(String resKey) {
		return ACommonBundle.getBundle(m_input.getInterfaceLocale()).getString(resKey);
	}

}
