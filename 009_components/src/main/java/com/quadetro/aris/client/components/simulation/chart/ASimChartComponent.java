/*
 * Client component that hosts the simulation chart tabs and redraws them as the simulation
 * advances. The constructor builds the panel around one ASimChartDataProvider, and initApp
 * registers an event handler sharing that same provider, so panel, handler and redraws read chart
 * data from one source. animateCharts stores the current step and rebuilds active cumulative
 * charts; animateAllCharts rebuilds every cumulative chart tab at that stored step. Per-type chart
 * numbers come from a counter map that resetChartCounters clears.
 */
package com.quadetro.aris.client.components.simulation.chart;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartBasePanel;
import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartCreatorPanel;
import com.quadetro.aris.client.components.simulation.chart.logic.AStatIdentifier;
import com.quadetro.aris.client.components.simulation.chart.logic.handlers.ASimChartEventHandler;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ASimChartComponent extends AClientComponent implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimChartComponent, IHasDebugId
{
  protected ASimChartBasePanel simChartPanel;
  /**
   * Maps a chart type to the highest number handed out for it; keys and values are autoboxed
   * Integers.
   */
  private HashMap chartCounters = new HashMap(10);
  /**
   * Last step passed to animateCharts, reused by animateAllCharts and returned by getStep.
   */
  private int step;
  private ASimChartDataProvider mChartDataProvider = new ASimChartDataProvider();


  public ASimChartComponent( IClientContainer container )
  {
    super(container);
    // The panel gets the same data provider instance that initApp later hands to the event
    // handler.
    simChartPanel = new ASimChartBasePanel(new BorderLayout(),mChartDataProvider,this);
  }
  
  public ASimChartDataProvider getChartDataProvider(){
    return mChartDataProvider;
  }
  
  public int getStep(){
    return step;
  }

  @Override
  public Icon getIcon(final boolean large) {
    return large ? AIconType.MODULE_SIMULATION.getIcon() : AIconType.MODULE_SIMULATION_SMALL.getIcon();
  }

  @Override
  public JComponent getPanel() {
    return simChartPanel;
  }

  public ASimChartBasePanel getChartPanel(){
    return simChartPanel;
  }

  @Override
  public String getTitle() {
    return getBundle().getString("SIM_CHART.Title.DBT");
  }

  @Override
  public String getTooltip() {
    return getBundle().getString("SIM_CHART.Title.TTP");
  }

  @Override
  public boolean isModuleMainComponent() {
    return false;
  }

  @Override
  public IResourceBundle getBundle()
  {
    // The bundle follows the container's current interface locale, so titles and help IDs are
    // looked up in that locale on each call.
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  @Override
  public void destroyApp() {
  }

  @Override
  public void initApp() throws AUserCancelException {
    registerHandler(new ASimChartEventHandler(this,mChartDataProvider));
  }

  @Override
  public void startApp() {
    getHelpHandler().setHelpId(getBundle().getString("HID_SIM_CHART_COMPONENT.HLP"));
    registerHelp();
  }

  @Override
  public void stopApp() {
  }

  @Override
  public int getComponentId() {
    return 126;
  }

  @Override
  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.SIMULATION };
  }

  @Override
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[0];
  }

  @Override
  public void removeCharts(){
    // Removes every tab from the chart panel's tabbed pane; the chart counters are left as they
    // are.
    simChartPanel.getTabbedPane().removeAll();
  }
  
  private void registerHelp()
  {
    // Only the first help set in the profile is registered; with none there is nothing to
    // register.
    AHelpSetType[] types = getComponentProfile().getUsedHelpSets();
    if( types == null || types.length == 0 )
      return;

    // The anonymous IHelp ties the chart panel to the chart help ID, returning the same ID
    // whatever x is.
    AHelp.registerHelp(types[0], new IHelp() {
      @Override
      public Component getComponent() {
        return getChartPanel();
      }

      @Override
      public String getHelpId(int x) {
        return getBundle().getString("HID_SIM_CHART_COMPONENT.HLP");
      }
      
    });
  }

  public void resetChartCounters() {
    chartCounters.clear();
  }

  @Override
  public int getNewChartNumber(int chartType) {
    if(chartCounters.containsKey(chartType)){
      int OldCounter=(Integer)chartCounters.get(chartType);
      chartCounters.put(chartType, OldCounter+1);
      return OldCounter+1;
    }else{
      chartCounters.put(chartType, 1);
    }
    return 1;
  }
  
  @Override
  public void animateCharts(int step) throws  AServerAccessException, InterruptedException {
    this.step = step;
    // Charts are redrawn only when the animation option is enabled locally or the simulation state
    // equals 3; otherwise only the step is recorded.
    if(ASimulationState.getSimOptionsInfo().getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)||ASimulationState.getSimState().getState()==3){

      int tabCount = simChartPanel.getTabCount();
      for(int i=0;i<tabCount;i++){
        if(simChartPanel.getTab(i) instanceof ASimChartCreatorPanel){
          // Inactive tabs are skipped here, unlike in animateAllCharts.
          if(simChartPanel.isActive(i)){
            ASimChartCreatorPanel tab=(ASimChartCreatorPanel) simChartPanel.getTab(i);
            AStatIdentifier statIdentifier = tab.getStatIdentifier();
            statIdentifier.setStep(step);

            // Only cumulative statistics are redrawn; the panel's current stat ID is set before
            // the chart is rebuilt from provider data for the chart kind the tab shows.
            if(ASimStatsDefinition.isCumulativeStatistic(statIdentifier.getStatID())){
              simChartPanel.setStatID(statIdentifier);
              if( tab.isBarChart() ){
                tab.createBarChart(mChartDataProvider.getChartInputData(statIdentifier));
              }else if( tab.isLineChart() ){
                tab.createLineChart(mChartDataProvider.getChartInputData(statIdentifier));
              }else if( tab.isPieChart() ){
                tab.createPieChart(mChartDataProvider.getChartInputData(statIdentifier));
              }
              // The tabbed pane is repainted after each rebuilt chart, not once after the loop.
              simChartPanel.getTabbedPane().repaint();
            }
          }
        }
      }
    }
  }

  /**
   * Rebuilds every cumulative chart tab at the stored step, regardless of the animation option or
   * whether the tab is active. Server access and interruption failures are not rethrown but passed
   * to ASimExceptionHandler; server access failures are also logged as severe.
   */
  @Override
  public void animateAllCharts() {   
    try
    {
      int tabCount = simChartPanel.getTabCount();
      for(int i=0;i<tabCount;i++){
        if(simChartPanel.getTab(i) instanceof ASimChartCreatorPanel){
          ASimChartCreatorPanel tab=(ASimChartCreatorPanel) simChartPanel.getTab(i);
          AStatIdentifier statIdentifier = tab.getStatIdentifier();
          statIdentifier.setStep(step);

          if(ASimStatsDefinition.isCumulativeStatistic(statIdentifier.getStatID())){
            simChartPanel.setStatID(statIdentifier);
            if( tab.isBarChart() ){
              tab.createBarChart(mChartDataProvider.getChartInputData(statIdentifier));
            }else if( tab.isLineChart() ){
              tab.createLineChart(mChartDataProvider.getChartInputData(statIdentifier));
            }else if( tab.isPieChart() ){
              tab.createPieChart(mChartDataProvider.getChartInputData(statIdentifier));
            }
            simChartPanel.getTabbedPane().repaint();
          }
        }
      }  
    }catch( InterruptedException ie){
      ASimExceptionHandler.handleException(this, ie, ie.getMessage(),getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), true);
    }catch( AServerAccessException sae ){
      IClientLogger.Logger.severe(sae, sae.getMessage());
      ASimExceptionHandler.handleException(this, sae, this.getClass().getName(), sae.getMessage(), sae.getErrorCode(), getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), getBundle().getLocale());
    }
    
  }

  @Override
  public String getDebugId() {
    return "(Bussines Simulator) Chart Component";
  }

  @Override
  public AServerMode[] getServerModes()
  {
    // Only the standard server mode is supported.
    return new AServerMode[] {
      AServerMode.STANDARD,
    };
  }
}
