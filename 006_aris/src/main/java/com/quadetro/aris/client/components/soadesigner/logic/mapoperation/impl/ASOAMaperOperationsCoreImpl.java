package com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.actions.ActionsUtils;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOAMapOperationsDataCollector;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOASelectMappingModelStrategy;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * The core implementation of mapping business operations to technical operations.<br>
 * <br>
 * <ol>
 * <li>Collect (main) ObjDefs f.c. ObjOcc.
 * <li>Collect the business and technical operations.
 * <li>Collect data structures with all data needed for the mapping.
 * <li>Create the mapping on the basis of these data structures and the selected mapping model
 * </ol>
 * </pre>
 */
public class ASOAMaperOperationsCoreImpl implements IClientLogger {

    /**
     * A list of <strong>objDefs</strong> which represent the software service (business) operations
     * to be placed in the mapping model.
     *
     * @see ActionsUtils
     */
    private List<IObjDef>                         softwareServiceOperationsAsObjDefs;

    /**
     * A list of {@link WSDLOperation}.
     */
    private List<WSDLOperation>                   technicalOperations;
    /**
     * A list of {@link SOASoftwareServiceOperationType}.
     */
    private List<SOASoftwareServiceOperationType> softwareServiceOperationTypes;

    /**
     * Collected data structures for mapping the business and technical operations,
     * represented through <strong>ObjDefs</strong>.
     */
    private Map<IObjDef, Map<IObjDef, List<IObjDef>>> technicalOperationData;

    /**
     * Strategy for selecting or creating a mapping model
     */
    private ASOASelectMappingModelStrategy mappingModelSelector;

    /**
     * Space between, to be added, ObjOccs within the model.
     */
    private static final int    Y_SPACE_BETWEEN_OCCS     = 40;


    private IClientComponent       m_Component;

    /**
     * Use the getter to get the macro from the {@link SOAMacroEnvironment} as macro must always be in environment.
     */
    private SOAMacroEnvironment soaMacroOM;

    /**
     * Use the getter to get the data collector to collect and prepare the data needed.
     */
    private ASOAMapOperationsDataCollector         dataCollector;

    private IResourceBundle bundle;


    /**
     * @param component the client component.
     */
    public ASOAMaperOperationsCoreImpl(IClientComponent component, ASOASelectMappingModelStrategy mappingModelSelector) {
        m_Component = component;
        bundle = SoaDesignerResourceBundle.getBundle(getComponent().getContainer().getLocaleController().getInterfaceLocale());
        dataCollector = ASOAMapOperationsFactory.createDataCollector(getComponent().getContainer().getLocaleController().getInterfaceLocale());
        this.mappingModelSelector = mappingModelSelector;
        // init
        softwareServiceOperationsAsObjDefs = null;
        technicalOperationData = null;
        softwareServiceOperationTypes = new ArrayList<SOASoftwareServiceOperationType>();
        technicalOperations = new ArrayList<WSDLOperation>();
        this.mappingModelSelector = mappingModelSelector;
    }


    /**
     * Maps the selected operations and returns the node id of the mapping model. Returns null for
     * a null or empty list. Each call replaces soaMacroOM, so calls on one instance must not
     * overlap.
     */
    protected INodeId collectMappingDataAndRunCoreMapping(List<INodeId> nodeIDs) throws ASOAMapOperationException, SOAException {
        if (nodeIDs == null || nodeIDs.isEmpty()) {
            return null;
        }
        try {

            // Only the first node's database context is used, so all nodes are expected to come
            // from the same database.
            this.soaMacroOM = new SOAMacroEnvironment(getComponent().getContainer(), nodeIDs.get(0).getDatabaseContext());

            List<INodeId> designerNodeIDs = new ArrayList<INodeId>();
            // OBJDEFS // OCCS
            Collections.addAll(designerNodeIDs, Utils.filterNodeKinds(nodeIDs.toArray(new INodeId[0]), ANodeKind.OBJDEF, ANodeKind.OBJOCC));

            // Only the first node's kind is checked. The whole list is treated as occurrences when
            // it starts with one.
            if (designerNodeIDs.get(0).getKind() == ANodeKind.OBJOCC) {
                IBaseObject[] objOccs = AMacroObjectFactory.createObjects(designerNodeIDs.toArray(new INodeId[0]));
                try {
                    // The occurrences are re-resolved through the designer so that their models
                    // can be saved. An occurrence that is not permanent has its model saved before
                    // mapping, so the later lookups work on stored objects.
                    objOccs = AMacroObjectFactory.createObjects(Utils.findDesignerNodeIds(getDesigner(), Arrays.asList(objOccs).toArray(new IObjOcc[0])));
                    for (IBaseObject occ : objOccs) {
                        if (!occ.isPermanent()) {
                            getDesigner().save(getDesigner().getModel((IObjOcc) occ));
                        }
                    }
                } catch (AMacroException e) {
                    // If the second createObjects call failed, objOccs still holds the first set
                    // of objects. Attribute type 1 is read for the name in the message.
                    String objName;
                    try {
                        objName = (String) getDesigner().getAttributeWithFallback((IAttrDefObject) objOccs[0], 1, null).getValue();
                    } catch (AMacroException e1) {
                        // If the name cannot be read either, the generic message is used, carrying
                        // the original save failure.
                        throw new ASOAMapOperationException(getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR")
                                + e.getLocalizedMessage(), e);
                    }

                    throw new ASOAMapOperationException(getBundle().formatString(
                        "SOA_MAP_OPERATION.SAVE_NON_PERSISTENT_OCC.ERR", new String[]{objName}), e);
                }
            }

            SOAClientEnvironment clientEnv = getClientEnv();
            IDesigner designer = getDesigner();
            List<IObjDef> softwareServiceOperations = Utils.getObjDefsFromNodes(designer, designerNodeIDs.toArray(new INodeId[0]));
            try {
                // collect business and technical data
                if (ActionsUtils.areTechnicalOperation(designer, softwareServiceOperations)) {
                    // the business operations have to be found from the technical operations.
                    this.technicalOperations = (List<WSDLOperation>) clientEnv.loadXMLSoapElements(softwareServiceOperations);
                    this.softwareServiceOperationsAsObjDefs = getDataCollector().collectBusinessOperations(this.technicalOperations, this.softwareServiceOperationTypes);
                    this.technicalOperationData = getDataCollector().collectTechnicalMappingDataFromTechnicalOperations(this.technicalOperations);
                }
            } catch (AMacroException e) {
                // The error is logged here and then rethrown. SOAException from the loads is not
                // caught and propagates as is.
                StringBuilder sb = new StringBuilder(getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR"));
                sb.append(e.getLocalizedMessage());

                Logger.severe(e, sb.toString());
                throw new ASOAMapOperationException(sb.toString(), e);
            }

            // collect technical and business data
            if (ActionsUtils.areSoftwareServiceOperationTypes(softwareServiceOperations)) {
                this.softwareServiceOperationTypes = (List<SOASoftwareServiceOperationType>) clientEnv.getFactory()
                        .loadObjects(clientEnv.getArisAccessFromObjDefs(softwareServiceOperations));
                this.technicalOperationData = getDataCollector().collectTechnicalMappingData(this.softwareServiceOperationTypes, this.technicalOperations);
                this.softwareServiceOperationsAsObjDefs = softwareServiceOperations;
            }

            // map
            return AObjectAccessor.getNodeId(runMapping());
        } finally {
            // Runs on every exit after the early return, including any exception, so the per-call
            // environment is always disposed.
            getSoaMacroOM().dispose();
        }

    }

    /**
     * Single-node variant. It accepts only an ObjDef or an ObjOcc and returns null for anything
     * else, or when the user cancels.
     */
    protected INodeId collectMappingDataAndRunCoreMapping(INodeId nodeID) throws ASOAMapOperationException, SOAException {
        if (nodeID == null) {
            return null;
        }

        ANodeKind kind = nodeID.getKind();
        if (kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJOCC) {
            return null;
        }

        IBaseObject designerObject = AMacroObjectFactory.createObject(nodeID);
        this.soaMacroOM = new SOAMacroEnvironment(getComponent().getContainer(), nodeID.getDatabaseContext());
        IDesigner designer = getDesigner();
        SOAClientEnvironment clientEnv = getClientEnv();

        // collect business data
        try {
            // An occurrence is replaced by its definition, so the cast to IObjDef below holds for
            // both accepted kinds. Its model is saved first if it is not permanent.
            if (nodeID.getKind() == ANodeKind.OBJOCC) {
                IBaseObject refObjOcc = AMacroObjectFactory.createObject(Utils.findDesignerNodeId(designer, designer.getModel((IObjOcc) designerObject), (IObjOcc) designerObject));
                if (!refObjOcc.isPermanent()) {
                    try {
                        getDesigner().save(getDesigner().getModel((IObjOcc) refObjOcc));
                    } catch (AMacroException e) {
                        String objName = (String) getDesigner().getAttributeWithFallback((IAttrDefObject) refObjOcc, 1, null).getValue();
                        String message = getBundle().formatString("SOA_MAP_OPERATION.SAVE_NON_PERSISTENT_OCC.ERR", new String[]{objName});

                        Logger.severe(e, message);
                        throw new ASOAMapOperationException(message, e);
                    }
                }
                designerObject = Utils.getDefFromBaseObject(designer, refObjOcc);

            }
            SOASoftwareServiceType softwareServiceType = clientEnv.getFactory()
                    .loadSoftwareServiceType(clientEnv.getArisAccess((IObjDef) designerObject));

            // collect technical data and business operations
            this.technicalOperationData = getDataCollector().collectTechnicalMappingData(softwareServiceType, this.technicalOperations);
            this.softwareServiceOperationsAsObjDefs = getDataCollector().collectBusinessOperations(softwareServiceType, this.softwareServiceOperationTypes);

            IModel model = runMapping();
            return model == null ? null : AObjectAccessor.getNodeId(model); // Return node id or null if cancel selected.

        } catch (AMacroException e) {
            String message = getBundle().getString("SOA_MAP_OPERATION.UNABLE_TO_MAP.ERR") + e.getLocalizedMessage();
            Logger.severe(e, message);
            throw new ASOAMapOperationException(message, e);
        } finally {
            getSoaMacroOM().dispose();
        }
    }

    /**
     * Start the mapping based on the collected data.
     * <ul>
     * <li>1. Load or create a model.
     * <li>2. Open the model.
     * <li>3. Place business operations in the model.
     * <li>4. Place technical operations in the model and map.
     * </ul>
     *
     * @return the mapping model, or null if the selection was cancelled.
     * @throws ASOAMapOperationException
     */
    private IModel runMapping() throws ASOAMapOperationException, SOAException {
        // Returns null when the user cancels either dialog. No model is created or changed in that
        // case.
        IModel mappingModel = null;
        // 1. Create a mapping model
        List<SOAModel> mappingModels = getDataCollector().collectPossibleMappingModels(getDesigner(), this.softwareServiceOperationTypes, this.technicalOperations);
        // REUSE_MODEL with a null or empty candidate list falls through to creating a new model.
        ASOASelectMappingModelStrategy.CreateModelOption createModelOption = this.mappingModelSelector.createNewModel(mappingModels);
        if (createModelOption == ASOASelectMappingModelStrategy.CreateModelOption.CANCEL) {
            return null; // if cancel. finish gracefully.
        } else if (createModelOption == ASOASelectMappingModelStrategy.CreateModelOption.REUSE_MODEL && mappingModels != null && !mappingModels.isEmpty()) {
            SOAModel model = this.mappingModelSelector.selectModel(mappingModels);
            if (model == null) {
                return null;
            }
            mappingModel = (IModel) getClientEnv().getArisObject(model);
        }

        // 1.1. If mappingModel is still null create a new one.
        if (mappingModel == null) {
            // Requires at least one software service operation type, since the first one decides
            // the group and the name of the new model. Name example: the service name followed by
            // the bundle suffix.
            SOASoftwareServiceType softwareServiceType = this.softwareServiceOperationTypes.get(0).getEncompassingSoftwareServiceType();

            IGroup group = (IGroup) getClientEnv().getArisObject(softwareServiceType.getGroup());

            try { // Try to create a new mapping model.

                mappingModel = getSoaMacroOM().getMacroExplorer().createModel(group,
                    softwareServiceType.getName() + getBundle().getString("SOA_MAP_OPERATION.MAPPING_MODEL_SUFFIX.DBI"), SOAModelTypes.AST_DIAGRAM.getArisType());

            } catch (AMacroException e) {
                String message = getBundle().formatString(
                    "SOA_MAP_OPERATION.CREATE_MAPPING_MODEL.ERR",
                    new String[]{getSOAEnvironment().getARISMethod().getModelTypeName(SOAModelTypes.AST_DIAGRAM.getArisType())})
                        + "\n" + e.getLocalizedMessage();

                Logger.severe(e, message);
                throw new ASOAMapOperationException(message, e);
            }
        }

        boolean isOpen = true;
        try {
            // 2. Open model.
            isOpen = getDesigner().isOpen(mappingModel);
            if (!isOpen) {
                getDesigner().openModel(mappingModel, false, false, true);
            }

            // New occurrences start below everything already in the model. Example: lowest bottom
            // edge 260 gives y 300; an empty model gives y 40.
            int yPosition = findLowestPointInModel(getDesigner(), mappingModel) + Y_SPACE_BETWEEN_OCCS;
            // Business operations go in the left column and technical operations in the right one.
            // Both columns start at the same y.
            int xLeftPosition = 100;
            int xRightPosition = 700;
            // Keyed by definition. Technical entries are added after business ones, so they win if
            // one definition is in both lists.
            Map<IObjDef, List<IObjOcc>> alreadyCreatedOccurencesMap = new HashMap<IObjDef, List<IObjOcc>>();

            // 3. Create occ from businessOperation
            alreadyCreatedOccurencesMap.putAll(createObjOccs(getDesigner(), this.softwareServiceOperationsAsObjDefs, mappingModel, xLeftPosition, yPosition));
            // 4.1 Create occ from technicalOperation
            alreadyCreatedOccurencesMap.putAll(createObjOccs(getDesigner(),
                    (List<IObjDef>) getClientEnv().getArisObjectsFromSOAElement(this.technicalOperations), mappingModel, xRightPosition, yPosition));
            // 4.2 Create CxnOccs from data
            List<IBaseCxnDef> cxnDefs = getDataCollector().collectMappingCxnsFromOperations(
                this.softwareServiceOperationTypes, this.technicalOperations, getDesigner());
            // Connections are drawn only between occurrences that appear in this map.
            createMappingCxnOccs(getDesigner(), mappingModel, cxnDefs, alreadyCreatedOccurencesMap);

            getDesigner().save(mappingModel);

            if (!isOpen) {
                getDesigner().closeModel(mappingModel);
            }

        } catch (SOAException | ASOAMapOperationException e) {
            if (!isOpen) {
                try {
                    getDesigner().closeModel(mappingModel);
                } catch (AMacroException e1) {
                    Logger.severe(e1, e1.getLocalizedMessage());
                }
            }
            throw e;
        } catch (AMacroException e) {
            if (!isOpen) {
                try {
                    getDesigner().closeModel(mappingModel);
                } catch (AMacroException e1) {
                    Logger.severe(e1, e1.getLocalizedMessage());
                }
            }
            String message = getBundle().getString("SOA_MAP_OPERATION.CREATE_OCCURENCES.ERR") + "\n"
                    + e.getLocalizedMessage();
            if (e.getExceptionId() != 9) {
                Logger.severe(e, message);
            }

            throw new ASOAMapOperationException(message, e);
        }
        return mappingModel;
    }

    /**
     * Create the calculated connections between occs, if they already not exist.
     *
     * @param designer the designer macro object model.
     * @param model represents the mapping model.
     * @param cxnDefs represents the list of all cxns to be created.
     * @param alreadyCreatedOccurences represents all ObjOccs which will be used to create the connection occurrences.
     * @throws AMacroException
     */
    private void createMappingCxnOccs(IDesigner designer, IModel model, List<IBaseCxnDef> cxnDefs, Map<IObjDef, List<IObjOcc>> alreadyCreatedOccurences) throws AMacroException {
        for (IBaseCxnDef cxnDef : cxnDefs) {
            // Skips connections already shown in the model, so mapping the same model again does
            // not duplicate them.
            if (Utils.getOccurencesFromModelAndDef(designer, model, cxnDef).isEmpty()) {
                List<IObjOcc> endOcc = alreadyCreatedOccurences.get(designer.getTarget(cxnDef));
                List<IObjOcc> startOcc = alreadyCreatedOccurences.get(designer.getSource(cxnDef));

                // Both ends need an occurrence in the map. When a definition has several
                // occurrences, the first one is used.
                if (endOcc != null && startOcc != null) {
                    if (!endOcc.isEmpty() && !startOcc.isEmpty()) {
                        designer.createCxnOcc(model, startOcc.get(0), endOcc.get(0), (ICxnDef) cxnDef, cxnDef.getType(),
                                null, true);
                    }
                }
            }
        }
    }

    /**
     * Places ObjOcc on the model in the specified position.
     *
     * @param designer
     * @param objDefs represents the List of ObjDefs for which ObjOccs needs to be created.
     * @param model represents the model.
     * @param x the left upper X position.
     * @param y the left upper Y position. Increase the y between ObjOccs by the occ height plus {@link #Y_SPACE_BETWEEN_OCCS}
     * @return a Map which connects ObjDefs with their Occs, within the model.
     * @throws AMacroException
     */
    private static Map<IObjDef, List<IObjOcc>> createObjOccs(IDesigner designer, List<IObjDef> objDefs, IModel model, int x, int y) throws AMacroException {
        // Returns an empty map for an empty list and null for a null model.
        if (objDefs.isEmpty()) {
            return new HashMap<IObjDef, List<IObjOcc>>();
        }

        if (model == null) {
            return null;
        }

        Map<IObjDef, List<IObjOcc>> defToOcc = new HashMap<IObjDef, List<IObjOcc>>();
        IMethod method = Utils.getMethod(AObjectAccessor.getNodeId(model));

        for (IObjDef objDef : objDefs) {
            // Existing occurrences are reused, and y is not advanced for them, so only new
            // occurrences take up vertical space.
            List<IObjOcc> occurences = Utils.getOccurencesFromModelAndDef(designer, model, objDef);
            if (occurences.isEmpty()) {
                occurences = new ArrayList<IObjOcc>();
                int symbol = AMethodHelper.getSymbolForObjOcc(method, model.getType(), designer.getDefaultSymbol(objDef), objDef.getType(), true);
                IObjOcc objOcc = designer.createObjOcc(model, objDef, symbol, new Point(x, y));
                // Each new occurrence pushes y down by its height plus 40. Example: y 300 and
                // height 60 give 400 for the next one.
                y = y + Y_SPACE_BETWEEN_OCCS + (int) designer.getSize(model, objOcc).getHeight();

                occurences.add(objOcc);
            }
            // The list holds either all existing occurrences or the single new one.
            defToOcc.put(objDef, occurences);
        }
        return defToOcc;
    }

    /**
     * @param designer
     * @param model
     * @return the largest bottom Y coordinate of all occs in the model
     * @throws AMacroException
     */
    private static int findLowestPointInModel(IDesigner designer, IModel model) throws AMacroException {
        // The model is opened only if it is closed and is closed again afterwards, so the caller's
        // open state is kept.
        boolean isOpen = designer.isOpen(model);
        if (!isOpen) {
            designer.openModel(model, false, false, true);
        }

        // iterate contained occs
        IOcc[] occs = designer.getOccs(model);
        // Starting at 0 makes an empty model return 0. Example: an occurrence at y 200 with height
        // 60 gives 260. Fractions are truncated by the casts.
        int highestY = 0;
        int temp;
        for (IOcc occ : occs) {
            temp = (int) designer.getPosition(model, occ).getY() + (int) designer.getSize(model, occ).getHeight();
            if (temp > highestY) {
                highestY = temp;
            }
        }

        if (!isOpen) {
            designer.closeModel(model);
        }
        return highestY;
    }


    /**
     * Null until one of the collect methods has run. It is disposed at the end of each of those
     * calls.
     */
    private SOAMacroEnvironment getSoaMacroOM() {
        return soaMacroOM;
    }

    private SOAEnvironment getSOAEnvironment() {
        return getSoaMacroOM().getSoaEnvironment();
    }

    private IDesigner getDesigner() {
        return getSoaMacroOM().getDesigner();
    }

    private ASOAMapOperationsDataCollector getDataCollector() {
        return dataCollector;
    }

    private SOAClientEnvironment getClientEnv() {
        return (SOAClientEnvironment) getSoaMacroOM().getSoaEnvironment().getBaseEnvironment();
    }

    public IResourceBundle getBundle() {
        return bundle;
    }

    public IClientComponent getComponent() {
        return m_Component;
    }

}
