/*
 * Offers the Insert into Vocabulary wizard for the explorer selection. The action is shown only
 * when one of three modules is selected, every selected node is of a mappable kind, and the
 * database method allows the BRD rule models. Executing hands the whole container selection to the
 * wizard. Only if the wizard is confirmed does it run the wizard and switch to the BRD module.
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

/**
 * 
 * Handler for "Insert into Vocabulary" action.
 *
 */
public class BRDesignerInsertIntoVocabularyHandler extends ABRDesignerExplorerHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerInsertIntoVocabularyHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * Opens a new Insert To Vocabulary Wizard for the selected node 
	 */
	@Override
	public void execute() {
		ABRDesignerWizardView wv = new BRDesignerInsertToVocabularyWizard(mComp,
				getSelectedNodes());
		if (wv.startWizard()) {
			wv.execute();
			mComp.selectBRDModule();
		}
	}

	/**
	 * If the selected model/nodes are allowed then the action is active otherwise it's invisible
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects#isModelMappable(INodeId)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects#isObjOccMappable(INodeId)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects#isObjDefMappable
	 */
	@Override
	public AGuiActionState getState(IClientEvent ce) {
		// The checks run in order and short-circuit, so the selection and the database method are
		// consulted only once a permitted module is selected. The container's selection is used
		// here, not the event's own node list.
		return (isAllowedModulSelected() && isGroupOfNodesMappable(getSelectedNodes()) && isAllowedModelInCurrentFilter())
				? (AGuiActionState.ACTIVE) : (AGuiActionState.INVISIBLE);
	}
	
	private boolean isGroupOfNodesMappable(INodeId[] ids) {
		boolean res;
		
		// A null or empty selection is not mappable, and one unmappable node rejects the whole
		// group. For example, a mappable model plus one node of an unlisted kind gives false.
		if (null != ids && 0 != ids.length) {
			for (INodeId iNodeId : ids) {
				if (!isNodeMappable(iNodeId)) {
					return false;
				}
			}
			res = true;
		} else {
			res = false;
		}
		return res;
	}

	/**
	 * Models, occurrences and definitions defer to BRDesignerMappableObjects, and groups are
	 * always accepted. A null id or any other kind gives false.
	 */
	private boolean isNodeMappable(INodeId id) {
		boolean res = false;

		if (null != id) {
			ANodeKind kind = id.getKind();
			if (ANodeKind.MODEL == kind) {
				res = BRDesignerMappableObjects.isModelMappable(id);
			} else if (ANodeKind.OBJOCC == kind) {
				res = BRDesignerMappableObjects.isObjOccMappable(id);
			} else if (ANodeKind.OBJDEF == kind) {
				res = BRDesignerMappableObjects.isObjDefMappable(id, mComp.getContainer());
			} else if (ANodeKind.GROUP == kind) {
				res = true;
			}
		}
		return res;
	}
	private boolean isAllowedModulSelected() {
		IModuleController moduleCtrl = mComp.getContainer().getModuleController();
		return (moduleCtrl.isModuleSelected(AModuleType.BRDESIGNER))
				|| (moduleCtrl.isModuleSelected(AModuleType.EXPLORER))
				|| (moduleCtrl.isModuleSelected(AModuleType.DESIGNER));
	}
}
