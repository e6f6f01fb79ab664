/*
 * Answers ISelectionHandler queries from public fields the test sets, and records the last value
 * passed to setSelected without feeding it back into isSelected.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

/**
 * A "fake" implementation of the <code>ISelectionHandler</code> interface used for testing.
 */
public class TestSelectionHandler implements ISelectionHandler {
    public boolean isSelected = false;
    public boolean canBeSelected = false;
    public boolean setSelectedCalled = false;
    public boolean setSelectedValue = false;

    public @Override boolean canBeSelected(DesignerMouseEvent anEvent) {
        return canBeSelected;
    }

    public @Override boolean isSelected() {
        return isSelected;
    }

    /**
     * isSelected is not updated here, so after setSelected(true) isSelected still returns its
     * preset value.
     */
    public @Override void setSelected(boolean bSelected) {
        setSelectedValue = bSelected;
        setSelectedCalled = true;
    }

    /**
     * Always false, with no flag recording the call.
     */
    public boolean mustSelectParentToToggle() {
        return false;
    }

}
