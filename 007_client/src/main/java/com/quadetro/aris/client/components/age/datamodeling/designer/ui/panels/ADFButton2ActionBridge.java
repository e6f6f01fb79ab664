/*
 * Keeps a toggle button and two actions in step with the modeler's API. A click on the button runs
 * the "selected" or "deselected" action according to the button's selection state. Property
 * changes fired by the API under the two given keys set the button's selected and enabled state.
 * Objects are created only through connect, which keeps no reference; the listeners registered on
 * the button and on the API hold the bridge.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.framework.gui.AToggleButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ADFButton2ActionBridge implements PropertyChangeListener, ActionListener {

	public static void connect(AToggleButton b, AGuiAction actionSelected, AGuiAction actionDeselected, String KEY_ENABLED, String KEY_PRESSED, ADFlowModeler g) {
		new ADFButton2ActionBridge(b, actionSelected, actionDeselected, KEY_ENABLED, KEY_PRESSED, g);
	}

	private final AGuiAction m_actionSelected;
	private final AGuiAction m_actionDeselected;
	private final String KEY_ENABLED;
	private final String KEY_PRESSED;

	private final AToggleButton m_button;

	private ADFButton2ActionBridge(AToggleButton b, AGuiAction actionSelected, AGuiAction actionDeselected, String KEY_ENABLED, String KEY_PRESSED, ADFlowModeler g) {
		m_button = b;

		m_actionSelected = actionSelected;
		m_actionDeselected = actionDeselected;

		this.KEY_ENABLED = KEY_ENABLED;
		this.KEY_PRESSED = KEY_PRESSED;

		m_button.addActionListener(this);

		g.getAPI().addPropertyChangeListener(KEY_ENABLED, this, g);
		g.getAPI().addPropertyChangeListener(KEY_PRESSED, this, g);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		// Every event first re-enables the button and clears its armed state. A KEY_PRESSED event
		// therefore leaves the button enabled, and only a KEY_ENABLED event carrying false
		// disables it.
		m_button.setEnabled(true);
		m_button.getModel().setArmed(false);

		// The event's new value must be a Boolean; a null value throws NullPointerException when
		// it is unboxed below.
		Boolean value = (Boolean) evt.getNewValue();

		if (evt.getPropertyName().equals(KEY_PRESSED)) m_button.getModel().setSelected((boolean) value);
		if (evt.getPropertyName().equals(KEY_ENABLED)) m_button.setEnabled((boolean) value);

		m_button.repaint();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Both actions get updateState(null) before either one runs.
		m_actionSelected.updateState(null);
		m_actionDeselected.updateState(null);

		// The button's selection state after the click picks the action. In the designer panel,
		// selected runs the hide-properties action and deselected runs the show-properties action.
		if (m_button.isSelected()) m_actionSelected.actionPerformed(null);
		else m_actionDeselected.actionPerformed(null);
	}
}
