/*
 * Static helpers that turn SOA object-model elements (software service types, service types and
 * their related capabilities, data, org units, objectives and so on) into ARIS object definitions,
 * then have AVisualizeUtil create or update a web or UML model from them. The SOA-based entry
 * points look up each element's ARIS object through its SOAClientEnvironment. For a new model they
 * build target-object data; for an existing one they build update data carrying a connection type
 * and direction. They then call AVisualizeUtil and finish with layoutAndOpenWebModel or
 * layoutAndOpenUmlModel. A SOAException while building the data becomes a failed
 * AVisualizationResult with an error message; a layout or open failure becomes a warning. No state
 * is kept between calls.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.AVisualizeUtil;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.ADefaultVisualizeFilter;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.UpdateModelTargetObjectData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.VisualizationException;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.VisualizeTargetObjectData;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAConnectionDirection;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAKPIInstance;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjective;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOAProductService;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;

import java.util.ArrayList;
import java.util.List;

public class SOAVisualizeHelper
{

      /**
       * Creates a new UML model in the given group from software service and other-model node ids,
       * using a model type fixed in the call below rather than passed in, then opens it (if
       * requested) and lays it out.
       */
      public static AVisualizationResult visualizeSoftwareServiceTypeItView(IClientContainer clientContainer, List<INodeId> softwareServiceIds, List<INodeId> otherModelsIds, INodeId groupId, String modelName,IUmlNamespace namespace,IUmlArisDesigner umlDesigner,IDesigner designer ,boolean openModel, IActionProgress progress)
      {
          // Raw list filled from node ids through AMacroObjectFactory; each created object is cast
          // to IObjDef, so an id that does not yield an object definition fails with
          // ClassCastException in this loop.
          List softwareServices = new ArrayList();

          for (INodeId id: softwareServiceIds)
          {
              softwareServices.add((IObjDef)AMacroObjectFactory.createObject(id));
          }
          List otherModels = new ArrayList();

          for (INodeId id: otherModelsIds)
          {
              otherModels.add((IObjDef)AMacroObjectFactory.createObject(id));
          }

          // This overload of visualizeInUmlModel takes the model name and type before the
          // namespace and the designers last, unlike the overload used in visualizeItModel.
          AVisualizationResult result = AVisualizeUtil.visualizeInUmlModel(clientContainer,modelName,
                  105,namespace,
                  (IGroup)AMacroObjectFactory.createObject(groupId), softwareServices,otherModels,
                  new ADefaultVisualizeFilter(), umlDesigner,designer, progress);

          // Layout and opening only happen when the result reports success; otherwise the result
          // is returned as AVisualizationResult produced it.
          layoutAndOpenUmlModel(result, designer, umlDesigner, openModel);

          return result;

      }
      /**
       * Single-object convenience form: wraps the one object definition in a list and delegates to
       * the list overload, so both paths share the same visualization and layout.
       */
      public static AVisualizationResult visualizeItModel(IClientContainer clientContainer, List<IUmlModelElement> items, IObjDef itSysObjDefandbuSysObjDef, INodeId groupId, String modelName,int modelType,IUmlNamespace namespace,IUmlArisDesigner umlDesigner,IDesigner designer, boolean openModel, IActionProgress progress)
      {

          List openUItems = new ArrayList();

          openUItems.add(itSysObjDefandbuSysObjDef);

          return visualizeItModel(clientContainer, items, openUItems, groupId, modelName,modelType,namespace,umlDesigner,designer,openModel,progress);

      }

      /**
       * Builds a UML model of the caller-chosen type from the given UML elements, attaches it to
       * the given object definitions, then opens (if requested) and lays out on success.
       */
      public static AVisualizationResult visualizeItModel(IClientContainer clientContainer, List<IUmlModelElement> items, List<IObjDef> itSysObjDefandbuSysObjDefs, INodeId groupId, String modelName,int modelType,IUmlNamespace namespace,IUmlArisDesigner umlDesigner,IDesigner designer, boolean openModel, IActionProgress progress)
      {

          AVisualizationResult result = AVisualizeUtil.visualizeInUmlModel(clientContainer, umlDesigner, designer, modelName,
                  modelType, namespace, (IGroup) AMacroObjectFactory.createObject(groupId), items,
                  itSysObjDefandbuSysObjDefs, new ADefaultVisualizeFilter(), progress);

          layoutAndOpenUmlModel(result, designer, umlDesigner, openModel);

          return result;
      }

      public static AVisualizationResult visualizeSoftwareServiceType(IClientContainer clientContainer, List<SOASoftwareServiceType> list, INodeId groupId, String modelName,IDesigner designer,boolean openModel, IActionProgress progress)
      {
          // The group is resolved before the try block, so a failure here is not turned into a
          // failed result.
          IGroup group = (IGroup) AMacroObjectFactory.createObject(groupId);
          AVisualizationResult result = null;
          try{
          // Both the target data and the object list are derived from the same input list. A
          // SOAException from either builder skips visualization and returns a failed result
          // carrying the exception message.
          result = AVisualizeUtil.visualizeInWebModel(clientContainer,
                  modelName, SOAModelTypes.ACCESS_DIAGRAM.getArisType(),  group,
                  createVisulizationDataForSoftwareServiceType(list), getBaseElementAsObjDef(list), new ADefaultVisualizeFilter(), designer, progress);

          }catch (SOAException ex){
              result = new AVisualizationResult();
              result.setSuccess(false);
              result.addMsg(AMsgLevel.ERROR,ex.getMessage());
              // Returning here skips layoutAndOpenWebModel, which would do nothing anyway for a
              // result marked unsuccessful.
              return result;
          }

          layoutAndOpenWebModel(result, designer, openModel);
          return result;
      }

    /**
     * Same as the group-based overload, but fills an existing web model instead of creating a new
     * one in a group.
     */
    public static AVisualizationResult visualizeSoftwareServiceType(List<SOASoftwareServiceType> list, IModel webModel,IDesigner designer,boolean openModel,IActionProgress progress){

        AVisualizationResult result = null;
        try{
            result = AVisualizeUtil.visualizeInWebModel(webModel,
                    createVisulizationDataForSoftwareServiceType(list), getBaseElementAsObjDef(list), new ADefaultVisualizeFilter(), designer, progress);

        }catch (SOAException ex){
            result = new AVisualizationResult();
            result.setSuccess(false);
            result.addMsg(AMsgLevel.ERROR,ex.getMessage());
            return result;
        }

        layoutAndOpenWebModel(result,designer,openModel);

        return  result;
    }

      /**
       * Updates an existing web model one software service type at a time: each iteration targets
       * that service and adds connections to its related elements. The returned result is the one
       * from the last iteration, so messages from earlier iterations are not merged in. An empty
       * list leaves the result null and returns null.
       */
      public static AVisualizationResult updateSoftwareServiceType(List<SOASoftwareServiceType> list, IModel webModel, IDesigner designer,boolean openModel,IActionProgress progress)
      {
          AVisualizationResult result = null;
          try{
                // getBaseElementAsObjDef keeps the input order, so objDefs.get(i) is the ARIS
                // object of the i-th list element that the loop below visits.
                List<IObjDef> objDefs = getBaseElementAsObjDef(list);
                int i=0;
              for (SOASoftwareServiceType softwareServiceType : list) {

                  VisualizeTargetObjectData targetData = null;
                    // If the ARIS method maps the element's default symbol to an original symbol
                    // other than the software service symbol, the plain software service symbol is
                    // used instead. For example, a default symbol derived from the software
                    // service symbol is kept, while any unrelated symbol is replaced.
                    int symbolNum = softwareServiceType.getDefaultSymbolNum();
                    if(softwareServiceType.getEnvironment().getARISMethod().getOrgSymbolNum(symbolNum) !=  SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum()){
                        symbolNum = SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum();
                    }
                      targetData = AVisualizeUtil.createVisualizeTargetObjectData(((IObjDef) ((SOAClientEnvironment) softwareServiceType.getEnvironment().getBaseEnvironment()).getArisObject(softwareServiceType)),
                            symbolNum);


                    // Each update call gets a one-element list holding just the object definition
                    // of the current service type.
                    List<IObjDef> updateObject = new ArrayList<>();
                    updateObject.add(objDefs.get(i++));

                    List<UpdateModelTargetObjectData> updateData = createUpdateVisulizationDataForSoftwareServiceType(softwareServiceType);

                    result = AVisualizeUtil.updateWebModel(webModel, targetData, updateData,
                            updateObject, designer, progress);
              }

          }catch (SOAException ex){
              result = new AVisualizationResult();
              result.setSuccess(false);
              result.addMsg(AMsgLevel.ERROR,ex.getMessage());
              return result;
          }

          // Guards the empty-list case, where no update ran and result is still null.
          if(result!=null)
              layoutAndOpenWebModel(result,designer,openModel);

          return result;

      }

      /**
       * Creates a new service allocation diagram in the given group, with the service type as its
       * main target and the given SOA objects placed around it. A SOAException while resolving
       * ARIS objects yields a failed result whose message is localized with the interface locale
       * of the client container.
       */
      public static AVisualizationResult visualizeServiceType(SOAServiceType serviceType, int serviceSymbol, IClientContainer clientContainer,
                                                              String modelName, INodeId modelgroupId, List<SOAObject> soaAriselementList, IDesigner designer, boolean openModel, IActionProgress progress){
          
          List<IObjDef> objects = new ArrayList<>();
          List<VisualizeTargetObjectData> visData = null;
          AVisualizationResult result = null;
          try{
            visData = createVisulizationDataForServiceType(serviceType, serviceSymbol, soaAriselementList);
            // The object list holds only the service type's own ARIS object definition, not those
            // of the surrounding elements.
            objects.add((IObjDef) ((SOAClientEnvironment) (serviceType.getEnvironment()
                    .getBaseEnvironment())).getArisObject(serviceType));
          }catch (SOAException e){
              result = new AVisualizationResult();
              result.setSuccess(false);
              result.addMsg(AMsgLevel.ERROR, ASOADesignerResourceBundle.getBundle(clientContainer.getLocaleController()
                              .getInterfaceLocale())
                      .formatString("VISUALIZATION.UNABLE_TO_PEFORMS_VISUALIZATION.ERR", new String[]{e.getMessage()}));
              return result;
          }

         // This call sits outside the try block, so only exceptions from the data preparation
         // above are converted into a failed result.
         result = AVisualizeUtil.visualizeInWebModel(clientContainer,modelName, SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM.getArisType(), (IGroup)AMacroObjectFactory.createObject(modelgroupId),visData, objects, new ADefaultVisualizeFilter(), designer, progress );

          if (result.isSuccessful()) {
              layoutAndOpenWebModel(result, designer, openModel);
          }        
         
          return result;
      }

    /**
     * Same as the group-based overload but fills an existing model. Layout is called
     * unconditionally here because layoutAndOpenWebModel checks success itself.
     */
    public static AVisualizationResult visualizeServiceType(SOAServiceType serviceType, int serviceSymbol, IClientContainer clientContainer,
                                                            IModel model, List<SOAObject> soaAriselementList, IDesigner designer, boolean openModel, IActionProgress progress){

        List<IObjDef> objects = new ArrayList<>();
        List<VisualizeTargetObjectData> visData = null;
        AVisualizationResult result = null;
        try{
            visData = createVisulizationDataForServiceType(serviceType, serviceSymbol, soaAriselementList);
            objects.add((IObjDef) ((SOAClientEnvironment) (serviceType.getEnvironment()
                    .getBaseEnvironment())).getArisObject(serviceType));
        }catch (SOAException e){
            result = new AVisualizationResult();
            result.setSuccess(false);
            result.addMsg(AMsgLevel.ERROR, ASOADesignerResourceBundle.getBundle(clientContainer.getLocaleController()
                            .getInterfaceLocale())
                    .formatString("VISUALIZATION.UNABLE_TO_PEFORMS_VISUALIZATION.ERR", new String[]{e.getMessage()}));
            return result;
        }

        result = AVisualizeUtil.visualizeInWebModel(model,visData, objects, new ADefaultVisualizeFilter(), designer, progress );

        layoutAndOpenWebModel(result, designer, openModel);


        return result;
    }

      /**
       * On a successful result, lays out the model first and then opens it if asked. A
       * VisualizationException from either step is recorded as a warning and the result stays
       * successful; if layout throws, opening is skipped.
       */
      private static void layoutAndOpenWebModel(AVisualizationResult result, IDesigner designer, boolean openModel) {
         if(result.isSuccessful()){
          try{
              AVisualizeUtil.layoutWebModel(result.getModel() ,designer);
              if(openModel){
                  AVisualizeUtil.openModel(result.getModel() ,designer);
              }

          }catch (VisualizationException e){
              result.addMsg(AMsgLevel.WARNING, e.getMessage());
          }
         }

      }

      /**
       * UML counterpart of layoutAndOpenWebModel, with the steps reversed: the model is opened (if
       * asked) through the web designer before being laid out through the UML designer, so an
       * exception while opening also skips the layout.
       */
      private static void layoutAndOpenUmlModel(AVisualizationResult result, IDesigner designer, IUmlArisDesigner umlDesigner, boolean openModel) {
           if(result.isSuccessful()){
            try{
                if(openModel){
                  AVisualizeUtil.openModel(result.getModel() ,designer);
                }
                AVisualizeUtil.layoutUmlModel(result.getModel() ,umlDesigner);

            }catch (VisualizationException e){
                result.addMsg(AMsgLevel.WARNING, e.getMessage());
            }
          }

        }

      /**
       * Adds to an existing service allocation model the connections from a service type to each
       * supplied group of related elements. Each list is paired with its own connection type; a
       * null list is skipped, while an empty list contributes nothing.
       */
      public static AVisualizationResult updateServiceType(SOAServiceType itSystem, int itSystemSymbolNum, IClientContainer clientContainer, SOAModel serviceAllocMod, List<SOACapability> capabilities,
                                                           List<SOABusinessData> inputData, List<SOABusinessData> outputData, List<SOABusinessData> ownerData, List<SOAOrganizationalElement> responsibleOrgUnits, List<SOAKPIInstance> kpis, IDesigner designer,boolean openModel,IActionProgress progress, List<SOASoftwareServiceType> softwareImplementations,
                                                           List<SOAOrganizationalElement> realizationOrgUnits, List<SOAFunction> functions, List<SOAProductService> prodServices, List<SOAObjective> objectives)
      {

          AVisualizationResult result = null;
          List<IObjDef> objDefs = new ArrayList<>();

          try{
              // The target model is the ARIS object behind the SOA model, resolved through the
              // model's own environment.
              IModel model = (IModel) ((SOAClientEnvironment)(serviceAllocMod).getEnvironment().getBaseEnvironment()).getArisObject(serviceAllocMod);

              // The service type is the update target and is placed with the symbol number the
              // caller passes in.
              VisualizeTargetObjectData targetData = AVisualizeUtil.createVisualizeTargetObjectData(((IObjDef) ((SOAClientEnvironment) itSystem.getEnvironment().getBaseEnvironment()).getArisObject(itSystem)),
                      itSystemSymbolNum);

              // Update entries accumulate in the order the groups are checked below; each carries
              // the ARIS connection type and the direction code derived from its
              // SOAConnectionTypes constant.
              List< UpdateModelTargetObjectData> updateData = new ArrayList<>();
              if(capabilities!=null)
                 updateData.addAll(fromSOAElementToUpdateData((List)capabilities,SOAConnectionTypes.SERVICE_TYPE_TO_CAPABILITY));

              if(inputData!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)inputData,SOAConnectionTypes.SERVICE_TYPE_TO_DATA_INPUT));

              if(outputData!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)outputData, SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OUTPUT));

              if(ownerData!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)ownerData,SOAConnectionTypes.SERVICE_TYPE_TO_DATA_OWNER));

              if(responsibleOrgUnits!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)responsibleOrgUnits,SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_RESPONSIBLE));

              if(softwareImplementations!=null)
                  updateData.addAll(fromSOAElementToUpdateData(softwareImplementations,SOAConnectionTypes.SERVICE_TYPE_TO_SOFTWARE_SERVICE));

              if(realizationOrgUnits!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)realizationOrgUnits,SOAConnectionTypes.SERVICE_TYPE_TO_ORGANIZATIONAL_ELEMENT_REALIZATION));

              if(functions!=null)
                  updateData.addAll(fromSOAElementToUpdateData(functions,SOAConnectionTypes.SERVICE_TYPE_TO_FUNTION_REALIZATION));

              if(prodServices!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)prodServices,SOAConnectionTypes.SERVICE_TYPE_TO_PRODUCT_SERVICE));

              if(kpis!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)kpis,SOAConnectionTypes.SERVICE_TYPE_TO_KPIINSTANCE));

              if(objectives!=null)
                  updateData.addAll(fromSOAElementToUpdateData((List)objectives,SOAConnectionTypes.SERVICE_TYPE_TO_OBJECTIVE));

              // objDefs holds only the service type's ARIS object, passed to updateWebModel
              // alongside the target data.
              objDefs.add((IObjDef) ((SOAClientEnvironment)(itSystem).getEnvironment().getBaseEnvironment()).getArisObject(itSystem));

              result  = AVisualizeUtil.updateWebModel(model , targetData, updateData, objDefs, designer, progress);


          }catch (SOAException e){
              // A failed result is built here only while result is still unset; the localized
              // error message wraps the SOAException message.
              if(result==null){
                  result = new AVisualizationResult();
                  result.setSuccess(false);
                  result.addMsg(AMsgLevel.ERROR, ASOADesignerResourceBundle.getBundle(clientContainer.getLocaleController()
                                  .getInterfaceLocale())
                          .formatString("VISUALIZATION.UNABLE_TO_PEFORMS_VISUALIZATION.ERR", new String[]{e.getMessage()}));
              }
          }
          // Reached on both success and failure; for a failed result layoutAndOpenWebModel does
          // nothing, so the failure result is returned as built.
          layoutAndOpenWebModel(result, designer, openModel);
          return result;
      }


    /**
     * The service type always comes first in the list, with the caller's symbol number. The
     * optional related elements follow, with no explicit symbol. A null list simply yields only
     * the service type entry.
     */
    private static List<VisualizeTargetObjectData> createVisulizationDataForServiceType(SOAServiceType serviceTaype, int serviceModSymbol, List<SOAObject> soaAriselementList) throws SOAException{

        List<VisualizeTargetObjectData> visualizeData = new ArrayList<VisualizeTargetObjectData>();

        visualizeData.add(AVisualizeUtil.createVisualizeTargetObjectData((IObjDef) ((SOAClientEnvironment) serviceTaype.getEnvironment().getBaseEnvironment()).getArisObject(serviceTaype),
                serviceModSymbol));
        if(soaAriselementList!=null)
            visualizeData.addAll(fromSOAElementToVisualizeData(soaAriselementList));

        return visualizeData;
    }

      /**
       * For each software service type, the target data of its related elements is added first and
       * the service itself last, so the list interleaves one block per service. The ARIS method is
       * read from the first element's environment and used for every element; an empty list skips
       * the loop, so the null method is never used.
       */
      private static List<VisualizeTargetObjectData> createVisulizationDataForSoftwareServiceType(List<SOASoftwareServiceType> list) throws SOAException{

          List<VisualizeTargetObjectData> visualizeData = new ArrayList<VisualizeTargetObjectData>();
          int synSymbolNum;
          IMethod method=null;
          if(!list.isEmpty())
              method = list.get(0).getEnvironment().getARISMethod();
          for (SOASoftwareServiceType softwareServiceType : list) {
              // Capabilities go through the SOAObject converter, while components go through the
              // IHasUmlModelElement converter below.
              List ownCapabilities = softwareServiceType.getOwnCapabilities();
              List components = softwareServiceType.getComponents();
              visualizeData.addAll(fromSOAElementToVisualizeData(ownCapabilities));
              visualizeData.addAll(fromSOAElementToVisualizeData(softwareServiceType.getOwners()));
              visualizeData.addAll(fromSOAElementToVisualizeData(softwareServiceType.getInputData()));
              visualizeData.addAll(fromSOAElementToVisualizeData(softwareServiceType.getOutputData()));
              visualizeData.addAll(fromSOAElementToVisualizeData(softwareServiceType.getOwnedData()));
              visualizeData.addAll(fromSOAElementToVisualizeData(softwareServiceType.getObjectives()));
              visualizeData.addAll(fromXMLSOAPElementToVisualizeData(components));

              SOAClientEnvironment softwareSystem = (SOAClientEnvironment) softwareServiceType.getEnvironment().getBaseEnvironment();

              synSymbolNum = softwareServiceType.getDefaultSymbolNum();
              // Same symbol fallback as in updateSoftwareServiceType: keep the default symbol only
              // if the method maps it back to the software service symbol.
              if(method.getOrgSymbolNum(synSymbolNum) !=  SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum()){
                  synSymbolNum = SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum();
              }
              visualizeData.add(AVisualizeUtil.createVisualizeTargetObjectData((IObjDef) softwareSystem.getArisObject(softwareServiceType),synSymbolNum));
          }

          return visualizeData;
      }

      /**
       * Builds the update data for one software service type: each group of related elements is
       * paired with its own connection type, and the direction comes from that type. Owners appear
       * twice, once with the developer-owner type and once with the technical-owner type, so each
       * owner gets two connections.
       */
      private static List<UpdateModelTargetObjectData> createUpdateVisulizationDataForSoftwareServiceType(SOASoftwareServiceType softwareServiceType) throws SOAException{

          List<UpdateModelTargetObjectData> updateData = new ArrayList<>();
              List ownCapabilities = softwareServiceType.getOwnCapabilities();
              List components = softwareServiceType.getComponents();
              updateData.addAll(fromSOAElementToUpdateData(ownCapabilities,SOAConnectionTypes.SOFTWARE_SERVICE_TO_CAPABILITY));
              updateData.addAll(fromSOAElementToUpdateData(components, SOAConnectionTypes.SOFTWARE_SERVICE_TO_COMPONENT));
              updateData.addAll(fromSOAElementToUpdateData(softwareServiceType.getInputData(),SOAConnectionTypes.SOFTWARE_SERVICE_TO_CLASS));
              updateData.addAll(fromSOAElementToUpdateData(softwareServiceType.getOutputData(),SOAConnectionTypes.DATA_CLUSTER_TO_SOFTWARE_SERVICE));
              updateData.addAll(fromSOAElementToUpdateData(softwareServiceType.getOwnedData(),SOAConnectionTypes.SOFTWARE_SERVICE_TO_DATA_OWNER));
              updateData.addAll(fromSOAElementToUpdateData(softwareServiceType.getObjectives(),SOAConnectionTypes.SOFTWARE_SERVICE_TO_OBJECTIVE));
              updateData.addAll(fromSOAElementToUpdateData(softwareServiceType.getOwners(),SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV));
              updateData.addAll(fromSOAElementToUpdateData(softwareServiceType.getOwners(),SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));

          return updateData;

      }


    /**
     * Maps each SOA object to target-object data for its ARIS object definition, keeping input
     * order and passing no symbol number. The list must not be null, since the for-each loop
     * dereferences it.
     */
    private static List<VisualizeTargetObjectData> fromSOAElementToVisualizeData(List<? extends SOAObject> soaAriselementList) throws SOAException{

        List<VisualizeTargetObjectData> itemsAsAriselems = new ArrayList<VisualizeTargetObjectData>();

        for(SOAObject soaAriselement : soaAriselementList){

            itemsAsAriselems.add(AVisualizeUtil.createVisualizeTargetObjectData((IObjDef) ((SOAClientEnvironment) soaAriselement.getEnvironment().getBaseEnvironment())
                    .getArisObject(soaAriselement)));
        }

        return itemsAsAriselems;
    }

    /**
     * Same mapping as fromSOAElementToVisualizeData for elements that carry a UML model element,
     * such as the components of a software service type; each is resolved through its own
     * environment.
     */
    private static List<VisualizeTargetObjectData> fromXMLSOAPElementToVisualizeData(List<? extends IHasUmlModelElement> soaAriselementList) throws SOAException{

        List<VisualizeTargetObjectData> itemsAsAriselems = new ArrayList<VisualizeTargetObjectData>();

        for(IHasUmlModelElement soaAriselement : soaAriselementList){

            itemsAsAriselems.add(AVisualizeUtil.createVisualizeTargetObjectData(((IObjDef) ((SOAClientEnvironment) (soaAriselement.getEnvironment()).getBaseEnvironment()).getArisObject(soaAriselement))));
        }

        return itemsAsAriselems;
    }


    /**
     * Turns each element into update data for its ARIS object, using the given connection type's
     * ARIS type and the direction code from fromSOAConnectionDirectionToUpdateDirection. Every
     * entry in one call shares the same connection type and direction.
     */
    private static List<UpdateModelTargetObjectData> fromSOAElementToUpdateData(List<? extends SOABaseElement> itSysRelEls, SOAConnectionTypes soaConntype) throws SOAException{

        List<UpdateModelTargetObjectData> itSysRelElsAsAriselems = new ArrayList<UpdateModelTargetObjectData>();

        for(SOABaseElement itSysRelEl : itSysRelEls){


            itSysRelElsAsAriselems.add(AVisualizeUtil.createUpdateModelTargetObjectData(((IObjDef) ((SOAClientEnvironment) (itSysRelEl.getEnvironment()).getBaseEnvironment()).getArisObject(itSysRelEl)),
                    soaConntype.getArisType(),
                    fromSOAConnectionDirectionToUpdateDirection(soaConntype.getConnectionDirection())));
        }

        return itSysRelElsAsAriselems;
    }

    // 1 for an incoming connection, 0 for any other direction
    public static int fromSOAConnectionDirectionToUpdateDirection(SOAConnectionDirection direction){
        // Calling equals on the direction means a null direction throws NullPointerException here,
        // instead of mapping to 0.
        if(direction.equals(SOAConnectionDirection.INCOMING)){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Resolves each SOA element to its ARIS object definition through the element's
     * SOAClientEnvironment. Input order is preserved, which updateSoftwareServiceType relies on to
     * index the result in parallel with its input list.
     */
    private static List<IObjDef> getBaseElementAsObjDef(List<? extends SOABaseElement> soasimiltarElement) throws SOAException {

        List<IObjDef> ariselementList = new ArrayList<IObjDef>();
        for (SOABaseElement elem : soasimiltarElement) {

            ariselementList.add((IObjDef) ((SOAClientEnvironment) elem.getEnvironment().getBaseEnvironment()).getArisObject(elem));
        }

        return ariselementList;
    }
}
