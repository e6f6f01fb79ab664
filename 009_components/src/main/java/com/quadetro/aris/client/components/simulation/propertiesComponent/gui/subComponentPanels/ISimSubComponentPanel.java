package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.dialogs.panels.ISimSubComponentAndDialogPanel;

/**
 * A simulation options sub-panel that keeps local values apart from the configuration until they
 * are applied.
 */
public interface ISimSubComponentPanel {
	/**
	 * This is a compile-time constant, so users see false without reading it at run time.
	 */
	public static final boolean IS_BUTTONS_RESPONSIBLE_FOR_ALL_PANELS = false;
	/**
	 * Copy values from local panel to configuration
	 */
	public void applyLocalOptions();

	/**
	 * Copy values from configuration to local option
	 */
	public void setLocalToGlobal();

	/**
	 * Recreate panels as they should be when initially visible
	 */
	public void resetLocalToGlobal();

	/**
	 * Recreate panels as they should be when initially visible
	 */
	public void resetToLocal();
	
	public ISimSubComponentAndDialogPanel getPanel() ;
}
