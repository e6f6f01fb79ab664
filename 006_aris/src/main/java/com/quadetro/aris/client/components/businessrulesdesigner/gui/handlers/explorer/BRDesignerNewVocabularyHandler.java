/*
 * Creates a vocabulary from the explorer. The main-menu variant opens the new-vocabulary dialog
 * for the selected node. The context-menu variant creates the vocabulary directly through the
 * action manager, using the default name from the resource bundle. Its state comes from
 * getStateForGroups, so the context-menu variant needs exactly one selected group.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.newvocabulary.BRDesignerNewVocabularyDialogView;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * 
 * Handler for "New Vocabulary" action.
 *
 */
public class BRDesignerNewVocabularyHandler extends ABRDesignerExplorerHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerNewVocabularyHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * 
	 * @param comp - the BRD component
	 * @param aMainMenuHandler - whether the handler belongs to the main menu
	 */
	public BRDesignerNewVocabularyHandler(BRDesignerComponent comp, boolean aMainMenuHandler) {
		super(comp, aMainMenuHandler);
	}

	@Override
	public AGuiActionState getState(IClientEvent ce) {
		return getStateForGroups(ce);
	}

	/**
	 * From the main menu the new vocabulary dialog is opened, otherwise a new vocabulary with the
	 * default name is created via action manager
	 *
	 */
	@Override
	public void execute() {
		if (isMainMenuHandler()) {
			BRDesignerNewVocabularyDialogView dv = new BRDesignerNewVocabularyDialogView(mComp, getSelectedNode());
			// The dialog's own execute runs only when startDialog returns true, so a dialog that
			// is not confirmed creates nothing.
			if (dv.startDialog()) {
				dv.execute();
			}
		} else {
			BRDesignerActionResult result = null;
			// The action receives the first selected node and the localized default name. The
			// created vocabulary comes back in the result's container parameters under VOCABULARY.
			result = BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_NEW_VOCABULARY_ACTION, null,
					new BRDesignerActionParameter[] {
							new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID,
									getSelectedNode()),
							new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, mComp.getResourceBundle()
									.getString("BRDESIGNER.NewVocabulary.DefaultNewName.DBI")) });
			// notify the container about the newly created vocabulary
			BRDesignerActionParameter param = result.getActionParameterInContainer()
					.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);
			// The event carrying the new node's id is sent only when the parameter holds a
			// BRDesignerVocabulary. An empty parameter or a value of another type sends nothing.
			if (!param.isEmpty()) {
				if (param.getValue() instanceof BRDesignerVocabulary) {
					BRDesignerVocabulary newNode = (BRDesignerVocabulary) param.getValue();
					mComp.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
							6406, mComp, new INodeId[] { newNode.getNodeID() }));
				}
			}
			
			// This flag is set after every context-menu creation, whether or not the event was
			// sent. The main-menu dialog path leaves it untouched.
			mComp.setNewVocabNameWasChanged(true);
		}
	}
}
