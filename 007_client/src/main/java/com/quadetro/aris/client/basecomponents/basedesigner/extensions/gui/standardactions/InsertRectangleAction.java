/*
 * Always-enabled action that starts rectangle creation. It fetches the shared rectangle
 * interaction, sets its round radius to 0 and then activates it, so the same interaction type can
 * serve both square and rounded corners.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewRectangleInteraction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * Action for inserting a new rectangle into a declarator.
 * 
 */
public class InsertRectangleAction extends ExtensionActionBase {

	/**
	 * Constructor.
	 * 
	 * @param access
	 *            component access
	 * @param imageBundle
	 *            image bundle
	 */
	public InsertRectangleAction(IDesignerComponentAccess access, IResourceBundle imageBundle) {
		// The text key and the rectangle icon type are fixed, so callers supply only the access
		// and the image bundle.
		super(access, imageBundle, "SYMBOL.CREATERECT", AIconType.RECTANGLE);
	}

	@Override
	public ActionState getState() {
		// Enabled regardless of the selection, because it only starts an interaction.
		return ActionState.ENABLED;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The controller is reached through access, designer component and designer pane on each
		// call.
		IInteractionController interactionController = getDesignerComponentAccess()
				.getDesignerComponent().getDesignerPane().getInteractionController();
		// The rectangle interaction is fetched by its class and cast so that its radius can be set
		// before activation.
		INewRectangleInteraction interaction = (INewRectangleInteraction) interactionController
				.getInteraction(INewRectangleInteraction.class);
		// Setting the radius to 0 explicitly means the result does not depend on any radius the
		// interaction already holds.
		interaction.setRoundRadius(0);
		// Activation comes after the radius is set, so the interaction starts with the
		// square-corner value.
		interactionController.setActiveInteraction(interaction);
	}
}
