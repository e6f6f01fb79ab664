/*
 * Keeps the simulation status panel in step with the simulation's options and state. Both
 * constructors build the panel and capture the shared state and options info from ASimulationState
 * along with a new ASimInfoDataProvider. refresh recomputes the whole simulation time from the
 * local options and rebuilds the panel for some states; refreshSimStatusToState switches the
 * status label, the progress bar and the time values for each state code. The preparing-status
 * methods drive the progress bar from a warm-up value, and animateStatus converts a time through
 * the data provider before showing it. initApp has to run so that the GUI access and event
 * handlers and the help registration are in place.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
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

/**
 * Subcomponent. It contains the panel with the properties, that show the status of the current
 * simulation. The user can not make inputs on that panel. The controller will react to changing
 * states of the currently simulated object.
 * 
 */
public class ASimStatusSubComponent extends AClientSubComponent
    implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimStatusSubComponent, IHasDebugId  {

  /** The panel for the status. */
  private ASimStatusSubComponentPanel mSimStatusSubComponentPanel;

  /** The information about the state of the simulation. */
  private ISimulationStateInfo mStateInfo;

  /** The options for the simulation */
  private ISimulationOptionsInfo mOptionsInfo;
  /**
   * Source of the warm-up progress and of the current-time conversion; it is also handed out
   * through getInfoDataProvider.
   */
  private ASimInfoDataProvider mInfoDataProvider;

  /**
   * @param pContainer
   *          - The interface to the interaction with the client framework.
   */
  public ASimStatusSubComponent(IClientContainer pContainer) {
    // The state and options info come from static accessors on ASimulationState, so this component
    // reads whatever those objects hold at each later call.
    super(pContainer);
    mSimStatusSubComponentPanel = new ASimStatusSubComponentPanel(this);
    mStateInfo = ASimulationState.getSimStateInfo();
    mOptionsInfo = ASimulationState.getSimOptionsInfo();
    mInfoDataProvider = new ASimInfoDataProvider();
  }

  /**
   * @param pContainer
   *          - The interface to the interaction with the client framework.
   * @param pParent
   *          - The parent component.
   */
  public ASimStatusSubComponent(IClientContainer pContainer, IClientComponent pParent) {
    super(pContainer, pParent);
    mSimStatusSubComponentPanel = new ASimStatusSubComponentPanel(this);
    mStateInfo = ASimulationState.getSimStateInfo();
    mOptionsInfo = ASimulationState.getSimOptionsInfo();
    mInfoDataProvider = new ASimInfoDataProvider();
  }

  /**
   * A getter for the state information.
   * 
   * @return the mStateInfo
   */
  public ISimulationStateInfo getStateInfo() {
    return mStateInfo;
  }

  /**
   * {@inheritDoc}
   */
  public int getComponentId() {
    return 133;
  }

  /**
   * {@inheritDoc}
   */
  public void initApp() throws AUserCancelException {
    // Unlike the start/end subcomponent, the event handler here receives both the component and
    // the panel.
    registerHandler(new ASimStatusGuiAccessHandler(this));
    registerHandler(new ASimStatusEventHandler(this, mSimStatusSubComponentPanel));
    getHelpHandler()
        .setHelpId(getBundle().getString("HID_SIM_STATUS_SUBCOMPONENT.HLP"));

    registerHelp();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startApp() {
    getContainer().getComponentController().setComponentVisible(this, true);
  }

  /**
   * Registers the panel at the first used help set.
   */
  private void registerHelp() {
    // Only the first help set of the profile is used; a null or empty array skips registration
    // silently.
    final IComponentProfile componentProfile = getComponentProfile();
    final AHelpSetType[] helpSets = componentProfile.getUsedHelpSets();
    if (helpSets == null || helpSets.length == 0)
      return;

    AHelp.getInstance().registerHelp(helpSets[0], new IHelp() {
      public Component getComponent() {
        return getPanel();
      }

      public String getHelpId(final int pConstant) {
        return getBundle().getString("HID_SIM_STATUS_SUBCOMPONENT.HLP");
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  public void stopApp() {
  }

  /**
   * {@inheritDoc}
   */
  public void destroyApp() {
  }

  /**
   * {@inheritDoc}
   */
  public String[] getPackageIdentifiers() {
    return new String[] {"bs"};
  }

  /**
   * {@inheritDoc}
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.SIMULATION};
  }

  /**
   * {@inheritDoc}
   */
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {};
  }

  /**
   * {@inheritDoc}
   */
  public INodeId[] getSystemFilters() {
    return new INodeId[] {};
  }

  /**
   * {@inheritDoc}
   */
  public JComponent getPanel() {
    return mSimStatusSubComponentPanel;
  }

  /**
   * {@inheritDoc}
   */
  public String getTitle() {
    return getBundle().getString("SIM_STATUS.Title.DBT");
  }

  /**
   * {@inheritDoc}
   */
  public String getTooltip() {
    return getBundle().getString("SIM_STATUS.Title.TTP");
  }

  /**
   * {@inheritDoc}
   */
  public Icon getIcon(boolean pIsLargeIcon) {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isModuleMainComponent() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public IResourceBundle getBundle() {
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void refresh() {
    // When the until-all-process option is set, the whole time is passed as -1.0 and the start/end
    // and duration values are not read at all.
    if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL))
      mSimStatusSubComponentPanel.setWholeTime(-1.0, getBundle());
    else {
      if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)) {
        // With absolute start/end, both option strings are parsed as longs and their distance is
        // used; a non-numeric value makes Long.parseLong throw NumberFormatException.
        mSimStatusSubComponentPanel.setWholeTime(
            countDurationFromDate(
                mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING),
                mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)),
            getBundle());
      } else {
        // Otherwise the duration option string is parsed directly, so it must hold a plain long
        // value.
        mSimStatusSubComponentPanel.setWholeTime(Long
            .parseLong(mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING)),
            getBundle());
      }
    }

    // States 5, 4 and 7 all rebuild the panel; any other state keeps the current panel.
    if (mStateInfo.getActualState() == 5)
      mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
    else if (mStateInfo.getActualState() == 4)
      mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
    else if (mStateInfo.getActualState() == 7)
      mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());

    // The start time is refreshed in every case, after any rebuild.
    mSimStatusSubComponentPanel.refreshStartTime();
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void refreshSimStatusToState(int pNewState) {
    switch (pNewState) {
      // Code 1 resets the old time, rebuilds the panel and hides the progress bar; the label uses
      // the SIMULATION_STARTED.DBI text.
      case 1:
        mSimStatusSubComponentPanel.resetOldTime();
        mSimStatusSubComponentPanel.setStatusLabel(
            getBundle().getString("SIMULATION_STARTED.DBI"));
        mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
        mSimStatusSubComponentPanel.getProgBar().setVisible(false);
        mSimStatusSubComponentPanel.refreshStartTime();
        break;
      // Code 2 restores the determinate mode the panel reports as its initial value, then shows
      // the bar.
      case 2:
        mSimStatusSubComponentPanel.setProgresBarDeterminate(
            mSimStatusSubComponentPanel.getInitialDeterminationValue());
        mSimStatusSubComponentPanel.setStatusLabel(
            getBundle().getString("SIMULATION_RUNNING.DBI"));
        mSimStatusSubComponentPanel.getProgBar().setVisible(true);
        break;
      // For code 3 the bar becomes determinate only when the until-all-process option is off;
      // otherwise its mode is left as it was.
      case 3:
        mSimStatusSubComponentPanel.setStatusLabel(
            getBundle().getString("SIMULATION_PAUSED.DBI"));
        if (!mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL))
          mSimStatusSubComponentPanel.setProgresBarDeterminate(true);
        mSimStatusSubComponentPanel.getProgBar().setVisible(true);
        break;
      // Code 4 sets the label and determinate mode but leaves bar visibility unchanged.
      case 4:
        mSimStatusSubComponentPanel.setStatusLabel(
            getBundle().getString("SIMULATION_STOPPED.DBI"));
        mSimStatusSubComponentPanel.setProgresBarDeterminate(true);
        break;
      // Code 5 zeroes the shown time without touching the bar or rebuilding the panel.
      case 5:
        mSimStatusSubComponentPanel.resetOldTime();
        mSimStatusSubComponentPanel.setCurrentTime(0.0);
        mSimStatusSubComponentPanel.setStatusLabel(
            getBundle().getString("SIMULATION_NOT_STARTED.DBI"));
        break;
      // Code 7 resets the times like code 5, but also hides the bar, rebuilds the panel and
      // refreshes the start time; it does not change the status label.
      case 7:
        mSimStatusSubComponentPanel.resetOldTime();
        mSimStatusSubComponentPanel.setCurrentTime(0.0);
        mSimStatusSubComponentPanel.getProgBar().setVisible(false);
        mSimStatusSubComponentPanel.recreateStatusSubComponentPanel(getBundle());
        mSimStatusSubComponentPanel.refreshStartTime();
        break;
      // Any other code, including 6, changes nothing.
      default:
        break;
    }
  }

  @Override
  public void setSimulationPreparingStatus(int pProgress){
    AProgressBar progBar = mSimStatusSubComponentPanel.getProgBar();
    // Only a progress of 0 has an effect: the preparing label, an indeterminate visible bar and
    // value 0; other values are ignored.
    if(pProgress==0){
      mSimStatusSubComponentPanel.setStatusLabel( getBundle().getString("SIMULATION_PREPARING.DBI"));
      progBar.setIndeterminate(true);
      progBar.setVisible(true);
      progBar.setValue(pProgress);
    }
  }
  
  @Override
  public int refreshSimulationPreparingStatus() throws AServerAccessException {
    AProgressBar progBar = mSimStatusSubComponentPanel.getProgBar();
    int progress;
    // The warm-up value is fetched from the data provider and may throw AServerAccessException.
    progress = mInfoDataProvider.getWarmUpStatus();
    
    // A value of -1 only resets the bar value to 0 and changes nothing else.
    if(progress == -1)
      progBar.setValue(0);//reset it
    // A value of 0 sets the preparing label and an indeterminate visible bar; any other value
    // leaves the panel unchanged.
    if(progress == 0){
      mSimStatusSubComponentPanel.setStatusLabel( getBundle().getString("SIMULATION_PREPARING.DBI"));
      progBar.setIndeterminate(true);
      progBar.setVisible(true);
    }
    // The raw value is returned so the caller can decide whether to keep polling.
    return progress;
  }

  public AProgressBar getProgressBar() {
    return mSimStatusSubComponentPanel.getProgBar();
  }
  
  /**
   * {@inheritDoc}.
   */
  @Override
  public void animateStatus(int pNewAbsTime) throws AServerAccessException {
    // The absolute time is converted by the data provider before it is shown.
    mSimStatusSubComponentPanel.setCurrentTime(mInfoDataProvider.getCurrentTime(pNewAbsTime));
  }

  public static long countDurationFromDate(String pStartDate, String pEndDate) {
    // The absolute difference is taken, so swapped arguments give the same result, e.g. start
    // "100" and end "40" give 60.
    return Math.abs(Long.parseLong(pEndDate) - Long.parseLong(pStartDate));
  }

  /**
   * {@inheritDoc}
   */
  public String getDebugId() {
    // A fixed label identifying this component in debug output.
    return "(Business Simulator) Status subcomponent";
  }

  @Override
  public ASimInfoDataProvider getInfoDataProvider() {
    return mInfoDataProvider;
  }

  @Override
  public AServerMode[] getServerModes() {
    // Only the standard server mode is listed.
    return new AServerMode[] {AServerMode.STANDARD};
  }
  
}
