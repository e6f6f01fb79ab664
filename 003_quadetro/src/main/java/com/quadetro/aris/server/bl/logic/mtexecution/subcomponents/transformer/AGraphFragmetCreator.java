/*
 * Builds a target graph fragment for one match by cloning the nodes of the match's rule template
 * graph into fresh pattern nodes and wiring them together with fresh connection nodes.
 * createGraphM is the entry point: with no rule it makes a one-node empty fragment, and with a
 * template root of node type 2 it makes a one-node connection fragment. Otherwise processGraphM
 * walks a node/connection matrix of the template, multiplies nodes by the factor map, links copies
 * by fragment index and then clones each assigned graph through a nested creator. All clones are
 * collected in mCreated, keyed by their template's item definition GUID, and handed to
 * AGraphCloner to assemble the graph. A shared list of in-progress keys and a shared
 * pattern-to-clone map stop endless recursion through assignments, and a graph ID counter is
 * passed down and read back so each nested fragment gets the next ID.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer;

import com.quadetro.aris.server.bl.logic.mtexecution.util.AContainerConnectionInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AGraphFragmetCreator
{
    private AMTResultLogger mLogger;
    /**
     * Counter for the IDs of nodes this creator makes; each node creation takes the current value
     * and advances it, so numbering restarts at 1 in every creator, nested ones included.
     */
    private int             mNodeId = 1;
    private IGraph          mGraph;
    /**
     * Template nodes in matrix order as filled by AMatrixInformation.createMatrix; index 0 is
     * treated as the template root, and each index matches the row of mGraphMatrix that holds that
     * node's connections.
     */
    private ArrayList<IGraphNode>              mGraphNodeLine  = new ArrayList<IGraphNode>(  0 );
    /**
     * One row per entry of mGraphNodeLine, each holding the connection and object node pairs
     * leaving that template node; entries with a null object node are skipped when linking.
     */
    private ArrayList<ArrayList<AMatrixInformation>> mGraphMatrix    = new ArrayList<ArrayList<AMatrixInformation>>( 0 );
    /**
     * Clones made so far, keyed by the item definition GUID of their template node; templates
     * sharing a GUID, or all lacking one, share a single list. This map is the node set passed to
     * AGraphCloner.createGraph.
     */
    private HashMap<IGUID, ArrayList<IGraphNode>>        mCreated        = new HashMap<IGUID, ArrayList<IGraphNode>>( 0 );
    /**
     * Copies made by the first pass of processGraphM; its first entry becomes the fragment root
     * and the second pass links each entry. Connection and target nodes created later are not
     * added here.
     */
    private ArrayList<IGraphNode>                        mNewLine        = new ArrayList<IGraphNode>(  0 );
    /**
     * Graphs finished by this creator: assigned-graph clones from processAssignmentsM and then the
     * result graph itself, all attached to the result graph as assigned graphs.
     */
    private ArrayList<IGraph>                         mCreatedGraphs  = new ArrayList<IGraph>( 0 );
    /**
     * Only stored here and handed on to nested creators; a null constructor argument becomes an
     * empty list.
     */
    private ArrayList<IGraphNode>              mNewNodesWithAssignments = new ArrayList<IGraphNode>( 0 );
    /**
     * Number of copies to make per template node whose factor is not -2; a template node with no
     * entry gets no copy in the first pass. Shared by reference with nested creators.
     */
    private HashMap<IGraphNode, Integer> mFactorMap;
    /**
     * Maps an assigned template graph's model GUID string to the clone made for it, so a graph
     * reached again while still in progress can be linked to its existing clone.
     */
    private HashMap<String, IGraph> mPatternToClonedGraph;
    private TransformationProperties     mTransformationProperties;
    /**
     * When true, AGraphCloner also copies template attributes onto clones; createGraphM sets it to
     * false on the rule path.
     */
    private boolean                      mCopyAttributes;
    private ATransformationContext        m_TransformContext;
    /**
     * Next graph ID to hand out; one ahead of mLocalGraphID after construction and advanced
     * further by each nested creator.
     */
    private int mGraphID;
    /**
     * ID of this creator's own fragment, written as MC_GRAPH_ID on the nodes made by
     * createGraphNode and on the result graph.
     */
    private int mLocalGraphID;
    /**
     * Template nodes whose clones get NODE_EMPTY_OPTIONAL_OBJECT; assigned only by createGraphM.
     */
    private ArrayList<IGraphNode> mNotAllowedNodes;
    /**
     * Match priority copied into GRAPH_PRIORITY on nodes made by createGraphNode; assigned only by
     * createGraphM.
     */
    private int mGraphPriority;

    /**
     * Reserves graphID for this creator's fragment and makes graphID + 1 the next free ID; for
     * example graphID 5 gives MC_GRAPH_ID 5, and getGraphID returns 6 until a nested creator
     * advances it.
     */
    public AGraphFragmetCreator( AMTResultLogger logger, 
                                 TransformationProperties transformationProperties, 
                                 ATransformationContext transformContext,
                                 ArrayList<IGraphNode> newNodesWithAssignments,
                                 int graphID )
    {
        mLogger                   = logger;
        mTransformationProperties = transformationProperties;
        m_TransformContext          = transformContext;
        if ( newNodesWithAssignments == null )
        {
            mNewNodesWithAssignments = new ArrayList<IGraphNode>( 0 );
        }
        else
        {
            mNewNodesWithAssignments = newNodesWithAssignments;
        }
        mGraphID        = graphID;
        mLocalGraphID   = mGraphID;
        mGraphID++;
        mPatternToClonedGraph = new HashMap<String, IGraph>( 0 );
    }
    
    public IGraph getGraph()
    {
        return mGraph;
    }
    /**
     * Returns the next unused graph ID, not this fragment's own; a parent creator reads it after a
     * nested run to continue numbering.
     */
    public int getGraphID()
    {
        return mGraphID;
    }
    /**
     * The map is shared by reference between a parent and its nested creators, so entries added by
     * either are seen by both.
     */
    public HashMap<String, IGraph> getPatternToClonedGraph()
    {
        return mPatternToClonedGraph;
    }
    public void setPatternToClonedGraph( HashMap<String, IGraph> patternToClonedGraph )
    {
        mPatternToClonedGraph = patternToClonedGraph;
    }
    /**
     * Copies one template node into a new pattern node with the next node ID, taking over its
     * type, definition GUID, flags, factor, names, identificator and UNION_ID. It records the
     * template under SOURCE_NODE and tags the copy with this fragment's MC_GRAPH_ID and the match
     * priority. The copy is not yet linked or stored; callers pass it to addNode and
     * connectGraphNodes.
     */
    private IPatternGraphNode createGraphNode( IGraphNode templateNode )
    {
        IPatternGraphNode sourceNode = ( IPatternGraphNode )templateNode;
        IPatternGraphNode theNode = AGraphCloner.createPatternNode( sourceNode.getNodeType(),
                                                                    ( ( IPatternGraphNode )templateNode ).getItemDefinitionGUID(),
                                                                    mNodeId++,
                                                                    null,
                                                                    sourceNode.isStructuralRelevant(),
                                                                    sourceNode.isPlaceholder(),
                                                                    sourceNode.existsOnlyAtDefinitionLevel(),
                                                                    sourceNode.mustConsiderSymbol(),
                                                                    ( sourceNode.getFactor() ),
                                                                    sourceNode.isOptional() );
        
        theNode.setItemApiName( sourceNode.getItemApiName() );
        theNode.setDefaultSymbolApiName( sourceNode.getDefaultSymbolApiName() );
        theNode.setSymbolApiName( sourceNode.getSymbolApiName() );
        theNode.setIdentificator( sourceNode.getIdentificator() );
        theNode.setFlags( sourceNode.getFlags() );
        if ( sourceNode.getProperty( "UNION_ID" ) != null )
        {
            theNode.setProperty( "UNION_ID", sourceNode.getProperty( "UNION_ID" ) );
        }
        // Only templates listed in the nodes given to createGraphM are marked; while that list is
        // null no clone gets this property.
        if ( mNotAllowedNodes != null && mNotAllowedNodes.contains( templateNode ) )
        {
            theNode.setProperty( "NODE_EMPTY_OPTIONAL_OBJECT", true );
        }
        theNode.setName( sourceNode.getName() );
        theNode.setProperty( "MC_GRAPH_ID", mLocalGraphID );
        if ( mCopyAttributes )
        {
            AGraphCloner.copyAttributes( sourceNode, theNode, m_TransformContext );
            
        }
        theNode.setProperty( "SOURCE_NODE", templateNode );
        theNode.setProperty( "GRAPH_PRIORITY", mGraphPriority );
        return theNode;
    }
    /**
     * Builds a one-node fragment for a match without a usable template: the node takes the type of
     * the match's source root, factor -2, no definition GUID and the symbol name EMPTY_GRAPH_NODE,
     * and is stored under the null GUID from the GUID factory.
     */
    public IGraph createEmptyFragment( IMatch match )
    {
        HashMap<IGUID, ArrayList<IGraphNode>> tmpNodeMap = new HashMap<IGUID, ArrayList<IGraphNode>>( 0 );
        boolean isStructurallyRelevantFlag = false;
        // Structural relevance is only looked up for source roots of node type 1; any other type
        // keeps false.
        if ( match.getSourceRootNode().getNodeType() == 1 )
        {
            try
            {
                // If the lookup throws AMTException, the exception is dropped and the node is
                // built as not structurally relevant.
                isStructurallyRelevantFlag = AMethodHelper.isStructurallyRelevantObject( m_TransformContext.getEntireMethod(),
                                                                                         match.getSrcGraph().getModelApiName(),
                                                                                         match.getSourceRootNode() );
            }
            catch ( AMTException e )
            {
            }
        }
        IPatternGraphNode theNode = AGraphCloner.createPatternNode( match.getSourceRootNode().getNodeType(), null,
                                                                    mNodeId++, null, isStructurallyRelevantFlag, false,
                                                                    false, false, -2, false );
        theNode.setSymbolApiName( "EMPTY_GRAPH_NODE" );
        ArrayList<IGraphNode> tmpNodeList = new ArrayList<IGraphNode>( 0 );
        
        tmpNodeList.add( theNode );
        tmpNodeMap.put( AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), tmpNodeList );
        
        IGraph clonedGraph;
        
        // The rule's target graph serves as template only when the rule, its target graph and that
        // graph's parent folder path all exist; otherwise the graph is built without a template.
        // Reached from createGraphM, the rule is always null here.
        if ( match.getRule() != null && match.getRule().getTargetGraph() != null
                && match.getRule().getTargetGraph().getParentFolderPath() != null )
        {
            clonedGraph = AGraphCloner.createGraph( match.getRule().getTargetGraph(), tmpNodeMap, theNode, false );
            
        }
        else
        {
            clonedGraph = AGraphCloner.createGraph( null, tmpNodeMap, theNode, false );
        }
        return clonedGraph;
    }
    /**
     * Stores the factor map, not-allowed nodes and match priority for createGraphNode, then builds
     * the fragment returned by getGraph. Meant to run once per creator, since mCreated, mNewLine
     * and the matrix are never cleared between runs.
     */
    public void createGraphM( IMatch match, HashMap<IGraphNode, Integer> factorMap, ArrayList<IGraphNode> notAllowedNodes )
    {
        mFactorMap = factorMap;
        mNotAllowedNodes = notAllowedNodes;
        mGraphPriority = match.getPriority();
        // Without a rule the empty fragment takes its model GUID from the item of the source root,
        // so that node must implement IGraphNodeWithItem; SRC_NODES_LIST is not set on this path.
        if ( match.getRule() == null )
        {
            mGraph = createEmptyFragment( match );
            mGraph.setModelGUID( ( ( IGraphNodeWithItem )match.getSourceRootNode() ).getItemGUID() );
        }
        else
        {
            mCopyAttributes = false;
            // A template whose main root has node type 2 becomes a single-node fragment through
            // createConnectionFragment instead of the matrix walk.
            if ( match.getRule().getTargetGraph().getMainRootNode() != null
                    && match.getRule().getTargetGraph().getMainRootNode().getNodeType() == 2 )
            {
                mGraph = createConnectionFragment( match );
            }
            else
            {
                mGraph = processGraphM( match.getRule().getTargetGraph(), null );
                mGraph.setProperty( "GRAPH_PRIORITY", match.getPriority() );
                // The template's model GUID wins; without one the fragment uses the item GUID of
                // the match's source root.
                if ( match.getRule().getTargetGraph().getModelGUID() == null )
                {
                    mGraph.setModelGUID( ( ( IGraphNodeWithItem )match.getSourceRootNode() ).getItemGUID() );
                }
                else
                {
                    mGraph.setModelGUID( match.getRule().getTargetGraph().getModelGUID() );
                }
            }
            // Flattens every list of relevant source nodes from the match into one list; with none
            // the property holds an empty list rather than null.
            ArrayList<IGraphNode> allRelevantNodes = new ArrayList<IGraphNode>( 0 );
            if ( match.getAllRelevantSourceNodes() != null )
            {
                for ( ArrayList<IGraphNode> list : match.getAllRelevantSourceNodes().values() )
                {
                    allRelevantNodes.addAll( list );
                }
            }
            mGraph.setProperty( "SRC_NODES_LIST", allRelevantNodes );
        }
        
    }
    /**
     * Builds a one-node fragment from the template's main root: a copy with factor -2 carrying the
     * root's names, flags and UNION_ID, stored under the root's definition GUID. Unlike
     * createGraphNode it sets no MC_GRAPH_ID, SOURCE_NODE or GRAPH_PRIORITY.
     */
    private IGraph createConnectionFragment( IMatch match )
    {
        HashMap<IGUID, ArrayList<IGraphNode>> tmpNodeMap = new HashMap<IGUID, ArrayList<IGraphNode>>( 0 );
        ArrayList<IGraphNode> tmpNodeList = new ArrayList<IGraphNode>( 0 );
        IGraphNode theRootNode = match.getRule().getTargetGraph().getMainRootNode();
        IPatternGraphNode patternNode = AGraphCloner.createPatternNode( theRootNode.getNodeType(),
                                                                        ( ( IPatternGraphNode )theRootNode ).getItemDefinitionGUID(),
                                                                        mNodeId++, null,
                                                                        ( ( IPatternGraphNode )theRootNode ).isStructuralRelevant(),
                                                                        ( ( IPatternGraphNode )theRootNode ).isPlaceholder(),
                                                                        theRootNode.existsOnlyAtDefinitionLevel(),
                                                                        ( ( IPatternGraphNode )theRootNode ).mustConsiderSymbol(),
                                                                        -2,
                                                                        ( ( IPatternGraphNode )theRootNode ).isOptional() );
        patternNode.setSymbolApiName( theRootNode.getSymbolApiName() );
        patternNode.setDefaultSymbolApiName( theRootNode.getDefaultSymbolApiName() );
        patternNode.setItemApiName( theRootNode.getItemApiName() );
        if ( theRootNode.getProperty( "UNION_ID" ) != null )
        {
            patternNode.setProperty( "UNION_ID", theRootNode.getProperty( "UNION_ID" ) );
        }
        patternNode.setFlags( theRootNode.getFlags() );
        tmpNodeList.add( patternNode );
        tmpNodeMap.put( ( ( IPatternGraphNode )theRootNode ).getItemDefinitionGUID(), tmpNodeList );
        return AGraphCloner.createGraph( match.getRule().getTargetGraph(), tmpNodeMap, patternNode, mCopyAttributes );
    }
    
    /**
     * creates a graph fragment based on the graph data (rule-template). The new graph may be an
     * amalgamated result of rule merging.
     * 
     * @param templateGraph
     * @param runningAssignments keys of the graphs and assignments already in progress
     * @return the created graph, or null if the template graph is already being processed
     */
    private IGraph processGraphM( IGraph templateGraph, ArrayList<String> runningAssignments )
    {
        // The list is created only by the top-level call; nested creators receive the same list,
        // so keys added at any depth block repeats everywhere.
        if ( runningAssignments == null )
        {
            runningAssignments = new ArrayList<String>( 0 );
        }
        // A template graph already in progress yields null, and processAssignmentsM then falls
        // back to an earlier clone. The key is the graph's hash code followed by "##".
        if ( runningAssignments.contains( getKey( templateGraph, null, null ) ) )
        {
            return null;
        }
        runningAssignments.add( getKey( templateGraph, null, null ) );
        // Fills mGraphMatrix and mGraphNodeLine from the template's nodes and main root; both
        // passes below rely on their indexes matching.
        AMatrixInformation.createMatrix( templateGraph.getAllGraphNodes(), mGraphMatrix, mGraphNodeLine, templateGraph.getMainRootNode() );
        
        for ( IGraphNode subTemplateNode : mGraphNodeLine )
        {
            // First pass. A factor of -2 means exactly one copy with FRAGMENT_NODE_INDEX -1; any
            // other factor defers to mFactorMap, e.g. an entry of 3 gives copies indexed 0, 1 and
            // 2, while no entry gives no copy.
            if ( ! ( ( ( IPatternGraphNode )subTemplateNode ).getFactor() == -2 ) )
            {
                // create the node fragments specified by the factor
                // add a new param "index number"
                if ( mFactorMap != null && mFactorMap.get( subTemplateNode ) != null )
                {
                    Integer factor = mFactorMap.get( subTemplateNode );
                    for ( int i = 0; i < factor.intValue(); i++ )
                    {
                        IGraphNode neuNode = createGraphNode( subTemplateNode );
                        neuNode.setProperty( "FRAGMENT_NODE_INDEX", new Integer( i ) );
                        // Copies of placeholder templates get NODE_EMPTY_PLACE_HOLDER1 as the
                        // string "true", not a boolean.
                        if ( ( ( IPatternGraphNode )subTemplateNode ).isPlaceholder() )
                        {
                            neuNode.setProperty( "NODE_EMPTY_PLACE_HOLDER1", "true" );
                        }
                        addNode( subTemplateNode, neuNode );
                        mNewLine.add( neuNode );
                    }
                }
            }
            else
            {
                // only nodes, not in cxn role
                IGraphNode neuNode = createGraphNode( subTemplateNode );
                neuNode.setProperty( "FRAGMENT_NODE_INDEX", new Integer(-1) );
                if ( ( ( IPatternGraphNode )subTemplateNode ).isPlaceholder() )
                {
                    neuNode.setProperty( "NODE_EMPTY_PLACE_HOLDER1", "true" );
                }
                addNode( subTemplateNode, neuNode );
                mNewLine.add( neuNode );
            }
        }
        IGraphNode fragmentRootNode = null;
        // The first copy becomes the fragment root and its assigned graphs are cloned before any
        // other node is linked; with no copies the root stays null.
        if ( mNewLine.size() > 0 )
        {
            fragmentRootNode = mNewLine.get( 0 );
            // connect the root nodes
            processAssignmentsM( mGraphNodeLine.get( 0 ), fragmentRootNode, runningAssignments );
        }
        
        for ( IGraphNode subTemplateNode : mNewLine )
        {
            // Second pass. Each copy is mapped back to its template through the definition GUID,
            // falling back to the sole template when the line has one entry, to find its matrix
            // row.
            IGraphNode fragmentNode = getNodeByGUID( ( ( IPatternGraphNode )subTemplateNode ).getItemDefinitionGUID() );
            // get the node out of the matrix
            ArrayList<AMatrixInformation> currentMatrixLine = mGraphMatrix.get( mGraphNodeLine.indexOf( fragmentNode ) );
            // Reparents the copy to the first clone of its template's parent, if that parent has
            // been cloned yet.
            IGraphNode parent = fragmentNode.getParentNode();
            if ( parent != null )
            {
                ArrayList<IGraphNode> createdNodes = mCreated.get( ( ( IPatternGraphNode )parent ).getItemDefinitionGUID() );
                if ( createdNodes != null && ! createdNodes.isEmpty() )
                {
                    subTemplateNode.setParentNode( createdNodes.get( 0 ) );
                }
            }
            // Holds the copy's FRAGMENT_NODE_INDEX, not a factor: -1 for single copies, otherwise
            // 0 upward.
            Integer factor = ( Integer )subTemplateNode.getProperty( "FRAGMENT_NODE_INDEX" );
            // process each connection
            for ( AMatrixInformation matrixLine : currentMatrixLine )
            {
                if ( matrixLine.getObjectNode() == null )
                {
                    continue;
                }
                // A target with no clones is created here only when the matrix entry's factor is
                // -2, making one connection and one target and processing the target's
                // assignments; otherwise the entry is skipped.
                ArrayList<IGraphNode> createdTargetNodes = getCreated( matrixLine.getObjectNode() );
                if ( createdTargetNodes == null
                        && matrixLine.getFactor() != -2 )
                {
                    continue;
                }
                if ( createdTargetNodes == null )
                {
                    IPatternGraphNode cxnNode = createGraphNode( matrixLine.getConnection() );
                    IPatternGraphNode targetNode = createGraphNode( matrixLine.getObjectNode() );
                    addNode( matrixLine.getConnection(), cxnNode );
                    addNode( matrixLine.getObjectNode(), targetNode );
                    connectGraphNodes( subTemplateNode, targetNode, cxnNode );
                    processAssignmentsM( matrixLine.getObjectNode(), targetNode, runningAssignments );
                    continue;
                }
                // An indexed copy links to the target clone with the same index, or to the first
                // clone when the index is past the end; e.g. copies 0, 1, 2 against two targets
                // link to targets 0, 1 and 0.
                if ( factor.intValue() >= 0 )
                {
                    processGraphNode( matrixLine, subTemplateNode, factor.intValue() >= createdTargetNodes.size() ? createdTargetNodes.get( 0 )
                                                                                                                 : createdTargetNodes.get( factor.intValue() ),
                                      runningAssignments );
                }
                else
                {
                    // A single copy (index -1) links to every clone of the target, each through
                    // its own new connection node.
                    for ( IGraphNode createdTargetNode : createdTargetNodes )
                    {
                        processGraphNode( matrixLine, subTemplateNode, createdTargetNode, runningAssignments );
                    }
                }
            }
        }
        // Assembles the graph from all clones in mCreated with the first copy as root, then flags
        // containers and runs AGraphAnalyzer over it.
        IGraph resultGraph = AGraphCloner.createGraph( templateGraph, mCreated, fragmentRootNode, mCopyAttributes );
        resultGraph.setProperty( "MC_GRAPH_ID", mLocalGraphID );
        processContainer( resultGraph );
        // prepare some information in order to use information model checker.
        prepareGraphInformation( resultGraph );
        mCreatedGraphs.add( resultGraph );
        // mCreatedGraphs now also contains resultGraph itself, so it is passed to
        // addAssignedGraphs together with the assigned-graph clones.
        resultGraph.addAssignedGraphs( mCreatedGraphs );
        return resultGraph;
    }
    
    /**
     * Creates a fresh connection node for one matrix entry, links the source to an existing target
     * clone through it and then clones the graphs assigned to that target.
     */
    private void processGraphNode( AMatrixInformation matrixLine, IGraphNode source, IGraphNode target,
                                   ArrayList<String> runningAssignments )
    {
        IPatternGraphNode cxnNode = createGraphNode( matrixLine.getConnection() );
        addNode( matrixLine.getConnection(), cxnNode );
        // build up the connection
        connectGraphNodes( source, target, cxnNode );
        // check assignments
        processAssignmentsM( matrixLine.getObjectNode(), target, runningAssignments );
    }
    
    /**
     * Linear search of mGraphNodeLine for a template with the given definition GUID; a null GUID
     * or no hit returns the only template when the line has one entry, else null.
     */
    private IGraphNode getNodeByGUID( IGUID itemDefinitionGUID )
    {
        if ( itemDefinitionGUID != null )
        {
            for ( IGraphNode tmpNode : mGraphNodeLine )
            {
                if ( itemDefinitionGUID.equals( ( ( IPatternGraphNode )tmpNode ).getItemDefinitionGUID() ) )
                    return tmpNode;
            }
        }
        if ( mGraphNodeLine.size() == 1 )
        {
            return mGraphNodeLine.get( 0 );
        }
        return null;
    }
    /**
     * Node-pair key "templateHash#nodeHash" with empty parts for nulls; it has one '#', so it
     * cannot equal the two-'#' keys of the three-argument form kept in the same list. Keys rest on
     * hashCode, so objects with equal hash codes share a key.
     */
    private String getKey( IGraphNode templateNode, IGraphNode node )
    {
        String key = "";
        if ( templateNode != null )
        {
            key = String.valueOf( templateNode.hashCode() ) ;
        }
        String nodeHashCode = "";
        if ( node != null )
        {
            nodeHashCode = String.valueOf( node.hashCode() );
        }
        key = key + "#" + nodeHashCode; 
        return key;
    }
    /**
     * Three-part key "graphHash#templateHash#nodeHash"; processGraphM passes only the graph,
     * giving for example "1234##".
     */
    private String getKey( IGraph templateGraph, IGraphNode templateNode, IGraphNode node )
    {
        String key = "";
        if ( templateGraph != null )
        {
            key = String.valueOf( templateGraph.hashCode() ) ;
        }
        String templateNodeHashCode = "";
        if ( templateNode != null )
        {
            templateNodeHashCode = String.valueOf( templateNode.hashCode() );
        }
        String nodeHashCode = "";
        if ( node != null )
        {
            nodeHashCode = String.valueOf( node.hashCode() );
        }
        key = key + "#" + templateNodeHashCode + "#" + nodeHashCode; 
        return key;
    }
    
    /**
     * Clones each graph assigned to templateNode and attaches the clones to node, its copy. Each
     * template and copy pair is handled once per shared key list, so reaching the same pair again
     * through a cycle returns at once.
     */
    private void processAssignmentsM( IGraphNode templateNode, IGraphNode node, ArrayList<String> runningAssignments )
    {
        if ( runningAssignments.contains( getKey( templateNode, node ) ) )
        {
            return;
        }
        runningAssignments.add( getKey( templateNode, node ) );
        if ( ! templateNode.getAllAssignedGraphs().isEmpty() )
        {
            for ( IGraph assignGraph : templateNode.getAllAssignedGraphs() )
            {
                if ( runningAssignments.contains( getKey( assignGraph, templateNode, node ) ) )
                {
                    continue;
                }
                // A nested creator shares the logger, properties, context, new-node list, factor
                // map and pattern-to-clone map, and starts numbering at this creator's next graph
                // ID.
                AGraphFragmetCreator processor = new AGraphFragmetCreator( mLogger, mTransformationProperties, 
                                                                           m_TransformContext, 
                                                                           mNewNodesWithAssignments, 
                                                                           mGraphID );
                processor.setFactorMap( mFactorMap );
                processor.setPatternToClonedGraph( mPatternToClonedGraph );
                IGraph clonedGraph = processor.processGraphM( assignGraph, runningAssignments );
                // Reads back the nested creator's next ID, so the following sibling continues
                // after every ID the nested run handed out.
                mGraphID = processor.getGraphID();
                // Null means the assigned graph is already being built further up; the copy is
                // linked to the clone recorded for that graph's model GUID, if any, without adding
                // it twice.
                if ( clonedGraph == null )
                {
                    // get an already created graph
                    IGraph createdGraph = mPatternToClonedGraph.get( assignGraph.getModelGUID().toString() );
                    if ( createdGraph == null )
                    {
                        continue;
                    }
                    if ( ! node.getAllAssignedGraphs().contains( createdGraph ) )
                    {
                        node.addAssignedGraph( createdGraph );
                    }
                }
                else
                {
                    mCreatedGraphs.add( clonedGraph );
                    Integer factor = mFactorMap != null ? mFactorMap.get( templateNode ) : null;
                    // When the template node has more than one copy, the graph key is dropped
                    // again so the next copy clones the assigned graph anew instead of getting
                    // null; a factor of 2 thus yields two separate clones.
                    if ( factor != null && factor > 1 )
                    {
                        runningAssignments.remove( getKey( assignGraph, null, null ) );
                    }
                    node.addAssignedGraph( clonedGraph );
                    // Takes over the nested creator's map and records this clone under the
                    // assigned graph's model GUID string for later lookups.
                    mPatternToClonedGraph = processor.getPatternToClonedGraph();
                    mPatternToClonedGraph.put( assignGraph.getModelGUID().toString(), clonedGraph );
                }
            }
        }
    }
    /**
     * Links source to cxnNode to target in both directions, so each node sees its neighbours as
     * successors and predecessors.
     */
    private void connectGraphNodes( IGraphNode source, IGraphNode target, IGraphNode cxnNode )
    {
        cxnNode.addSuccessorNode( target );
        target.addPredecessorNode( cxnNode );
        source.addSuccessorNode( cxnNode );
        cxnNode.addPredecessorNode( source );
        // A connection touching a placeholder at either end is flagged IS_CXN_FROM_TO_PH.
        if ( ( ( IPatternGraphNode )source ).isPlaceholder() || ( ( IPatternGraphNode )target ).isPlaceholder() )
        {
            cxnNode.setProperty( "IS_CXN_FROM_TO_PH", true );
        }
    }
    /**
     * add a node to the created map
     * 
     * @param templateNode
     * @param node
     */
    private void addNode( IGraphNode templateNode, IGraphNode node )
    {
        // Appends node to the list for its template's definition GUID, creating the list on first
        // use; a node already in the list is not added twice.
        ArrayList<IGraphNode> usedNodes = getCreated( templateNode );
        if ( usedNodes == null )
        {
            usedNodes = new ArrayList<IGraphNode>( 0 );
        }
        if ( ! usedNodes.contains( node ) )
        {
            usedNodes.add( node );
            mCreated.put( ( ( IPatternGraphNode )templateNode ).getItemDefinitionGUID(), usedNodes );
        }
    }
    /**
     * get all created nodes for the specified template node.
     * 
     * @param templateNode
     * @return List<Node>, null if no node was created yet.
     */
    private ArrayList<IGraphNode> getCreated( IGraphNode templateNode )
    {
        // Looks up by definition GUID, so it returns clones of any template with the same GUID, or
        // null if none exist.
        return mCreated.get( ( ( IPatternGraphNode )templateNode ).getItemDefinitionGUID() );
    }
    /**
     * set some flags in the graph nodes which has the container nodes.
     * 
     * @param resultGraph
     */
    private void processContainer( IGraph resultGraph )
    {
        // Every node with a parent marks that parent IS_CONTAINER; nodes not of type 2 that are
        // not their own parent also store the container connections AMethodHelper finds, only when
        // there are any.
        for ( IGraphNode node : resultGraph.getAllGraphNodes() )
        {
            if ( node.getParentNode() == null )
            {
                continue;
            }
            node.getParentNode().setProperty( "IS_CONTAINER", true );
            
            if ( ! ( node.getNodeType() == 2 ) && ! node.equals( node.getParentNode() ) )
            {
                ArrayList<AContainerConnectionInfo> connections = AMethodHelper.getContainerConnections( node.getParentNode(), node );
                if ( ! connections.isEmpty() )
                    node.setProperty( "CONTAINER_CONNECTION", connections );
            }
        }
    }
    /**
     * Maps source nodes to their first clone in this fragment, skipping node type 2 and any node
     * whose flags are -1 or lack flag 16. A node without clones adds nothing and logs a localized
     * warning.
     */
    private ArrayList<IGraphNode> getContainers( ArrayList<IGraphNode> allRelevantSourceNodes )
    {
        ArrayList<IGraphNode> result = new ArrayList<IGraphNode>( 0 );
        for ( IGraphNode srcNode : allRelevantSourceNodes )
        {
            if ( srcNode.getNodeType() == 2 )
            {
                // connection nodes are skipped
                continue;
            }
            if ( srcNode.getFlags() != -1 && AFlagHelper.getFlag( srcNode.getFlags(), 16 ) )
            {
                // object node: find the correct (cloned) node in the target graph
                ArrayList<IGraphNode> clonedNodes = getCreated( srcNode );
                if ( clonedNodes == null || clonedNodes.isEmpty() )
                {
                    mLogger.logWarning( ATextHelper.FormatString( AMTExecutionResourceBundle.getBundle( m_TransformContext.getGUILocale() )
                                                                                            .getString( "SUBCOMPONENT_TRANSFORMER_FIND_THE_SAME_CLONED_NODE.ERR" ),
                                                                  mLogger.getGraphNodeInfo( srcNode ) ) );
                }
                else
                {
                    result.add( clonedNodes.get( 0 ) );
                }
            }
        }
        return result;
    }
    /**
     * Used on nested creators before processGraphM, since they do not go through createGraphM.
     */
    public void setFactorMap( HashMap<IGraphNode, Integer> factorMap )
    {
        mFactorMap = factorMap;
    }
    /**
     * Runs AGraphAnalyzer over the finished graph with a null second argument.
     */
    private void prepareGraphInformation( IGraph graph )
    {
        AGraphAnalyzer.processGraph( graph, null, m_TransformContext );
    }
}
