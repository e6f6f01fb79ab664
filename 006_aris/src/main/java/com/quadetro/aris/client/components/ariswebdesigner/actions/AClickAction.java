/*
 * Base for actions that take effect on a later click in the designer. Running the action activates
 * the pane's click interaction with this action as its handler, and the subclass then handles the
 * click. The action is always enabled. fitInCanvas and placeNode pass the work to AActionHelper,
 * using the designer document for placement.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;

import java.awt.event.ActionEvent;

public abstract class AClickAction extends AActionBase implements
		IClickInteraction.IClickInteractionHandler {

	public AClickAction(AWebDesignerTabItem item) {
		super(item);
	}

	public ActionState getState() {
		return ActionState.ENABLED;
	}

	public void actionPerformed(ActionEvent e) {
		((IClickInteraction) getDesignerPane().getInteractionController()
				.getInteraction(IClickInteraction.class)).activate(this);
	}

	public boolean moveMouseIntoDesigner() {
		return false;
	}

	/**
	 * Replaces the text's bounding box with the box that AActionHelper.fitInCanvas returns for it.
	 */
	protected static void fitInCanvas(ATextOcc text) {
		text.setBoundingBox(AActionHelper.fitInCanvas(text.getBoundingBox()));
	}

	protected void placeNode(AHasUnion node, DesignerMouseEvent e) {
		AActionHelper.placeNode(getDesignerDocument(), node, e);
	}

}
