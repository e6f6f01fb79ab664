/*
 * Client subcomponent that hosts the simulation object-animation panel and connects it to the
 * framework lifecycle. Construction builds the panel and records the instance in a static field
 * that getComponent reads. initApp then registers a GUI access handler and an event handler bound
 * to the same panel, and sets and registers help. startApp asks the container's component
 * controller to show the component. The profile methods declare the simulation help set and
 * standard server mode, with no server proxies or system filters.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimObjectAnimationSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers.ASimObjectAnimationEventHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers.ASimObjectAnimationGuiAccessHandler;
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

/*
 * Class containing object animation logic on client
 *
 */
public class ASimObjectAnimationSubComponent 
extends AClientSubComponent
implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimObjectAnimationSubComponent
{
	/**
	 * Holds the most recently constructed instance, because each constructor overwrites it.
	 * getComponent returns null until a constructor has run.
	 */
	private static ASimObjectAnimationSubComponent component;
	
	/**
	 * Built during field initialization, which runs after the superclass constructor, so getBundle
	 * can already reach the container here. The panel is given this component as its owner.
	 */
	private ASimObjectAnimationSubComponentPanel mSimObjectAnimationSubComponentPanel = new ASimObjectAnimationSubComponentPanel(getBundle(), this);
	
	public ASimObjectAnimationSubComponent(IClientContainer container)
	{
		super(container);
		component = this;
	}

	public ASimObjectAnimationSubComponent(IClientContainer container, IClientComponent component) 
	{
		super(container, component);
		// Qualified with the class name because the parameter named component shadows the static
		// field.
		ASimObjectAnimationSubComponent.component = this;
	}

	public int getComponentId() 
	{
		return 138;
	}

	public void initApp() throws AUserCancelException 
	{
		// The event handler receives the same panel instance that getPanel and
		// getObjectAnimationPanel return.
		registerHandler(new ASimObjectAnimationGuiAccessHandler());
		registerHandler(new ASimObjectAnimationEventHandler(mSimObjectAnimationSubComponentPanel));
		getHelpHandler().setHelpId(getBundle().getString("HID_SIM_OBJECT_ANIMATION_SUBCOMPONENT.HLP"));
		registerHelp();
	}

	public void startApp() 
	{
		getContainer().getComponentController().setComponentVisible(this, true);
	}

	public void stopApp() {
	}

	public void destroyApp() {
	}

	/**
	 * Registers only with the first help set in the component profile. If the array is null or
	 * empty, the method returns without registering anything.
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
				return ASimObjectAnimationSubComponent.this.getPanel();
			}

			// Ignores the context hint and returns the same key-based id that initApp sets on the
			// help handler.
			public String getHelpId(int aContextHint)
			{
				return ASimObjectAnimationSubComponent.this.getBundle().getString("HID_SIM_OBJECT_ANIMATION_SUBCOMPONENT.HLP");
			}

		});
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.SIMULATION };
	}
	
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {};
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
	
	public JComponent getPanel() {
		return mSimObjectAnimationSubComponentPanel;
	}

	public String getTitle() {
		return getBundle().getString("SIM_OBJECT_ANIMATION.Title.DBT");
	}

	public String getTooltip() {
		return getBundle().getString("SIM_OBJECT_ANIMATION.Title.TTP");
	}

	/**
	 * No icon is supplied for either size.
	 */
	public Icon getIcon(boolean aLarge) {
		return null;
	}

	public boolean isModuleMainComponent() {
		return false;
	}

	/**
	 * Resolved again on each call from the container's current interface locale, so the title,
	 * tooltip and help ids follow a locale change.
	 */
	public IResourceBundle getBundle() {
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	public ASimObjectAnimationSubComponentPanel getObjectAnimationPanel()
	{
		return mSimObjectAnimationSubComponentPanel;
	}

	/**
	 * Returns the static instance typed by its interface, or null if no constructor has run yet.
	 */
	public static ISimObjectAnimationSubComponent getComponent() {
		return component;
	}
	
	
}
