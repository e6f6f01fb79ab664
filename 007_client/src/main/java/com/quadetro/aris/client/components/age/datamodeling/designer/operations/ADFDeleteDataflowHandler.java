/*
 * Deletes the assignment mapping model that belongs to a selected object occurrence. execute takes
 * a macro designer from the container and resolves the first selected node. When it is an object
 * occurrence, execute looks up its mapping, closes that mapping if it is open and checks the
 * user's access rights on the mapping's parent group. With enough rights, a confirmation dialog
 * decides whether the macro explorer removes the model. Without them, a warning is shown. The
 * macro designer is destroyed in every case.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ADFDeleteDataflowHandler implements IOperationHandler{

  /**
   * Resource key for the confirmation dialog's title.
   */
  public static final String AGE_DELETE_DATAFLOW_SAFETY_QUESTION_DBT = "AGE_DeleteDataflow.SafetyQuestion.DBT";

  private IClientContainer m_container;

  private ADesignerComponent m_aDesignerComponent;

  private ADataflowModelerComponent m_dataflowModeler;

  /**
   * List of permissions that result in allowing to delete the model
   */
  public static final List<Integer> DELETE_PERMISSIONS = Collections.unmodifiableList( Arrays.asList( new Integer[] { 4, 7, 135 } ) );

  public ADFDeleteDataflowHandler( final ADesignerComponent aDesignerComponent, final ADataflowModelerComponent dataflowModeler ){
    // The container comes from the designer component, so selection, dialogs and locale all belong
    // to that designer's container.
    m_container = aDesignerComponent.getContainer();
    m_aDesignerComponent = aDesignerComponent;
    m_dataflowModeler = dataflowModeler;
  }

  @Override
  public void execute() {
    // Obtained before the try so that finally can always destroy it.
    AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner( m_container );
    
    try {
      // Only the first selected node is considered.
      INodeId selectedNodeId = m_container.getSelectionController().getSelectedNodes()[0];

      // Other node kinds are ignored without any message.
      if( selectedNodeId.getKind() == ANodeKind.OBJOCC ){
      
        IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject( selectedNodeId );
        IMacroExplorer macroExplorer = AMacroDesignerHelper.getMacroExplorer( m_container.getComponentController() );
        // When the occurrence has no assignment mapping, nothing happens.
        IModel mapping = AMappingGeneratorHelper.getAssignmentMapping( macroDesigner, objOcc );
        if( mapping != null ){
  
          // check if the mapping is open and close it if so
          if( macroDesigner.isOpen( mapping ) ){
            // Closing happens before the rights check and the confirmation, so an open mapping
            // ends up closed even when deletion is refused or cancelled.
            macroDesigner.closeModel( mapping );
          }
  
          // check if the user has enough permissions to delete the model
          if( ensureUserHasDeleteRights( macroExplorer, macroDesigner, mapping ) ){
            String infoMessage = m_dataflowModeler.getBundle().getString( "AGE_DeleteDataflow.SafetyQuestion.WRG" );
            String infoMessageTitle = m_dataflowModeler.getBundle().getString( AGE_DELETE_DATAFLOW_SAFETY_QUESTION_DBT );
            // The value 1 is passed as the initial option. Only a returned option of 0 leads to
            // removal.
            int option = AOptionPane.showOptionDialog( m_container.getParentFrame(), infoMessage, infoMessageTitle, 0,
                                                       2, null, null, Integer.valueOf( 1 ) );
            if( option == 0 ){
              macroExplorer.removeModel( mapping, false );
            }
          } else{
            // Users without rights get a warning and the model is kept.
            String infoMessage = m_dataflowModeler.getBundle().getString( "AGE_DeleteDataflow.UserDoesntHaveDeleteRights.WRG" );
            AMessageDialog.showWarningDialog( m_container.getParentFrame(), infoMessage );
          }
        }
      }
    } catch (AMacroException ex) {
      // Only AMacroException is caught here, and it is reported with a localized error dialog.
      ex.printStackTrace();
      // Error messages
       final IResourceBundle bundle = ADataflowDesignerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
       AExceptionDialog.showErrorDialog(m_container.getParentFrame(), bundle.getString("AGE_UnableToDeleteDataflow.DBT"), ex);
    }finally{
      // Runs on every path, including the early exits and the caught exception.
      AMacroDesignerHelper.destroy( macroDesigner );
    }
    
  }

  /**
   * Check if user has permissions to delete the mapping (model) 
   * 
   * @param macroExplorer MacroExplorer to get permissions from
   * @param macroDesigner MacroDesigner to get parent group from
   * @param model Model to delete
   * @return true if user can delete this model, false otherwise
   * @throws AMacroException 
   */
  private boolean ensureUserHasDeleteRights( IMacroExplorer macroExplorer, IDesigner macroDesigner, IModel model ) throws AMacroException {
    // Returns true only when the parent group's permission value exactly equals one entry of
    // DELETE_PERMISSIONS. It returns false for a null model, a missing parent group, a null or
    // empty permission map or a missing entry. For example, 7 allows deletion and 5 does not.
    boolean result = false;
    if( model != null ){
      IGroup parentGroup = macroDesigner.getParentGroup( model );
      if( parentGroup != null ){
        Map<IGroup, Integer> groupRights = macroExplorer.getAccessPermissions( new IGroup[] { parentGroup } );
        // Reset the designer's cache
        macroDesigner.clearCache();
        
        // The map is keyed by group, so the entry is read with the same parentGroup object used in
        // the request.
        if( groupRights != null && !groupRights.isEmpty() ){
          Integer permissions = groupRights.get( parentGroup );
          if( permissions != null ){
            // contains uses Integer equality, so the whole value is compared rather than
            // individual bits.
            result = DELETE_PERMISSIONS.contains( permissions );
          }
        }
      }
    }
    return result;
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    // Visibility and enablement are decided entirely by the component's static check against this
    // designer.
    return ADataflowModelerComponent.canDeleteNodeId( event, m_aDesignerComponent );
  }

  @Override
  public int[] getEventsForUpdate() {
    // Re-evaluated when event 3000 arrives.
    return new int[]{3000};
  }

}
