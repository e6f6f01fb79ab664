/*
 * Shows an IToolBarCheckBox as a transparent checkbox with a fixed empty border, starting from the
 * item's initial selection. Each item state change reported to itemStateChanged is pushed to the
 * item as the control's current selection. checkState sets enablement from the item's decision for
 * the current selection controller.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarCheckBox;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItemControl;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class AToolBarCheckBox extends ACheckBox implements IToolBarItemControl, ItemListener {
	private final IToolBarCheckBox m_button;

    /**
     * Empty insets of 2 top, 5 left, 3 bottom and 5 right pad the box inside the toolbar.
     */
    private final static Border BORDER = BorderFactory.createEmptyBorder(2, 5, 3, 5);

    public AToolBarCheckBox(IToolBarCheckBox button) {
        super(button.getText(), button.isInitialSelected());
        this.setToolTipText(button.getToolTipText());

        this.setBorder(BORDER);
        m_button = button;
        // The listener is added after the super constructor has applied the initial selection, so
        // that starting state is not echoed back to the item.
        addItemListener(this);

        this.setOpaque(false);
    }

    public IToolBarItem getToolBarItem() {
    	return m_button;
    }

	public void itemStateChanged(ItemEvent e) {
		m_button.setSelected(isSelected());
	}
	
	public void checkState(ISelectionController controller) {
		setEnabled(m_button.isEnabled(controller));
	}
}
