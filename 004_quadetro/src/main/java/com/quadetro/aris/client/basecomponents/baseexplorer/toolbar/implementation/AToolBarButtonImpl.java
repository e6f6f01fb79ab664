/*
 * Shows an IToolBarButton as a toolbar button control. Label, icon and tooltip are read from the
 * item at construction. Each action event runs the item's execute against the explorer component
 * given to the constructor. checkState copies the item's enabled decision for the current
 * selection onto the control. The button reports itself as not focusable, so clicking it does not
 * pull keyboard focus away from other components.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItemControl;
import com.quadetro.framework.gui.AToolBarButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AToolBarButtonImpl extends AToolBarButton implements IToolBarItemControl, ActionListener {
	private final IExplorerComponent m_component;
	private final IToolBarButton m_button;

    public AToolBarButtonImpl(IExplorerComponent component, IToolBarButton button) {
        super(button.getText(), button.getIcon());
        this.setToolTipText(button.getToolTipText());

        m_component = component;
        m_button = button;
        // The button listens to its own action events, which is what routes clicks to
        // actionPerformed.
        addActionListener(this);
    }
    
    public IToolBarItem getToolBarItem() {
    	return m_button;
    }

	public void actionPerformed(ActionEvent e) {
		m_button.execute(m_component);
	}
	
	public void checkState(ISelectionController controller) {
		setEnabled(m_button.isEnabled(controller));
	}

	public boolean isRequestFocusEnabled() {
		return false;
	}

	public boolean isFocusable() {
		return false;
	}
}
