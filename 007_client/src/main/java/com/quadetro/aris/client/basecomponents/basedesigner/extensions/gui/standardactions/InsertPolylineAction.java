/*
 * When triggered, this always-enabled action switches the designer pane into polyline creation by
 * activating the polyline interaction; collecting the points is the interaction's job.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewPolylineInteraction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

/**
 * Action for inserting a new polyline into a declarator.
 * 
 */
public class InsertPolylineAction extends ExtensionActionBase {

	/**
	 * Constructor.
	 * 
	 * @param access
	 *            component access
	 * @param imageBundle
	 *            image bundle
	 */
	public InsertPolylineAction(IDesignerComponentAccess access, IResourceBundle imageBundle) {
		// The text key and the polygon icon type are fixed, so callers supply only the access and
		// the image bundle.
		super(access, imageBundle, "SYMBOL.CREATEPOLY", AIconType.POLYGON);
	}

	@Override
	public ActionState getState() {
		// Enabled regardless of the selection, since the action only starts an interaction and
		// changes no presentation.
		return ActionState.ENABLED;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The controller is looked up on each call through access, designer component and designer
		// pane, not kept in a field.
		IInteractionController interactionController = getDesignerComponentAccess()
				.getDesignerComponent().getDesignerPane().getInteractionController();
		// The interaction stored under the INewPolylineInteraction class is fetched and made
		// active in a single step.
		interactionController.setActiveInteraction(interactionController
				.<INewPolylineInteraction> getInteraction(INewPolylineInteraction.class));
	}
}
