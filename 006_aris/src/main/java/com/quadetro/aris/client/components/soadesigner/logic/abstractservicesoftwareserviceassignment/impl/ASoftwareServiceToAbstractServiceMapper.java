package com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment.impl;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInSoftwareServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ASelectSOABaseElementUtil;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.SOAExceptionUtil;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.AVisualizeUtil;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.VisualizationException;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AServiceTypeCreateEditVisualizeEngineFactory;
import com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment.AServiceMapper;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.List;

public class ASoftwareServiceToAbstractServiceMapper implements ICommonLogger, AServiceMapper {

  /** The client component. */
  private IClientComponent clientComponent;

  /**
   * Instantiates a new a software service to abstract service mapper.
   * 
   * @param clientComponent The clientComponent
   */
  public ASoftwareServiceToAbstractServiceMapper(IClientComponent clientComponent) {
    this.clientComponent = clientComponent;
  }

  private IClientComponent getComponent() {
    return clientComponent;
  }

  /**
   * Builds the bundle for the container's interface locale. Its locale is also passed to the model
   * save check.
   */
  private IResourceBundle getBundle() {
    return SoaDesignerResourceBundle.getBundle(getComponent().getContainer().getLocaleController().getInterfaceLocale());
  }

  /**
   * Assign a software service (object definition) to an abstract service (software service type).
   *
   * @param softwareServiceId The NodeId in ARIS, could be the NodeID of an occurrence or a definition.
   * The id of custom id instance is not supported.
   */
  @Override
  public void assignSoftwareServiceToAbstractService(INodeId softwareServiceId) {

    // We open the other view not before it was instantiated so check if it exists
    if ((AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class) == null)) {
      // The counterpart view must already be registered, because it is only driven, never created,
      // here. No environment exists yet, so there is nothing to dispose.
      return;
    }

    SOAModel model = null;
    boolean exceptionThrown = false;
    
    SOAMacroEnvironment environment = new SOAMacroEnvironment(clientComponent.getContainer(), softwareServiceId.getDatabaseContext());
    IBaseObject softwareServiceDesignerDef = AMacroObjectFactory.createObject(softwareServiceId);
    final IResourceBundle bundle = SoaDesignerUtils.getBundle(getComponent());
    
    try {
            
      // The selected model is of type model cast it to object occurrence.
      if (softwareServiceId.getKind() == ANodeKind.OBJOCC) {
        IModel arisModel = null;
        try {
          IObjOcc objOcc = (IObjOcc) softwareServiceDesignerDef;
          arisModel = environment.getDesigner().getModel(objOcc);
          // Switch to the designer node id and rebuild the object from it. The save check and the
          // view update at 176 then work on the designer object, not on the one the user selected.
          softwareServiceId = Utils.findDesignerNodeId(environment.getDesigner(), arisModel, objOcc);
          softwareServiceDesignerDef = AMacroObjectFactory.createObject(softwareServiceId);
          // If the user declines to save the model, stop. Model is still null, so the finally only
          // disposes the environment.
          if (!Utils.checkAndConfirmModelSave(environment.getDesigner(), getComponent().getContainer().getParentFrame(), 
                  environment.getDesigner().getModel((IObjOcc) softwareServiceDesignerDef), getBundle().getLocale())) {
            return;
          }
        } catch (AMacroException ame) {
          // Error message.
          AMessageDialog.showErrorDialog(clientComponent.getContainer().getParentFrame(),
                  bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.MODEL_LOOKUP.ERR")
                  + "\n" + ame.getLocalizedMessage());
          Logger.warning(ame, ame.getLocalizedMessage());
          exceptionThrown = true;
          return;
        }

        // A Service Allocation Diagram is loaded directly. The occurrence keeps its kind, so the
        // definition block below is skipped. For any other model type the occurrence is replaced
        // by its definition, so the block below looks up its visualizations.
        if (arisModel.getType() == SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType()) {
          model = environment.loadSOAModel(arisModel);
        } else {
          softwareServiceDesignerDef = Utils.getDefFromBaseObject(environment.getDesigner(), softwareServiceDesignerDef);
        }
      }

      // If a definition of an object was provided by the user a visualization needs to be create or found.

      if (softwareServiceDesignerDef.getItemKind() == ANodeKind.OBJDEF.getItemKind()) {
        
        // Collect every Service Allocation Diagram the service type occurs in. Of the three checks
        // below, only one applies for a given list: more than one, exactly one, or null or empty.
        List<SOAModel> models = environment.getFactory().loadServiceType(environment.getArisAccess((IObjDef) softwareServiceDesignerDef))
                .getOccuringModels(SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM);        

        // More than one Service Allocation Diagram found.
        if (models != null && models.size() > 1) {
          // With several diagrams the user picks one, and the chosen diagram is opened.
          model = selectFromExistingModels(clientComponent, bundle, models, model);
          AVisualizeUtil.openModel((IModel) environment.getArisObject(model), environment.getDesigner());
        }
        
        // Just one Service Allocation Diagram was found return it.
        if (models != null && models.size() == 1) {
          model = models.get(0);
          AVisualizeUtil.openModel((IModel) environment.getArisObject(model), environment.getDesigner());
        } 
 
        // No Service Allocation Diagram could be found at all. Ask the user.
        if (!(models != null && !models.isEmpty())) {
          // Null means the user declined, or the visualization engine did not succeed. Either way
          // the method ends without touching the view.
          IModel visModel = createVisualization(clientComponent, bundle, softwareServiceDesignerDef);
          if (visModel != null) {
            model = environment.loadSOAModel(visModel);
          } else {
            return;
          }
        }  
      }            
      
    } catch (SOAException e) {

      AMessageDialog.showError(clientComponent.getContainer().getParentFrame(),
    		  SOAExceptionUtil.createErrorString(bundle, "ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.MODEL_LOAD_ERROR.ERR", e),
          bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.MODEL_LOAD_ERROR.DBT"));
        // Set so that the method returns after the finally even when model was already loaded before the failure.
        exceptionThrown = true;
      Logger.warning(e, e.getLocalizedMessage());
      
    } catch (VisualizationException vex) {

      // This catch does not set exceptionThrown. If model was assigned before openModel threw
      // (line 126 or 132), the finally lets the method go on and the view is updated with that
      // model.
      Logger.warning(vex, vex.getLocalizedMessage());
      AMessageDialog.showError(clientComponent.getContainer().getParentFrame(), vex.getMessage(),
        bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.MODEL_OPEN_ERROR.DBT"));

    } finally {

      // The finally block runs after every exit from the try, including the returns at 99 and 142.
      // Those exits leave model null, so the environment is disposed here and the matching view is
      // never updated.
      if (exceptionThrown || model == null) {
        // There is no need to update the linked view as there were no changes in the service allocation diagram.
        // Perhaps an old input might be still displayed.
        environment.dispose();
      }
    }
    if (exceptionThrown || model == null) {
      return;
    }

    // Non-null here, because registration was checked on entry.
    ASearchInSoftwareServiceTypeView softwareServiceView =  
    		AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class);
    checkAndShowInformDialog(bundle, clientComponent.getContainer().getParentFrame(), 
    		bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.SST_TO_ST_SHOW_INFO.DBI"));
    // This gets the designer id when the occurrence was converted, otherwise the id as passed in.
    softwareServiceView.findAndShowMatchingSoftwareServices(softwareServiceId);

    // Disposal on the normal path; all early exits from the try dispose in the finally.
    environment.dispose();
  }

  /**
   * Assign an abstract service (object definition, software service type) to a software service (software service type).
   *
   * @param abstractServiceDefId The NodeId in ARIS, could be the NodeID of an occurrence or a definition.
   * The id of custom id instance is not supported.
   */
  @Override
  public void assignAbstractServiceToSoftwareService(INodeId abstractServiceDefId) {

    // We open the other view not before it was instantiated so check if it exists
    if ((AInterfaceRegistry.getInstance(ASearchInServiceTypeView.class) == null)) {
      return;
    }

    // Initialize the Utils.
    SOAMacroEnvironment environment = new SOAMacroEnvironment(clientComponent.getContainer(), abstractServiceDefId.getDatabaseContext());
    final IResourceBundle bundle = SoaDesignerUtils.getBundle(getComponent());
    
    // Load the definition selected by the user.
    AMacroObject abstractServiceObject = AMacroObjectFactory.createObject(abstractServiceDefId);

    // The selected model is of type model cast it to object occurrence.
    if (abstractServiceDefId.getKind() == ANodeKind.OBJOCC) {
      // If the lookup fails, the error is shown and the original id is kept. The flow then still
      // goes on to show matching service types.
      IObjOcc objOcc = null;
      try {
        objOcc = (IObjOcc) abstractServiceObject;
        IModel arisModel = environment.getDesigner().getModel(objOcc);
        abstractServiceDefId = Utils.findDesignerNodeId(environment.getDesigner(), arisModel, objOcc);
        abstractServiceObject = AMacroObjectFactory.createObject(abstractServiceDefId);
        if (!Utils.checkAndConfirmModelSave(environment.getDesigner(), getComponent().getContainer().getParentFrame(), 
                environment.getDesigner().getModel((IObjOcc) abstractServiceObject), getBundle().getLocale())) {
          environment.dispose();
          return;
        }
      } catch (AMacroException ame) {
        // Error message.
        AMessageDialog.showErrorDialog(clientComponent.getContainer().getParentFrame(),
        		getBundle().getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.MODEL_LOOKUP.ERR")
                + "\n" + ame.getLocalizedMessage());
        Logger.warning(ame, ame.getLocalizedMessage());
      }
    }

    checkAndShowInformDialog(bundle, clientComponent.getContainer().getParentFrame(), 
    		bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.ST_TO_SST_SHOW_INFO.DBI"));
    ASearchInServiceTypeView serviceView = AInterfaceRegistry.getInstance(ASearchInServiceTypeView.class);
    // Non-null, because registration was checked on entry. The id is the designer id when
    // conversion succeeded.
    serviceView.findAndShowMatchingServiceTypes(abstractServiceDefId);

    // Releases the environment created at the start of this method.
    environment.dispose();
  }
    

  /**
   * Does the selection from a list of exisiting Service Allocation Diagrams.
   *
   * @param clientComponent The clientComponent.
   * @param bundle The bundle.
   * @param allSerAllocsForST The list of Service Allocation Diagrams.
   * @param curModel The currently selected model.
   * @return The selected Service Allocation Diagram.
   */
  private static SOAModel selectFromExistingModels(IClientComponent clientComponent, IResourceBundle bundle, 
          List<SOAModel> allSerAllocsForST, SOAModel curModel) {
    return (SOAModel) ASelectSOABaseElementUtil.selectSOABaseElement(
            clientComponent.getContainer(),
            bundle.getString("SERVICE_ALLOCATION_DIAGRAM_DIALOG.ModelName.TBT"),
            bundle.getString("SERVICE_ALLOCATION_DIAGRAM_DIALOG.GroupName.TBT"),
            "HID_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.HLP",
            bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.DBT"),
            bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.MORE_THAN_ONE_VISUALIZATIONS.STR"),
            allSerAllocsForST);
  }

  /**
   * Asks the user if a visualization should be created. If so the automatic visualization is started. If the creation
   * takes place successfully the model is returned otherwise null.
   *
   * @param clientComponent The clientComponent.
   * @param bundle  The bundle.
   * @param curDefinition The current definition.
   * @return The model that was created or null if either the user doesn't want to create one or the creation fails.
   */
  private static IModel createVisualization(IClientComponent clientComponent, final IResourceBundle bundle, IBaseObject curDefinition) {
    // No Service Allocation Diagram could be found at all. Ask the user.
    if (AOptionPane.showYesNoDialog(clientComponent.getContainer().getParentFrame(), 
            bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.NO_VISUALIZATION.DBI"),
    		bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.NO_VISUALIZATION.DBT"),
    		3, true)) {

      // Create and run the engine.
      IVisualizationResult result = AServiceTypeCreateEditVisualizeEngineFactory
    		  .instantiateVisualizeServiceTypeEngine(clientComponent)
              .visualizeOrUpdateServiceType(AObjectAccessor.getNodeId(curDefinition));

      // If the user didn't abort the process.
      if (result.isSuccessful()) {
        // Only a successful run yields a model; every other outcome falls through to null.
        return result.getModel();
      }
    }

    return null;
  }

  /**
   * Checks whether an informing should be shown an does so if necessary.
   *  
   * @param bundle The bundle.
   * @param parent The parent.
   * @param dbi The text for the informing.
   */
  private static void checkAndShowInformDialog(IResourceBundle bundle, Component parent, String dbi) {

    // The default true shows the note until the user opts out. Once the checkbox is ticked, the
    // property is stored as false and this method no longer shows the dialog.
    if (ARegistry.getInstance().getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SHOW_MAP_SERVICE_INFO_DIALOG, true)) {
      ACheckBox checkbox = new ACheckBox(bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.DISABLE_SHOW_INFO.OBTN"));
      checkbox.setMnemonic(bundle.getMnemonic("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.DISABLE_SHOW_INFO.OBTN.MNE"));
      // The text and the opt-out checkbox are passed together, so both appear as the dialog's
      // message.
      Object[] message = new Object[]{dbi, checkbox};
      AOptionPane.showOptionDialogEx(AOptionPane.getFrameForComponent(parent), message,
              bundle.getString("ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.SHOW_INFO.DBI"),
              10,
              1,
              null,
              null,
              null,
              41, "HID_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT.HLP");
      // The checkbox is read after the dialog closes, whichever button was used.
      if (checkbox.isSelected()) {
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SHOW_MAP_SERVICE_INFO_DIALOG, false);
      }
    }
  }
}
