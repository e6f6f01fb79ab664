/*
 * Contract a caller needs to reach the general-animation subcomponent: its locale resource bundle
 * and its concrete panel, beyond the client subcomponent interface.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimGeneralAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimGeneralAnimationSubComponent extends IClientSubComponent {
	public IResourceBundle getBundle();
	public ASimGeneralAnimationSubComponentPanel getGeneralAnimationPanel();
}
