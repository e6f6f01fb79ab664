package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Transformiert alle Eingangs-Kanten hierarchischer Beziehungen
 * 
 */
public class HierarchyEdgeTypeNumRemover implements IModelPreprocessor {

    private Parameters m_parameters;

    /**
     * Edges whose method type number equals this value are treated as hierarchy edges.
     */
    private int m_typeNum;

    // alle Hierarchie-Kanten des Modells, die aus dem Modell geloescht
    // werden
    private LinkedList<Edge> m_hierarchyEdges = new LinkedList<Edge>();
    
    // Eingabe-Graph
    private Graph m_graph;

    // mappt jede Komponente des Eingabe-Graphen auf den korrespondierenden Knoten im Meta-Graph
    private HashMap<Graph, Node> m_mapMetaNode = new HashMap<Graph, Node>();

    // Mappt jede Meta-Kante auf die korrespondierende Hierarchie-Kante des Eingabe-Graphen
    private HashMap<Edge, Edge> m_mapMetaEdge = new HashMap<Edge, Edge>();

    // Variable zum erfassen der initial vorhanden Gesamt-Deltas im Verhaeltnis zum Vorheigen
    // einer Quelle pro Quelle
    private HashMap<Node, Integer> m_mapDelta = new HashMap<Node, Integer>();

    // Variable fuer Anzahl der Abhaengigkeiten einer Komponente auf ihre
    // korrespodierenden Meta-Kanten pro Quelle
    private HashMap<Node, Integer> m_mapCount = new HashMap<Node, Integer>();

    /**
     * Holds one node per connected component and one edge per hierarchy edge. preprocessModel
     * builds it and postprocessModel consumes it node by node, so postprocessModel needs
     * preprocessModel to have run first.
     */
    private Graph m_metaGraph;

    public HierarchyEdgeTypeNumRemover(Parameters _parameters,
            int _typeNum) {
        this.m_parameters = _parameters;
        this.m_typeNum = _typeNum;
    }

    public LinkedList<Edge> getEdgesToProcess() {
        return m_hierarchyEdges;
    }

    public boolean hasEdgesToProcess() {
        return (m_hierarchyEdges.size() != 0);
    }

    /**
     * @see IModelPreprocessor#postprocessModel()
     */
    public void postprocessModel() {
        // Meta Graph relaxen

        // initialisieren
        for (Node n : m_metaGraph.getNodeList()) {
            // Every meta node starts with delta 0 and count 0, so the lookups below never see a
            // missing key.
            m_mapDelta.put(n, new Integer(0));
            m_mapCount.put(n, new Integer(0));
        }

        // Works in source order. Each round takes the first source, shifts its component
        // horizontally by the average of the deltas it collected, then passes deltas on to its
        // children.
        while (m_metaGraph.nodeCount() != 0) {

            Node n;
            Integer delta;
            
            // ermittle alle Quellen
            m_metaGraph.findSourcesAndSinks(m_parameters.isHorizontalLayout());

            // verschiebe bis zu einer Quelle
            n = m_metaGraph.getSource(0);
            // A count of 0 means no hierarchy edge has reached this node yet. The component then
            // stays where it is, and this check also keeps the division below from dividing by
            // zero. Example: incoming differences of 40 and 21 give 61/2 = 30 (integer division).
            if (m_mapCount.get(n).intValue() != 0) {
                delta = new Integer((m_mapDelta.get(n).intValue() / m_mapCount
                        .get(n).intValue())); // horizontal
                // verschiebe nun alle Knoten des Subgraphen
                n.getSubgraph().moveBy(delta.intValue(),0);
            }
            
            // update von Delta abhaengiger Subgraphen
            LinkedList<Edge> metaEdgesToRemove = new LinkedList<Edge>();
            for (Edge e : n.getChildEdges()) {
            	// The original edge's positions are read after this component was moved above, so
            	// the source x already includes that shift.
            	Edge metaReferenz;
                metaReferenz = m_mapMetaEdge.get(e);

                // addiere Deltas
            	m_mapDelta.put(e.target(), (m_mapDelta.get(e.target())
            			.intValue()
            			+ metaReferenz.source().geometry().getX()
            			- metaReferenz.target().geometry().getX()));

                // erhoehe Count
                m_mapCount.put(e.target(), new Integer(m_mapCount.get(
                                e.target()).intValue() + 1));

                // loesche Kante aus Meta-Graph
                metaEdgesToRemove.add(e);
            }
            for (Edge e : metaEdgesToRemove) {
                m_metaGraph.removeEdge(e);
            }

            // loesche Knoten aus Result-Graph
            m_metaGraph.removeNode(n);
        }

        // Moves the whole graph right until its left edge sits at least half the minimum
        // horizontal distance from 0. Example: x=10 and a distance of 40 give toshift=-10, so the
        // graph moves by 10 to x=20.
        int toshift = m_graph.geometry().x - (m_parameters.getMinHorizontalDistance()/2);
        if (toshift < 0)
            m_graph.moveBy(-toshift, 0);
    }

    /**
     * @see IModelPreprocessor#preprocessModel(Graph)
     */
    public void preprocessModel(Graph _g) {
        
        // Kept for component lookup and for the final shift in postprocessModel.
        m_graph = _g;
        
        // Sammle alle Hierarchie-Kanten
        for (Edge e : _g.getEdgeList()) {
            // Collected in a separate pass so the edge list is not changed while it is being
            // iterated.
            if (e.method().getTypeNumber() == m_typeNum)
                m_hierarchyEdges.add(e);
        }

        // loesche Kanten aus Input-Graph
        for (Edge e : m_hierarchyEdges) {
            // loesche die Edge aus dem Graph
            _g.removeEdge(e);
            e.method().setIsPrimary(false);
            e.method().setLayoutRule(3500);
        }

        // generiere Komponenten
        m_graph.setConnectedComponents(new ConnectedComponents(m_graph, m_parameters));
        
        // bilde Hierarchie
        m_metaGraph = mapHierarchy(m_mapMetaNode,m_mapMetaEdge);
        
        // Needs the components and the field meta graph, so it must come after both.
        determineOrder();
    }

    
    
    /**
     * The parameters shadow the fields of the same name, and the maps passed in are filled here.
     * determineOrder passes fresh maps so the field maps keep what the first call built.
     */
    private Graph mapHierarchy(HashMap<Graph, Node> m_mapMetaNode,
			HashMap<Edge, Edge> m_mapMetaEdge) {
		
		Graph m_metaGraph = new Graph();

        for (Graph g : this.m_graph.getConnectedComponents().getComponentList()) {
        	Node m;
            // erzeuge einen Meta-Graph via natuerlicher Vererbung, d.h. es
            // gibt einen primaeren Knoten pro Komponente
        	m = new Node(new Rectangle()); // erzeuge einen Node ohne Koordinaten

            // erzeuge eine primaere View fuer den Knoten
            m.method().setIsPrimary(true);
           
            // speichere die Teilkomponente am Meta-Node
            m.setSubgraph(g);
            m_metaGraph.addNode(m);

            // speichere Mapping: Komponente <--> Meta-Knoten
            m_mapMetaNode.put(g, m);
        }
        
        // erzeuge die Meta-Kanten
        for (Edge edge : m_hierarchyEdges) {
        	Node source;
        	Node target;

            // ermittle die Meta-Knoten von Quelle und Senke der Meta-Kante
            source = determineComponent(edge.source(), m_mapMetaNode);
            // determineComponent returns null when the node lies in no component.
            target = determineComponent(edge.target(), m_mapMetaNode);

            // erzeuge die Meta-Kante (ohne Geometirie)
            Edge metaEdge;
            metaEdge = new Edge(source, target, true);

            // generiere die korrespondierende Meta-Kante
            metaEdge.method().setIsPrimary(true);

            // fuege in Meta-Graph ein
            m_metaGraph.addEdge(metaEdge);

            // speichere Mapping: Meta-Kante <--> Kante
            m_mapMetaEdge.put(metaEdge, edge);
        }
        
		return m_metaGraph;
	}

	/**
     * Action: Ermittle die Komponente, der ein Knoten zugehoert.
     * 
     * @param _n -
     *            der Knoten
     * @param _mapSubgraphNode -
     *            die Mapping-Tabelle Komponente <--> korrespondierender
     *            Meta-Knoten
     * @return Der dem Knoten korrespondierende Meta-Knoten
     */
    private Node determineComponent(Node _n,
            HashMap<Graph, Node> _mapSubgraphNode) {
        // Linear scan over every component's node list, once per endpoint.
        for (Graph g :  m_graph.getConnectedComponents().getComponentList()) {
            // ist der Knoten eine Komponente der Teilgraphen?
            if (g.getNodeList().contains(_n)) {
                // liefere den zugehoerigen Meta-Knoten
                return _mapSubgraphNode.get(g);
            }
        }

        // Fehlerfall
        return null;
    }

    /**
     * Builds its own meta graph, because the loop consumes it. Components are ordered layer by
     * layer: all current sources, then whatever becomes a source after they are removed. Each
     * component's first source node is then moved to (k,k), where k is its place in that order.
     */
    private void determineOrder() {

    	int eventLevel = 0;
    	Graph m_metaGraph = mapHierarchy(new HashMap<Graph, Node>(), new HashMap<Edge, Edge>());
    	LinkedList<Graph> resultCompList = new LinkedList<Graph>();
    	
    	// erzeugung neuer sources basierte liste
    	while (m_metaGraph.nodeCount() != 0) {
    		
    		 m_metaGraph.findSourcesAndSinks(m_parameters.isHorizontalLayout());
    		 
    		 LinkedList<Node> sourcelist = new LinkedList<Node>();
    		 // Sources are copied before any removal, so the loop below works on a fixed list.
    		 for (int i=0;i<m_metaGraph.sourceCount();i++)
    			 sourcelist.add(m_metaGraph.getSource(i));
    		 
    		 for (Node tmpSource : sourcelist) {
    			 // verschiebe Komponente des Knotens
    			 resultCompList.add(tmpSource.getSubgraph());
    			 while (tmpSource.childCount() > 0) {
    				 m_metaGraph.removeEdge(tmpSource.getChildEdge(0));
    			 }
    			 
    			 m_metaGraph.removeNode(tmpSource);
    			 
    		 }
    	}
    	
    	for (Graph tmpGraph: resultCompList) {
    		Node tmp = tmpGraph.getSource(0);
    		
    		// Java evaluates arguments left to right, so both coordinates get the same k before
    		// eventLevel is incremented.
    		tmp.geometry().moveToWithoutSatellites(eventLevel, eventLevel++);
    	}
    }


}
