/*
 * Lets the user draw an abstract service type and its related elements into a service allocation
 * diagram, or update one, through a dialog. visualizeOrUpdateServiceType hands the selected symbol
 * or model to visualizeServiceType. That method builds a SOAMacroEnvironment and fills an
 * AbstractServiceVisualizationPageData with the selected and possible symbols, the loaded service,
 * a default model name and group, and the existing diagrams. After the dialog is confirmed,
 * runCoreVisualizationOrUpdate uses the static visualizeAbstractService when no model is selected
 * and updateAbstractService otherwise. The outcome is shown in a result dialog whose short message
 * depends on the worst message level.
 */
package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizeServiceTypeEngine;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.EmptyProgressImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAVisualizeHelper;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration.AVisualizeAbstractServiceDialog;
import com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration.AVisualizeAbstractServiceDialogHandler;
import com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration.AVisualizeAbstractServicePage;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance wraps one client component and reads its resources, container and dialogs from it.
 */
public class AVisualizeServiceTypeEngineImpl implements ICommonLogger, IVisualizeServiceTypeEngine {

   /**
    * Assigned only in the constructor and used for the resource bundle, the macro environment and
    * every dialog this engine opens.
    */
   private IClientComponent m_Component;

   public AVisualizeServiceTypeEngineImpl(IClientComponent component) {
      this.m_Component = component;
   }

   @Override
   public IVisualizationResult visualizeOrUpdateServiceType(INodeId symbolOrModel) {
      AVisualizationResult result = null;
      // The bundle is read before delegating because both the short message and the result dialog
      // title come from it.
      IResourceBundle bundle = SoaDesignerUtils.getBundle(this.m_Component);

      result = visualizeServiceType(this.m_Component, symbolOrModel);

      if (result != null) {
         setShortMessage(result, bundle);
         AResultDisplayDialog dialog = new AResultDisplayDialog(this.m_Component, bundle.getString("ABSTRACT_SERVICE_VISUALIZATION.RESULT.DBT"), result);
         dialog.startDialog();
      }

      return result;
   }

   /**
    * Returns a failed result without drawing anything if any relation getter throws. Otherwise it
    * draws into the selected model when one is set, or into a new model built from the name and
    * group in vizData.
    */
   public static AVisualizationResult visualizeAbstractService(SOAServiceType abstractService, SOAMacroEnvironment environment, AbstractServiceVisualizationPageData vizData, boolean createMapping) {

      // get all element types for which corresponding elements will be created in the allocation diagram
      List allocatedElementTypes = new ArrayList();

      // gather all element types related to the abstract service
      try {
         // Every getter sits inside the try, so an SOAException from any of them skips the
         // remaining ones and reaches the catch.
         allocatedElementTypes.addAll(abstractService.getInputData());
         allocatedElementTypes.addAll(abstractService.getOutputData());
         allocatedElementTypes.addAll(abstractService.getOwnedData());
         allocatedElementTypes.addAll(abstractService.getCapabilities());
         allocatedElementTypes.addAll(abstractService.getOwners());
         allocatedElementTypes.addAll(abstractService.getKPIInstances());
         allocatedElementTypes.addAll(abstractService.getRealizations());
         allocatedElementTypes.addAll(abstractService.getObjectives());
      } catch (SOAException e) {
         AVisualizationResult result = new AVisualizationResult();
         result.setSuccess(false);
         result.addMsg(AMsgLevel.ERROR, e.getMessage());
         return result;
      }

      AVisualizationResult result = null;
      // With a selected model the helper receives it as an IModel; without one it receives the
      // name and group and creates the diagram.
      if (vizData.getSelectedModel() != null) { // update
         IModel model = (IModel) AMacroObjectFactory.createObject(vizData.getSelectedModel());
         result = SOAVisualizeHelper.visualizeServiceType(abstractService, vizData.getSelectedAbstractServiceSymbol(), environment.getContainer(), model,
               allocatedElementTypes, environment.getDesigner(), createMapping, new EmptyProgressImpl());
      } else { // visualize
         result = SOAVisualizeHelper.visualizeServiceType(abstractService, vizData.getSelectedAbstractServiceSymbol(),
               environment.getContainer(), vizData.getAbstractServiceModelName(), vizData.getAbstractServiceModelGroup(), allocatedElementTypes,
               environment.getDesigner(), createMapping, new EmptyProgressImpl());
      }

      return result;
   }

   /**
    * Unlike visualizeAbstractService, this passes each relation category as its own argument and
    * splits realizations into software service, organizational element, process and product
    * service realizations.
    */
   public static IWritableActionResult updateAbstractService(SOAServiceType abstractService, int selectedSymbol, SOAMacroEnvironment environment,
         SOAModel soaModel, boolean writeNotes) {

      AVisualizationResult result = null;
      try {
         // The arguments are evaluated inside the try, so an SOAException from any getter also
         // ends up as a failed result carrying the exception message.
         result = SOAVisualizeHelper.updateServiceType(abstractService, selectedSymbol, environment.getContainer(), soaModel,
               abstractService.getCapabilities(), abstractService.getInputData(), abstractService.getOutputData(), abstractService.getOwnedData(),
               abstractService.getOwners(), abstractService.getKPIInstances(), environment.getDesigner(), writeNotes, new EmptyProgressImpl(),
               abstractService.getSoftwareServiceTypeRealizations(), abstractService.getOrganizationalElementRealizations(),
               abstractService.getProcessRealizations(), abstractService.getProductServiceRealizations(), abstractService.getObjectives()
               );
      } catch (SOAException e) {
         result = new AVisualizationResult();
         result.setSuccess(false);
         result.addMsg(AMsgLevel.ERROR, e.getMessage());
      }
      return result;
   }

   /**
    * Returns null when the user cancels or declines to save a non-persistent occurrence. Otherwise
    * it returns a result, failed or successful, whose duration is measured from startTime on most
    * failure paths and on the success path.
    */
   private AVisualizationResult visualizeServiceType(IClientComponent component, INodeId symbolOrModel) {

      long startTime = System.currentTimeMillis();
      IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
      AVisualizationResult actionResult = null;

      // The environment is created per call; the outer finally disposes it on every exit,
      // including the early returns inside the try.
      SOAMacroEnvironment env = new SOAMacroEnvironment(component.getContainer(), symbolOrModel.getDatabaseContext());
      IDesigner designer = env.getDesigner();

      try {

         // Depending on the node kind this is either an occurrence or the selected model or
         // definition object.
         IBaseObject designerObject = (IBaseObject) AMacroObjectFactory.createObject(symbolOrModel);

         // check if editable occurrence of abstract service is used as selection
         if (symbolOrModel.getKind() == ANodeKind.OBJOCC) { // OBJOCC
            // try to get the NodeId of the non-persistent Occurrence
            try {
               // Replaces the incoming node id with the one the open designer holds for the
               // occurrence, so the following steps work on the occurrence as shown in the
               // designer.
               symbolOrModel = Utils.findDesignerNodeId(designer, designer.getModel((IObjOcc) designerObject), ((IObjOcc) designerObject));
               designerObject = (IBaseObject) AMacroObjectFactory.createObject(symbolOrModel);

               // a non-persistent occurrence has to be saved before being handled;
               // if it is not saved, the visualization does not run
               if (!Utils.checkAndSaveNonPersistenOcc(designer, component.getContainer().getParentFrame(), (IObjOcc) designerObject, component.getContainer()
                     .getLocaleController().getInterfaceLocale())) {
                  // Returning null here makes visualizeOrUpdateServiceType skip the result dialog.
                  return null;
               }
            } catch (AMacroException e) {
               // Macro failures while resolving the occurrence are logged and reported with the
               // symbol loading error text.
               Logger.severe(e, e.getMessage());
               actionResult = new AVisualizationResult();
               actionResult.setSuccess(false);
               actionResult.addMsg(AMsgLevel.ERROR, bundle.getString("ABSTRACT_SERVICE_VISUALIZE_PAGE.LOAD_SYMBOLS.ERR"));
               return actionResult;
            }

         }

         // initialize data for the dialog
         AbstractServiceVisualizationPageData vizData = new AAbstractServiceVisualizationData();
         // set environment in visualization data
         SOAMacroEnvironment helperEnv = env;
         vizData.setSOAEnvironment(env);

         vizData.setSOAEnvironment(helperEnv);

         // load abstract service symbols
         designerObject = loadPossibleSymbols(symbolOrModel, vizData, designerObject, helperEnv);

         // check for symbols
         if (vizData.getPossibleAbstractServiceSymbols() == null || vizData.getPossibleAbstractServiceSymbols().size() == 0) {
            // A null or empty symbol list is treated as a failure; the page data's own action
            // result is completed and wrapped.
            vizData.getActionResult().addMsg(AMsgLevel.ERROR, bundle.getString("ABSTRACT_SERVICE_VISUALIZE_PAGE.LOAD_SYMBOLS.ERR"));
            vizData.getActionResult().setSuccess(false);
            vizData.getActionResult().setDuration(System.currentTimeMillis() - startTime);
            return new AVisualizationResult(vizData.getActionResult());
         }
         // load abstract service
         SOAServiceType abstractService;
         try {
            // The cast needs a definition here: loadPossibleSymbols has converted an occurrence to
            // its definition, and other kinds are passed on unchanged.
            abstractService = env.getFactory().loadServiceType(env.getArisAccess((IObjDef) designerObject));

            vizData.setAbstractService(abstractService);

         } catch (SOAException e) {
            // The localized prefix and the exception text are joined by a newline.
            String errMsg = bundle.getString("ABSTRACT_SERVICE_LOAD.ERR") + "\n" + e.getMessage();
            vizData.getActionResult().addMsg(AMsgLevel.ERROR, errMsg);
            vizData.getActionResult().setSuccess(false);
            vizData.getActionResult().setDuration(System.currentTimeMillis() - startTime);
            return new AVisualizationResult(vizData.getActionResult());
         }

         // fetch data model for dialog
         try {
            // get default model group
            vizData.setAbstractServiceModelGroup(env.getNodeId(abstractService.getGroup()));

            // default model name is the concatenation of abstract service name and configured suffix
            vizData.setAbstractServiceModelName(abstractService.getName()
                  + bundle.getString("ABSTRACT_SERVICE_VISUALIZATION_PAGE_MODEL_NAME_SUFFIX.STR"));

            // gather all allocation diagrams as possible targets for update
            vizData.setAvailableModels(vizData.getSOAEnvironment().getNodeIds(vizData.getAbstractService()
                  .getOccuringModels(SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM)));

            // The first existing allocation diagram is preselected and edit mode is switched on,
            // so by default the dialog offers an update. If the service occurs in no allocation
            // diagram, the selected model stays null and confirming creates a new diagram.
            if (vizData.getAvailableModels() != null && !vizData.getAvailableModels().isEmpty()) {
               vizData.setSelectedModel(vizData.getAvailableModels().get(0));
               vizData.setEditMode(true);
            }

         } catch (SOAException e) {
            // Unlike the earlier failure paths, no duration is set here.
            vizData.getActionResult().setSuccess(false);
            vizData.getActionResult().addMsg(AMsgLevel.ERROR, e.getMessage());
            return new AVisualizationResult(vizData.getActionResult());
         }

         // create page and dialog handler
         AVisualizeAbstractServicePage page = new AVisualizeAbstractServicePage(component, vizData);
         // The last string is passed as the handler's dialog identifier alongside the localized
         // title.
         AVisualizeAbstractServiceDialogHandler handler = new AVisualizeAbstractServiceDialogHandler(component, vizData, SoaDesignerUtils.getBundle(component).getString(
               "ABSTRACT_SERVICE_VISUALIZATION_DIALOG.DBT"), "AVisualizeAbstractServiceDialog", page);

         // display dialog, run visualization or update
         AVisualizeAbstractServiceDialog dialog = new AVisualizeAbstractServiceDialog(component, handler, vizData);

         // A confirmed dialog runs the visualization; a cancelled one leaves actionResult null.
         if (dialog.startDialog()) {

            try {
               // An SOAException raised while loading the model to update is recorded in the page
               // data's result; the finally sets the duration on both outcomes.
               runCoreVisualizationOrUpdate(abstractService, helperEnv, vizData, true);
            } catch (SOAException e) {
               vizData.getActionResult().addMsg(AMsgLevel.ERROR, e.getMessage());
               vizData.getActionResult().setSuccess(false);
            } finally {
               vizData.getActionResult().setDuration(System.currentTimeMillis() - startTime);
            }

            actionResult = new AVisualizationResult(vizData.getActionResult());
            // selectedModel has been rewritten by runCoreVisualizationOrUpdate to the result's
            // model, so after a new visualization this attaches the newly created diagram.
            if (vizData.getSelectedModel() != null) {
               actionResult.setModel((IModel) AMacroObjectFactory.createObject(vizData.getSelectedModel()));
            }
         } else {
            actionResult = null;
         }

      } finally {
         env.dispose();
      }

      return actionResult;

   }

   /**
    * Chooses the path only from whether a model is selected. writeNotes is forwarded as
    * createMapping when a new diagram is drawn. Exceptions from loading the update model propagate
    * to the caller.
    */
   private void runCoreVisualizationOrUpdate(SOAServiceType abstractService, SOAMacroEnvironment environment, AbstractServiceVisualizationPageData vizData,
         boolean writeNotes) throws SOAException {
      AVisualizationResult result;

      if (vizData.getSelectedModel() == null) {
         result = visualizeAbstractService(abstractService, environment, vizData, writeNotes);
      } else {

         // Loads the selected diagram as an SOAModel so the update helper can compare it with the
         // service's current relations.
         SOAModel updateModel = vizData.getSOAEnvironment().loadSOAModel(vizData.getSelectedModel());
         result = new AVisualizationResult(updateAbstractService(abstractService, vizData.getSelectedAbstractServiceSymbol(), vizData.getSOAEnvironment(),
               updateModel, true));

         result.setModel((IModel) AMacroObjectFactory.createObject(vizData.getSelectedModel()));
      }

      // Messages are appended to those already collected, while the success flag is overwritten
      // with this run's outcome.
      vizData.getActionResult().addMsgs(result.getResultMsgs());
      vizData.getActionResult().setSuccess(result.isSuccessful());
      // Stores the node id of the diagram that was drawn or updated, so the caller can attach it
      // to the returned result.
      vizData.setSelectedModel(AObjectAccessor.getNodeId(result.getModel()));

   }

   /**
    * Callers must use the returned object: for an occurrence it is replaced by its definition,
    * otherwise the input object is returned unchanged.
    */
   private static IBaseObject loadPossibleSymbols(INodeId symbolOrModel, AbstractServiceVisualizationPageData vizData, IBaseObject designerObject,
         SOAMacroEnvironment helperEnv) {
      // An occurrence keeps its own symbol as the preselection; for other kinds the method's
      // default service type symbol in an allocation diagram is looked up.
      if (symbolOrModel.getKind() == ANodeKind.OBJOCC) {
         vizData.setSelectedAbstractServiceSymbol(((IObjOcc) designerObject).getSymbolNum());
         designerObject = Utils.getDefinitionFromBaseObject(helperEnv.getDesigner(), designerObject);
      } else {
         vizData.setSelectedAbstractServiceSymbol(AMethodHelper.getSymbolForObjOcc(Utils.getMethod(vizData.getSOAEnvironment().getDatabaseContext()),
               SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType(), 0, SOAObjectTypes.SERVICE_TYPE.getArisType(), true));
      }

      // load all symbols of the abstract service type that are available in service allocation diagrams

      vizData.setPossibleAbstractServiceSymbols(Utils.getAvailableSymbolsForObjectAndModel(Utils.getMethod(vizData.getSOAEnvironment().getDatabaseContext()),
            SOAObjectTypes.SERVICE_TYPE.getArisType(), SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType()));
      // The possible symbols are set in both cases, and visualizeServiceType checks this list for
      // emptiness before loading the service.
      return designerObject;
   }

   /**
    * Method to set a short message for the AResultDisplayDialog
    *
    * Will set the error string if the result contains any errors.
    * Will set the warning string if the result contains any warnings (and no errors)
    * Will set the info string otherwise
    */
   private static void setShortMessage(IWritableActionResult actionResult, IResourceBundle bundle) {
      List infoMsg = actionResult.getResultMsgs(AMsgLevel.ERROR);
      // A null message list is treated like an empty one at each level, so a result with no
      // messages gets the info text.
      if (infoMsg != null && !infoMsg.isEmpty()) {
         actionResult.setShortMessage(bundle.getString("ABSTRACT_SERVICE_VISUALIZATION.RESULT.ERR"));
      } else {
         infoMsg = actionResult.getResultMsgs(AMsgLevel.WARNING);
         if (infoMsg != null && !infoMsg.isEmpty()) {
            actionResult.setShortMessage(bundle.getString("ABSTRACT_SERVICE_VISUALIZATION.RESULT.WRG"));
         } else {
            actionResult.setShortMessage(bundle.getString("ABSTRACT_SERVICE_VISUALIZATION.RESULT.INF"));
         }
      }

   }
}
