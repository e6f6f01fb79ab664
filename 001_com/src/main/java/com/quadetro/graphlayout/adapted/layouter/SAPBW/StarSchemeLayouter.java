/*
 * Lays out a star-scheme graph as rings around one central node. The static isSSL check tells
 * whether a graph qualifies, and layout does the work in order. It picks a center, sorts the other
 * nodes into an inner and an outer ring by prio order, and places each ring with CirclePlacer. It
 * then centers the center node on the origin and shifts the whole graph. The two ring radii come
 * from the center's size and from the largest inner-ring node.
 */
package com.quadetro.graphlayout.adapted.layouter.SAPBW;

import com.quadetro.graphlayout.adapted.comparators.NodeChildCountComparator;
import com.quadetro.graphlayout.adapted.comparators.NodePrioOrderComparator;
import com.quadetro.graphlayout.adapted.geometrictools.CirclePlacer;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

public class StarSchemeLayouter
{
    private final Parameters    m_parameters;

    public StarSchemeLayouter(Parameters params)
    {
        m_parameters = params;
    }

    /**
     * Both scans return on their first match, so an empty graph yields false, and a graph with a
     * center symbol but no node of symbol 960 also fails.
     */
    public static boolean isSSL(Graph subgraph)
    {
        if (containsStarSchemeCenter(subgraph) && containsDimensions(subgraph))
        {
            return (true);
        }
        else
        {
            return (false);
        }
    }

    private static boolean containsStarSchemeCenter(Graph subgraph)
    {
        for (Node n : subgraph.getNodeList())
        {
            int symbol = n.method().getSymbolNumber();
            // symbol numbers of objects that can form the center of a star scheme
            if (symbol == 958
                    || symbol == 963
                    || symbol == 956
                    || symbol == 957)
            {
                return (true);
            }
        }

        return (false);

    }

    private static boolean containsDimensions(Graph subgraph)
    {
        for (Node n : subgraph.getNodeList())
        {
            if (n.method().getSymbolNumber() == 960)
            {
                return (true);
            }
        }
        return (false);
    }

    public void layout(Graph g)
    {
        Node centerNode = identifyCentralObject(g);

        ArrayList<Node> secondLevel = new ArrayList<Node>();
        ArrayList<Node> firstLevel = new ArrayList<Node>();

        // Nodes whose prio order is strictly greater than the center's go to the outer ring, and
        // all others go to the inner ring. This includes the center itself, which is why it is
        // removed next.
        for (Node n : g.getNodeList())
        {
            if (n.method().getPrioOrder() > centerNode.method().getPrioOrder())
            {
                secondLevel.add(n);
            }
            else
            {
                firstLevel.add(n);
            }
        }

        firstLevel.remove(centerNode);
        
        Rectangle b = centerNode.geometry().getBoundingBox();
        // For example, a center of 100x40 with minimum distances 20 vertical and 30 horizontal
        // gives max(60, 130) * 1.5 = 195 as the inner radius.
        Double maxDist = 1.5 * Math.max(b.getHeight() + m_parameters.getMinVerticalDistance(),
                b.getWidth() + m_parameters.getMinHorizontalDistance());
        
        placeInCircle(firstLevel, maxDist);
        

       //compute dimension of first level to have enough distance between first and second level
        double maxDimension = 0;
		for (Node n : firstLevel)
        {
        	Rectangle r = n.geometry().getBoundingBox();
        	maxDimension = Math.max(maxDimension, Math.max(r.getHeight() + m_parameters.getMinVerticalDistance(),
        	        r.getWidth() + m_parameters.getMinHorizontalDistance()));
        }
        
        // The outer radius adds 1.5 times the largest inner-ring footprint. Continuing the
        // example, a footprint of 80 gives 195 + 120 = 315, so the rings cannot overlap.
        placeInCircle(secondLevel, maxDist + 1.5 * maxDimension);
		 //move the center of the center node to (0/0) and make sure that there is enough space
        centerNode.geometry().getBoundingBox().setLocation(new Point(-b.width / 2, -b.height / 2));
		g.moveTo(m_parameters.getMinHorizontalDistance(),m_parameters.getMinVerticalDistance());
    }

    /**
     * Primary nodes are preferred. If there are none, the fallback collects every node, so an
     * empty graph makes get(0) throw.
     */
    private Node identifyCentralObject(Graph g)
    {
        //try to use a primary node as center
        ArrayList<Node> possibleCenters = new ArrayList<Node>();

        for (Node n : g.getNodeList())
        {
            if (n.method().isPrimary())
            {
                possibleCenters.add(n);
            }
        }

        //if there is no primary node, use any other node
        if (possibleCenters.size() == 0)
        {
            for (Node n : g.getNodeList())
            {
                if (!n.method().isPrimary())
                {
                    possibleCenters.add(n);
                }
            }
        }
        //sort the nodes by number of childs, descending, then by prio order
        Collections.sort(possibleCenters, new NodeChildCountComparator());
        Collections.reverse(possibleCenters);
        // Collections.sort is stable, so nodes with equal prio order keep the descending
        // child-count order set by the previous two steps.
        Collections.sort(possibleCenters, new NodePrioOrderComparator());

        
        //the first entry is the possible center
        return (possibleCenters.get(0));
    }
    
    /**
     * The nodes are gathered into a temporary graph so CirclePlacer positions only this ring. Each
     * node's physics location is then transferred back.
     */
    private Graph placeInCircle(ArrayList<Node> nodeList, Double radius)
    {
        Graph g = new Graph();
        for (Node n: nodeList)
        {
            g.addNode(n);
        }
                
        CirclePlacer.circlePlace(g,radius);

        for (Node n: nodeList)
        {
            n.physics().transferLocation();
        }
        
        return(g);
    }
}
