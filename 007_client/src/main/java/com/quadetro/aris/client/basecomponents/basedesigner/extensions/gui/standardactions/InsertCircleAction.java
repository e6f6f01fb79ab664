/*
 * When triggered, this always-enabled action puts the designer pane into circle creation by making
 * the circle interaction the active one; drawing is left to that interaction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewCircleInteraction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * Action for inserting a new circle into a declarator.
 * 
 */
public class InsertCircleAction extends ExtensionActionBase {

	/**
	 * Constructor.
	 * 
	 * @param access
	 *            component access
	 * @param imageBundle
	 *            image bundle
	 */
	public InsertCircleAction(IDesignerComponentAccess access, IResourceBundle imageBundle) {
		// The text key and the circle icon type are fixed, so callers supply only the access and
		// the image bundle.
		super(access, imageBundle, "SYMBOL.CREATECIRCLE", AIconType.CIRCLE);
	}

	@Override
	public ActionState getState() {
		// Enabled regardless of the selection, because the action only starts an interaction and
		// changes no existing presentation.
		return ActionState.ENABLED;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The interaction controller is reached anew on each call through access, designer
		// component and designer pane, not cached in a field.
		IInteractionController interactionController = getDesignerComponentAccess()
				.getDesignerComponent().getDesignerPane().getInteractionController();
		// The controller is asked for the interaction stored under the INewCircleInteraction
		// class, and that instance becomes the active one.
		interactionController.setActiveInteraction(interactionController
				.<INewCircleInteraction> getInteraction(INewCircleInteraction.class));
	}
}
