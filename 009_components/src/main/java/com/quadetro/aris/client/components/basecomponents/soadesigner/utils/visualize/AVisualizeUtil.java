package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AUpdateModelTargetObjectData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizeTargetObjectData;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Static helpers that create, fill, update, assign, lay out and open models through designer
 * interfaces. Visualization and update report problems in an AVisualizationResult instead of
 * throwing; assignment, layout and open throw VisualizationException.
 */
public class AVisualizeUtil implements IClientLogger {

    /**
     * Bound once at class load to the interface locale; every message here uses it.
     */
    private static final IResourceBundle resourceBundle = ASOADesignerResourceBundle
            .getBundle(ALocale.getInterfaceLocale(null));

    /**
     * Creates a VisualizeTargetObjectData instance with objocc symbol 0.
     *
     * @param objDef                 - the objDef to visualize
     * @return the target-object data for the objDef
     */
    public static VisualizeTargetObjectData createVisualizeTargetObjectData(IObjDef objDef) {
        // 0 is passed on as the requested symbol to AMethodHelper.getSymbolForObjOcc when the
        // occurrence is created.
        return new AVisualizeTargetObjectData(objDef, 0);
    }

    /**
     * Creates a VisualizeTargetObjectData instance.
     *
     * @param objDef                 - the objDef to visualize
     * @param objOccSymbol           - (optional) objocc symbol
     * @return the target-object data for the objDef
     */
    public static VisualizeTargetObjectData createVisualizeTargetObjectData(IObjDef objDef, Integer objOccSymbol) {
        return new AVisualizeTargetObjectData(objDef, objOccSymbol);
    }

    /**
     * Creates a UpdateModelTargetObjectData instance with objocc symbol 0.
     *
     * @param objDef                 - the target objDef
     * @param connectionMode         - 1 for incoming, 0 for outgoing connections
     * @param connectionType         - the connection type
     * @return the target-object data for the objDef
     */
    public static UpdateModelTargetObjectData createUpdateModelTargetObjectData(IObjDef objDef, int connectionMode, int connectionType) {
        // 0 is passed on as the requested symbol to AMethodHelper.getSymbolForObjOcc when the
        // occurrence is created.
        return new AUpdateModelTargetObjectData(objDef, 0, connectionMode, connectionType);
    }

    /**
     * Creates a UpdateModelTargetObjectData instance.
     *
     * @param objDef                 - the target objDef
     * @param objOccSymbol           - (optional) objocc symbol of the target object
     * @param connectionMode         - 1 for incoming, 0 for outgoing connections
     * @param connectionType         - the connection type
     * @return the target-object data for the objDef
     */
    public static UpdateModelTargetObjectData createUpdateModelTargetObjectData(IObjDef objDef, Integer objOccSymbol, int connectionMode, int connectionType) {
        return new AUpdateModelTargetObjectData(objDef, objOccSymbol, connectionMode, connectionType);
    }

    /**
     * Creates a web model in the database and visualizes the items in it.
     * <p>
     * If the visualization is failing, e.g. an connection objocc creation fails, the model needs to be deleted manually!!!
     *
     * @param container - the component container
     * @param name - name of the model
     * @param modelType - type of the model to create
     * @param folder - the folder where to store the model
     * @param visualizationItems - data of types and attributes
     * @param visualizationFilter - filter
     * @param modelDesigner - model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInWebModel(IClientContainer container, String name, int modelType,
            IGroup folder, List<VisualizeTargetObjectData> visualizationItems, VisualizeFilter visualizationFilter,
            IDesigner modelDesigner, IActionProgress progress) {
        // When model creation fails, the result is returned as-is, with no model and an error
        // message.
        AVisualizationResult result = createModel(container, name, modelType, folder);
        if (result.isSuccessful()) {
            result = visualizeInWebModel(result.getModel(), visualizationItems, visualizationFilter, modelDesigner,
                    progress);
        }
        return result;
    }

    /**
     * Creates a web model in the database, visualizes the items in it and assigns it to the given definitions.
     * <p>
     * If the visualization is failing, e.g. an connection objocc creation fails, the model needs to be deleted manually!!!
     *
     * @param container - the component container
     * @param name - name of the model
     * @param modelType - type of the model to create
     * @param folder - the folder of the model
     * @param visualizationItems - data of types and attributes which should be visualized
     * @param assignmentDefs - list of definitions where the model should be assigned
     * @param visualizationFilter - filter
     * @param modelDesigner - model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInWebModel(IClientContainer container, String name, int modelType,
            IGroup folder, List<VisualizeTargetObjectData> visualizationItems, List<IObjDef> assignmentDefs,
            VisualizeFilter visualizationFilter, IDesigner modelDesigner, IActionProgress progress) {

        // Assignment is attempted only if creation and visualization both succeeded.
        AVisualizationResult result = visualizeInWebModel(container, name, modelType, folder, visualizationItems,
                visualizationFilter, modelDesigner, progress);
        createAssignment(result, assignmentDefs, modelDesigner);
        return result;
    }

    /**
     * Visualize into the web model provided
     *
     * @param model - the model where to visualize
     * @param visualizationItems - data of types and attributes which should be visualized
     * @param visualizationFilter - filter
     * @param modelDesigner - model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInWebModel(IModel model, List<VisualizeTargetObjectData> visualizationItems,
            VisualizeFilter visualizationFilter, IDesigner modelDesigner, IActionProgress progress) {
        AVisualizationResult result = new AVisualizationResult();
        result.setModel(model);
        // The method is resolved once from the model's node; it supplies both symbol calculation
        // and connection permission.
        IMethod iMethod = Utils.getMethod(AObjectAccessor.getNodeId(model));

        try {
            modelDesigner.openModel(model, false, false, true);

            // Maps each definition to the occurrences created in this run, in input order; a
            // definition listed twice gets two occurrences.
            Map<IObjDef, List<IObjOcc>> allCreatedObjOccs = new HashMap<>();

            // create objocc
            for (VisualizeTargetObjectData toleralTargetObjectData : visualizationItems) {
                IObjOcc objOcc = null;
                try {
                    // try to calculate the objocc symbol
                    int nextObjOccSymbol = AMethodHelper.getSymbolForObjOcc(iMethod, model.getType(),
                            toleralTargetObjectData.getObjOccSymbol(), toleralTargetObjectData.getObjDef().getType(),
                            true);

                    // Occurrences are placed at the origin; layoutWebModel can arrange them later.
                    objOcc = modelDesigner.createObjOcc(model, toleralTargetObjectData.getObjDef(), nextObjOccSymbol,
                            new Point());
                    // Pumped after each created occurrence or connection to keep the progress
                    // display responsive during long runs.
                    progress.peekAndPump();
                } catch (AMacroException e) {
                    IAttribute nameAttribute = modelDesigner.getAttributeWithFallback(
                            toleralTargetObjectData.getObjDef(), 1, null);
                    String objName = nameAttribute != null ? nameAttribute.toString()
                            : SOAOMResourceBundle.getBundle(resourceBundle.getLocale())
                                    .getString("SOA_UNTITLED_DISPLAY_NAME.DBI");
                    //@formatter:off
                    String errorMessage = resourceBundle
                                    .formatString(
                                        "VISUALIZATION.UNABLE_TO_VISUALIZE_OBJ.ERR",
                                        new String[]{objName});
                    //@formatter:on
                    Logger.warning(e, errorMessage);
                    result.addMsg(AMsgLevel.WARNING, errorMessage);

                    continue;
                }

                // get already created objocc from target object data and add the objocc to this list
                List<IObjOcc> objOccs = allCreatedObjOccs.get(toleralTargetObjectData.getObjDef());
                // The list fetched above is reused when the key exists; otherwise a new
                // single-entry list is stored.
                if (allCreatedObjOccs.containsKey(toleralTargetObjectData.getObjDef())) {
                    allCreatedObjOccs.get(toleralTargetObjectData.getObjDef()).add(objOcc);
                } else {
                    objOccs = new ArrayList<>();
                    objOccs.add(objOcc);
                    allCreatedObjOccs.put(toleralTargetObjectData.getObjDef(), objOccs);
                }
            }

            // create connections; only the first objocc of a definition is connected and removed after use
            Set<IObjDef> allObjDefs = allCreatedObjOccs.keySet();
            for (IObjDef sourceObjDef : allObjDefs) {
                for (IBaseCxnDef visToleranceCxnDataAsCxnDef : modelDesigner.getOutgoingCxns(sourceObjDef)) {
                    List<IObjOcc> targetObjOccs = allCreatedObjOccs
                            .get(modelDesigner.getTarget(visToleranceCxnDataAsCxnDef));
                    List<IObjOcc> sourceObjOccs = allCreatedObjOccs.get(modelDesigner.getSource(visToleranceCxnDataAsCxnDef));
                    // Both ends must have been created in this run; definitions whose occurrence
                    // failed have no map entry and get no connections. The permission check uses
                    // the symbol of the current first occurrence on each side.
                    if (sourceObjOccs != null && targetObjOccs != null && iMethod.isAllowedCxn(model.getType(),
                            visToleranceCxnDataAsCxnDef.getType(), sourceObjOccs.get(0).getSymbolNum(),
                            targetObjOccs.get(0).getSymbolNum())) {
                        // A connection is drawn only while iterating its source definition, so it
                        // is created once even though both ends are keys in the map.
                        if (sourceObjDef.equals(modelDesigner.getSource(visToleranceCxnDataAsCxnDef))
                                && visualizationFilter.acceptWebEdge(visToleranceCxnDataAsCxnDef, model)) {
                            try {
                                modelDesigner.createCxnOcc(model, sourceObjOccs.get(0), targetObjOccs.get(0),
                                        (ICxnDef) visToleranceCxnDataAsCxnDef, visToleranceCxnDataAsCxnDef.getType(), null,
                                        true);
                                progress.peekAndPump();
                                // Only the first occurrence in each list is connected. It is
                                // dropped after use while another remains, so the last occurrence
                                // of a definition takes all further connections. Example: a
                                // definition listed three times gets occurrences A, B, C. The
                                // first connection uses A, the second B, and the third and every
                                // later one C. The dropped occurrences stay in the model.
                                if (targetObjOccs.size() > 1) {
                                    targetObjOccs.remove(0);
                                }
                                if (sourceObjOccs.size() > 1) {
                                    sourceObjOccs.remove(0);
                                }
                            } catch (AMacroException e) {
                                IAttribute nameAttribute = modelDesigner.getAttributeWithFallback(
                                        visToleranceCxnDataAsCxnDef, 1, null);
                                String cxnName = nameAttribute != null ? nameAttribute.toString()
                                        : SOAOMResourceBundle.getBundle(resourceBundle.getLocale())
                                                .getString("SOA_UNTITLED_DISPLAY_NAME.DBI");
                                //@formatter:off
                                String errorMessage = resourceBundle
                                        .formatString(
                                            "VISUALIZATION.UNABLE_TO_VISUALIZE_CXN.ERR",
                                            new String[]{cxnName});
                                //@formatter:on
                                Logger.warning(e, errorMessage);
                                result.addMsg(AMsgLevel.WARNING, errorMessage);
                            }
                        }
                    }
                }
            }

            // Saved and closed before success is set, so success means the model was stored.
            modelDesigner.save(model);

            modelDesigner.closeModel(model);

            result.setSuccess(true);

        } catch (AMacroException e) {
            try {
                modelDesigner.closeModel(model);
            } catch (AMacroException ignored) {
                // do nothing
            }
            String errorMsg = resourceBundle.formatString("VISUALIZATION.UNABLE_TO_PEFORMS_THE_VISUALIZATION.ERR",
                    new String[]{e.getMessage()});
            Logger.severe(e, errorMsg);
            result.addMsg(AMsgLevel.ERROR, errorMsg);
            result.setSuccess(false);
        }

        return result;
    }

    /**
     * Visualize into the web model provided
     *
     * @param model - the model where to visualize
     * @param visualizationItems - data of types and attributes which should be visualized
     * @param assignmentDefs - list of definitions where the model should be assigned
     * @param visualizationFilter - filter
     * @param modelDesigner - model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInWebModel(IModel model, List<VisualizeTargetObjectData> visualizationItems,
            List<? extends IConnectableDef> assignmentDefs, VisualizeFilter visualizationFilter,
            IDesigner modelDesigner, IActionProgress progress) {

        AVisualizationResult result = visualizeInWebModel(model, visualizationItems, visualizationFilter, modelDesigner, progress);
        createAssignment(result, assignmentDefs, modelDesigner);

        return result;
    }

    /**
     * Update the {@code model}
     * <p>
     * If the model is already opened the update task is executed on the in-memory model.
     * <p>
     * If the occurrence of {@code mainObjectData} not exists, it will be create (with a correct objoccsymbol).
     *
     * @param model - the model where to update the occurrences
     * @param mainObjectData - the objDef
     * @param relatedObjectDatas - visualization data
     * @param modelDesigner - the model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult updateWebModel(IModel model, VisualizeTargetObjectData mainObjectData,
            List<UpdateModelTargetObjectData> relatedObjectDatas, IDesigner modelDesigner, IActionProgress progress) {
        AVisualizationResult result = new AVisualizationResult();
        result.setModel(model);

        Integer mainObjSymbol = mainObjectData.getObjOccSymbol();
        // Declared before the try so the finally block can read it; if isOpen throws, it stays
        // false and the finally block closes the model.
        boolean wasOpen = false;

        try {
            // Opened only when needed, so an already open model is updated in memory.
            wasOpen = modelDesigner.isOpen(model);
            if (!wasOpen) {
                modelDesigner.openModel(model, false, false, true);
            }

            List<IObjOcc> mainObjectOccs = Utils.getOccurencesFromModelAndDef(modelDesigner, model,
                    mainObjectData.getObjDef());

            // Ensures at least one main occurrence, because createOrUpdateCxn connects only to the
            // first entry.
            if (mainObjectOccs == null || mainObjectOccs.isEmpty()) {
                IMethod iMethod = Utils.getMethod(AObjectAccessor.getNodeId(model));

                // try to calculate the objocc symbol
                int nextObjOccSymbol = AMethodHelper.getSymbolForObjOcc(iMethod, model.getType(),
                        mainObjectData.getObjOccSymbol(), mainObjectData.getObjDef().getType(), true);
                if (mainObjectOccs == null) {
                    mainObjectOccs = new ArrayList<>();
                }
                mainObjectOccs.add(modelDesigner.createObjOcc(model, mainObjectData.getObjDef(), nextObjOccSymbol,
                        new Point()));
            }

            // set a new symbol to all mainObjectOccs
            if (mainObjSymbol != null && mainObjSymbol != 0) {
                for (IObjOcc mainObjectOcc : mainObjectOccs) {
                    modelDesigner.setSymbol(model, mainObjectOcc, mainObjSymbol);
                }
            }
            // run through all related data
            for (UpdateModelTargetObjectData relatedData : relatedObjectDatas) {
                createOrUpdateCxn(modelDesigner, mainObjectData.getObjDef(), mainObjectOccs, relatedData, model);
                progress.peekAndPump();
            }

            result.setSuccess(true);
        } catch (AMacroException e) {
            String errorMsg = resourceBundle.formatString("VISUALIZATION.UNABLE_TO_PEFORMS_MODEL_UPDATE.ERR",
                    new String[]{e.getMessage()});
            // Exceptions with id 9 are not logged, but are still reported as an error in the
            // result.
            if (e.getExceptionId() != 9) {
                Logger.severe(e, errorMsg);
            }
            result.addMsg(AMsgLevel.ERROR, errorMsg);
            result.setSuccess(false);
        } finally {
            // Runs after success and after failure alike, so partial changes are saved. The model
            // is closed only if this method opened it, so a model the user already had open stays
            // open. Errors here are swallowed so they cannot replace the result.
            try {
                modelDesigner.save(model);
                modelDesigner.refresh(model);
                if (!wasOpen) {
                    modelDesigner.closeModel(model);
                }
            } catch (AMacroException e) {
                // do nothing
            }
        }

        return result;
    }

    /**
     * Updates the {@code model} and creates assignments for the result
     * <p>
     * If the occurrence of {@code mainObjectData} not exists, it will be create (with a correct objoccsymbol).
     *
     * @param model - update the model
     * @param mainObjectData - with the main objDef
     * @param relatedObjectDatas - model data
     * @param assignmentDefs - list of assignment definitions
     * @param modelDesigner - the model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult updateWebModel(IModel model, VisualizeTargetObjectData mainObjectData,
                                                      List<UpdateModelTargetObjectData> relatedObjectDatas, List<? extends IConnectableDef> assignmentDefs, IDesigner modelDesigner,
                                                      IActionProgress progress) {
        AVisualizationResult result = updateWebModel(model, mainObjectData, relatedObjectDatas, modelDesigner, progress);
        createAssignment(result, assignmentDefs, modelDesigner);

        return result;
    }

    /**
     * Creates a UML model in the database and visualizes the model elements in it.
     * <p>
     * If the visualization is failing, e.g. an connection objocc creation fails, the model needs to be deleted manually!!!
     *
     * @param container - the component container
     * @param umlDesigner - uml model designer
     * @param name - name of the model
     * @param modelType - type of the model to create
     * @param namespace - the namespace namespace
     * @param folder - the folder where to store the UML model
     * @param visualizationItems - definitions to visualize
     * @param visualizationFilter - filter
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInUmlModel(
            IClientContainer container,
            IUmlArisDesigner umlDesigner,
            String name,
            int modelType,
            IUmlNamespace namespace,
            IGroup folder,
            List<IUmlModelElement> visualizationItems,
            VisualizeFilter visualizationFilter,
            IActionProgress progress) {
        AVisualizationResult result = createModel(container, name, modelType, folder);
        if (result.isSuccessful()) {
            result = visualizeInUmlModel(umlDesigner, result.getModel(), namespace, visualizationItems, visualizationFilter, progress);
        }
        return result;
    }

    /**
     * Creates a UML model in the database, visualizes the model elements in it and assigns it to the given definitions.
     * <p>
     * If the visualization is failing, e.g. an connection objocc creation fails, the model needs to be deleted manually!!!
     *
     * @param container - the component container
     * @param umlDesigner - uml model designer
     * @param webDesigner - web model designer
     * @param name - name of the model
     * @param modelType - type of the model to create
     * @param namespace - the namespace
     * @param folder - the folder where to store the UML model
     * @param visualizationItems - definitions to visualize
     * @param assignmentDefs - list of definitions where the model should be assigned
     * @param visualizationFilter - filter
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInUmlModel(
            IClientContainer container,
            IUmlArisDesigner umlDesigner,
            IDesigner webDesigner,
            String name,
            int modelType,
            IUmlNamespace namespace,
            IGroup folder,
            List<IUmlModelElement> visualizationItems,
            List<IObjDef> assignmentDefs,
            VisualizeFilter visualizationFilter,
            IActionProgress progress) {
        AVisualizationResult result = visualizeInUmlModel(
            container,
            umlDesigner,
            name,
            modelType,
            namespace,
            folder,
            visualizationItems,
            visualizationFilter,
            progress);
        // Assignments are made with the web designer, not the UML designer.
        createAssignment(result, assignmentDefs, webDesigner);

        return result;
    }

    /**
     * Creates a UML model in the database and visualizes the definitions in it.
     * <p>
     * If the visualization is failing, e.g. an connection objocc creation fails, the model needs to be deleted manually!!!
     *
     * @param container - the component container
     * @param name - name of the model
     * @param modelType - type of the model to create
     * @param namespace - the namespace
     * @param folder - the folder where to store the UML model
     * @param visualizationItems - list of definitions
     * @param visualizationFilter - filter
     * @param umlDesigner - model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInUmlModel(
            IClientContainer container,
            String name,
            int modelType,
            IUmlNamespace namespace,
            IGroup folder,
            List<IObjDef> visualizationItems,
            VisualizeFilter visualizationFilter,
            IUmlArisDesigner umlDesigner,
            IActionProgress progress) {

        AVisualizationResult result = createModel(container, name, modelType, folder);
        if (result.isSuccessful()) {
            result = visualizeInUmlModel(result.getModel(), namespace, visualizationItems, visualizationFilter, umlDesigner, progress);
        }
        return result;
    }

    /**
     * Creates a UML model in the database, visualizes the definitions in it and assigns it to the given definitions.
     * <p>
     * If the visualization is failing, e.g. an connection objocc creation fails, the model needs to be deleted manually!!!
     *
     * @param container - the component container
     * @param name - name of the model
     * @param modelType - type of the model to create
     * @param namespace - the namepsace
     * @param folder - the folder where to store the UML model
     * @param visualizationItems - list of definitions
     * @param assignmentDefs - list of definitions where the model should be assigned
     * @param visualizationFilter - filter
     * @param umlModelDesigner - uml model designer
     * @param webModelDesigner - web model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInUmlModel(
            IClientContainer container,
            String name,
            int modelType,
            IUmlNamespace namespace,
            IGroup folder,
            List<IObjDef> visualizationItems,
            List<IObjDef> assignmentDefs,
            VisualizeFilter visualizationFilter,
            IUmlArisDesigner umlModelDesigner,
            IDesigner webModelDesigner,
            IActionProgress progress) {
        AVisualizationResult result = visualizeInUmlModel(container, name, modelType, namespace, folder, visualizationItems, visualizationFilter, umlModelDesigner, progress);
        createAssignment(result, assignmentDefs, webModelDesigner);

        return result;
    }

    /**
     * Visualize into the UML model provided
     *
     * @param model - the model where to visualize
     * @param namespace - the namepsace
     * @param visualizationItems - list of definitions
     * @param visualizationFilter - filter
     * @param umlModelDesigner - uml model designer
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInUmlModel(
            IModel model,
            IUmlNamespace namespace,
            List<IObjDef> visualizationItems,
            VisualizeFilter visualizationFilter,
            IUmlArisDesigner umlModelDesigner,
            IActionProgress progress) {
        // Elements that cannot be resolved are only logged; they add no message to the result.
        List<IUmlModelElement> umlModelElementsToVisualize = new ArrayList<>();
        for (IObjDef sourceObjDef : visualizationItems) {
            try {
                IUmlModelElement umlElem = umlModelDesigner.getUmlModelElement(sourceObjDef);
                umlModelElementsToVisualize.add(umlElem);
            } catch (UmlScriptingException e) {
                Logger.warning(e, e.getMessage());
            }
        }
        return visualizeInUmlModel(umlModelDesigner, model, namespace, umlModelElementsToVisualize, visualizationFilter, progress);
    }

    /**
     * Visualize into UML diagram associated with the model provided
     *
     * @param modelDesigner - the UML model designer
     * @param model - the model to open the associated diagram from
     * @param namespace - the namespace
     * @param visualizationItems - list of definitions
     * @param visualizationFilter - filter
     * @param progress - the progress listener
     * @return the visualization result
     */
    public static AVisualizationResult visualizeInUmlModel(
            IUmlArisDesigner modelDesigner,
            IModel model,
            IUmlNamespace namespace,
            List<IUmlModelElement> visualizationItems,
            VisualizeFilter visualizationFilter,
            IActionProgress progress) {
        AVisualizationResult result = new AVisualizationResult();
        result.setModel(model);

        // One presentation per element; a repeated element overwrites its entry, and the earlier
        // presentation stays in the diagram without edges.
        Map<IUmlModelElement, IUmlNodePresentation> createdDiagramPresentations = new HashMap<>();

        IUmlDiagram umlDiagram = null;
        try {
            umlDiagram = modelDesigner.openDiagram(modelDesigner.getUmlDiagram(model), false, false);
            // The namespace is set only when both the diagram and the namespace are non-null.
            if (umlDiagram != null && namespace != null) {
                modelDesigner.setDiagramNamespace(umlDiagram, namespace);
            }

            // create objocc
            for (IUmlModelElement sourceUmlElement : visualizationItems) {
                IUmlNodePresentation objOcc = null;
                try {
                    objOcc = modelDesigner.createNodePresentation(umlDiagram, sourceUmlElement, null);
                    progress.peekAndPump();
                } catch (UmlScriptingException e) {
                    //@formatter:off
                    String errorMessage = resourceBundle
                                .formatString(
                                    "VISUALIZATION.UNABLE_TO_VISUALIZE_OBJ.ERR",
                                    new String[]{sourceUmlElement.getName()});
                    //@formatter:on
                    Logger.warning(e, errorMessage);
                    result.addMsg(AMsgLevel.WARNING, errorMessage);

                    continue;
                }

                createdDiagramPresentations.put(sourceUmlElement, objOcc);
            }

            // create connections
            Set<IUmlModelElement> allObjDefs = createdDiagramPresentations.keySet();
            for (IUmlModelElement umlModelElementSource : allObjDefs) {

                // run through all relationships of the current model element
                for (IUmlRelationship rel : (List<IUmlRelationship>) (List) umlModelElementSource.getOutgoingRelationships()) {
                    IUmlRelationship relationship = rel;
                    IUmlPresentation targetObjOccs = createdDiagramPresentations.get(relationship.getTarget());
                    IUmlPresentation sourceObjOccs = createdDiagramPresentations.get(relationship.getSource());

                    if (sourceObjOccs != null && targetObjOccs != null) {
                        // The identity test draws each relationship once, from its source element,
                        // and only if the filter accepts it.
                        if (relationship.getSource() == umlModelElementSource
                                && visualizationFilter.acceptUmlEdge(relationship, umlDiagram)) {
                            try {
                                modelDesigner.createEdgePresentation(sourceObjOccs, targetObjOccs, relationship);
                                progress.peekAndPump();
                            } catch (UmlScriptingException e) {
                                Logger.warning(e, e.getMessage());
                                // Unlike the object case, this message carries no element name.
                                result.addMsg(AMsgLevel.WARNING,resourceBundle.getString("VISUALIZATION.UNABLE_TO_VISUALIZE_CXN.ERR"));
                            }
                        }

                    }
                }
            }

            modelDesigner.closeDiagram(umlDiagram, true);

            result.setSuccess(true);

        } catch (UmlScriptingException e) {
            if (umlDiagram != null) {
                try {
                    modelDesigner.closeDiagram(umlDiagram, false);
                } catch (UmlScriptingException ignored) {
                    // do nothing
                }
            }
            String errorMsg = resourceBundle.formatString("VISUALIZATION.UNABLE_TO_PEFORMS_VISUALIZATION.ERR",
                    new String[]{e.getMessage()});
            Logger.warning(e, errorMsg);
            result.addMsg(AMsgLevel.ERROR, errorMsg);
            result.setSuccess(false);
        }

        return result;
    }

    /**
     * Creates a new model in the given group of the database.
     */
    private static AVisualizationResult createModel(IClientContainer container, String name, int modelType, IGroup group) {
        // On failure the result holds no model and an ERROR message, so callers skip visualization
        // and assignment.
        AVisualizationResult result = new AVisualizationResult();

        IMacroHandler macroComponent = getMacroComponent(container, AMacroInterfaceId.EXPLORER);
        IMacroExplorer explorer = (IMacroExplorer) macroComponent.getInterface();

        try {
            result.setModel(explorer.createModel(group, name, modelType));
            result.setSuccess(true);
        } catch (AMacroException e) {
            result.setModel(null);
            result.setSuccess(false);
            //@formatter:off
            String errorMessage = resourceBundle
                    .formatString(
                          "VISUALIZATION.UNABLE_TO_CREATE_MODEL.ERR",
                          new String[]{e.getMessage()});
            //@formatter:on
            Logger.severe(e, errorMessage);
            result.addMsg(AMsgLevel.ERROR, errorMessage);
        } finally {
            // The explorer interface is released whether model creation succeeded or failed.
            macroComponent.destroy(explorer);
        }
        return result;
    }

    /**
     * Creates a connection from the {@code mainObjDef} to the related {@code relatedData}'s definition and a new occurrence of the
     * {@code relatedData}'s definition if it not exists otherwise a connection between each {@code mainObjectOccs} to a related
     * occurrence; only create each mainObjOccs connection once and to the occurrence related with one exists-connection by setting
     * the connection type from the {@code relatedData}
     *
     * @param modelDesigner - the model designer
     * @param mainObjDef - the mainObjDef
     * @param mainObjectOccs - try to connect with this object occurs
     * @param relatedData - with definition and occurrence symbol
     * @param model - update the model
     * @throws AMacroException if a designer operation fails
     */
    private static void createOrUpdateCxn(IDesigner modelDesigner, IObjDef mainObjDef, List<IObjOcc> mainObjectOccs,
            UpdateModelTargetObjectData relatedData, IModel model) throws AMacroException {

        // Existing occurrences of the related definition; may be null or empty.
        List<IObjOcc> relatedDataOccs = Utils.getOccurencesFromModelAndDef(modelDesigner, model, relatedData.getObjDef());
        // create a related occurrence if one not exists
        boolean isNewOcc = false;

        // get the technical method
        IMethod iMethod = Utils.getMethod(AObjectAccessor.getNodeId(model));

        // With no occurrence of the related definition, one is created, and it becomes the only
        // free occurrence below.
        if (relatedDataOccs == null || relatedDataOccs.size() == 0) {
            // try to calculate the objocc symbol
            int nextObjOccSymbol = AMethodHelper.getSymbolForObjOcc(iMethod, model.getType(),
                                                                    relatedData.getObjOccSymbol(), relatedData.getObjDef().getType(),
                                                                    true);

            IObjOcc objOcc = modelDesigner.createObjOcc(model, relatedData.getObjDef(), nextObjOccSymbol, new Point());

            if (relatedDataOccs == null) {
                relatedDataOccs = new ArrayList<>();
            }
            relatedDataOccs.add(objOcc);

            isNewOcc = true;
        }

        // get existing incoming (mode 1) or outgoing cxns
        List<IBaseCxnDef> baseCxnDefs = new ArrayList<>();
        // Mode 1 reads incoming connections of the main definition; every other value reads
        // outgoing ones.
        if (relatedData.getConnectionMode() == 1) {
            Collections.addAll(baseCxnDefs, modelDesigner.getIncomingCxns(mainObjDef));
        } else {
            Collections.addAll(baseCxnDefs, modelDesigner.getOutgoingCxns(mainObjDef));
        }

        List<ICxnDef> cxnDefs = new ArrayList<>();
        // create a list of cxns which are from the type of the relatedData and which in there is the relatedData included
        for (IBaseCxnDef baseCxnDef : baseCxnDefs) {
            // Keeps connections of the requested type that join the main and related definitions
            // in either direction; only those that are ICxnDef can get an occurrence.
            if (baseCxnDef.getType() == relatedData.getConnectionType() &&
                    (modelDesigner.getTarget(baseCxnDef).equals(mainObjDef) &&
                            modelDesigner.getSource(baseCxnDef).equals(relatedData.getObjDef())
                            || modelDesigner.getSource(baseCxnDef).equals(mainObjDef) &&
                            modelDesigner.getTarget(baseCxnDef).equals(relatedData.getObjDef()))
                    ) {
                if (baseCxnDef instanceof ICxnDef) {
                    cxnDefs.add((ICxnDef) baseCxnDef);
                }
            }
        }

        // Free occurrences are the new occurrence alone, or existing ones with no connection of
        // any type in the model. The stack is filled in list order, so the last free one is used
        // first.
        Stack<IObjOcc> freeObjOccs = new Stack<>();
        if (isNewOcc) {
            freeObjOccs.push(relatedDataOccs.get(0));
        } else {
            for (IObjOcc objOcc : relatedDataOccs) {
                if (Utils.getIncomingAndOutgoingCxns(modelDesigner, model, objOcc).size() == 0) {
                    freeObjOccs.push(objOcc);
                }
            }
        }

        // run through all found cxns and if there's no occ existing create a new
        for (ICxnDef cxnDef : cxnDefs) {
            List<?> existingCxnOccs = Utils.getOccurencesFromModelAndDef(modelDesigner, model, cxnDef);
            // Connection definitions that already have an occurrence in the model are skipped, so
            // repeated updates add no duplicate connection occurrences.
            if (existingCxnOccs == null || existingCxnOccs.isEmpty()) {
                IObjOcc relatedOcc = null;
                // With no free occurrence left, another occurrence of the related definition is
                // created with the symbol of its first occurrence, one per missing connection.
                if (freeObjOccs.isEmpty()) {
                    relatedOcc = modelDesigner.createObjOcc(model, relatedData.getObjDef(), relatedDataOccs.get(0).getSymbolNum(),
                            new Point());
                } else {
                    relatedOcc = freeObjOccs.pop();
                }

                // create the new connection occurrence (mode 0 means outgoing)
                if (relatedData.getConnectionMode() == 0) {
                    // Only the first main occurrence is connected, whatever the number of main
                    // occurrences. Mode 0 draws main to related; any other value draws related to
                    // main.
                    modelDesigner.createCxnOcc(model, mainObjectOccs.get(0), relatedOcc, cxnDef,
                            relatedData.getConnectionType(), null, true);
                } else {
                    modelDesigner.createCxnOcc(model, relatedOcc, mainObjectOccs.get(0), cxnDef,
                            relatedData.getConnectionType(), null, true);
                }
            }
        }

    }

    /**
     * Creates a assignment between each named item definition and the model, modelType is used to check if it is already
     * assigned.
     *
     * @param itemDefs - the assignable definitions
     * @param model - the model to assign
     * @param modelDesigner - the model designer
     * @throws VisualizationException if an assignment cannot be created
     */
    public static void createAssignment(List<? extends IConnectableDef> itemDefs, IModel model, IDesigner modelDesigner) throws VisualizationException {
        // Read once; assigned models of this type count as existing assignments.
        int modelType = model.getType();
        int i = 1;
        for (IConnectableDef itemDef : itemDefs) {
            boolean alreadyAssigned = false;
            IModel existingAssignment = null;
            try {
                // get the technical method
                IMethod iMethod = Utils.getMethod(AObjectAccessor.getNodeId(model));
                try {
                    // only check unique item-item relations
                    if (iMethod.getItemItemRefKeyEntry(itemDef.getItemKind(), itemDef.getType(), model.getItemKind(),
                                                       modelType).Unique) {
                        for (IModel assignedModel : modelDesigner.getAssignedModels(itemDef)) {
                            if (assignedModel.getType() == modelType) {
                                alreadyAssigned = true;
                                existingAssignment = assignedModel;
                            }
                        }
                    }
                } catch (AMethodException e) {
                    Logger.warning(e, e.getMessage());
                }


                // The old assignment is deleted before the new one is created, so a unique
                // relation never holds two models of this type.
                if (alreadyAssigned) {
                    modelDesigner.deleteAssignment(itemDef, existingAssignment);
                }

                modelDesigner.createAssignmentExistingModelPersistent(itemDef, model);
            } catch (AMacroException e) {
                Logger.warning(e, e.getMessage());
                throw new VisualizationException("VISUALIZATION.UNABLE_TO_CREATE_ASSIGNMENT.WRG", e.getLocalizedMessage());
            }
        }
    }

    /**
     * If the previous result does not fail (missing right, etc...) all definitions will be assigned with the model in the result
     * (This method combines both methods, visualization and assignment)
     *
     * @param result - the previous result
     * @param definitionsToAssign - list of definitions to assign
     * @param modelDesigner - the model designer
     */
    private static void createAssignment(AVisualizationResult result, List<? extends IConnectableDef> definitionsToAssign,
            IDesigner modelDesigner) {

        // Assignment runs only after a successful visualization; its failures add a warning and
        // leave success unchanged.
        if (result.isSuccessful()) {
            try {
                createAssignment(definitionsToAssign, result.getModel(), modelDesigner);
            } catch (VisualizationException e) {
                result.addMsg(AMsgLevel.WARNING, e.getMessage());
            }
        }

    }

    /**
     * Layout the model.
     *
     * @param model - model to layout
     * @param modelDesigner - the model designer
     * @throws VisualizationException if the layout fails
     */
    public static void layoutWebModel(IModel model, IDesigner modelDesigner) throws VisualizationException {
        boolean wasOpen = modelDesigner.isOpen(model);
        try {
            if (!wasOpen) {
                modelDesigner.openModel(model, false, false, true);
            }
            // All occurrences of the model are laid out and saved; the model is closed only if
            // this method opened it.
            modelDesigner.doLayout(model, modelDesigner.getOccs(model));
            modelDesigner.save(model);
            if (!wasOpen) {
                modelDesigner.closeModel(model);
            }
        } catch (AMacroException e) {
            if (!wasOpen) {
                try {
                    modelDesigner.closeModel(model);
                } catch (AMacroException ignored) {
                    // do nothing
                }
            }
            throw new VisualizationException("VISUALIZATION.UNABLE_TO_LAYOUT_MODEL.ERR", e.getMessage());
        }
    }

    /**
     * Layout the model.
     *
     * @param model - model to layout
     * @param modelDesigner - the model designer
     * @throws VisualizationException if the layout fails
     */
    public static void layoutUmlModel(IModel model, IUmlArisDesigner modelDesigner) throws VisualizationException {
        // The diagram is opened in both cases to get its handle, but closed only if it was
        // closed before.
        boolean wasClosed = true;
        IUmlDiagram umlDiagram = null;
        try {
            UmlDiagramDescriptor umlDiagramDescriptor = modelDesigner.getUmlDiagram(model);
            if (modelDesigner.isOpen(umlDiagramDescriptor)) {
                wasClosed = false;
            }
            umlDiagram = modelDesigner.openDiagram(umlDiagramDescriptor, false, false);
            modelDesigner.doLayout(umlDiagram);
            modelDesigner.saveDiagram(umlDiagram);

            if (wasClosed) {
                modelDesigner.closeDiagram(umlDiagram, false);
            }
        } catch (UmlScriptingException e) {
            if (wasClosed && umlDiagram != null) {
                try {
                    modelDesigner.closeDiagram(umlDiagram, false);
                } catch (UmlScriptingException ignored) {
                    // do nothing
                }
            }
            throw new VisualizationException("VISUALIZATION.UNABLE_TO_LAYOUT_MODEL.ERR", e.getMessage());
        }
    }

    /**
     * Layout the models.
     *
     * @param models - models to layout
     * @param modelDesigner - the model designer
     * @throws VisualizationException if the layout fails
     */
    public static void layoutModels(List<IModel> models, IUmlArisDesigner modelDesigner) throws VisualizationException {
        // The first model that fails ends the loop; later models are not laid out.
        for (IModel model : models) {
            layoutUmlModel(model, modelDesigner);
        }
    }

    /**
     * Opens the model, makes it visible and brings it to front.
     *
     * @param model - model to open
     * @param modelDesigner - the model designer
     * @throws VisualizationException if the model cannot be opened
     */
    public static void openModel(IModel model, IDesigner modelDesigner) throws VisualizationException {
        try {
            // Open and visibility are set only when needed, and the model is brought to front in
            // every case.
            if (!modelDesigner.isOpen(model)) {
                modelDesigner.openModel(model, false, true, false);
            }
            if (!modelDesigner.isVisible(model)) {
                modelDesigner.setVisible(model, true);
            }
            modelDesigner.setToFront(model);
        } catch (AMacroException e) {
            throw new VisualizationException("VISUALIZATION.UNABLE_TO_OPEN_MODEL.ERR", e.getMessage());
        }
    }

    /**
     * Open the models.
     *
     * @param models - models to open
     * @param modelDesigner - the model designer
     */
    public static void openModels(List<IModel> models, IDesigner modelDesigner) {
        // Each model is opened without an isOpen check; failures are ignored so the remaining
        // models are still opened.
        for (IModel model : models) {
            try {
                modelDesigner.openModel(model, false, true, false);
            } catch (AMacroException e) {
                // do nothing
            }
        }
    }

    /**
     * The handler is initialised here; the caller must destroy the interface it obtains, as
     * createModel does.
     */
    private static IMacroHandler getMacroComponent(IClientContainer container, AMacroInterfaceId macroInterfaceId) {
        IMacroHandler macroComponent = AMacroBase.getMacroComponent(container.getComponentController(), macroInterfaceId);
        macroComponent.init();
        return macroComponent;
    }
}
