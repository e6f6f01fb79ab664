/*
 * Contract a caller needs to reach the model-dependencies subcomponent: its locale resource bundle
 * and its concrete panel, beyond the client subcomponent interface.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimModelDependenciesSubComponentPanel;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimModelDependenciesSubComponent extends IClientSubComponent 
{
	public IResourceBundle getBundle();
	public ASimModelDependenciesSubComponentPanel getModelDependenciesPanel();
}
