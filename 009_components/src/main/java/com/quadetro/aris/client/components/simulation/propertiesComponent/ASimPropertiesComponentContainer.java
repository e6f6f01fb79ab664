/*
 * Top-level client container for the simulation properties area. It supplies a BorderLayout panel,
 * a localized title and tooltip, and a module icon chosen by size. Its profile declares the
 * simulation help set and standard server mode, with no server proxies or filters. Both
 * constructors pass the container to the superclass with the flag true and keep their own
 * reference to it. Strings are looked up on every call through getBundle, which follows the
 * container's current interface locale.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponentContainer;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ASimPropertiesComponentContainer 
extends AClientComponentContainer
implements IComponentPaneHandler, IComponentProfile, ISimPropertiesComponentContainer
{
	/**
	 * Final and created with the object, so getPanel always returns the same BorderLayout panel.
	 */
	private final APanel m_panel = new APanel(new BorderLayout());
	private ASimLocalOptionsButtons mLocalOptionsButtons;
	private IClientContainer mClientContainer;


	public ASimPropertiesComponentContainer(IClientContainer aContainer, int nNothing)
	{
		super(aContainer, true);
		this.mClientContainer = aContainer;
	}
	
	public ASimPropertiesComponentContainer(IClientContainer aContainer) 
	{
		super(aContainer, true);
		this.mClientContainer = aContainer;
	}

	
	public int getComponentId() 
	{
		return 128;
	}

	public JComponent getPanel() 
	{		
		return m_panel;
	}

	public String getTitle() 
	{
		return getBundle().getString("SIM_PROPERTIES.Title.DBT");
	}

	public String getTooltip() 
	{
		return getBundle().getString("SIM_PROPERTIES.Title.TTP");
	}

	public Icon getIcon(boolean aLarge) 
	{
		// A true argument selects the large simulation module icon, and false selects the small
		// one.
		return (aLarge) ? AIconType.MODULE_SIMULATION.getIcon() : AIconType.MODULE_SIMULATION_SMALL.getIcon();
	}

	public boolean isModuleMainComponent() 
	{
		return false;
	}

	public AHelpSetType[] getUsedHelpSets() 
	{
		return new AHelpSetType[] { AHelpSetType.SIMULATION };
	}

	public AServerProxyType[] getUsedServerProxys() 
	{
		return new AServerProxyType[] {};
	}

	public INodeId[] getSystemFilters() 
	{
		return new INodeId[] {};
	}

	/**
	 * Not cached: each call asks the resource factory for the bundle of the locale in effect at
	 * that moment.
	 */
	public IResourceBundle getBundle() 
	{
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}
		
	public AServerMode[] getServerModes() 
	{
		return new AServerMode[] { AServerMode.STANDARD };  
	}

}
