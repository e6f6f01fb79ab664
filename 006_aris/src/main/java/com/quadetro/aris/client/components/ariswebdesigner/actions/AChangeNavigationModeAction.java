/*
 * Switches the tab item's navigation mode to a fixed target given at construction. The action is
 * enabled only while the controller's current mode differs from that target, and running it asks
 * the controller to change to it.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class AChangeNavigationModeAction extends AActionBase {
	private final boolean m_newMode;

	public AChangeNavigationModeAction(AWebDesignerTabItem item, boolean newMode) {
		super(item);

		m_newMode = newMode;
	}

	public ActionState getState() {
		return booleanToState(getWebDesignerTabItem().getNavigationModeController().getNavigationMode() != m_newMode);
	}

	public void actionPerformed(ActionEvent e) {
		getWebDesignerTabItem().getNavigationModeController().changeNavigationMode(m_newMode);
	}
}
