/*
 * Always-enabled action that starts rounded-rectangle creation. It uses the same rectangle
 * interaction as the plain rectangle action and differs only in setting the round radius to 50
 * before activating it.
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
 * Action for inserting a new round rectangle into a declarator.
 * 
 */
public class InsertRoundRectangleAction extends ExtensionActionBase {

	/**
	 * Constructor.
	 * 
	 * @param access
	 *            component access
	 * @param imageBundle
	 *            image bundle
	 */
	public InsertRoundRectangleAction(IDesignerComponentAccess access, IResourceBundle imageBundle) {
		// The text key and the rounded-rectangle icon type are fixed, so callers supply only the
		// access and the image bundle.
		super(access, imageBundle, "SYMBOL.CREATEROUNDRECT", AIconType.RECTANGLE_ROUND);
	}

	@Override
	public ActionState getState() {
		// Enabled regardless of the selection, since it only starts an interaction.
		return ActionState.ENABLED;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		IInteractionController interactionController = getDesignerComponentAccess()
				.getDesignerComponent().getDesignerPane().getInteractionController();
		// The rectangle interaction is looked up by its class and cast so that its round radius
		// can be changed.
		INewRectangleInteraction interaction = (INewRectangleInteraction) interactionController
				.getInteraction(INewRectangleInteraction.class);
		// The radius is set to 50 on each trigger, so a value of 0 left by the plain rectangle
		// action cannot carry over.
		interaction.setRoundRadius(50);
		// The interaction is activated only after the radius is set, so drawing starts with
		// rounded corners.
		interactionController.setActiveInteraction(interaction);
	}
}
