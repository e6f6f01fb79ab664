/*
 * Adds the business-process-to-BPMN transform, navigation to an existing BPMN model and XPDL
 * export to the client as one component. The constructor builds one handler for each operation,
 * and each handler holds this component. The same three handlers serve both the toolbar actions
 * and the popup actions. As a result, an event that a popup check passes to a handler stays stored
 * in that handler for a later execute. On start, the component registers a business process finder
 * with the SOA designer's registry.
 */
package com.quadetro.aris.client.components.wmdesignerintegration;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.soadesigner.logic.gotobusinessprocess.impl.AGotoBusinessProcessFinderRegistry;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.AExportBpmnToXpdlOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.ANavigateFromBusinessProcessToBpmnOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.ATransformBusinessProcessToBpmnOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.actions.AWmDesignerIntegrationActionTypes;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.bpmntobusinessprocess.ABusinessProcessFinder;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

public class AWmDesignerIntegrationComponent extends AClientComponent implements IGuiAccessHandler, IComponentHandler
{

  /**
   * This runs during field initialisation, before the constructor body. The bundle is passed to
   * every createMenuAction and createPopupMenuAction call below.
   */
  private IResourceBundle m_ResourceBundle = AWmIntegrationResourceBundle.getBundle( this );
  /**
   * Handler for displaying BPMN Model from Business Process model
   */
  private ATransformBusinessProcessToBpmnOperationHandler m_TransformBusinessProcessToBpmnOperationHandler;
  /**
   * Handler for displaying BPMN from business process model if already exist
   */
  private ANavigateFromBusinessProcessToBpmnOperationHandler m_businessProcessToBpmnOperationHandler;
  /**
   * Handler for exporting BPMN to WmDesigner
   */
  private AExportBpmnToXpdlOperationHandler m_ExportBpmnToWm;



  /**
   * Each handler is created once per component and reused by every toolbar and popup action. Any
   * event a handler stores between getState and execute is therefore shared across both kinds of
   * action.
   */
  public AWmDesignerIntegrationComponent( IClientContainer clientContainer )
  {
    super( clientContainer );
    m_TransformBusinessProcessToBpmnOperationHandler = new ATransformBusinessProcessToBpmnOperationHandler( this );
    m_businessProcessToBpmnOperationHandler = new ANavigateFromBusinessProcessToBpmnOperationHandler( this );
    m_ExportBpmnToWm = new AExportBpmnToXpdlOperationHandler( this );
    // The profile limits this component to standard server mode.
    setProfile( new AWmDesginerIntegrationComponentProfile());
  }

  @Override
  public void createGuiBarAccess( IGuiBarAccess menuAccess, IGuiBarAccess toolbarAccess )
  {
    // Only toolbarAccess receives actions here. Each action is built from its action type and
    // bound to the handler that computes its state and runs it.
    toolbarAccess.addGuiAction( null, AWmDesignerIntegrationActionTypes.NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN_PROCESS.createMenuAction( m_ResourceBundle, m_businessProcessToBpmnOperationHandler, null ) );

    toolbarAccess.addGuiAction( null, AWmDesignerIntegrationActionTypes.TRANSFORM_BUSINESS_PROCESS_TO_BPMN.createMenuAction( m_ResourceBundle, m_TransformBusinessProcessToBpmnOperationHandler, null ) );

    toolbarAccess.addGuiAction( null, AWmDesignerIntegrationActionTypes.EXPORT_PROCESS_TO_XPDL.createMenuAction( m_ResourceBundle, m_ExportBpmnToWm, null ) );

  }

  @Override
  public void createPopupAccess( IPopupAccess popupAccess, IClientEvent clientEvent )
  {

    // Popup actions are rebuilt on each call and added only when their handler reports ACTIVE for
    // this event, so an entry that does not apply is left out rather than shown disabled. Calling
    // getState also stores clientEvent in the handler, and the handler's execute later takes the
    // first node of that event's selection.
    AGuiAction action = AWmDesignerIntegrationActionTypes.NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN_PROCESS.createPopupMenuAction( m_ResourceBundle, m_businessProcessToBpmnOperationHandler, null );
    if ( action.getHandler().getState( clientEvent ) == AGuiActionState.ACTIVE )
    {
      popupAccess.addPopupAction( null, action );
    }

    action = AWmDesignerIntegrationActionTypes.TRANSFORM_BUSINESS_PROCESS_TO_BPMN.createPopupMenuAction( m_ResourceBundle, m_TransformBusinessProcessToBpmnOperationHandler, null );
    if ( action.getHandler().getState( clientEvent ) == AGuiActionState.ACTIVE )
    {
      popupAccess.addPopupAction( null, action );
    }

    action = AWmDesignerIntegrationActionTypes.EXPORT_PROCESS_TO_XPDL.createPopupMenuAction( m_ResourceBundle, m_ExportBpmnToWm, null );
    if ( action.getHandler().getState( clientEvent ) == AGuiActionState.ACTIVE )
    {
      popupAccess.addPopupAction( null, action );
    }

  }

  @Override
  public int getComponentId()
  {
    return 320;
  }

  /**
   * Nothing needs preparing here, because the constructor already created the handlers and
   * startApp registers the finder.
   */
  @Override
  public void initApp()
          throws AUserCancelException
  {
  }

  @Override
  public void startApp()
  {
    // A new business process finder is registered on every start, and neither stopApp nor
    // destroyApp removes it. It goes to the SOA designer's registry itself, which that designer's
    // start publishes in the interface registry: this component may start before it.
    AGotoBusinessProcessFinderRegistry.theInstance().registerBusinessProcessFinder( new ABusinessProcessFinder( this ) );
  }

  @Override
  public void stopApp()
  {
  }

  @Override
  public void destroyApp()
  {
  }

  
}
