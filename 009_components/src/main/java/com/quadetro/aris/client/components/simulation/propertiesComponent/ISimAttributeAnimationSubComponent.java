/*
 * Contract a caller needs to reach the attribute-animation subcomponent: its locale resource
 * bundle and its concrete panel, on top of the client subcomponent interface.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimAttributeAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimAttributeAnimationSubComponent 
extends IClientSubComponent
{
	public IResourceBundle getBundle();
	public ASimAttributeAnimationSubComponentPanel getAttributeAnimationPanel();
}
