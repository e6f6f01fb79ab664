/*
 * Starts the designer pane's new-circle interaction when run. Whether the action is enabled comes
 * from the inherited allowdWhenChangeable check.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewCircleInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class ACreateCircleAction extends AActionBase {

	public ACreateCircleAction(AWebDesignerTabItem item) {
		super(item);
	}
	
	public ActionState getState() {
		return allowdWhenChangeable();
	}
	
	public void actionPerformed(ActionEvent e) {
		
		((INewCircleInteraction) getDesignerPane().getInteractionController().getInteraction(INewCircleInteraction.class)).activate();
		
	}
}
