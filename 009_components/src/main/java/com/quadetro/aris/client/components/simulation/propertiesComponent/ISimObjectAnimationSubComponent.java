/*
 * Type returned by ASimObjectAnimationSubComponent.getComponent. Beyond the client subcomponent
 * contract, it exposes only the locale bundle and the object-animation panel.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimObjectAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimObjectAnimationSubComponent 
extends IClientSubComponent
{
	
	public IResourceBundle getBundle();
	public ASimObjectAnimationSubComponentPanel getObjectAnimationPanel();
}
