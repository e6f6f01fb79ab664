/*
 * Lays out a graph by dispatching on a numeric layout id taken from the shared Parameters object.
 * Before dispatching, layoutNewWorldGraph adjusts that object in place: it turns on lane
 * optimisation, matches bendpoint alignment to the routing strategy, swaps direction-dependent
 * settings for horizontal layouts, fills offsets still at -1 and sanity-checks the graph. Most
 * strategies end in createEPCLayouter, which builds one pipeline from placers, layer layouters,
 * component and model preprocessors and a router from determineEdgeRouter. The other strategies
 * place nodes with their own layouter and then route all edges. Every step reads and writes the
 * same Parameters, so the order of the setter calls decides what later builders see.
 */
package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.IEdgeRouter;
import com.quadetro.graphlayout.adapted.edgerouting.ObjectAwareEdgeRouter;
import com.quadetro.graphlayout.adapted.edgerouting.ObjectUnawareEdgeRouter;
import com.quadetro.graphlayout.adapted.edgerouting.SimpleDiagonalEdgeRouter;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.EdgeRouteHelper;
import com.quadetro.graphlayout.adapted.edgerouting.postprocessing.SegmentRefiner;
import com.quadetro.graphlayout.adapted.geometrictools.CirclePlacer;
import com.quadetro.graphlayout.adapted.geometrictools.Flipper;
import com.quadetro.graphlayout.adapted.geometrictools.Translation;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.layouter.SAPBW.MultiProviderLayouter;
import com.quadetro.graphlayout.adapted.layouter.SAPBW.StarSchemeLayouter;
import com.quadetro.graphlayout.adapted.layouter.SAPBW.TransformationLayouter;
import com.quadetro.graphlayout.adapted.method.BPMNHelper;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchForkPlacer;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchPlacer;
import com.quadetro.graphlayout.adapted.nodeplacer.ConstrainedBranchPlacer;
import com.quadetro.graphlayout.adapted.nodeplacer.ConstrainedGraphPlacer;
import com.quadetro.graphlayout.adapted.preprocessors.component.BridgeEdgeRemover;
import com.quadetro.graphlayout.adapted.preprocessors.component.ChildOrderPreserver;
import com.quadetro.graphlayout.adapted.preprocessors.component.DeCycler;
import com.quadetro.graphlayout.adapted.preprocessors.component.LongestPathArranger;
import com.quadetro.graphlayout.adapted.preprocessors.component.LongestPathWeightArranger;
import com.quadetro.graphlayout.adapted.preprocessors.component.NodeRanker;
import com.quadetro.graphlayout.adapted.preprocessors.component.PrimaryEdgeReverser;
import com.quadetro.graphlayout.adapted.preprocessors.component.SatEdgeLayoutRuleChanger;
import com.quadetro.graphlayout.adapted.preprocessors.component.SatellitePlacer;
import com.quadetro.graphlayout.adapted.preprocessors.model.BPMNLaneCollector;
import com.quadetro.graphlayout.adapted.preprocessors.model.BPMNLayerFlowPropagater;
import com.quadetro.graphlayout.adapted.preprocessors.model.DoubleSatEdgeExtractor;
import com.quadetro.graphlayout.adapted.preprocessors.model.EmbeddingParentChildEdgeExtractor;
import com.quadetro.graphlayout.adapted.preprocessors.model.HierarchyEdgeTypeNumRemover;
import com.quadetro.graphlayout.adapted.preprocessors.model.InterLayerEdgeHandler;
import com.quadetro.graphlayout.adapted.preprocessors.model.MultiEdgeRemover;
import com.quadetro.graphlayout.adapted.preprocessors.model.NonPrimaryEdgeRemover;
import com.quadetro.graphlayout.adapted.preprocessors.model.SatelliteEdgeReverser;
import com.quadetro.graphlayout.adapted.preprocessors.model.SelfLoopRemover;
import com.quadetro.graphlayout.adapted.preprocessors.model.UnionEdgeRemover;
import com.quadetro.graphlayout.adapted.testing.GraphDataSanityChecks;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class decides which setup (i.e. layouting strategy) is used to layout the model given its
 * type.
 */
public class ModelTypeToLayoutStrategy {

    //***************************************************************************
    // public methods
    //***************************************************************************

    public static boolean isNewWorldLayout(int layoutNr) {
        // Returns true for exactly 29 through 40 plus 555 and 666, the same ids
        // layoutNewWorldGraph dispatches on; for example 28 gives false and 34 gives true.
        if (layoutNr == 29) {
            return true;
        }
        if (layoutNr == 30) {
            return true;
        }
        if (layoutNr == 31) {
            return true;
        }
        if (layoutNr == 32) {
            return true;
        }
        if (layoutNr == 33) {
            return true;
        }
        if (layoutNr == 34) {
            return true;
        }
        if (layoutNr == 35) {
            return true;
        }
        if (layoutNr == 36) {
            return true;
        }
        if (layoutNr == 37) {
            return true;
        }
        if (layoutNr == 38) {
            return true;
        }
        if (layoutNr == 39) {
            return true;
        }
        if (layoutNr == 40) {
            return true;
        }
        if (layoutNr == 555) {
            return true;
        }
        if (layoutNr == 666) {
            return true;
        }
        return false;
    }

    /**
     * Hooks up the (new world) stuff.
     */
    public static void layoutNewWorldGraph(Graph graph, Parameters params, PortMapper mapper) {
        // always optimize the lane arrangement
        params.setBPMNOptimizeLaneArrangement(true);
        // Strategy 1 makes determineEdgeRouter build the chain without the object-aware router,
        // and bendpoint alignment 1 is set to match it.
        if (params.getEdgeRoutingStrategy() == 1) {
            // for this routing method this is the corresponding bendpoint alignment to apply
            params.setBendpointAlignmentStrategy(1);
        }
        // The swap must come before setUnsetOffsetParameters, because the offsets are derived from
        // the distances after the swap. Example: in a horizontal layout with min horizontal 40,
        // min vertical 60 and offsets at -1, the swap gives 60 and 40, so the horizontal offsets
        // become 30 and the vertical ones 20.
        changeLongestPathStrategyForHorizontalLayout(params);
        setUnsetOffsetParameters(params);
        GraphDataSanityChecks.checkGraph(graph, true);

        // dispatch on the layout algorithm to apply
        int layoutNr = params.getLayoutAlgoNr();
        // Ids 29 and 34 share the DG/EPC pipeline. A graph with no edges, no subgraphs and no lane
        // model is instead placed by LayouterOccsOnly.
        if (layoutNr == 29 || layoutNr == 34) {
            if (graph.edgeCount() == 0 && graph.subGraphCount() == 0
                    && !graph.getGraphDataLanes().isLaneModel()) {
                LayouterOccsOnly(graph, params);
            } else {
                layoutDGEPC(graph, params, mapper);
            }
        }
        // The checks are separate ifs, but layoutNr holds one value, so at most one layout runs.
        // An id outside the set only gets the parameter adjustments and the checks.
        if (layoutNr == 30) {
            layoutGeometricConstrained(graph, params, mapper);
        }
        if (layoutNr == 31) {
            layoutCompacter(graph, params);
        }
        if (layoutNr == 32) {
            layoutFishbone(graph, params);
        }
        if (layoutNr == 33) {
            layoutPartLayoutEdges(graph, params, mapper);
        }
        if (layoutNr == 35) {
            layoutSAPBWDataflow(graph, params, mapper);
        }
        if (layoutNr == 36) {
            layoutStarscheme(graph, params, mapper);
        }
        if (layoutNr == 37) {
            layoutSAPBWMultiprovider(graph, params, mapper);
        }
        if (layoutNr == 38) {
            layoutSAPBWTransformation(graph, params, mapper);
        }
        if (layoutNr == 39) {
            layoutSimpleERM(graph, params, mapper);
        }
        if (layoutNr == 40) {
            layoutVACD(graph, params, mapper);
        }
        if (layoutNr == 555) {
            layoutForceDirected(graph, params, mapper);
        }
        if (layoutNr == 666) {
            layoutTesting(graph, params, mapper);
        }
        // The entry check always runs with true; this closing check runs only in debug mode and
        // passes false.
        if (Parameters.isDebugMode()) {
            GraphDataSanityChecks.checkGraph(graph, false);
        }
    }

    //***************************************************************************
    // possible layouts
    //***************************************************************************

    /**
     * Hook up the layout strategy for DG, EPC and PC.
     */
    private static void layoutDGEPC(Graph graph, Parameters params, PortMapper mapper) {
        // Runs before createEPCLayouter, which reads isHorizontalLayout when it builds the
        // BranchPlacer, so any direction change made here reaches the placer.
        BPMNHelper.setSaneLayoutDirection(graph, params);
        ModelLayouter layouter = createEPCLayouter(params, mapper);
        layouter.layoutModel(graph);
        // turn the segmented edges into something more sensible
        if (params.isRefineEdgeSegments()) {
            // The SegmentRefiner constructor does the work; the instance itself is not kept.
            new SegmentRefiner(graph, params);
        }
    }

    /**
     * Here we decide on which strategy and behavior the epc layouter (build / DG / PC) will apply.
     */
    private static ModelLayouter createEPCLayouter(Parameters params, PortMapper mapper) {
        // Unconstrained path: the BranchPlacer is wrapped by a BranchForkPlacer, which feeds the
        // UnconstrainedLayerLayouter. Constrained path: ConstrainedBranchPlacer, then
        // ConstrainedGraphPlacer, then ConstrainedLayerLayouter. Both layouters, the router and
        // the mapper are combined in ModelLayouter.
        BranchPlacer simplePlacer = new BranchPlacer(params, params.isHorizontalLayout(),
                params.getNodeAlignmentStrategy());
        BranchForkPlacer branchPlacer = new BranchForkPlacer(simplePlacer, params);
        IEdgeRouter edgeRouter = determineEdgeRouter(params);
        UnconstrainedLayerLayouter unCLL = new UnconstrainedLayerLayouter(branchPlacer, params);
        // Registered ahead of the other component preprocessors, and only when the flag is set, as
        // the SAPBW dataflow and multiprovider layouts do.
        if (params.isReversePrimaryEdges()) {
            unCLL.addPreprocessor(new PrimaryEdgeReverser());
        }
        unCLL.addPreprocessor(new DeCycler(params));
        unCLL.addPreprocessor(new NodeRanker(params));
        unCLL.addPreprocessor(new BridgeEdgeRemover());
        unCLL.addPreprocessor(new ChildOrderPreserver(params));
        // Longest path determination strategy 2 selects the weight-based arranger; every other
        // value selects the plain LongestPathArranger.
        if (params.getLongestPathDeterminationStrategy() != 2) {
            unCLL.addPreprocessor(new LongestPathArranger(params));
        } else {
            unCLL.addPreprocessor(new LongestPathWeightArranger(params));
        }
        unCLL.addPreprocessor(new SatellitePlacer(params));
        ConstrainedBranchPlacer constrainedBranchPlacer = new ConstrainedBranchPlacer(params);
        ConstrainedGraphPlacer cgp = new ConstrainedGraphPlacer(constrainedBranchPlacer, params);
        ConstrainedLayerLayouter cLL = new ConstrainedLayerLayouter(cgp, params);
        ModelLayouter modelL = new ModelLayouter(unCLL, cLL, params, edgeRouter, mapper);
        // These model preprocessors are registered on the ModelLayouter, separately from the
        // component preprocessors registered on unCLL above, and in the order listed.
        modelL.addPreprocessor(new BPMNLaneCollector());
        modelL.addPreprocessor(new SelfLoopRemover(params));
        modelL.addPreprocessor(new EmbeddingParentChildEdgeExtractor(params));
        modelL.addPreprocessor(new MultiEdgeRemover());
        modelL.addPreprocessor(new BPMNLayerFlowPropagater(params));
        modelL.addPreprocessor(new InterLayerEdgeHandler(params));
        modelL.addPreprocessor(new NonPrimaryEdgeRemover());
        modelL.addPreprocessor(new UnionEdgeRemover());
        modelL.addPreprocessor(new DoubleSatEdgeExtractor());
        modelL.addPreprocessor(new SatelliteEdgeReverser());
        return modelL;
    }

    /**
     * Adapt longest path params for horizontal layout resemblance
     * source alignment <-> target alignment
     * ho distance <-> ver distance
     */
    private static void changeLongestPathStrategyForHorizontalLayout(Parameters params) {
        // Applies only to horizontal layouts. Longest path strategies 2 and 3 trade places, node
        // alignment strategies 1 and 2 trade places, other values stay as they are, and the two
        // minimum distances are exchanged. Example: strategy 2 with alignment 1 becomes strategy 3
        // with alignment 2.
        if (params.isHorizontalLayout()) {
            switch (params.getLongestPathLayoutStrategy()) {
                case 2: {
                    params.setLongestPathLayoutStrategy(3);
                    break;
                }
                case 3: {
                    params.setLongestPathLayoutStrategy(2);
                    break;
                }
                default:
            }
            switch (params.getNodeAlignmentStrategy()) {
                case 1: {
                    params.setNodeAlignmentStrategy(2);
                    break;
                }
                case 2: {
                    params.setNodeAlignmentStrategy(1);
                    break;
                }
                default:
            }
            int dist = params.getMinHorizontalDistance();
            params.setMinHorizontalDistance(params.getMinVerticalDistance());
            params.setMinVerticalDistance(dist);
        }
    }

    /**
     * Set unset offset parameters (which have a value of -1)
     * to half the minimum distances
     */
    private static void setUnsetOffsetParameters(Parameters params) {
        // -1 marks an unset offset. Integer division rounds down, so a minimum distance of 45
        // gives an offset of 22.
        if (params.getHorizontalOriginOffset() == -1) {
            params.setHorizontalOriginOffset(params.getMinHorizontalDistance() / 2);
        }
        if (params.getVerticalOriginOffset() == -1) {
            params.setVerticalOriginOffset(params.getMinVerticalDistance() / 2);
        }
        if (params.getHorizontalEmbeddingOffset() == -1) {
            params.setHorizontalEmbeddingOffset(params.getMinHorizontalDistance() / 2);
        }
        if (params.getVerticalEmbeddingOffset() == -1) {
            params.setVerticalEmbeddingOffset(params.getMinVerticalDistance() / 2);
        }
    }

    /**
     * Hook up the edge routers that should be used.
     */
    public static IEdgeRouter determineEdgeRouter(Parameters params) {
        IEdgeRouter edgeRouter;
        // Strategy 0 and any unknown value build the full chain. Strategy 1 leaves out the
        // object-aware router, and strategy 2 uses the diagonal router alone. Each router gets the
        // next one as a constructor argument.
        switch (params.getEdgeRoutingStrategy()) {
            case 0:
                edgeRouter = new ObjectAwareEdgeRouter(params,
                        new ObjectUnawareEdgeRouter(params, new SimpleDiagonalEdgeRouter(params)));
                break;
            case 1:
                edgeRouter = new ObjectUnawareEdgeRouter(params,
                        new SimpleDiagonalEdgeRouter(params));
                break;
            case 2:
                edgeRouter = new SimpleDiagonalEdgeRouter(params);
                break;
            default:
                edgeRouter = new ObjectAwareEdgeRouter(params,
                        new ObjectUnawareEdgeRouter(params, new SimpleDiagonalEdgeRouter(params)));
                break;
        }
        return edgeRouter;
    }

    /**
     * Layout that puts all passed occurences into single placements
     */
    private static void LayouterOccsOnly (Graph graph, Parameters params) {
        // Constructing LayouterOccsOnly performs the layout; the instance is dropped.
        new LayouterOccsOnly(graph, params);
    }

    /**
     * These settings are made after layoutNewWorldGraph has run its horizontal adjustments. If the
     * layout was vertical on entry, forcing horizontal here does not swap the alignment, strategy
     * or distances.
     */
    private static void layoutGeometricConstrained(Graph graph, Parameters params,
            PortMapper mapper) {
        params.setHorizontalLayout(true);
        // inter cell flows are not respected
        params.setRespectInterCellFlow(false);
        layoutDGEPC(graph, params, mapper);
    }

    /**
     * Delegates entirely to the static LayoutCompacter call, with no mapper and no edge routing
     * here.
     */
    private static void layoutCompacter(Graph graph, Parameters params) {
        LayoutCompacter.makeLayoutCompact(graph, params);
    }

    /**
     * The Fishbone layouter receives only the graph and params; no mapper is passed.
     */
    private static void layoutFishbone(Graph graph, Parameters params) {
        LayoutFishbone layoutFishbone = new LayoutFishbone(params);
        layoutFishbone.layout(graph);
    }

    /**
     * Node positions are left unchanged; only edges that EdgeRouteHelper reports as unrouted get
     * ports and routes. Collapse ports must be set before determinePorts reads params.
     */
    private static void layoutPartLayoutEdges(Graph graph, Parameters params, PortMapper mapper) {
        // forcing edge ports here
        params.setCollapsePorts(true);
        LinkedList<Edge> edgesToRoute = new LinkedList<Edge>();
        EdgeRouteHelper.gatherUnroutedEdges(edgesToRoute, graph);
        EdgeRouteHelper.determinePorts(edgesToRoute, mapper, params);
        EdgeRouteHelper.handleLeftOverEdges(edgesToRoute, determineEdgeRouter(params));
    }

    /**
     * These settings must be made before the code below reads them. Routing strategy 2 makes
     * determineEdgeRouter return the diagonal router alone. Place in circle is forced true, so the
     * circle placement below always runs.
     */
    private static void layoutForceDirected(Graph graph, final Parameters params, PortMapper mapper) {
        // no sorting of satellites
        params.setForceDirectedSortSatellites(false);
        // no complete straightening of occs
        params.setForceDirectedStraighten(false);
        // put graph in circular formation during layout
        params.setForceDirectedPlaceInCircle(true);
        params.setForceDirectedForceLimit(100);
        // no centering during layout
        params.setForceDirectedCenterDuringLayout(false);
        // geometry based ports
        params.setChoosePortsGeometric(true);
        // simple diagonal routing afterwards
        params.setEdgeRoutingStrategy(2);

        graph.findSourcesAndSinks(params.isHorizontalLayout());
        if (params.isForceDirectedPlaceInCircle()) {
            CirclePlacer.circlePlace(graph, 0.0);
        }

        LayouterForceDirected forceDirected = new LayouterForceDirected(graph, params);
        // initialize charge - we take it to be power(length of center to corner, 3) / 6000
        for (int i = 0; i < graph.nodeCount(); i++) {
            Node node = graph.getNode(i);
            double factor = Math.pow(Math.sqrt(Math.pow(node.geometry().getHeight(), 2)
                    + Math.pow(node.geometry().getWidth(), 2)), 3);
            float gg = (float) (factor / 6000);
            node.physics().setCharge(gg);
        }
        float totalForce = 0;
        // Runs at most the configured number of iterations and stops early once the total force
        // falls below the abortion threshold. Each iteration's force is printed to standard
        // output.
        for (int i = 0; i < params.getForceDirectedIterationLimit(); i++) {
            totalForce = forceDirected.iterate();
            System.out.println(i + 1 + " -> " + totalForce);
            if (totalForce < params.getForceDirectedAbortionThreshold()) {
                break;
            }
        }
        // turn things back to our world
        forceDirected.physicsToGeometry();
        Flipper.flipGraph(graph);
        forceDirected.undoMidpointAssumption();
        Translation.translateToDesignerArea(graph, new Point(100,100));
        LinkedList<Edge> edgesToRoute = new LinkedList<Edge>();
        IEdgeRouter edgeRouter = determineEdgeRouter(params);
        EdgeRouteHelper.routeAllModelEdges(graph, edgesToRoute, edgeRouter, params, mapper);
    }

    private static void layoutSAPBWDataflow(Graph graph, Parameters params, PortMapper mapper) {
        // reverse input edges
        params.setReversePrimaryEdges(true);
        layoutDGEPC(graph, params, mapper);
    }

    private static void layoutStarscheme(Graph graph, Parameters params, PortMapper mapper) {
        // If the graph is not recognised as a star scheme, it falls back to the DG/EPC pipeline
        // below.
        if (StarSchemeLayouter.isSSL(graph)) {
            StarSchemeLayouter starLayouter = new StarSchemeLayouter(params);
            starLayouter.layout(graph);
            // mark all edges as non primary with unassigned layout rule
            for (Edge edge : graph.getEdgeList()) {
                // All edges become non-primary with layout rule -1, and diagonal routing is
                // selected before the router is built, so they are routed as plain connections
                // after the star placement.
                edge.method().setIsPrimary(false);
                edge.method().setLayoutRule(-1);
            }
            params.setEdgeRoutingStrategy(2);
            LinkedList<Edge> edgesToRoute = new LinkedList<Edge>();
            IEdgeRouter edgeRouter = determineEdgeRouter(params);
            EdgeRouteHelper.routeAllModelEdges(graph, edgesToRoute, edgeRouter, params, mapper);
        }
        else {
            layoutDGEPC(graph, params, mapper);
        }
    }

        private static void layoutSAPBWMultiprovider(Graph graph, Parameters params, PortMapper mapper) {
        params.setHorizontalLayout(true);
        // reverse input edges
        params.setReversePrimaryEdges(true);
        // The graph returned by generateReplacement, not the graph passed in, is handed to the
        // DG/EPC pipeline.
        Graph modifiedGraph = MultiProviderLayouter.generateReplacement(graph);
        layoutDGEPC(modifiedGraph, params, mapper);
    }

    private static void layoutSAPBWTransformation(Graph graph, Parameters params, PortMapper mapper) {
        params.setHorizontalLayout(true);
        // reverse input edges
        new PrimaryEdgeReverser().preprocessComponent(graph);
        TransformationLayouter transformationLayout = new TransformationLayouter(params);
        transformationLayout.layout(graph);
        // reinsert the edges with unassigned layout rule
        for (Edge edge : graph.getEdgeList()) {
            // Edges the transformation layouter left with rule -1 are removed and re-added through
            // addEdgeNoAssign before routing.
            if (edge.method().getLayoutRule() == -1 ) {
                graph.removeEdge(edge);
                graph.addEdgeNoAssign(edge);
            }
        }
        LinkedList<Edge> edgesToRoute = new LinkedList<Edge>();
        IEdgeRouter edgeRouter = determineEdgeRouter(params);
        EdgeRouteHelper.routeAllModelEdges(graph, edgesToRoute, edgeRouter, params, mapper);
    }

    private static void layoutSimpleERM(Graph graph, Parameters params, PortMapper mapper) {
        // The attribute layouter places the nodes itself and uses the mapper directly.
        AttributeLayouter attributeLayouter = new AttributeLayouter(params);
        attributeLayouter.layout(graph, mapper);
        // Vertical is set after placement and before routing, so the router works with a vertical
        // layout.
        params.setHorizontalLayout(false);
        // set the same layout rule on all edges before routing
        for (Edge edge : graph.getEdgeList()) {
            // Every edge gets layout rule 1500, so they are all routed under one rule.
            edge.method().setLayoutRule(1500);
        }
        // Builds the strategy 0 router chain directly, so the configured edge routing strategy has
        // no effect on this layout.
        ObjectAwareEdgeRouter router =  new ObjectAwareEdgeRouter(params, new ObjectUnawareEdgeRouter(params, new SimpleDiagonalEdgeRouter(params)));
        LinkedList<Edge> edgesForLateRoutingProcessing = new LinkedList<Edge>();
        EdgeRouteHelper.routeAllModelEdges(graph, edgesForLateRoutingProcessing, router, params, mapper);
    }

    private static void layoutVACD(Graph graph, Parameters params, PortMapper mapper) {
        // Type 39 hierarchy edges are set aside, the rest is laid out horizontally, each connected
        // component is collapsed into a dummy node of a meta graph, and the meta graph is laid out
        // vertically. The set-aside edges are then routed last.
        params.setHorizontalLayout(true);
        // take out the hierarchy edges of type 39 for separate processing
        HierarchyEdgeTypeNumRemover edgeRemover = new HierarchyEdgeTypeNumRemover(params, 39);
        edgeRemover.preprocessModel(graph);
        //layout rest of model with EPC
        ModelLayouter epcLayouter = createEPCLayouter(params, mapper);
        // SatEdgeLayoutRuleChanger is put at the front of the component preprocessors already
        // registered by createEPCLayouter.
        epcLayouter.getComponentPreprocessors().addFirst(new SatEdgeLayoutRuleChanger());
        epcLayouter.layoutModel(graph);
        // create one dummy representative for each island of graph
        ConnectedComponents components = graph.getConnectedComponents();
        Graph metaGraph = new Graph();
        GraphDataLanes laneData = new GraphDataLanes(metaGraph, false);
        // The meta graph gets one horizontal and one vertical lane, each spanning 0 to
        // Integer.MAX_VALUE.
        laneData.addHorizontalLane(0, Integer.MAX_VALUE, false);
        laneData.addVerticalLane(0, Integer.MAX_VALUE, false);
        metaGraph.setGraphDataLanes(laneData);
        int nameCounter = 0;
        HashMap<Graph,Node> connectedComponentGraphRepresentativeMap = new HashMap<Graph,Node>();
        // initialize an artificial model layout
        for (Graph subGraph : components.getComponentList()) {
            // Each dummy copies its component's geometry and holds the component as its subgraph.
            // The component is flagged no-layout and made a child of the dummy.
            Node dummyNode = new Node(subGraph.geometry());
            dummyNode.setName("flowdummy " + nameCounter++);
            dummyNode.setSubgraph(subGraph);
            dummyNode.method().setIsPrimary(true);
            subGraph.setIsNoLayout(true);
            subGraph.setParent(dummyNode);
            metaGraph.addNode(dummyNode);
            connectedComponentGraphRepresentativeMap.put(subGraph, dummyNode);
        }
        for (Edge edge: edgeRemover.getEdgesToProcess()) {
            // Each set-aside edge becomes a primary edge between the dummies of the components
            // holding its endpoints. If both endpoints are in the same component, the dummy edge
            // has the same source and target.
            Edge dummyEdge = new Edge(connectedComponentGraphRepresentativeMap.get(identifyRepresentative(edge.source(), components.getComponentList())),
                    connectedComponentGraphRepresentativeMap.get(identifyRepresentative(edge.target(), components.getComponentList())), true);
            dummyEdge.method().setIsPrimary(true);
            metaGraph.addEdge(dummyEdge);
            dummyEdge.geometry().setLayouted();
        }

        // lay out the meta graph - vertical layout only;
        params.setHorizontalLayout(false);
        ModelLayouter layouter = createEPCLayouter(params, mapper);
        layouter.layoutModel(metaGraph);

        for (Edge edge: edgeRemover.getEdgesToProcess()) {
            // The set-aside edges become non-primary with layout rule 2500 before their ports and
            // routes are determined.
            edge.method().setIsPrimary(false);
            edge.method().setLayoutRule(2500);
        }

        // The router is built from params as they stand now, after the switch to vertical.
        IEdgeRouter edgeRouter = determineEdgeRouter(params);
        EdgeRouteHelper.determinePorts(edgeRemover.getEdgesToProcess(), mapper, params);
        EdgeRouteHelper.handleLeftOverEdges(edgeRemover.getEdgesToProcess(), edgeRouter);

    }
    
    private static Graph identifyRepresentative(Node node, ArrayList<Graph> componentList) {
        // Scans the components in list order and returns the first whose node list contains the
        // node, or null if none does.
        for (Graph graph : componentList) {
            if (graph.getNodeList().contains(node))
                return graph;
        }
        return null;
    }
    
    private static void layoutTesting(Graph graph, Parameters params, PortMapper mapper) {
        // for testing purposes only
        System.out.println("NOOP");
    }
}
