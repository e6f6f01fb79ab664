/*
 * A selection handler for tests whose answers come from public fields the test sets; setSelected
 * records its argument and the call but leaves isSelected unchanged, and mustSelectParentToToggle
 * is always false.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

public class TestSelectionHandler implements ISelectionHandler {

	public boolean canBeSelected = false;
	public boolean isSelected = false;

	public boolean setSelectedCalled = false;
	public boolean setSelectedValue = false;

	public boolean canBeSelected(DesignerMouseEvent event) {
		return canBeSelected;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean bSelected) {
		setSelectedValue = bSelected;
		setSelectedCalled = true;
	}

	public boolean mustSelectParentToToggle() {
		return false;
	}
}
