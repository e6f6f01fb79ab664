/*
 * Inserts the selected explorer nodes into a vocabulary through a wizard. getState caches the
 * event's nodes, then shows the action only if the BRDESIGNER, EXPLORER or DESIGNER module is
 * selected, every selected node is mappable, and the current filter allows designer models.
 * execute hands the same selection to the wizard, runs it only if startWizard returns true, and
 * then switches to the designer module.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.inserttovocabulary.BRDesignerInsertToVocabularyWizard;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class BRDesignerInsertIntoVocabularyHandler extends ABRDesignerExplorerHandler{

	public BRDesignerInsertIntoVocabularyHandler(BRDesignerComponent component) {
		super(component);
	}
	@Override
	public void execute() {
		ABRDesignerWizardView insertToVocabularyWizard = new BRDesignerInsertToVocabularyWizard(mComp, getSelectedNodes());
		// If startWizard returns false, nothing is inserted and the selected module stays
		// unchanged.
		if (insertToVocabularyWizard.startWizard()) {
			insertToVocabularyWizard.execute();
			// The module switch comes after the wizard has executed and happens only on that path.
			mComp.selectBRDModule();
		}
	}
	
	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		setNodes(clientEvent);
		// The checks short-circuit in order, so the node and filter tests run only when an allowed
		// module is selected.
		return (isAllowedModulSelected() && isGroupOfNodesMappable(getSelectedNodes()) && isAllowedModelInCurrentFilter()) 
				? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
	}
	
	private boolean isGroupOfNodesMappable(INodeId[] selectedNodes) {
		// An empty or null selection counts as not mappable, which hides the action.
		if (null == selectedNodes || 0 == selectedNodes.length) {
			return false;
		}
		// Mapping is all or nothing: a single unmappable node hides the action for the whole
		// selection.
		for (INodeId nodeIDInGroup : selectedNodes) {
			if (!isNodeMappable(nodeIDInGroup)) {
				return false;
			}
		}
		return true;
	}

	private boolean isNodeMappable(INodeId modelIDInGroup) {
		if (null != modelIDInGroup) {
			ANodeKind kind = modelIDInGroup.getKind();
			if (ANodeKind.MODEL == kind) {
				return BRDesignerMappableObjects.isModelMappable(modelIDInGroup);
			}
			else if (ANodeKind.OBJOCC == kind) {
				return BRDesignerMappableObjects.isObjOccMappable(modelIDInGroup);
			}
			else if (ANodeKind.OBJDEF == kind) {
				// Object definitions are also checked against the container, unlike models and
				// occurrences.
				return BRDesignerMappableObjects.isObjDefMappable(modelIDInGroup, mComp.getContainer());
			}
			else {
				// Groups are accepted without further checks; any kind other than the four handled
				// ones is rejected.
				return  ANodeKind.GROUP == kind;
			}

		}
		return false;
	}

	private boolean isAllowedModulSelected() {
		// Any one of the three modules is enough.
		IModuleController moduleContoller = mComp.getContainer().getModuleController();
		return moduleContoller.isModuleSelected(AModuleType.BRDESIGNER) || moduleContoller.isModuleSelected(AModuleType.EXPLORER)
				|| moduleContoller.isModuleSelected(AModuleType.DESIGNER);
	}
}
