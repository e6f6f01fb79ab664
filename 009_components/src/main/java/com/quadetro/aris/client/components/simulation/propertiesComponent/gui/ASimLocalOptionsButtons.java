/*
 * Builds a row of Apply, Set-as-default and Reset buttons for each options sub-panel and tracks
 * every Apply button created so far in one map keyed by panel. One lazily created instance is
 * shared by all callers of getASimLocalOptionsButtons. Each click calls back into the owning
 * ISimSubComponentPanel and then sends client events through the component's event controller.
 * Apply also disables itself and then recomputes the shared local-options-changed flag from the
 * Apply buttons that are still enabled.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

public class ASimLocalOptionsButtons implements ISimLocalOptionsButtons {

	private IResourceBundle mBundle;
	private IClientComponent mComponent;
	/**
	 * Grows with each getButtons call; calling it again for the same panel replaces that panel's
	 * stored Apply button, so only the newest one is enabled or disabled afterwards.
	 */
	private HashMap<ISimSubComponentPanel, AButton> mApplyButtons = new HashMap<>(5);
	
	private static ASimLocalOptionsButtons buttons = null;
	
	public static ASimLocalOptionsButtons getASimLocalOptionsButtons(IResourceBundle bundle, IClientComponent component) {
		
		// Only the first call's bundle and component are kept; later arguments are ignored, so
		// every button label and event source comes from the first caller.
		if(buttons==null){
			buttons = new ASimLocalOptionsButtons(bundle, component);
			
			return buttons;
		} else {
			return buttons;
		}
	}
	
	private ASimLocalOptionsButtons(IResourceBundle bundle, IClientComponent component) {
		
		this.mBundle = bundle;
		this.mComponent = component;
	}

	public void enableApplyButtons(boolean enabled, ISimSubComponentPanel panel) {
		AButton button;
		// A null panel toggles every registered Apply button; a panel never passed to getButtons
		// has no entry and is left unchanged.
		if (panel == null) {
			for (ISimSubComponentPanel p : mApplyButtons.keySet().toArray(new ISimSubComponentPanel[mApplyButtons.size()])) {
				button = mApplyButtons.get(p);
				if (button != null) {
					button.setEnabled(enabled);
				}
			}
		}
		else {
			button = mApplyButtons.get(panel);
			if (button != null) {
				button.setEnabled(enabled);
			}
		}
	}

	private AButton createAplyButton(final ISimSubComponentPanel pPanel) {
		final AButton aplyButton = new AButton(mBundle.getString("SIM_APPLY_BUTTON.BTN"));
		aplyButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {
				pPanel.applyLocalOptions();
				// Disabled before the flag is recomputed below, so this panel no longer counts as
				// having pending changes.
				aplyButton.setEnabled(false);
				sendEvent(7626);

				sendEvent(7621);
				setAllLocalOptionsHasBeenApplied();
			}
		});
		aplyButton.setEnabled(false);

		this.mApplyButtons.put(pPanel, aplyButton);

		return aplyButton;
	}

	private void setAllLocalOptionsHasBeenApplied() {
		AButton button;
		boolean result = false;
		// The flag is true if any Apply button is still enabled; e.g. with three panels where only
		// one still has an enabled Apply, it stays true.
		for (ISimSubComponentPanel p : this.mApplyButtons.keySet().toArray(new ISimSubComponentPanel[this.mApplyButtons.size()])) {
			button = this.mApplyButtons.get(p);
			if ((button != null) && (button.isEnabled())) {
				result = true;
			}
		}
		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(result);
	}

	private AButton createSetButton(final ISimSubComponentPanel pPanel) {
		AButton button = new AButton(this.mBundle.getString("SIM_SET_AS_DEFAULT_BUTTON.BTN"));
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {
				pPanel.setLocalToGlobal();
				sendEvent(7621);
			}
		});
		return button;
	}

	private AButton createResetButton(final ISimSubComponentPanel pPanel) {
		AButton button = new AButton(this.mBundle.getString("SIM_RESET_TO_DEFAULT_BUTTON.BTN"));

		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {
				pPanel.resetLocalToGlobal();
				sendEvent(7621);
			}
		});
		return button;
	}

	private void sendEvent(int eventId) {
		IClientEvent event = AClientEventFactory.createEvent(eventId, this.mComponent);

		this.mComponent.getContainer().getEventController().sendEvent(event);
	}

	public APanel getButtons(ISimSubComponentPanel panel) {
		ALayoutablePanel buttonRow = new ALayoutablePanel();
		ARow row = new ARow();
		row.add(createAplyButton(panel), AResizing.NONE, AAnchor.NORTHEAST);
		row.add(createSetButton(panel), AResizing.NONE, AAnchor.NORTHEAST);
		row.add(createResetButton(panel), AResizing.NONE, AAnchor.NORTHEAST);

		buttonRow.add(row);
		return buttonRow;
	}
}
