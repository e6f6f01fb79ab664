/*
 * Converts an ARIS model into a graph of nodes by walking its object and connection occurrences
 * depth first, following connections in both directions, embedding, and assigned models.
 * parseModelToGraph marks the model as visited and caches the model's connection occurrences. It
 * then parses from the detected root objects, picks up any occurrences not yet reached, and hands
 * roots, assigned graphs, related graphs and the GUID index to the graph factory. Each item
 * becomes one node per parser through the visited-item map. Assigned models are parsed by new
 * parser instances that share the visited-model list and the model-GUID-to-graph map, and a model
 * already visited gets a holder graph that AGraphHolderProcessor later resolves through that map.
 * The public on-demand methods add related models, assigned models or definition-level neighbours
 * to an existing node.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

public class AModelParser {
    /**
     * Compared against "SOURCE_MODEL", "TARGET_MODEL", "SOURCE_PATTERN" and "TARGET_PATTERN" to
     * choose behaviour, and passed unchanged to the factory for every node and to every nested
     * parser.
     */
    private final String m_sGraphType;
    /**
     * Recomputed for each model in parseModelToGraph. When true, parseOutgoingConnections also
     * follows outgoing connection definitions of each object definition, not only the occurrences
     * drawn in the model.
     */
    private   boolean m_bMustParseDefinitionLevel = false;

    /**
     * Roots handed to generateGraph. None of these collections is cleared between calls, so each
     * assigned or related model is parsed by its own new parser instance.
     */
    private ArrayList<IGraphNode> m_listRootGraphNodes = new ArrayList<>();
    /**
     * Maps a definition GUID to every node built for it. Two occurrences of one object definition
     * therefore share one list, and mergeModels adds the nodes of merged graphs here too.
     */
    private HashMap<IGUID, ArrayList<IGraphNode>> m_mapGuidToNodes = new HashMap<>();
    /**
     * Memo keyed by the ARIS item, whether an occurrence or a definition. An item is stored before
     * its neighbours are parsed, so cycles in the model end at the lookup instead of recursing
     * forever.
     */
    private HashMap<IArisObject, IGraphNode> m_mapVisitedItemToNode = new HashMap<>();
    /**
     * Connection occurrences of the models parsed by this instance. The incoming and outgoing
     * lookups scan this list instead of asking each object occurrence.
     */
    private ArrayList<ICxnOcc> m_listAllCxnOccs = new ArrayList<>();
    private ArrayList<IGraph> m_listAssignedGraphs = new ArrayList<>();
    private ArrayList<IGraph> m_listRelatedGraphs = new ArrayList<>();
    /**
     * Shared by reference with every nested parser. A model whose GUID is listed is not parsed
     * again and only gets a holder graph, which stops endless recursion on mutual assignments.
     */
    private ArrayList<IGUID> m_listVisitedModelGuids;
    /**
     * Shared by reference with nested parsers. Every finished graph is put here under its model
     * GUID so that holder graphs can be replaced by the real graph.
     */
    private HashMap<IGUID, IGraph> m_mapModelGuid2Graph;

    private ATransformationContext m_TransformationContext;
    private TransformationProperties m_TransProperties;

    private boolean m_bMustConsiderAssignments;
    private boolean m_bMustJoinAssignments;
    /**
     * Maximal assignment depth used by checkIfAssignmentMustBeParsed; -1 means no limit.
     */
    private int m_lAssignmentLevel;

    /**
     * API names of model types whose assignments are followed for graph types other than patterns
     * and TARGET_MODEL.
     */
    ArrayList<String> m_ListContextModeltypes;
    private AGraphIndexHandler m_IndexHandler;
    private AGraphFactory m_GraphFactory;

    /**
     * Starts a top-level parse with an empty visited-model list and an empty GUID-to-graph map.
     * Note that the context comes first here, unlike the full constructor.
     */
    public AModelParser(ATransformationContext l_TransformationContext, String p_lGraphTypeID, boolean m_bMustConsiderAssignments, boolean m_bMustJoinAssignments, int AssignmentLevel, ArrayList<String> ContextModeltypes, TransformationProperties p_TransProperties) {
        this(p_lGraphTypeID, new ArrayList<>(), new HashMap<>(), l_TransformationContext, m_bMustConsiderAssignments, m_bMustJoinAssignments, AssignmentLevel, ContextModeltypes, p_TransProperties);

    }

    /**
     * Used for nested parsers so they share the caller's visited list and graph map. The factory
     * and index handler are created fresh for each instance.
     */
    public AModelParser(String m_sGraphType, ArrayList<IGUID> m_listVisitedModelGuids, HashMap<IGUID, IGraph> m_mapModelGuid2Graph, ATransformationContext m_TransformationContext, boolean m_bMustConsiderAssignments, boolean m_bMustJoinAssignments, int l_lAssignmentLevel, ArrayList<String> ListContextModeltypes, TransformationProperties Properties) {
        this.m_sGraphType = m_sGraphType;
        this.m_listVisitedModelGuids = m_listVisitedModelGuids;
        this.m_mapModelGuid2Graph = m_mapModelGuid2Graph;
        this.m_TransformationContext = m_TransformationContext;
        this.m_bMustConsiderAssignments = m_bMustConsiderAssignments;
        this.m_bMustJoinAssignments = m_bMustJoinAssignments;
        this.m_lAssignmentLevel = l_lAssignmentLevel;
        this.m_ListContextModeltypes = ListContextModeltypes;
        this.m_GraphFactory = new AGraphFactory(m_TransformationContext);
        this.m_IndexHandler = new AGraphIndexHandler(m_TransformationContext);
        this.m_TransProperties = Properties;
    }

    /**
     * Parse one model, convert it into a graph, used to switch all GraphNodes to Nodes that hold the whole model-Graph.
     * @param p_Model model to be parsed
     * @return Graph Object with all GraphNodes
     * @throws MarshalException
     * @throws ValidationException
     * @throws AAOMException
     * @throws AMTParserException
     * @throws AMethodException
     */
    public IGraph parseModelToGraph(IModel p_Model) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException
    {
        // Level 0 marks the outermost model.
        IGraph l_Graph =parseModelToGraph(p_Model, 0);

        // Replaces holder graphs inside the result by the graphs registered in the shared map. For
        // SOURCE_MODEL and TARGET_MODEL graphs the inner call has already done the same, so this
        // call is what covers pattern graphs.
        new AGraphHolderProcessor(m_mapModelGuid2Graph).replaceGraphHoldersByOriginal(l_Graph, new ArrayList<IGUID>());

        return l_Graph;
    }

    /**
     * AssignmentLevel is the nesting depth of the model being parsed. It is handed to each
     * object's assignment parsing, where it grows by one per level.
     */
    public IGraph parseModelToGraph(IModel p_Model, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        AMTTimerManager timerManager = new AMTTimerManager(m_TransformationContext.getLogger());
        int timerId = timerManager.start(AMTTimerManager.TIMER_PARSE_MODEL_INTERNAL + " - "  + AMethodHelper.getApiNameForModel(p_Model, m_TransformationContext.getEntireMethod().getIMethod()) + " - " + AParserHelper.getItemName(p_Model, m_TransformationContext.getDbAccess().getLanguage()) );

        // Registered before any object is parsed, so an assignment that points back to this model
        // from inside it gets a holder instead of a second parse.
        m_listVisitedModelGuids.add(p_Model.getGUID());

        // Must be set before the first occurrence is parsed, because parseOutgoingConnections
        // reads it for every object.
        m_bMustParseDefinitionLevel = AUMLHelper.needsSpecialUMLAPI(p_Model, m_TransProperties);
        // Must run before parsing, since the incoming and outgoing occurrence lookups only see
        // connections already in m_listAllCxnOccs.
        fillCxnOccListForBetterPerformance(p_Model);
        ArrayList<IObjOcc> rootObjs = m_IndexHandler.detectRootObjects(p_Model,m_sGraphType );
        for (IObjOcc p_ObjOcc : rootObjs) {
            // A root can already have been reached through the connections of an earlier root, and
            // then its existing node is reused.
            if (m_mapVisitedItemToNode.containsKey(p_ObjOcc)) {
                m_listRootGraphNodes.add(m_mapVisitedItemToNode.get(p_ObjOcc));
            } else {
                IGraphNode rootNode = parseObjOccToGraphNode(p_ObjOcc, AssignmentLevel);
                m_listRootGraphNodes.add(rootNode);
            }
        }

        // Second pass for occurrences not reachable from any root, such as isolated objects, so
        // every object occurrence of the model gets a node. These nodes are not added as roots.
        IObjOcc[] allObjOccs = p_Model.getObjOccs();
        for (IObjOcc p_ObjOcc : allObjOccs){
            if (!m_mapVisitedItemToNode.containsKey(p_ObjOcc)){
                parseObjOccToGraphNode(p_ObjOcc, AssignmentLevel);
            }
        }

        // Fallback when no root was detected: one node of the visited map becomes the root.
        // HashMap iteration picks which one, and that node may be a connection node as well as an
        // object node.
        if( m_listRootGraphNodes.isEmpty() ){
            if( m_mapVisitedItemToNode.values().size() > 0 ){
                m_listRootGraphNodes.add( m_mapVisitedItemToNode.values().iterator().next() );
            }
        }

        IGraph newGraph = m_GraphFactory.generateGraph(p_Model, m_listRootGraphNodes, m_listAssignedGraphs, m_listRelatedGraphs, m_mapGuidToNodes, m_sGraphType);

        // Indices are filled only for models that do not need the special UML handling, and for
        // pattern graphs only when mustFillIndicees finds a node with an ID.
        if (!AUMLHelper.needsSpecialUMLAPI(p_Model, m_TransProperties) && mustFillIndicees(newGraph))
            m_IndexHandler.fillNodeIndicees(newGraph);

        // Registration lets holder graphs elsewhere resolve to this graph by its model GUID.
        m_mapModelGuid2Graph.put(newGraph.getModelGUID(), newGraph);

        // Calls from parseAssignments always pass a level of at least 1, so holder replacement
        // runs only once the outermost model graph, with all nested graphs registered, is
        // finished.
        if ((m_sGraphType.equals("SOURCE_MODEL") || m_sGraphType.equals("TARGET_MODEL")) && AssignmentLevel == 0)
        {
            AGraphHolderProcessor l_GraphHolderProcessor = new AGraphHolderProcessor(m_mapModelGuid2Graph);
            l_GraphHolderProcessor.replaceGraphHoldersByOriginal(newGraph, new ArrayList<IGUID>());
        }

        // The elapsed time and the model count go into the data-mining statistics.
        int parseElapsedTime = timerManager.stop(timerId, AMTTimerManager.LEVEL_DETAIL);
        m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedModels();
        m_TransformationContext.getLogger().getDataMining().increaseParseTime(parseElapsedTime);

        return newGraph;
    }

    /**
     * Builds the node for one object occurrence and then recursively pulls in its neighbours.
     * Outgoing connections lead to target occurrences, and incoming ones lead to source
     * occurrences. Assigned models and embedding relations are handled after that, so one start
     * object parses its whole connected component.
     */
    private IGraphNode parseObjOccToGraphNode(IObjOcc p_ObjOcc, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        if (m_mapVisitedItemToNode.containsKey(p_ObjOcc))
            return m_mapVisitedItemToNode.get(p_ObjOcc);

        IGraphNode newGraphNode = m_GraphFactory.generateGraphNode(p_ObjOcc, m_sGraphType, false);
        // Must be stored before any recursion, so that connections leading back to this occurrence
        // find the node at the lookup above.
        m_mapVisitedItemToNode.put(p_ObjOcc, newGraphNode);

        // Grouping uses the definition GUID, so every occurrence of the same object definition
        // lands in the same list.
        IGUID objDefGuid = p_ObjOcc.getDefinition().getGUID();
        if (!m_mapGuidToNodes.containsKey(objDefGuid))
            m_mapGuidToNodes.put(objDefGuid, new ArrayList<IGraphNode>());
        m_mapGuidToNodes.get(objDefGuid).add(newGraphNode);

        parseOutgoingConnections(p_ObjOcc, newGraphNode, AssignmentLevel);
        parseIncomingConnections(p_ObjOcc, newGraphNode, AssignmentLevel);

        parseAssignments(p_ObjOcc, newGraphNode, AssignmentLevel);

        parseContainerRelations(p_ObjOcc, newGraphNode, AssignmentLevel);

        // Node type 1 increments the parsed-objects counter and type 2 the parsed-connections
        // counter. Any other type counts nothing.
        if (newGraphNode.getNodeType() == 1) {
            m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedObjects();
        } else {
            if (newGraphNode.getNodeType() == 2) {
                m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedConnections();
            }
        }

        return newGraphNode;
    }

    /**
     * Embedding is followed in both directions. Because parsing is memoized, a parent and its
     * embedded child resolve to the same two nodes whichever of them is reached first.
     */
    private void parseContainerRelations(IObjOcc p_ObjOcc, IGraphNode newGraphNode, int AssignmentLevel) throws MarshalException, AMTParserException, AAOMException, ValidationException, AMethodException {
        IObjOcc[] embObjOccArr = p_ObjOcc.getEmbeddedObjOccs();
        for (IObjOcc embObj : embObjOccArr){
            IGraphNode childNode = parseObjOccToGraphNode(embObj, AssignmentLevel);
            newGraphNode.addChildNode(childNode);
        }
        IObjOcc parentObjOcc = p_ObjOcc.getEmbeddingParent();
        if (parentObjOcc != null) {
            IGraphNode parentNode = parseObjOccToGraphNode(parentObjOcc, AssignmentLevel);
            newGraphNode.setParentNode(parentNode);
        }
    }

    /**
     * Definition-level counterpart of parseObjOccToGraphNode, reached only through
     * definition-level connections. It follows outgoing connection definitions only: no incoming
     * connections, assignments or embedding. The empty list means no connection is excluded.
     */
    private IGraphNode parseObjDefToGraphNode(IObjDef p_ObjDef, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        if (m_mapVisitedItemToNode.containsKey(p_ObjDef))
            return m_mapVisitedItemToNode.get(p_ObjDef);

        IGraphNode newGraphNode = m_GraphFactory.generateGraphNode(p_ObjDef, m_sGraphType, false);
        m_mapVisitedItemToNode.put(p_ObjDef, newGraphNode);

        IGUID objDefGuid = p_ObjDef.getGUID();
        if (!m_mapGuidToNodes.containsKey(objDefGuid))
            m_mapGuidToNodes.put(objDefGuid, new ArrayList<IGraphNode>());
        m_mapGuidToNodes.get(objDefGuid).add(newGraphNode);

        parseOutgoingConnections(p_ObjDef, newGraphNode, new ArrayList<>(), AssignmentLevel);

        if (newGraphNode.getNodeType() == 1) {
            m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedObjects();
        } else {
            if (newGraphNode.getNodeType() == 2) {
                m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedConnections();
            }
        }

        return newGraphNode;
    }

    /**
     * The level grows once per object, so assigned models of a level-0 object are checked at level
     * 1. For example, with m_lAssignmentLevel 2 a matching model is parsed at level 1 (1 < 2), but
     * its own objects check at level 2 and stop.
     */
    private void parseAssignments(IObjOcc p_ObjOcc, IGraphNode p_GraphNode, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        AssignmentLevel++;

        // The occurrence's definition is cast to IConnectableDef to read its assigned models.
        for (IModel p_Model : ((IConnectableDef)p_ObjOcc.getDefinition()).getAssignedModels()){
            if (checkIfAssignmentMustBeParsed(AssignmentLevel, p_Model)){
                boolean l_bcheckHasAlreadyBeenParsed = checkHasAlreadyBeenParsed(p_Model);
                if (!l_bcheckHasAlreadyBeenParsed){
                    // The attribute with type number 3602 is read and compared with the long value
                    // 5. A match sends the model down the merge or related-graph path, and
                    // anything else, including a missing attribute, down the assigned-graph path.
                    IAttrDef l_ArcType = p_ObjOcc.getDefinition().getAttr(3602, m_TransformationContext.getDbAccess().getLanguage());
                    // Marked visited before the nested parser runs. That parser adds the same GUID
                    // again, so duplicates can occur in the list, which contains() tolerates.
                    m_listVisitedModelGuids.add(p_Model.getGUID());
                    if ((l_ArcType != null) && (((IAttrLongDef)l_ArcType).getValue() == 5) ) {
                        // The nested parser gets a maximal level of 0, so for graph types decided
                        // by the level check it follows no further assignments.
                        AModelParser lAModelParser = new AModelParser(m_sGraphType, m_listVisitedModelGuids, m_mapModelGuid2Graph, m_TransformationContext, m_bMustConsiderAssignments, m_bMustJoinAssignments, 0, m_ListContextModeltypes, m_TransProperties);
                        IGraph p_AssociatedGraph = lAModelParser.parseModelToGraph(p_Model, AssignmentLevel);
                        // First tries to splice this node into the nested graph in place of a
                        // definition-level node of the same definition. Only when no such node
                        // exists is the graph kept as a related graph.
                        boolean bMerged = mergeModels(p_GraphNode, p_AssociatedGraph);
                        if (!bMerged){
                            p_GraphNode.addRelatedGraph(p_AssociatedGraph);
                            m_listRelatedGraphs.add(p_AssociatedGraph);
                        }
                        m_mapModelGuid2Graph.put(p_AssociatedGraph.getModelGUID(), p_AssociatedGraph);
                    }
                    else {
                        // This nested parser keeps this parser's maximal level, so depth limiting
                        // continues across nesting.
                        AModelParser l_AModelParser = new AModelParser(m_sGraphType, m_listVisitedModelGuids,m_mapModelGuid2Graph, m_TransformationContext, m_bMustConsiderAssignments, m_bMustJoinAssignments, m_lAssignmentLevel, m_ListContextModeltypes, m_TransProperties);
                        IGraph p_AssociatedGraph = l_AModelParser.parseModelToGraph(p_Model, AssignmentLevel);
                        p_GraphNode.addAssignedGraph(p_AssociatedGraph);
                        m_listAssignedGraphs.add(p_AssociatedGraph);
                    }
                }
                else{
                    IAttrDef l_ArcType = p_ObjOcc.getDefinition().getAttr(3602, m_TransformationContext.getDbAccess().getLanguage());
                    if ((l_ArcType != null) && (((IAttrLongDef)l_ArcType).getValue() == 5) ) {
                        // A holder carries only the model GUID. The real graph is put in place
                        // later by AGraphHolderProcessor through m_mapModelGuid2Graph.
                        IGraph p_AssociatedGraph = m_GraphFactory.generateGraphHolder(p_Model.getGUID());
                        p_GraphNode.addRelatedGraph(p_AssociatedGraph);
                        m_listRelatedGraphs.add(p_AssociatedGraph);
                    }
                    else{
                        IGraph p_AssociatedGraph = m_GraphFactory.generateGraphHolder(p_Model.getGUID());
                        p_GraphNode.addAssignedGraph(p_AssociatedGraph);
                        m_listAssignedGraphs.add(p_AssociatedGraph);
                    }
                }
            }
        }
    }

    /**
     * Finds the first node of the associated graph that has the same item definition GUID as
     * p_GraphNode and exists only at definition level. It moves that node's predecessor and
     * successor links onto p_GraphNode, then returns true after that single merge, or false if no
     * node matched.
     */
    private boolean mergeModels(IGraphNode p_GraphNode, IGraph p_AssociatedGraph) {
        boolean merged = false;

        for (IGraphNode p_ChkNode : p_AssociatedGraph.getAllGraphNodes()){
            if (p_ChkNode instanceof IPatternGraphNode && p_GraphNode instanceof IPatternGraphNode &&
                    ((IPatternGraphNode)p_ChkNode).getItemDefinitionGUID().equals(((IPatternGraphNode) p_GraphNode).getItemDefinitionGUID()) && p_ChkNode.existsOnlyAtDefinitionLevel()){
                ArrayList<IGraphNode> deletePred;
                ArrayList<IGraphNode> deleteSucc;

                ArrayList<IGraphNode> chkPreds = p_ChkNode.getAllPredecessorNodes();

                // Each neighbour first loses every neighbour node with the same definition GUID,
                // p_ChkNode included, and those nodes are removed from the associated graph. The
                // neighbour is then linked both ways to p_GraphNode. Every neighbour node is cast
                // to IPatternGraphNode, so a neighbour of another kind raises a
                // ClassCastException.
                for (IGraphNode pred: chkPreds){
                    deletePred = new ArrayList<>();
                    ArrayList<IGraphNode> preds= pred.getAllSuccessorNodes();
                    for (IGraphNode node: preds){
                        if(((IPatternGraphNode)node).getItemDefinitionGUID().equals(((IPatternGraphNode)p_GraphNode).getItemDefinitionGUID()))
                            deletePred.add(node);
                    }

                    for(IGraphNode node: deletePred){
                        pred.removeSuccessorNode(node);
                        p_AssociatedGraph.removeNode(((IPatternGraphNode)node).getItemDefinitionGUID(), node);

                    }
                    pred.addSuccessorNode(p_GraphNode);
                    p_GraphNode.addPredecessorNode(pred);
                }

                // Mirror of the predecessor step for the successor side.
                ArrayList<IGraphNode> chkSuccs = p_ChkNode.getAllSuccessorNodes();
                for(IGraphNode succ : chkSuccs){
                    deleteSucc = new ArrayList<>();
                    ArrayList<IGraphNode> succs = succ.getAllPredecessorNodes();
                    for (IGraphNode node: succs){
                        if (((IPatternGraphNode)node).getItemDefinitionGUID().equals(((IPatternGraphNode)p_GraphNode).getItemDefinitionGUID()))
                            deleteSucc.add(node);
                    }
                    for(IGraphNode node : deleteSucc){
                        succ.removePredecessorNode(node);
                        p_AssociatedGraph.removeNode(((IPatternGraphNode)node).getItemDefinitionGUID(), node);
                    }
                    succ.addPredecessorNode(p_GraphNode);
                    p_GraphNode.addSuccessorNode(succ);

                }

                // The remaining nodes of the merged graph are flagged as definition-level only and
                // indexed by definition GUID in this parser, so they are found through this
                // graph's GUID lookup.
                for (IGraphNode node : p_AssociatedGraph.getAllGraphNodes()){
                    if(node.equals(p_ChkNode))
                        continue;
                    ((AGraphNode)node).setExistsAtDefinitionLevelonly(true);

                    IGUID nodeGuid = ((IPatternGraphNode)node).getItemDefinitionGUID();
                    if (!m_mapGuidToNodes.containsKey(nodeGuid))
                        m_mapGuidToNodes.put(nodeGuid, new ArrayList<IGraphNode>());
                    m_mapGuidToNodes.get(nodeGuid).add(node);
                }
                merged = true;
                break;
            }
        }

        return merged;
    }

    /**
     * Returns one graph for each other model that holds an occurrence of the same definition as
     * the node's item. A type number of -1 accepts any model type. The caller's map caches graphs
     * by model across calls, so a model is parsed at most once per map.
     */
    public ArrayList<IGraph> parseAllRelatedGraphs(IGraphNodeWithItem p_GraphNode, int p_iRelatedGraphTypeNum, int p_lAssignmentLevel, HashMap<IModel, IGraph> map) throws MarshalException, ValidationException, AMTParserException, AAOMException, AMethodException {
        ArrayList<IGraph> erg = new ArrayList<>();
        // Clears the flag on this instance only; each nested parser sets its own value for its
        // model.
        m_bMustParseDefinitionLevel = false;

        // The item is looked up by the node's "ITEM_ID" property. If the item is not an
        // occurrence, the result stays empty.
        IOID nodeID = (IOID) p_GraphNode.getProperty("ITEM_ID");

        IArisObject item = m_TransformationContext.getDbAccess().getItemByOid(nodeID);

        if (item instanceof IOcc){
            IOcc[] occs = ((IOcc) item).getDefinition().getOccs();
            ArrayList<IModel> models = new ArrayList<>();
            for (IOcc occ : occs){
                IModel model = occ.getModel();
                // The model that holds the node's own occurrence is skipped.
                if (!model.equals(((IOcc) item).getModel())){
                    if (p_iRelatedGraphTypeNum != -1 && model.getTypeNum() != p_iRelatedGraphTypeNum)
                        continue;

                    // A model holding several occurrences of the definition is handled once.
                    if(models.contains(model))
                        continue;

                    models.add(model);

                    if(map.containsKey(model))
                        erg.add(map.get(model));
                    else{
                        // Nested parsers get false for both assignment flags and start at level 0,
                        // so holder replacement runs inside them for model graph types.
                        AModelParser modelparser = new AModelParser(m_sGraphType, m_listVisitedModelGuids,m_mapModelGuid2Graph, m_TransformationContext, false, false, p_lAssignmentLevel, m_ListContextModeltypes, m_TransProperties);

                        IGraph newGraph = modelparser.parseModelToGraph(model, 0);

                        erg.add(newGraph);
                        map.put(model, newGraph);
                    }
                }
            }
        }
        return erg;
    }

    /**
     * Parses every model assigned to the node's definition on demand and attaches each as an
     * assigned graph. Nodes other than type 1 only produce an error log, and their timer is never
     * stopped.
     */
    public void parseAllAssignedGraphs(IGraphNodeWithItem p_GraphNode) throws MarshalException, AMTParserException, AAOMException, ValidationException, AMethodException {
        int timerId;
        AMTTimerManager timerManager;
        timerManager = new AMTTimerManager(m_TransformationContext.getLogger());
        timerId = timerManager.start(AMTTimerManager.TIMER_PARSE_ASSIGNMENT_ON_DEMAND  + " - " + p_GraphNode.getName());

        if (p_GraphNode.getNodeType() == 1){
            IGUID nodeGUID = p_GraphNode.getItemGUID();
            IConnectableDef cDef = m_TransformationContext.getDbAccess().getConnectableDefByGuid(nodeGUID);
            IModel[] modelArr = cDef.getAssignedModels();
            for (IModel p_Model : modelArr){
                // A fresh top-level parser with an empty context type list: for graph types other
                // than patterns and TARGET_MODEL, checkIfAssignmentMustBeParsed then always
                // returns false, so no nested assignments are followed. It also has an empty
                // visited list, so models parsed elsewhere are parsed again into new graphs.
                AModelParser l_AModelParser = new AModelParser(m_TransformationContext, m_sGraphType, false,false, 0, new ArrayList<String>(), m_TransProperties);
                IGraph p_AssignedGraph = l_AModelParser.parseModelToGraph(p_Model);
                p_GraphNode.addAssignedGraph(p_AssignedGraph);
            }
            timerManager.stop(timerId, AMTTimerManager.LEVEL_DETAIL);
        }
        else {
            m_TransformationContext.getLogger().logError("node can not have any assignments!");
        }
    }

    /**
     * Adds definition-level neighbours of a type-1 node, looked up by its item GUID and cast to
     * IObjDef. The successor side runs before the predecessor side.
     */
    public void parseAllRelatedGraphNodes(IGraphNodeWithItem p_GraphNode, String p_lGraphTypeID) throws MarshalException, AMTParserException, AAOMException, ValidationException, AMethodException {
        int timerId;
        AMTTimerManager timerManager;
        timerManager = new AMTTimerManager(m_TransformationContext.getLogger());
        timerId = timerManager.start(AMTTimerManager.TIMER_PARSE_RELATED_GRAPH_NODES_ON_DEMAND + " - " + p_GraphNode.getName());
        if (p_GraphNode.getNodeType() == 1){
            IGUID nodeGUID = p_GraphNode.getItemGUID();
            IObjDef l_Obj = (IObjDef)m_TransformationContext.getDbAccess().getConnectableDefByGuid(nodeGUID);
            parseRelatedSuccessorNodes(p_GraphNode, p_lGraphTypeID, l_Obj);
            parseRelatedPredecessorNodes(p_GraphNode, p_lGraphTypeID, l_Obj);
            timerManager.stop(timerId, AMTTimerManager.LEVEL_DETAIL);
        }
        else {
            m_TransformationContext.getLogger().logError("node can not have any related nodes!");
        }
    }

    /**
     * Connection successors of node type 2 are collected by item GUID, so only connection
     * definitions the node does not already have are added. For each new one, a connection node
     * and a target object node are created and linked both ways. They are registered in no map, so
     * two connections to one target give two separate target nodes.
     */
    private void parseRelatedSuccessorNodes(IGraphNodeWithItem p_GraphNode, String p_lGraphTypeID, IObjDef l_Obj) throws MarshalException, ValidationException, AAOMException, AMethodException {
        ArrayList<IGUID> existingIDList = new ArrayList<>();

        for(IGraphNode successor : p_GraphNode.getAllSuccessorNodes()){
            if(successor.getNodeType() == 2){
                IGUID cxnGUID = ((IGraphNodeWithItem)successor).getItemGUID();
                existingIDList.add(cxnGUID);
            }
        }

        ICxnDef[] connections = l_Obj.getOutgoingCxns();
        for (ICxnDef cxnDef : connections){
            if (!existingIDList.contains(cxnDef.getGUID()))
            {
                IGraphNode newCxnNode = m_GraphFactory.generateGraphNode(cxnDef, p_lGraphTypeID, true);
                p_GraphNode.addSuccessorNode(newCxnNode);
                newCxnNode.addPredecessorNode(p_GraphNode);
                IGraphNode newObjNode = m_GraphFactory.generateGraphNode(cxnDef.getTarget(),p_lGraphTypeID, true);
                newCxnNode.addSuccessorNode(newObjNode);
                newObjNode.addPredecessorNode(newCxnNode);
            }
        }
    }

    /**
     * Mirror of parseRelatedSuccessorNodes for incoming connection definitions, creating source
     * object nodes.
     */
    private void parseRelatedPredecessorNodes(IGraphNodeWithItem p_GraphNode, String p_lGraphTypeID, IObjDef l_Obj) throws MarshalException, ValidationException, AAOMException, AMethodException {
        ArrayList<IGUID> existingIDList = new ArrayList<>();
        for(IGraphNode predecessor : p_GraphNode.getAllPredecessorNodes()){
            if(predecessor.getNodeType() == 2){
                IGUID cxnGUID = ((IGraphNodeWithItem)predecessor).getItemGUID();
                existingIDList.add(cxnGUID);
            }
        }

        ICxnDef[] connections = l_Obj.getIncomingCxns();
        for (ICxnDef cxnDef : connections){
            if (!existingIDList.contains(cxnDef.getGUID()))
            {
                IGraphNode newCxnNode = m_GraphFactory.generateGraphNode(cxnDef, p_lGraphTypeID, true);
                p_GraphNode.addPredecessorNode(newCxnNode);
                newCxnNode.addSuccessorNode(p_GraphNode);
                IGraphNode oldObjNode = m_GraphFactory.generateGraphNode(cxnDef.getSource(),p_lGraphTypeID, true);
                newCxnNode.addPredecessorNode(oldObjNode);
                oldObjNode.addSuccessorNode(newCxnNode);
            }
        }
    }

    /**
     * Compared by model GUID against the list shared with all nested parsers.
     */
    private boolean checkHasAlreadyBeenParsed(IModel p_Model) {
        return m_listVisitedModelGuids.contains(p_Model.getGUID());
    }

    /**
     * Returns how many incoming connection occurrences were found in the cached list.
     */
    private int parseIncomingConnections(IObjOcc p_ObjOcc, IGraphNode p_GraphNode, int AssignmentLevel) throws MarshalException, ValidationException,AAOMException, AMTParserException, AMethodException {
        ArrayList<ICxnOcc> incomingCxns = getIncomingConnectionOccs(p_ObjOcc);
        for (ICxnOcc icxn : incomingCxns){
            IGraphNode direcdecessorGraphNode = parseIncomingCxnOccToGraphNode(p_GraphNode, icxn, AssignmentLevel);
            p_GraphNode.addPredecessorNode(direcdecessorGraphNode);
        }
        return incomingCxns.size();
    }

    /**
     * Builds the connection node and links it as source to connection to p_GraphNode. If the
     * connection was already built from its source side, the cached node is returned unchanged,
     * and the caller only adds it as a predecessor.
     */
    private IGraphNode parseIncomingCxnOccToGraphNode(IGraphNode p_GraphNode, ICxnOcc p_CxnOcc, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        if (m_mapVisitedItemToNode.containsKey(p_CxnOcc))
            return m_mapVisitedItemToNode.get(p_CxnOcc);

        IGraphNode directPredecessorGraphNode = m_GraphFactory.generateGraphNode(p_CxnOcc, m_sGraphType, false);

        m_mapVisitedItemToNode.put(p_CxnOcc, directPredecessorGraphNode);

        IGUID cxnDefGuid = p_CxnOcc.getDefinition().getGUID();
        if (!m_mapGuidToNodes.containsKey(cxnDefGuid))
            m_mapGuidToNodes.put(cxnDefGuid, new ArrayList<IGraphNode>());
        m_mapGuidToNodes.get(cxnDefGuid).add(directPredecessorGraphNode);

        // Linked to the target before the source is parsed. The source's outgoing parse then finds
        // this connection in the visited map and reuses the node instead of creating a second one.
        directPredecessorGraphNode.addSuccessorNode(p_GraphNode);

        IGraphNode indirectPredecessorGraphNode = parseObjOccToGraphNode(p_CxnOcc.getSource(), AssignmentLevel);
        directPredecessorGraphNode.addPredecessorNode(indirectPredecessorGraphNode);

        if (directPredecessorGraphNode.getNodeType() == 1) {
            m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedObjects();
        } else {
            if (directPredecessorGraphNode.getNodeType() == 2) {
                m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedConnections();
            }
        }

        return directPredecessorGraphNode;
    }

    /**
     * Occurrence connections come first. With definition-level parsing on, the definitions of
     * those connections are excluded so that the same connection is not added twice.
     */
    private void parseOutgoingConnections(IObjOcc p_ObjOcc, IGraphNode p_GraphNode, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        ArrayList<ICxnOcc> lOutgoingCxnOccs = getOutgoingConnectionOccs(p_ObjOcc);
        for (ICxnOcc lOcc : lOutgoingCxnOccs){
            IGraphNode lCxnNode = parseOutgoingCxnToGraphNode(p_GraphNode, lOcc, AssignmentLevel);
            p_GraphNode.addSuccessorNode(lCxnNode);
        }

        if (m_bMustParseDefinitionLevel){
            ArrayList<ICxnDef> lOutgoingCxnDefs = new ArrayList<>();
            for (ICxnOcc lOcc :lOutgoingCxnOccs) {
                lOutgoingCxnDefs.add((ICxnDef)lOcc.getDefinition());
            }
            parseOutgoingConnections((IObjDef)p_ObjOcc.getDefinition(), p_GraphNode, lOutgoingCxnDefs, AssignmentLevel);
        }
    }

    private void parseOutgoingConnections(IObjDef p_ObjDef, IGraphNode p_GraphNode, ArrayList<ICxnDef> alreadyAddedConnections, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        for (ICxnDef lCxnDef : getOutgoingConnectionDefs(p_ObjDef)) {
            // Exclusion uses equals on the connection definitions.
            if (!alreadyAddedConnections.contains(lCxnDef)) {
                IGraphNode lCxnNode = parseOutgoingCxnToGraphNode(p_GraphNode, lCxnDef, AssignmentLevel);
                p_GraphNode.addSuccessorNode(lCxnNode);
            }
        }
    }

    /**
     * Accepts either a connection occurrence or a connection definition, and the definition is
     * taken from the occurrence when needed. The back link from target to connection is added here
     * only for definitions, because a definition node never parses incoming connections. An
     * occurrence target gets that link from its own parseIncomingConnections.
     */
    private IGraphNode parseOutgoingCxnToGraphNode(IGraphNode p_GraphNode, IArisObject p_CxnOcc, int AssignmentLevel) throws MarshalException, ValidationException, AAOMException, AMTParserException, AMethodException {
        if (m_mapVisitedItemToNode.containsKey(p_CxnOcc))
            return m_mapVisitedItemToNode.get(p_CxnOcc);

        IGraphNode outgoingGraphNode = m_GraphFactory.generateGraphNode(p_CxnOcc, m_sGraphType, false);

        m_mapVisitedItemToNode.put(p_CxnOcc, outgoingGraphNode);

        ICxnDef lDef = null;
        if (p_CxnOcc instanceof ICxnOcc)
            lDef = (ICxnDef)((ICxnOcc)p_CxnOcc).getDefinition();
        else
            lDef = (ICxnDef)p_CxnOcc;

        IGUID cxnDefGuid = lDef.getGUID();
        if (!m_mapGuidToNodes.containsKey(cxnDefGuid))
            m_mapGuidToNodes.put(cxnDefGuid, new ArrayList<IGraphNode>());
        m_mapGuidToNodes.get(cxnDefGuid).add(outgoingGraphNode);

        outgoingGraphNode.addPredecessorNode(p_GraphNode);

        IGraphNode direcdecessorGraphNode;
        if (p_CxnOcc instanceof ICxnOcc)
            direcdecessorGraphNode =parseObjOccToGraphNode(((ICxnOcc)p_CxnOcc).getTarget(), AssignmentLevel);
        else{
            direcdecessorGraphNode = parseObjDefToGraphNode(lDef.getTarget(), AssignmentLevel);
            direcdecessorGraphNode.addPredecessorNode(outgoingGraphNode);
        }

        outgoingGraphNode.addSuccessorNode(direcdecessorGraphNode);

        if (outgoingGraphNode.getNodeType() == 1) {
            m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedObjects();
        } else if (outgoingGraphNode.getNodeType() == 2) {
            m_TransformationContext.getLogger().getDataMining().increaseNumberOfParsedConnections();
        }

        return outgoingGraphNode;
    }



    /**
     * Fill connection list for better performance (avoiding server call)
     * @param p_Model
     */
    private void fillCxnOccListForBetterPerformance(IModel p_Model) {
        // Only connections drawn in the models parsed by this instance are cached, so connections
        // that are not in these models are not followed.
        ICxnOcc[] cxnOcc = p_Model.getCxnOccs();

        m_listAllCxnOccs.addAll(Arrays.asList(cxnOcc));
    }

    /**
     * Linear scan over all cached connections for each object, so the cost grows with objects
     * times connections.
     */
    private ArrayList<ICxnOcc> getIncomingConnectionOccs(IObjOcc p_ObjOcc)
    {
        ArrayList<ICxnOcc> lResultArr = new ArrayList<ICxnOcc>();
        for (ICxnOcc lOcc : m_listAllCxnOccs){
            if (lOcc.getTarget().equals(p_ObjOcc))
                lResultArr.add(lOcc);
        }

        return lResultArr;
    }

    private ArrayList<ICxnOcc> getOutgoingConnectionOccs(IObjOcc p_ObjOcc)
    {
        ArrayList<ICxnOcc> lResultArr = new ArrayList<>();
        for (ICxnOcc lOcc : m_listAllCxnOccs){
            if (lOcc.getSource().equals(p_ObjOcc))
                lResultArr.add(lOcc);
        }

        return lResultArr;
    }

    /**
     * The definition's connections are filtered to those whose source is this definition.
     */
    private ArrayList<ICxnDef> getOutgoingConnectionDefs(IObjDef p_ObjDef)
    {
        ArrayList<ICxnDef> lResultArr = new ArrayList<>();
        for (ICxnDef lOcc : p_ObjDef.getCxns()){
            if (lOcc.getSource().equals(p_ObjDef))
                lResultArr.add(lOcc);
        }

        return lResultArr;
    }

    /**
     * Pattern graphs and TARGET_MODEL always follow assignments. Other graph types do so only when
     * the model's API name is in the context type list and the level is below the limit, with -1
     * meaning unlimited. For example, a limit of 1 allows level 0 only, so an object at the top
     * model, which checks at level 1, is refused.
     */
    private boolean checkIfAssignmentMustBeParsed(int AssignmentLevel, IModel p_Model) {
        boolean bResult = false;

        if (m_sGraphType.equals("SOURCE_PATTERN") || m_sGraphType.equals("TARGET_PATTERN"))
            bResult = true;
        else
            if(m_sGraphType.equals("TARGET_MODEL"))
                bResult = true;
            else
                 if (m_ListContextModeltypes.contains(AMethodHelper.getApiNameForModel(p_Model, m_TransformationContext.getEntireMethod().getIMethod())) && (m_lAssignmentLevel == -1 || AssignmentLevel < m_lAssignmentLevel))
                    bResult = true;
        return bResult;
    }

    /**
     * Graphs other than patterns always get indices. A pattern graph gets them only if some node
     * has an ID other than -1, so an empty pattern graph returns false.
     */
    private boolean mustFillIndicees(IGraph p_Graph){
        if(p_Graph.getGraphType().equals("SOURCE_PATTERN") || p_Graph.getGraphType().equals("TARGET_PATTERN")){
            for(IGraphNode p_Node: p_Graph.getAllGraphNodes()){
                if(p_Node.getNodeID() != -1)
                    return true;
            }
        }
        else
            return true;
        return false;
    }
}
