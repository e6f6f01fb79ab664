/*
 * Adds SemanticCheck entries to the main menu, the toolbar and the context popup, but only when
 * the client does not run in embedded mode. createGuiBarAccess builds one contextless start action
 * that backs both the menu and toolbar start entries, then adds properties and import/export
 * entries under the edit menu. createPopupAccess picks one set of popup actions from the first
 * selected node, walking an else-if chain in which the first matching branch wins. All actions
 * take their locale, bundle and container from the resource provider given at construction.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.semanticcheck.actions.ARunContextSemcheckAction;
import com.quadetro.aris.client.components.semanticcheck.actions.ARunContextlessSemcheckAction;
import com.quadetro.aris.client.components.semanticcheck.actions.ARunSemcheckAction;
import com.quadetro.aris.client.components.semanticcheck.actions.ASemCheckGuiActionType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.testid.ASemanticCheckPopupMenuID;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ActionID;

/**
 * Handler, that adds entries for access to the SemanticCheck GUI.
 */
public class ASemCheckGuiAccessHandler implements IGuiAccessHandler
{

	/**
	 * Supplies the interface locale, the resource bundle and the container; every method
	 * dereferences it, so it must not be null.
	 */
	private AResourceProvider m_resourceProvider;

	/**
	 * Basic constructor.
	 */
	public ASemCheckGuiAccessHandler(AResourceProvider resourceProvider)
	{
		m_resourceProvider = resourceProvider;
	}

	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess)
	{
		// In embedded runtime mode the method returns before adding anything, so neither menu nor
		// toolbar gets any SemanticCheck entry.
		if (!runnableAllowed())
			return;

		// This single action instance is wrapped twice: as a menu action here and as a toolbar
		// action further down, so both entries run the same contextless check.
		ARunContextlessSemcheckAction action = new ARunContextlessSemcheckAction(m_resourceProvider);
		AGuiAction actionForRecord = AGuiActionType.START_SEMANTICCHECK.createMenuAction(action, m_resourceProvider.getInterfaceLocale());
		actionForRecord.setActionConfig(AMenuActionConfig.EVALUATE_STARTCHECKSEMANTICS);
		// The path item resolves the evaluate main menu from the bundle key, so the start entry
		// lands under that menu.
		menuAccess.addGuiAction(new APathItem[]{new APathItem(m_resourceProvider.getBundle(), "MAINWND.MAINMENU.EVALUATE.MNU")}, actionForRecord);

		/* menu entries to open the Properties-Dialog */
		APathItem[] pathEdit = new APathItem[]{new APathItem(m_resourceProvider.getBundle(), "MAINWND.MAINMENU.EDIT.MNU")};
		// Main-menu actions carry no selection, hence the empty node id arrays; these menu
		// variants pass false plus a menu config, while the toolbar variants below pass true and
		// no config.
		AGuiAction actionEditSemCheck = ASemCheckGuiActionType.EDIT_SEMCHECK_PROPERTIES.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.EDIT_PROPERTIES);
		AGuiAction actionEditProfile = ASemCheckGuiActionType.EDIT_PROFILE_PROPERTIES.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.EDIT_PROPERTIES);
		AGuiAction actionEditRule = ASemCheckGuiActionType.EDIT_RULE_PROPERTIES.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.EDIT_PROPERTIES);
		menuAccess.addGuiAction(pathEdit, actionEditSemCheck);
		menuAccess.addGuiAction(pathEdit, actionEditProfile);
		menuAccess.addGuiAction(pathEdit, actionEditRule);

		// Toolbar entries are added with a null path.
		toolBarAccess.addGuiAction(null, AGuiActionType.START_SEMANTICCHECK.createToolBarAction(action, m_resourceProvider.getInterfaceLocale()));
		toolBarAccess.addGuiAction(null, ASemCheckGuiActionType.EDIT_SEMCHECK_PROPERTIES.createAction(m_resourceProvider, new INodeId[0], true, null));
		toolBarAccess.addGuiAction(null, ASemCheckGuiActionType.EDIT_PROFILE_PROPERTIES.createAction(m_resourceProvider, new INodeId[0], true, null));
		toolBarAccess.addGuiAction(null, ASemCheckGuiActionType.EDIT_RULE_PROPERTIES.createAction(m_resourceProvider, new INodeId[0], true, null));
		
		/* Add entries for Export and import of whole SemanticCheck rule types */
		AGuiAction actionExportProfile  = ASemCheckGuiActionType.MAINMENU_EXPORT_PROFILE.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.FILE_EXPORT_PROFILE);
		// These four entries are appended under the same edit-menu path as the properties entries,
		// in the order they are added.
		AGuiAction actionImportProfile = ASemCheckGuiActionType.MAINMENU_IMPORT_PROFILE.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.FILE_IMPORT_PROFILE);
		AGuiAction actionExportSemCheck = ASemCheckGuiActionType.MAINMENU_EXPORT_SEMCHECK.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.FILE_EXPORT_RULETPYE);
		AGuiAction actionImportSemCheck = ASemCheckGuiActionType.MAINMENU_IMPORT_SEMCHECK.createAction(m_resourceProvider, new INodeId[0], false, AMenuActionConfig.FILE_IMPORT_RULETYPE);
		menuAccess.addGuiAction(pathEdit, actionExportProfile);
		menuAccess.addGuiAction(pathEdit, actionImportProfile);
		menuAccess.addGuiAction(pathEdit, actionExportSemCheck);
		menuAccess.addGuiAction(pathEdit, actionImportSemCheck);
	}

	/** Creates popup actions for the given event.
	 * @param access access to the popup.
	 * @param event corresponding client event.
	 */
	public void createPopupAccess(IPopupAccess access, IClientEvent event)
	{
		if (!runnableAllowed())
			return;

		// A selection accepted by checkContext takes priority, so such a selection only ever gets
		// the start entry and none of the node-kind entries below. Every later branch repeats
		// hasSelection before isNodeKindSelected, because that helper reads element 0 of the
		// selection.
		if (hasSelection(event) && ARunSemcheckAction.checkContext(m_resourceProvider, event.getSelectedNodes()))
		{
			// The action receives the whole selection, not just the first node.
			ARunContextSemcheckAction action = new ARunContextSemcheckAction(m_resourceProvider, event.getSelectedNodes());
			AGuiAction actionGUI = AGuiActionType.START_SEMANTICCHECK.createPopupMenuAction(action, m_resourceProvider.getInterfaceLocale());
			// Gives the popup start entry a fixed action ID.
			actionGUI.setActionID(ASemanticCheckPopupMenuID.POPUP_START_SEMCHECK_ID);
			actionGUI.setActionConfig(APopupActionConfig.EVALUATE_STARTCKECKSEMANTICS);
			access.addPopupAction(null, actionGUI);
		}  else if (hasSelection(event) && isNodeKindSelected(event,ANodeKind.META_SEMANTICCHECK_RULEKIND)) {
			// add popupActions for rule-kind-folder
			createPopupAccess(access, event, new ASemCheckGuiActionType[]{
					ASemCheckGuiActionType.NEW_SEMCHECK, 
					ASemCheckGuiActionType.IMPORT_SEMCHECK }, null);
		} else if (hasSelection(event) && isNodeKindSelected(event,ANodeKind.META_SEMANTICCHECK_PROFILE)) {
			// add popupActions for profile-folder
			createPopupAccess(access, event, new ASemCheckGuiActionType[]{
					ASemCheckGuiActionType.NEW_PROFILE, 
					ASemCheckGuiActionType.IMPORT_PROFILE }, null);
		} else if (hasSelection(event) && isNodeKindSelected(event,ANodeKind.SEMANTICCHECK)) {
			// add popupActions for rule-kind-element
			createPopupAccess(access, event, new ASemCheckGuiActionType[]{
					ASemCheckGuiActionType.EDIT_SEMCHECK, 
					ASemCheckGuiActionType.EXPORT_SEMCHECK, 
					ASemCheckGuiActionType.EDIT_SEMCHECK_PROPERTIES,
					ASemCheckGuiActionType.NEW_RULE}, null);
		} else if (hasSelection(event) && isNodeKindSelected(event,ANodeKind.SEMANTICCHECK_PROFILE)) {
			// add popupActions for profile-element
			createPopupAccess(access, event, new ASemCheckGuiActionType[]{
					ASemCheckGuiActionType.EDIT_PROFILE, 
					ASemCheckGuiActionType.EXPORT_PROFILE, 
					ASemCheckGuiActionType.EDIT_PROFILE_PROPERTIES}, null);
		} else if (hasSelection(event) && isNodeKindSelected(event,ANodeKind.SEMANTICCHECK_RULE) && !(event.getSelectedNodes()[0] instanceof AProfileRuleNodeId)) {
			// add popupActions for rule-element
			createPopupAccess(access, event, new ASemCheckGuiActionType[]{
					ASemCheckGuiActionType.EDIT_RULE_PROPERTIES}, null);
		}
	}

	/**
	 * @return <code>true</code>, if the current runtime mode is not embedded.
	 */
	private boolean runnableAllowed()
	{
		// Any runtime mode other than embedded permits the entries.
		return m_resourceProvider.getIContainer().getEnvironmentController().getRuntimeMode()!=
				ARuntimeMode.EMBEDDED;
	}

	/**
	 * @return <code>true</code>, if the given event has a selected node
	 */
	private boolean hasSelection(IClientEvent event)
	{
		// A null array and an empty array both count as no selection.
		if(event.getSelectedNodes()==null)
			return false;
		else
			return event.getSelectedNodes().length != 0;
	}

	private boolean isNodeKindSelected(IClientEvent event, ANodeKind nodeKind) {
		// Only the first selected node decides the kind. For example, with a profile followed by a
		// rule selected, only the profile branch can match; the rule is ignored by this test but
		// still passed on to the created actions.
		return ANodeIdHelper.getResolvedKind(event.getSelectedNodes()[0])== nodeKind;
	}
	
	/**
	 * Builds one popup entry per action type and adds them in array order.
	 */
	private void createPopupAccess(IPopupAccess access, IClientEvent event, ASemCheckGuiActionType[] actions, ActionID actionID)
	{
		
		// Every entry is added with this null path.
		APathItem[] pathToEntry = null;
		
		// Each action type is created over the full selection with false as the flag, matching the
		// menu variants.
		for (int i=0; i<actions.length; i++)		
		{
			AGuiAction actionGUI = actions[i].createAction(m_resourceProvider, event.getSelectedNodes(), false);
			// The action ID is only overridden when one is given; the callers in this class pass
			// null, so each action keeps the ID it was created with.
			if (actionID!=null)
				actionGUI.setActionID(actionID);
			access.addPopupAction(pathToEntry, actionGUI);
		}
	}	
}
