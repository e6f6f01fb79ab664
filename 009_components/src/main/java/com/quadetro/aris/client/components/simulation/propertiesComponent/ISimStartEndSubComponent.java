/*
 * Implemented by ASimStartEndSubComponent, so callers can fetch its locale bundle and start/end
 * panel beyond the subcomponent contract.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimStartEndSubComponentPanel;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimStartEndSubComponent
extends IClientSubComponent
{

	public IResourceBundle getBundle();
	public ASimStartEndSubComponentPanel getStartEndPanel();
}
