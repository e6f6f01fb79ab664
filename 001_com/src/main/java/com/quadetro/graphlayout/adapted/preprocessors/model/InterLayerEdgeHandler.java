package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.comparators.EdgeTargetRankComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;
import com.quadetro.graphlayout.adapted.preprocessors.component.DeCycler;
import com.quadetro.graphlayout.adapted.preprocessors.component.NodeRanker;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Transformiert alle Eingangs-Kanten, die uber Grenzen von Nestings hinwegllaufen.
 */
public class InterLayerEdgeHandler implements IModelPreprocessor {
    /**
     * Edges whose endpoints have different parent graphs. They are removed in preprocessModel and
     * handed out by getEdgesToProcess.
     */
    private LinkedList<Edge> m_interLayerEdges = new LinkedList<Edge>();

    private Parameters m_parameters;

    public InterLayerEdgeHandler(Parameters _parameters) {
        this.m_parameters = _parameters;
    }

    public void postprocessModel() {
        
        // ermittle alle Kanten, deren Quelle auf dem Rand eines Containers liegt
        LinkedList<Edge> intermediateEdges = collectIntermediateEventEdges();
            
        // verarbeite alle Kompokanten
        processIntermediateEventEdges(intermediateEdges);
    }
    
    
    /**
     * Only edges whose source lies on a container boundary are placed afterwards.
     */
    private LinkedList<Edge> collectIntermediateEventEdges() {
        LinkedList<Edge> intermediateEdges = new LinkedList<Edge>();
        
        for (Edge e : m_interLayerEdges) {
            // nur Kompokanten sammeln
            if (e.source().geometry().isLiesOnBoundaryOfContainer())
                intermediateEdges.add(e); 
        }
        return intermediateEdges;
    }

    /**
     * Action: Komponentenkanten wurden vom generellen Layout ignoriert, nun
     * versuchen alle ueber den Nesting-Grenzen verlaufenden Kanten rangierend
     * wirken zu lassen
     */
    private void processIntermediateEventEdges(LinkedList<Edge>intermediateEdges) {
    	
        // Local meta graph with one node per top-level component and one edge per boundary edge.
        Graph m_graph = new Graph(); // Null-Graph zur Aufnahme der Knoten & Kanten
    	
        HashMap<Graph,Node> subgraphNode           = new HashMap<Graph,Node>();
        // Keyed by endpoint node, and used as a cache by identifyComponent.
        HashMap<Node,Graph> edgeToComponentMap     = new HashMap<Node,Graph>();
        HashMap<Edge, Edge> edgeReferenceMap       = new HashMap<Edge, Edge>();   
    	
    	for (Edge e : intermediateEdges) {
			Node n = e.target();

			// nur Ziele auf oberster Ebene betrachten
			if (! (n.topology().getParentGraph().getNestingLevel() == 0)) {
				continue;
			}
			
			Graph containerComposition = n.topology().getParentGraph();
			
			// teilkompositionen bestimmen
			if (containerComposition.getConnectedComponents() == null)
				containerComposition.setConnectedComponents(
						new ConnectedComponents(containerComposition,m_parameters));

			containerComposition.getConnectedComponents().sortForLayoutDirection(
					m_parameters.isHorizontalLayout());
			
			ArrayList<Graph> containerList = containerComposition.
				getConnectedComponents().getComponentList();
			
			// Erzeuge Knoten
            for (Graph g : containerList) {
            	Node m;
            	
            	// Components already given a meta node by an earlier edge are not added twice.
            	if (subgraphNode.containsKey(g))
            		continue;
            	
                // erzeuge einen Meta-Graph via natuerlicher Vererbung, d.h. es
                // gibt einen primaeren Knoten pro Komponente
            	m = new Node(new Rectangle()); // erzeuge einen Node ohne Koordinaten

            	// Reads the component's first node, so every component must hold at least one
            	// node.
            	m.setName(g.getNodeList().get(0).getName() + "<m>");
                // erzeuge eine primaere View fuer den Knoten
                m.method().setIsPrimary(true);
               
                m_graph.addNode(m);

                // speichere Mapping: Komponente <--> Meta-Knoten
                subgraphNode.put(g, m);
            }
            
            // erzeuge die Meta-Kante
            {
            	Node sourceMetaNode, targetMetaNode;
            	
            	Node sourceNode;

            	Node targetNode;

                // die Quelle wird durch den Knoten ersetzt, der ihren Container bildet
                sourceNode = e.source().topology().getParentGraph().getParent();
                targetNode = e.target();
                
            	// ermittle die Meta-Knoten von Quelle und Senke der Meta-Kante
                Graph sourceComp  = identifyComponent(sourceNode, containerList, edgeToComponentMap);
                // If either endpoint lies in none of the target container's components, no meta
                // edge is made and the edge's target component is not moved. A found source
                // component is still cached even when the target is missing.
                if (sourceComp == null)
                	continue;
                else
                	edgeToComponentMap.put(sourceNode,sourceComp);

                Graph targetComp  = identifyComponent(targetNode, containerList, edgeToComponentMap);
                if (targetComp == null)
                	continue;
                else
                	edgeToComponentMap.put(targetNode,targetComp);
                
                sourceMetaNode = subgraphNode.get(sourceComp);
                targetMetaNode = subgraphNode.get(targetComp);
                
                
                // erzeuge die Meta-Kante (ohne Geometirie)
                Edge metaEdge;
                
                metaEdge = new Edge(sourceMetaNode, targetMetaNode, true);

                // generiere die korrespondierende Meta-Kante
                metaEdge.method().setIsPrimary(true);

                // fuege in Meta-Graph ein
                m_graph.addEdge(metaEdge);

                // speichere Mapping: Meta-Kante <--> Kante
                edgeReferenceMap.put(metaEdge, e);	
            }
        }
    	
        // saeubern der metakanten
        new SelfLoopRemover(m_parameters).preprocessModel(m_graph);
    	// Meta edges within one component become self loops; they are dropped before sources are
    	// found, cycles broken and nodes ranked.
    	m_graph.findSourcesAndSinks(m_parameters.isHorizontalLayout());
    	
        new DeCycler(m_parameters).preprocessComponent(m_graph);
        
        // rangiere
        new NodeRanker(m_parameters).preprocessComponent(m_graph);

        // integriere nun sauber die jeweils rangierte Komponente
        ArrayList<Edge> edgeList = m_graph.getEdgeList();
        // Ordered by target rank, so components are placed in rank order.
        Collections.sort(edgeList, new EdgeTargetRankComparator());
        
        for (Edge arrivalEdge : edgeList) {
        	Edge departureEdge = edgeReferenceMap.get(arrivalEdge);
        	Graph arrivalComponent;
        	
        	NodeDataGeometry departuredNodeGeom;
        	
        	
        	departuredNodeGeom  = departureEdge.source().geometry();
        	arrivalComponent = edgeToComponentMap.get(departureEdge.target());

        	// move component along the satellite direction
        	if (m_parameters.isHorizontalLayout()) {
        		// Places the target one minimum distance past the source's middle. Example: middle
        		// x 200, distance 40, target x 150 gives a shift of 90, putting the target at
        		// x=240.
        		arrivalComponent.moveBy( (departuredNodeGeom.getMiddleX() + 
        				m_parameters.getMinHorizontalDistance() - departureEdge.target().geometry().getX()), 0);
        	} else {
        		arrivalComponent.moveBy( 0, (departuredNodeGeom.getMiddleY() + 
        				m_parameters.getMinVerticalDistance() - departureEdge.target().geometry().getY()));
        	}
        	
            // move it in, if outside
        	Rectangle bounding = arrivalComponent.geometry();
            // Bounds are read after the move. If the component sits left of or above the minimum
            // distances, its whole parent graph is shifted back in.
            Graph targetgroup = departureEdge.target().topology().getParentGraph();
            
            if (bounding.x < m_parameters.getMinHorizontalDistance())
                targetgroup.moveBy(m_parameters.getMinHorizontalDistance() - bounding.x, 0);
            
            if (bounding.y < m_parameters.getMinVerticalDistance())
                targetgroup.moveBy(0,m_parameters.getMinVerticalDistance() - bounding.y);
        }
    }
    
    private Graph identifyComponent(Node _n, ArrayList<Graph> containerComponents,
    		HashMap<Node,Graph> aktualkompositions) {
    	// A cached hit is returned without scanning.
    	if (aktualkompositions.containsKey(_n))
    		return aktualkompositions.get(_n);
    	
        for (Graph g : containerComponents) {
            // ist der Knoten eine Komponente der Teilgraphen?
            if (g.getNodeList().contains(_n)) {
                return g;
            }
        }
         
         return null;
    }
        
    /**
     * @see IModelPreprocessor#preprocessModel(Graph)
     */
    public void preprocessModel(Graph _g) {
        for (int i = 0; i < _g.edgeCount(); i++) {
            Edge e = _g.getEdge(i);
            
            // Parent graphs are compared by reference.
            if (! (e.source().topology().getParentGraph() == e.target().topology().getParentGraph()) ) {
                m_interLayerEdges.add(e);
                _g.removeEdge(e);
                i--;
            }
        }
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        return m_interLayerEdges;
    }
    public boolean hasEdgesToProcess() {
        return (m_interLayerEdges.size() != 0);
    }

}
