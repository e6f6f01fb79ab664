/*
 * Client subcomponent that shows simulation progress. It owns the status panel, the shared
 * simulation state and options info, and an info data provider that supplies the warm-up status
 * and current simulation time. initApp registers a GUI access handler and an event handler, both
 * given this component, then sets the help id and registers help; startApp makes the component
 * visible. Callers then drive the panel through refreshSimStatusToState,
 * setSimulationPreparingStatus, animateStatus and the reset methods. These set the status label,
 * current time and progress-bar mode on the one panel. The profile declares the simulation help
 * set and standard server mode, with no proxies or filters.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimStatusSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers.ASimStatusEventHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers.ASimStatusGuiAccessHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.AProgressBar;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;

/*
 * Main class implementing status subcomponent
 * 
 * Container class for subcomponent logic: handlers, which implement it
 * 
 */
public class ASimStatusSubComponent 
extends AClientSubComponent 
implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimStatusSubComponent, IHasDebugId
{

	/**
	 * Created during field initialization with this component as its owner. Every status method
	 * below writes to this one panel.
	 */
	private ASimStatusSubComponentPanel mSimStatusSubComponentPanel = new ASimStatusSubComponentPanel(this);
	/**
	 * The state and options info come from the static accessors of ASimulationState at
	 * construction. The options info later decides whether the progress bar runs indeterminate.
	 */
	private ISimulationState mState = ASimulationState.getSimState();
	private ISimulationOptionsInfo mOptionsInfo = ASimulationState.getSimOptionsInfo();
	/**
	 * Source of the warm-up status and current time, read by animateStatus and
	 * refreshSimulationPreparingStatus. getInfoDataProvider hands out this same instance.
	 */
	private ASimInfoDataProvider mInfoDataProvider = new ASimInfoDataProvider();
	
	public ASimStatusSubComponent(IClientContainer aContainer) 
	{
		super(aContainer);
	}
	
	public ASimStatusSubComponent(IClientContainer aContainer, IClientComponent aComponent) 
	{
		super(aContainer, aComponent);
	}
	
	public ISimulationState getStateInfo(){
		return mState;
	}

	public int getComponentId() 
	{
		return 133;
	}

	public void initApp() throws AUserCancelException 
	{
		registerHandler(new ASimStatusGuiAccessHandler(this));
		// The event handler receives this component as well as the panel, so it can call the
		// status methods defined here.
		registerHandler(new ASimStatusEventHandler(this, mSimStatusSubComponentPanel));
		getHelpHandler().setHelpId(getBundle().getString("HID_SIM_STATUS_SUBCOMPONENT.HLP"));
		registerHelp();
	}

	public void startApp() 
	{
		getContainer().getComponentController().setComponentVisible(this, true);
	}

	public void stopApp()
	{
	}

	public void destroyApp()
	{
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
	
	public JComponent getPanel()
	{
		return mSimStatusSubComponentPanel;
	}

	public String getTitle()
	{
		return getBundle().getString("SIM_STATUS.Title.DBT");
	}

	public String getTooltip()
	{
		return getBundle().getString("SIM_STATUS.Title.TTP");
	}

	public Icon getIcon(boolean aLarge)
	{
		return null;
	}

	public boolean isModuleMainComponent() {
		return false;
	}

	public IResourceBundle getBundle()
	{
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}
	
	/**
	 * Registers only under the first help set from the profile. A null or empty array skips
	 * registration.
	 */
	private void registerHelp() 
	{
		AHelpSetType arisHelps[] = getComponentProfile().getUsedHelpSets();
		if (arisHelps == null)
			return;

		if (arisHelps.length == 0)
			return;

		AHelp.registerHelp(arisHelps[0], new IHelp() {
			public Component getComponent() {
				return ASimStatusSubComponent.this.getPanel();
			}

			public String getHelpId(int aContextHint) {
				return ASimStatusSubComponent.this.getBundle().getString("HID_SIM_STATUS_SUBCOMPONENT.HLP");
			}
		});
	}
	
	/**
	 * Rebuilds the panel with the current-locale bundle, then refreshes the start time. These are
	 * the same two steps that code 1 of refreshSimStatusToState performs after setting its label.
	 */
	public void refresh()
	{
		mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
		mSimStatusSubComponentPanel.refreshStartTime();
	}
	
	// value is a simulation state code
	public void refreshSimStatusToState(int value)
	{
		
		// Codes not listed fall to default and leave the panel unchanged. For example, code 3 only
		// swaps the label to the paused text. Code 5 first resets the current time to 0.0 and then
		// shows the not-started text.
		switch(value)
		{
			case 1:
				//sets the state of the simulation
				mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_STARTED.DBI"));
				mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
				mSimStatusSubComponentPanel.refreshStartTime();
				break;
			// Rebuilds the panel without changing the status label.
			case 7:
				mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
				break;
			// Code 4 switches the progress bar back to determinate. Code -1 shows the same stopped
			// text but leaves the bar mode alone.
			case 4:
				mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_STOPPED.DBI"));
				mSimStatusSubComponentPanel.getProgBar().setDeterminate(true);
				break;
			case -1:
				mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_STOPPED.DBI"));	
				break;
			case 5:
				mSimStatusSubComponentPanel.setCurrentTime(0.0);
				mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_NOT_STARTED.DBI"));
				break;
			case 2:
				mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_RUNNING.DBI"));
				break;
			case 3:
				mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_PAUSED.DBI"));
				break;
			default:
				break;			
		}
	}
		
	/**
	 * With isResume true, the panel shows the started text, clears the warm-up-finished flag and
	 * chooses the bar mode from the options. With false, it shows the preparing text with an
	 * indeterminate bar. In both cases the bar value is reset to 0 at the end.
	 */
	public void setSimulationPreparingStatus(boolean isResume)
	{
		AProgressBar arcmdmProgBar = mSimStatusSubComponentPanel.getProgBar();		
		if(isResume)
		{
			mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_STARTED.DBI"));
			mSimStatusSubComponentPanel.setWarmupFinished(false);
			// Progress is indeterminate if the simulation runs until all processes end or no maximum value is known
			if(mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL) || mSimStatusSubComponentPanel.getMaximumValue() == 0)
				arcmdmProgBar.setIndeterminate(true);	
			else
				arcmdmProgBar.setIndeterminate(false);	
		}
		else
		{
			mSimStatusSubComponentPanel.setStatusLabel(getBundle().getString("SIMULATION_PREPARING.DBI"));
			arcmdmProgBar.setIndeterminate(true);
		}
		arcmdmProgBar.setValue(0);
	}

	/**
	 * Passes the provider's warm-up status straight through without touching the panel. Server
	 * access failures propagate to the caller.
	 */
	public int refreshSimulationPreparingStatus() throws AServerAccessException
	{
		int warmUpStatus = mInfoDataProvider.getWarmUpStatus();
		return warmUpStatus;	
	}
	
	public AProgressBar getProgressBar()
	{
		return mSimStatusSubComponentPanel.getProgBar();
	}
	
	public void animateStatus(int passedTimeUnit) throws AServerAccessException, InterruptedException
	{
		// Asks the provider for the current time for the given elapsed unit and writes it to the
		// panel. If a server error or interruption is thrown, setCurrentTime is not reached and
		// the panel keeps its previous time.
		mSimStatusSubComponentPanel.setCurrentTime(mInfoDataProvider.getCurrentTime(passedTimeUnit));
	}
	
	/**
	 * Parses both strings as long and returns the absolute difference, so argument order does not
	 * matter: "1000" and "4000" give 3000 either way. A null string or one that is not a decimal
	 * long throws NumberFormatException.
	 */
	public static long countDurationFromDate(String simPanelStartDate, String currentTime)
	{
		return Math.abs(Long.parseLong(currentTime) - Long.parseLong(simPanelStartDate));
	}
	
	@Override
	public String getDebugId() 
	{
		return "(Business Simulator) Status subcomponent";
	}

	public ASimInfoDataProvider getInfoDataProvider() {
		
		return mInfoDataProvider;
	}

	public AServerMode[] getServerModes() 
	{
		return new AServerMode[] { AServerMode.STANDARD };  
	}

	public void warmupNotAvailable() 
	{
		mSimStatusSubComponentPanel.setWarmupNotAvailable();
	}

	/**
	 * Like warmupNotAvailable, this only delegates to the panel, which holds all of the visual
	 * state.
	 */
	public void resetToDefaultValues() 
	{
		mSimStatusSubComponentPanel.setDefaultValues();
		
	}
	
}
