/*
 * Contributes merge actions to the screen bar and to the context popup. Bar entries are built once
 * without nodes and start inactive, and each is added only if the product's feature set allows it.
 * Popup entries are built from the nodes on the clipboard and the first selected destination node,
 * each only if AMergeHelper accepts that pairing, and they appear only while the clipboard action
 * is a copy. The feature set is fetched from the client container on every query rather than kept
 * in a field.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.gui.AMergeActionFactory;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.framework.testframework.ActionID;

class AMergeGUIAccessHandler implements IGuiAccessHandler {

	private final IActionInput m_Input;
	
	AMergeGUIAccessHandler(IActionInput m_Input) {
		this.m_Input = m_Input;
	}

	private IActionInput getInput() {
		return m_Input;
	}

	private IClipboardController getClipboardController() {
	    return getInput().getIClientContainer().getClipboardController();
	}
	
	private IMergeFunctionality getMergeFunctionality(){
		return AMergeHelper.getFunctionality(getInput().getIClientContainer());
	}

	public void createGuiBarAccess(IGuiBarAccess menuAccess, IGuiBarAccess screenAccess) {
		// All five bar entries go into screenAccess in this order; menuAccess receives none.
		addDefinitionCopyMenuAction(screenAccess);
		addOccurenceCopyMenuAction(screenAccess);
		addVariantMenuAction(screenAccess);
		addGroupSpecialVariantMenuAction(screenAccess);
		addMergeMenuAction(screenAccess);
	}

	public void createPopupAccess(IPopupAccess popupAccess,	IClientEvent destinationClientEvent) {

		INodeId[] destinationNodes = destinationClientEvent.getSelectedNodes();
		// Only the first selected node serves as the paste target; with no selection it is null,
		// and the helper checks receive that null.
		INodeId destinationNode = (destinationNodes != null && destinationNodes.length > 0) 
								? destinationNodes[0] : null;
		// May be null when the clipboard holds nothing.
		INodeId[] sourceNodes = getClipboardNodes();

		if( isCopyAction() ){ // menu items only valid after copy; not cut		

			//
			// different dialogs for copy / insertAs and copyDefinition / copyOccurrence
			//
			addDefinitionCopyGuiAction(popupAccess, sourceNodes, destinationNode);
			
			// An occurrence-copy check that passes for object definitions alone adds a second
			// action under the definition-copy popup entry, next to the one added just above.
			addOccurenceCopyGuiAction(popupAccess, sourceNodes, destinationNode);
			
			addVariantGuiAction(popupAccess, sourceNodes, destinationNode);
			addGroupSpecialVariantGuiAction(popupAccess, sourceNodes, destinationNode);

			addMergeGuiAction(popupAccess, sourceNodes, destinationNode);
		} 
	}

	private void addDefinitionCopyMenuAction(IGuiBarAccess guiBarAccess) {
		// An empty array is passed because no nodes are known here; it skips the business-designer
		// group test and returns the plain definition-copy flag.
		if (!getMergeFunctionality().isDefinitionCopyAllowed(new INodeId[]{}))
			return;
		// Bar actions are created with null source and destination nodes.
		addAction(AMergeActionFactory.createDefinitionCopyGuiAction(getInput(), null, null), AMenuActionConfig.EDIT_INSERTAS_COPYDEFINITION_EXPLORER, guiBarAccess, null);
	}

	private void addOccurenceCopyMenuAction(IGuiBarAccess guiBarAccess) {
		// Each bar helper tests only the product flag, never any nodes, so its entry is added
		// regardless of the current selection.
		if(!getMergeFunctionality().isOccurenceCopyAllowed())
			return;
		addAction(AMergeActionFactory.createOccurenceCopyGuiAction(getInput(), null, null), AMenuActionConfig.EDIT_INSERTAS_COPYOCCURRENCE, guiBarAccess, null);
	}
	
	private void addVariantMenuAction(IGuiBarAccess guiBarAccess) {
		if (!getMergeFunctionality().isVariantAllowed())
			return;
		addAction(AMergeActionFactory.createVariantGuiAction(getInput(), null, null), AMenuActionConfig.EDIT_INSERTAS_COPYVARIANT_EXPLORER, guiBarAccess, null);
	}
	
	private void addGroupSpecialVariantMenuAction(IGuiBarAccess guiBarAccess) {
		if (!getMergeFunctionality().isGroupVariantSpecialAllowed())
			return;
		addAction(AMergeActionFactory.createGroupVariantSpecialGuiAction(getInput(), null, null), AMenuActionConfig.EDIT_INSERTAS_COPYGROUPVARIANT, guiBarAccess, null);
	}

	private void addMergeMenuAction(IGuiBarAccess guiBarAccess) {
		if(!getMergeFunctionality().isMergeAllowed())
			return;
		addAction(AMergeActionFactory.createMergeGuiAction(getInput(), null, null), AMenuActionConfig.EDIT_INSERTAS_MERGE, guiBarAccess, null);
	}

	/**
	 * Every bar action is set INACTIVE when added. Each call here passes a null actionID, so
	 * setActionID is not called.
	 */
	private void addAction(AGuiAction action, AMenuActionConfig config, IGuiBarAccess guiBarAccess, ActionID actionID) {
		if (actionID!=null)
			action.setActionID(actionID);
		action.setActionConfig(config);
		action.setState(AGuiActionState.INACTIVE);
		// The config must be set on the action first; its path type also gives the bar path where
		// the action is placed.
		guiBarAccess.addGuiAction(config.getPathType().getPath(), action);
	}

	private void addDefinitionCopyGuiAction(IPopupAccess popupAccess, INodeId[] sourceNodes, INodeId destinationNode) {
		if (!AMergeHelper.canDefinitionCopy(sourceNodes, destinationNode, getMergeFunctionality()))
			return;
		addAction(AMergeActionFactory.createDefinitionCopyGuiAction(getInput(), sourceNodes, destinationNode), APopupActionConfig.INSERTAS_COPYDEFINITION, popupAccess);
	}
	
	private void addOccurenceCopyGuiAction(IPopupAccess popupAccess, INodeId[] sourceNodes, INodeId destinationNode) {
		if( ! AMergeHelper.canOccurenceCopy(sourceNodes, destinationNode, getMergeFunctionality()))
			return;
		
		// Example: a clipboard of only object definitions gets a definition-copy action under the
		// definition-copy popup entry; any other clipboard gets an occurrence-copy action under
		// its own entry.
		final boolean areSourceObjDefs = AMergeHelper.areOnlyObjDefsSelected(sourceNodes);
        final APopupActionConfig config = areSourceObjDefs ?
        		APopupActionConfig.INSERTAS_COPYDEFINITION : APopupActionConfig.INSERTAS_COPYOCCURRENCE;
		final AGuiAction operation =  areSourceObjDefs ? AMergeActionFactory.createDefinitionCopyGuiAction(getInput(), sourceNodes, destinationNode)
				:AMergeActionFactory.createOccurenceCopyGuiAction(getInput(), sourceNodes, destinationNode);
						
		addAction(operation, config, popupAccess);
	}
	
	private void addVariantGuiAction(IPopupAccess popupAccess, INodeId[] sourceNodes, INodeId destinationNode) {
		if (!AMergeHelper.canVariant(sourceNodes, destinationNode, getMergeFunctionality()))
			return;
		addAction(AMergeActionFactory.createVariantGuiAction(getInput(), sourceNodes, destinationNode), APopupActionConfig.INSERTAS_COPYVARIANT, popupAccess);
	}
	
	private void addGroupSpecialVariantGuiAction(IPopupAccess popupAccess, INodeId[] sourceNodes, INodeId destinationNode) {
		if (!AMergeHelper.canGroupVariantSpecial(sourceNodes, destinationNode, getMergeFunctionality()))
			return;
		addAction(AMergeActionFactory.createGroupVariantSpecialGuiAction(getInput(), sourceNodes, destinationNode), APopupActionConfig.INSERTAS_CREATEGROUPVARIANT, popupAccess);
	}

	private void addMergeGuiAction(IPopupAccess popupAccess, INodeId[] sourceNodes, INodeId destinationNode) {
		if( ! AMergeHelper.canMerge(sourceNodes, destinationNode, getMergeFunctionality()))
			return;
		addAction(AMergeActionFactory.createMergeGuiAction(getInput(), sourceNodes, destinationNode), APopupActionConfig.INSERTAS_MERGE, popupAccess);
	}

	/**
	 * Unlike the bar overload, this sets no state and no action ID, only the config, before adding
	 * at the config's path.
	 */
	private void addAction(AGuiAction action, APopupActionConfig config, IPopupAccess popupAccess) {
		action.setActionConfig(config);
		popupAccess.addPopupAction(config.getPathType().getPath(), action);
	}

	
	private boolean canCopyNodes(INodeId[] sourceNodes) {
		if(null == sourceNodes || 0 == sourceNodes.length)
			return false;

		for (int i = 0; i < sourceNodes.length; ++i) {
			final INodeId node = sourceNodes[i];
			// only these item kinds may be copied
			switch(node.getKind().getItemKind()) {
				case 10003:
				case 10005:
				case 10009:
					continue; // ok
				default:
					return false;
			}
		}
		return true;
	}

	/**
	 * frame return actual node in  clipboard content
	 * @return retrieves nodes from clipboard
	 */
	private INodeId[] getClipboardNodes() {
		// Null clipboard content gives null source nodes, which every popup check then receives.
		ITransferSourceContext sourceCtx = getClipboardController().getClipboardContent(false);
		return (null == sourceCtx) ? null : AShortCutHelper.getUnresolvedSourceNodes(sourceCtx);
	}

	/**
	 * @return <code>true</code> if current client action for clipboard is 'copy', otherwise returns <code>false</code>
	 */
	private boolean isCopyAction() {
		return getClipboardController().isCopyAction();
	}

}
