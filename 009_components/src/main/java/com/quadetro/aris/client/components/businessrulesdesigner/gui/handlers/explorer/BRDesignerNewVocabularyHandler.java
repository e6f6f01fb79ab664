/*
 * Creates a new vocabulary for the selected explorer node, under the same visibility rule as the
 * other explorer handlers. From the main menu it opens a dialog and executes it only when
 * startDialog returns true. From a context menu it calls the create-vocabulary action directly,
 * passing the selected node and a default name from the resource bundle. If the action returns a
 * vocabulary, it sends an event with that vocabulary's node ID, and it then marks the component's
 * new-vocabulary name as changed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.newvocabulary.BRDesignerNewVocabularyDialogView;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class BRDesignerNewVocabularyHandler extends ABRDesignerExplorerHandler {

	public BRDesignerNewVocabularyHandler(BRDesignerComponent component) {
		super(component);
	}

	public BRDesignerNewVocabularyHandler(BRDesignerComponent component, boolean isMainMenuHandler) {
		super(component, isMainMenuHandler);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		setNodes(clientEvent);
		// setNodes must run first so that execute later reads this event's nodes through
		// getSelectedNode.
		return getStateForGroups(clientEvent);
	}

	@Override
	public void execute() {
		// Only the main-menu path involves the user; the context-menu path creates the vocabulary
		// at once under the default name.
		if (isMainMenuHandler()) {
			// Mainmenu
			BRDesignerNewVocabularyDialogView neuVocabularyDialog = new BRDesignerNewVocabularyDialogView(mComp, getSelectedNode());
			// If startDialog returns false, nothing is created and the name-changed flag is not
			// touched.
			if (neuVocabularyDialog.startDialog()) {
				neuVocabularyDialog.execute();
			}
		} else {
			// Contextmenu
			BRDesignerActionParameter elementInContainer = BRDesignerActionManager
					.invokeAction(EBRDesignerActionType.CREATE_NEW_VOCABULARY_ACTION, null,
							new BRDesignerActionParameter[] {
									new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID,
											getSelectedNode()),
									new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, mComp
											.getResourceBundle().getString("BRDESIGNER.NewVocabulary.DefaultNewName.DBI")) })
					.getActionParameterInContainer()
					.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);
			// The action's result is read from the VOCABULARY parameter of its container. The
			// event is sent only when that parameter is filled with a BRDesignerVocabulary; an
			// empty or other value sends nothing. The event carries the component and a
			// one-element array holding the new vocabulary's node ID.
			if (!elementInContainer.isEmpty() && elementInContainer.getValue() instanceof BRDesignerVocabulary) {
				// Send an event for the node of the new vocabulary
				mComp.getContainer()
						.getEventController()
						.sendEvent(
								AClientEventFactory.createEvent(6406, mComp,
										new INodeId[] { ((BRDesignerVocabulary) elementInContainer.getValue())
												.getNodeID() }));
			}
			// This is set on every context-menu run, even when no vocabulary came back; the
			// main-menu path never sets it.
			mComp.setNewVocabNameWasChanged(true);
		}
	}
}
