/*
 * Client subcomponent that owns the simulation start/end panel and connects it to the framework
 * lifecycle. The panel is created with the object. initApp registers a GUI access handler given
 * this component and an event handler given the panel, then sets the help id and registers help.
 * startApp asks the component controller to make the component visible. No static instance is
 * kept, so callers reach the panel through getStartEndPanel or getPanel on an instance they
 * already hold.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimStartEndSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers.ASimStartEndEventHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers.ASimStartEndGuiAccessHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ASimStartEndSubComponent 
extends AClientSubComponent 
implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimStartEndSubComponent
{
	
	/**
	 * Initialized after the superclass constructor, which is why getBundle can resolve the
	 * container's locale here. Both getPanel and getStartEndPanel return this one instance.
	 */
	private ASimStartEndSubComponentPanel mSimStartEndSubComponentPanel = new ASimStartEndSubComponentPanel(getBundle(), this);

	public ASimStartEndSubComponent(IClientContainer aContainer) 
	{
		super(aContainer);
	}

	public ASimStartEndSubComponent(IClientContainer aContainer, IClientComponent aComponent) 
	{
		super(aContainer, aComponent);
	}

	public int getComponentId() 
	{
		return 136;
	}

	public void initApp() throws AUserCancelException 
	{
		// The access handler receives the component itself, while the event handler works only on
		// the panel.
		registerHandler(new ASimStartEndGuiAccessHandler(this));
		registerHandler(new ASimStartEndEventHandler(mSimStartEndSubComponentPanel));
		getHelpHandler().setHelpId(getBundle().getString("HID_SIM_START_END_SUBCOMPONENT.HLP"));
		registerHelp();
	}

	public void stopApp()
	{
	}

	public void startApp() 
	{
		getContainer().getComponentController().setComponentVisible(this, true);
	}

	
	/**
	 * Uses only the first entry of the profile's help sets. When the array is null or empty, no
	 * help is registered, although initApp has already set the help id.
	 */
	private void registerHelp()
	{
		AHelpSetType arisHelps[] = getComponentProfile().getUsedHelpSets();
		if (arisHelps == null) {
			return;
		}
		if (arisHelps.length == 0) {
			return;
		}
		AHelp.registerHelp(arisHelps[0], new IHelp()
		{
			public Component getComponent()
			{
				return ASimStartEndSubComponent.this.getPanel();
			}

			public String getHelpId(int aContextHint)
			{
				// Uses the same key as initApp, looked up again so the id matches the current
				// locale. The context hint is not consulted.
				return ASimStartEndSubComponent.this.getBundle().getString("HID_SIM_START_END_SUBCOMPONENT.HLP");
			}

		});

	}
	
	public void destroyApp() 
	{
	}

	/**
	 * Fetched on each call from the interface locale, so getTitle and getTooltip reflect locale
	 * changes without rebuilding the component.
	 */
	public IResourceBundle getBundle() 
	{
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	public Icon getIcon(boolean aLarge) 
	{
		return null;
	}

	public boolean isModuleMainComponent() 
	{
		return false;
	}

	public String getTitle() 
	{
		return getBundle().getString("SIM_START_END.Title.DBT");
	}
	
	public JComponent getPanel() 
	{
		return mSimStartEndSubComponentPanel;
	}
	
	public ASimStartEndSubComponentPanel getStartEndPanel()
	{
		return mSimStartEndSubComponentPanel;
	}

	public String getTooltip() 
	{
		return getBundle().getString("SIM_START_END.Title.TTP");
	}

	public INodeId[] getSystemFilters() 
	{
		return new INodeId[] {};
	}
	
	public AServerMode[] getServerModes() 
	{
		return new AServerMode[] { AServerMode.STANDARD };  
	}

	public AServerProxyType[] getUsedServerProxys() 
	{
		return new AServerProxyType[] {};
	}

	public AHelpSetType[] getUsedHelpSets() 
	{		
		return new AHelpSetType[] { AHelpSetType.SIMULATION };
	}
}
