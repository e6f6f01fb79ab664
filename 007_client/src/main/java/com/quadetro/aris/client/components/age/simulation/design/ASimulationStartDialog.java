/*
 * Builds and runs the start-simulation dialog, a single large page holding two option checkboxes
 * seeded from the simulation user configuration, a browser control for choosing nodes and a
 * redeploy checkbox. When the page is applied, it first checks the selected model for missing
 * simulation data and optionally redeploys through the handler. It then resolves the model's GUID
 * to the highest-numbered cached process version and, only if that version is a simulation
 * version, asks a web-service process server to simulate it for the chosen nodes. Outcomes are
 * added to the designer message panel without clearing earlier messages.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.communication.IDesignerMessagePanelReference;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.age.simulation.ASimulationController;
import com.quadetro.aris.client.components.age.simulation.data.ASimulationCheckResult;
import com.quadetro.aris.client.components.age.simulation.option.ASimulationUserCfg;
import com.quadetro.aris.client.components.agebase.common.AContainerWrapper;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessCacheControllerReference;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContext;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ASimulationStartDialog
{

private final AActionDialog m_dialog;

public ASimulationStartDialog( ASimulationComponent component, ASimulationStartHandler handler )
  {
  String title = component.getSimulationBundle().getString( "ID.StartSimulation.DBT" );

  Page page = new Page( component, handler );

  // The anonymous subclass only overrides the preferred page size, so the page with its browser
  // control opens at the LARGE size.
  ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler( title, "", page )
      {

      @Override
      public ADialogPageSize getPreferredPageSize()
        {
        return ADialogPageSize.LARGE;
        }
      };

  m_dialog = new AActionDialog( component.getContainer().getParentFrame(), dialogHandler );

  }
  
  public void show()
    {
      m_dialog.startDialog();
    }
  

  
/**
 * The constructor captures the handler's selected model and the container's selected node once, in
 * final fields, so a later change of selection in the designer does not affect an open page.
 */
public static class Page extends ADefaultPage
  {
  
  private final ASimulationComponent m_component;
  
  private final ASimulationStartHandler m_handler;
  
  private final IResourceBundle m_bundle;
  
  private final ABrowserControlHandler m_browserHandler;
  
  private final ABrowserControl m_browserControl;
  
  /**
   * Chooses the completeness rule in verifySimulationDataAvailablity: all activities must have
   * simulation data when selected, only human tasks otherwise.
   */
  private final ACheckBox m_simulateAllAutomatedTasks;
  
  private final ACheckBox m_sentNotifications;
  
  /**
   * Read in apply(): when selected, the handler deploys before the simulation version is looked
   * up, so the lookup runs against the state after deployment.
   */
  private final ACheckBox m_redeployBox;
  
  private final IModel m_processModel;
  
  /**
   * Used both for the missing-data check and for the database context handed to the missing-data
   * dialog.
   */
  private final INodeId m_processModelId;

  public Page( ASimulationComponent component, ASimulationStartHandler handler )
    {
    m_simulateAllAutomatedTasks = new ACheckBox();
    m_sentNotifications = new ACheckBox();
    m_redeployBox = new ACheckBox();
    
    m_component = component;
    m_handler = handler;
    m_processModel = m_handler.getSelectedModel();
    
    m_bundle = component.getSimulationBundle();
    
    AContainerWrapper containerWrapper = component.getContainerWrapper();
    // The execution context only feeds the browser handler, whose selected node IDs become the
    // simulation targets in apply().
    AExecutionContext context = AExecutionContextHelper.Convertor.retriveExecutionContext( component.getContainer(), containerWrapper.getSelectedNode() );
    
    m_processModelId = containerWrapper.getSelectedNode();
    m_browserHandler = AExecutionContextHelper.createBrowserControlHandler( context );   
    m_browserControl = new ABrowserControl( component, m_browserHandler, containerWrapper.getServerContext() );
    
    // Both run after every field is assigned, since they read m_bundle, m_component and the
    // controls.
    init();
    fillPanel();
    }

  private void init()
    {
    AGEUtil.UI.initAction( m_simulateAllAutomatedTasks, m_bundle, "StartSimulation.SimulateAllAutomatedTasks", ".OBTN" );
    AGEUtil.UI.initAction( m_sentNotifications, m_bundle, "StartSimulation.SentNotifications", ".OBTN" );
    AGEUtil.UI.initAction( m_redeployBox, m_bundle, "StartSimulation.Redeploy", ".OBTN" );
    
    ASimulationUserCfg simulationUserCfg = ASimulationUserCfg.getInstance();
    // Redeploy always starts unchecked, while the two options restore the values from the shared
    // user configuration; nothing on this page writes them back.
    m_redeployBox.setSelected( false );
    m_simulateAllAutomatedTasks.setSelected( simulationUserCfg.isSimulateAutomatedTasks() );
    m_sentNotifications.setSelected( simulationUserCfg.isSentNotifications() );
    }
  
  private void fillPanel()
    {
    ARow simulateAllAutomatedTasksRow = new ARow();
    simulateAllAutomatedTasksRow.add( m_simulateAllAutomatedTasks, AResizing.NONE, AAnchor.WEST );
    // The empty, horizontally resizing label absorbs spare width so the checkbox keeps its natural
    // size on the west edge.
    simulateAllAutomatedTasksRow.add( new ALabel(), AResizing.HORIZONTAL );
    
    ARow sentNotificationsRow = new ARow();
    sentNotificationsRow.add( m_sentNotifications, AResizing.NONE, AAnchor.WEST );
    sentNotificationsRow.add( new ALabel(), AResizing.HORIZONTAL );
    
    ALayoutablePanel expandablePanel = new ALayoutablePanel(); 
    expandablePanel.add( simulateAllAutomatedTasksRow );
    expandablePanel.add( sentNotificationsRow );
    AExpandablePanel optionsPanel = new AExpandablePanel( m_bundle.getString( "StartSimulation.Configuration.DBI" ), expandablePanel,
            m_component.getParentFrame(), false, true );
    
    // The order of adds sets the visual order: options on top, then the labelled browser taking
    // all remaining space, then the redeploy checkbox.
    m_Panel.add( optionsPanel, AResizing.HORIZONTAL );
    m_Panel.add( AGEUtil.UI.createAttachedLabelRow( m_bundle, "StartSimulation.Label.DBI", m_browserControl ) );
    m_Panel.add( m_browserControl, AResizing.BOTH );
    m_Panel.add( m_redeployBox, AResizing.NONE );
    }

  @Override
  public String getHelpId()
    {
    return m_bundle.getString( "HID.StartSimulation.PAGE.HLP" );
    }
  
  /**
   * Returns null when the GUID string is blank or an AMacroException is thrown; the finally block
   * destroys the macro designer on every path, including both early returns.
   */
  private IGUID getModelGUID()
    {
    IDesigner macroDesignerForModel = AMacroDesignerHelper.getMacroDesigner( m_component.getContainer() );
    
    try
      {
      String guid = macroDesignerForModel.getGUID( m_processModel );
      // isNotBlank rejects null, empty and whitespace-only strings, so none of them reach
      // createGUID.
      if ( !StringUtils.isNotBlank( guid ) )
        {
        return null;
        }
      
      IGUID modelId = AClientRuntime.theInstance().getGUIDFactory().createGUID( guid );
      return modelId;
      }
    catch ( AMacroException e )
      {
      ADebug.printStackTrace( e );
      
      return null;
      }
    finally
      {
      AMacroDesignerHelper.destroy( macroDesignerForModel );
      }
    }
  
  /**
   * Returns null unless every step succeeds: a model GUID exists, the cache controller is
   * registered, the process list holds a process with that GUID, it has at least one version, and
   * the highest-numbered version is a simulation version. An older simulation version is never
   * chosen instead: versions 1 (simulation) and 2 (not simulation) give null.
   */
  private AProcessVersion identifySimulationVersion()
    {
    IGUID guid = getModelGUID();
    if ( guid == null )
      {
      return null;
      }
    
    IProcessCacheControllerReference instance = AInterfaceRegistry.getInstance( IProcessCacheControllerReference.class );
    IServerContext serverContext = m_component.getContainerWrapper().getServerContext();
    if ( instance != null )
      {
      // The maps are reloaded before the caches are read, so a deployment made just before in
      // apply() can be reflected.
      instance.loadProcessAndVersionMap( serverContext );
      List<AProcess> list = instance.getProcessCache().getList( serverContext, serverContext );
      if ( list != null )
        {
        AProcess modelAProcess = null;
        // Linear search; the first process whose ID equals the GUID wins.
        for ( AProcess aProcess : list )
          {          
          if ( aProcess.getId().equals( guid ) )
            {
            modelAProcess = aProcess;
            break;
            }
          }
        
        if ( modelAProcess != null )
          {
          List<AProcessVersion> versions = instance.getProcessVersionCache().getList( modelAProcess, serverContext );
          if ( versions != null && !versions.isEmpty() )
            {
            // the latest version is the one with the highest version number
            AProcessVersion version = Collections.max( versions, new Comparator<AProcessVersion>()
                {

                @Override
                public int compare( AProcessVersion o1, AProcessVersion o2 )
                  {
                  // Compares by the integer version number; for versions 3, 7 and 5 the maximum is
                  // 7.
                  return Integer.valueOf( o1.getVersion() ).compareTo( Integer.valueOf( o2.getVersion() ) );
                  }
                } );
            if ( version != null && version.isSimulation() )
              {
              return version;
              }
            }
          }
        }
      }
    
    return null;
    }
  

  /**
   * Returns true on every path, so failures surface only as message-panel entries. The step order
   * matters: the data check fills the message list that is later sent with the simulate request,
   * and redeploy precedes the version lookup.
   */
  @Override
  public boolean apply()
    {
    IDesignerMessagePanelReference messagePanel = AInterfaceRegistry.getInstance( IDesignerMessagePanelReference.class );
    ASimulationController simulationController = m_component.getSimulationController();
    
    List<ASimulationMessage> messages = new ArrayList<ASimulationMessage>();
    boolean isAllDataExist = verifySimulationDataAvailablity( simulationController, messages );
    
    // If the data is incomplete and the missing-data dialog returns false, nothing is deployed or
    // simulated.
    if ( !isAllDataExist )
      {
      return true;
      }
    
    if ( m_redeployBox.isSelected() )
      {
      m_handler.deploy();
      }
    
    AProcessVersion version = identifySimulationVersion();
    if ( version == null )
      {
      ADeployMessage message = ADeployMessage.createPureMessage( m_bundle.getString( "StartSimulation.CantIdentifySimulationVersion.ERR" ), ESeverity.ERROR );
      messagePanel.addMessageListWithoutClear( AGEUtil.Common.newArrayList( message ) );
      return true;
      }
    
    // Created only once a version is known; if the factory returns null, the method ends without
    // adding any message.
    IProcessServerAccess processServerAccess = AProcessServerAccessFactory.createWSAccess( m_component.getContainer(), m_component
        .getContainerWrapper().getServerContext() );
    
    if ( processServerAccess != null )
      {
      // The messages collected during the data check travel with the selected browser node IDs and
      // the resolved version.
      AStartResult result = processServerAccess.simulate( m_browserHandler.getSelectedNodeIDs(), version, messages );
      // A null result is reported the same way as an unsuccessful one.
      if ( result != null && result.isSuccessful() )
        {
        AProcessUtils.handleSimulationStartResult( result, m_component.getContainer(), false );
        
        ADeployMessage successMessage = ADeployMessage.createPureMessage( m_bundle.getString( "StartSimulation.SimulatedSuccessfully.INF" ), ESeverity.INFO );
        messagePanel.addMessageListWithoutClear( AGEUtil.Common.newArrayList( successMessage ) );
        }
      else
        {
        ADeployMessage errorMessage = ADeployMessage.createPureMessage( m_bundle.getString( "StartSimulation.UnableToSimulateProcess.ERR" ), ESeverity.ERROR );
        messagePanel.addMessageListWithoutClear( AGEUtil.Common.newArrayList( errorMessage ) );
        }
      }
    
    return true;
    }
 
  /**
   * Runs the check under a wait cursor, turns each entry with data into a message in the caller's
   * list, and returns true at once when the chosen scope is fully covered; otherwise it returns
   * whatever the missing-data dialog reports.
   */
  private boolean verifySimulationDataAvailablity( ASimulationController simulationController, List<ASimulationMessage> messages )
    {
    AGuiHelper.setWaitCursor( m_component.getParentFrame(), true );
    ASimulationCheckResult result;
    try
      {
      result = simulationController.checkForMissingSimulationData( m_processModel, m_processModelId );
      
      List<ASimulationCheckResult.ASimulationCheckResultEntry> entryList = result.getActivitiesWithData();
      for ( ASimulationCheckResult.ASimulationCheckResultEntry entry : entryList )
        {
        // Each message carries the data flow name and the extended strings of the data-flow and
        // activity-occurrence GUIDs; the other detail slots stay null.
        ASimulationMessage.Details details = new ASimulationMessage.Details( null, entry.getDataFlowName(), entry.getGuidDataFlow().toExtendedString(), null, entry.getGuidActivityOcc()
            .toExtendedString() );
        
        messages.add( new ASimulationMessage( null, details ) );
        }
      
      if (m_simulateAllAutomatedTasks.isSelected())
        {
        if (result.isAllActivitiesHaveSimuData())
          {
          return true;
          }
        }
      else 
        {
        if (result.isAllHumanTaskHaveSimuData())
          {
          return true;
          }
        }
      
      }
    finally
      {
      // Resets the cursor even when the check throws or one of the early returns inside try is
      // taken.
      AGuiHelper.setWaitCursor( m_component.getParentFrame(), false );
      }
    
    // Reached only when the check passed without an exception but the selected scope lacks data,
    // so result is always assigned here.
    ASimulationMissingDataDialog simulationMissingDataDialog = new ASimulationMissingDataDialog( m_component, result, m_processModelId.getDatabaseContext() );
    return simulationMissingDataDialog.showDialog();
    }
  }
}
