package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;
import java.util.Iterator;
import java.util.Random;

import y.base.NodeCursor;

/**
 * Embedding structural graph to UI based on springs in the nodes and heat in
 * the edges.
 * <p>
 * There are four parameters with which the graph heat and attraction can be
 * adjusted:
 * <ul>
 * <li>'m_preferredEdgeLength', is distance of the nodes after the embedding.</li>
 * <li>'START_TEMPERATURE' is a multiplicator to get the initial energy for each
 * node from the m_preferredEdgeLength.</li>
 * <li>'GRAVITY_FACTOR' describes how big is the relationship between the mass of
 * the node and it's attraction to the graph center.</li>
 * <li>'OSCILLATION_FACTOR' tells how much the impulse will be turned into
 * oscillation.</li>
 * </ul>
 */
public class ZEmbedder {

	static final double START_TEMPERATURE = 1.0;
	static final double MAX_TEMPERATURE = 1.5;
	static final double FINAL_TEMPERATURE = 0.02;
	static final double SHAKE_FACTOR = 0.3;
	static final double GRAVITY_FACTOR = 0.1;
	static final double ROTATION_FACTOR = 0.9;
	static final double OSCILLATION_FACTOR = 0.4;
	
	// that is a limit to the number of loop iterations. the loop will end
	// if the so called graph heat was minimized. But this can take very long,
	// so the square number of nodes is used as factor to limit the loop.
	static final int MAX_ITERATION = 3;
	
	// this is the maximum attraction force of the layouter
	static final int MAX_ATTRACTION = 1 << 20;
	
	LayGraphInterface m_graph;
	ZEmbedderNodeInfo[] m_nodeInfo;
	ZEmbedderNodeInfo[] m_randomOrder;
	int m_Quality;

	int m_preferredEdgeLengthSquare;
	int m_preferredEdgeLength = 300;
	double m_graphTemperature;
	Point m_graphCenter;
	int m_maxTemperature;

	/**
	 * Reseeded with 1 in Start, so the same graph in the same node order always gets the same
	 * layout.
	 */
	Random random = new Random();

	public ZEmbedder(LayGraphInterface theGraph, int Quality) {
		m_Quality = Quality;
		m_graph = theGraph;
		m_graphCenter = new Point();

	}
	
	private static final int sqr(int a) {
	    return a * a;
    }
	
	private static final double sqrD(double a) {
	    return a * a;
    }

	/**
	 * Starts the embedding algorithm.
	 */
	public void Start() {
	    if (m_graph == null) {
	    	return;
	    }
	    int nodeCount = m_graph.nodeCount();

	    if (nodeCount == 0) {
	    	return;
	    }

	    this.m_nodeInfo = new ZEmbedderNodeInfo[nodeCount];
	    this.m_randomOrder = new ZEmbedderNodeInfo[nodeCount];

	    // Reset on every run, which overrides any earlier value of the edge length.
	    this.m_preferredEdgeLength = 300;
	    this.random.setSeed(1);
	    this.m_preferredEdgeLengthSquare = sqr(this.m_preferredEdgeLength);
	    this.m_graphTemperature = 0;
	    this.m_graphCenter.x = 0;
	    this.m_graphCenter.y = 0;
	    this.m_maxTemperature = (int)(MAX_TEMPERATURE * this.m_preferredEdgeLength);

	    int index = 0;
	    double fTemp = START_TEMPERATURE * this.m_preferredEdgeLength;
	    NodeCursor cursor = this.m_graph.nodes();
	    while (cursor.ok()) {
	        LayNode node = (LayNode)cursor.node();
	        ZEmbedderNodeInfo nodeInfo = new ZEmbedderNodeInfo(node, (int)fTemp);
		    // Graph temperature is the sum of squared node heats, e.g. 300 * 300 = 90000 per node
		    // at the start.
		    this.m_graphTemperature += sqr(nodeInfo.heat);
		    // m_graphCenter holds the sum of all node centers, not the mean. It is divided by the
		    // node count where used.
		    this.m_graphCenter.x += nodeInfo.x;
		    this.m_graphCenter.y += nodeInfo.y;
		    this.m_randomOrder[index] = nodeInfo;
		    this.m_nodeInfo[index] = nodeInfo;
		    // the YRank temporarily stores the index into m_nodeInfo
		    nodeInfo.owner.getInformation().getPrNodeInfo().setYRank(index);
		    index++;
		    cursor.next();
	    }

	    Point nodePosition = new Point();

	    // Caps the loop at 3 * n * n steps, e.g. 300 steps for 10 nodes.
	    int maxIterationCount = MAX_ITERATION * sqr(nodeCount);
	    // Stops once the average squared heat falls below (0.02 * 300)^2 = 36, i.e. 36 * n in
	    // total.
	    double tempLimit = sqrD(FINAL_TEMPERATURE * this.m_preferredEdgeLength) * nodeCount;
	    for (int i = 0; (this.m_graphTemperature > tempLimit) && (i < maxIterationCount); ++i) {
	        ZEmbedderNodeInfo nodeInfo = nextNodeInfo(i);
	        calcImpulse(nodeInfo, nodePosition);
	        moveNode(nodeInfo, nodePosition);
	    }

	    placeNodes();
	}
	
    /**
     * Gets a random member of the nodes without repeating one.
     */
    private ZEmbedderNodeInfo nextNodeInfo(int step) {
    	// Partial shuffle: the range shrinks from n to 1 over n steps and then starts again, so
    	// every round of n steps visits each node exactly once. For n = 4 the ranges are 4, 3, 2,
    	// 1.
    	int relevantRange = this.m_nodeInfo.length - (step % this.m_nodeInfo.length);
        int lastIndex = relevantRange - 1;

        int randomIndex = this.random.nextInt(lastIndex + 1);
        ZEmbedderNodeInfo result = this.m_randomOrder[randomIndex];

        // Swaping node, so it can be processed only one time
        this.m_randomOrder[randomIndex] = this.m_randomOrder[lastIndex];
        this.m_randomOrder[lastIndex] = result;

        return result;
    }

    /**
     * For each node we calculate the impulse from a random jiggle, the
     * attraction to the center of the graph, the repulsion from all other
     * nodes and the attraction to the neighbor nodes.
     */
    private void calcImpulse(ZEmbedderNodeInfo nodeInfo, Point nodePosition) {
        int nodeCount = this.m_nodeInfo.length;

        // Random jiggle.
        int jiggleMove = (int)(SHAKE_FACTOR * this.m_preferredEdgeLength);
        // With jiggleMove 90 each component lies in -89..90.
        nodePosition.x = RandomValueBetween(-jiggleMove, jiggleMove);
        nodePosition.y = RandomValueBetween(-jiggleMove, jiggleMove);

        // Attraction to center of the graph.
        nodePosition.x += (int)((this.m_graphCenter.x / nodeCount - nodeInfo.x) * nodeInfo.mass * GRAVITY_FACTOR);
        nodePosition.y += (int)((this.m_graphCenter.y / nodeCount - nodeInfo.y) * nodeInfo.mass * GRAVITY_FACTOR);

        // Repulsive force between all vertices.
        for (int j = 0; j < nodeCount; j++) {
            // The node meets itself here too. Its dist2 is 0, so it is skipped below.
            ZEmbedderNodeInfo nodeInfo2 = this.m_nodeInfo[j];
            int distX = nodeInfo.x - nodeInfo2.x;
            int distY = nodeInfo.y - nodeInfo2.y;
            int dist2 = distX * distX + distY * distY;

            if (dist2 != 0) {
            	// located on the same position -> no movement possible anyway
            	// so even skipping these case is alright
                nodePosition.x += distX * this.m_preferredEdgeLengthSquare / dist2;
                nodePosition.y += distY * this.m_preferredEdgeLengthSquare / dist2;
            }
        }

        // Attractive force between connected vertices. Predecessor and sucessor
        this.doSmth(nodeInfo.owner.getSucessorNodes(), nodeInfo, nodePosition);
        this.doSmth(nodeInfo.owner.getPredecessorNodes(), nodeInfo, nodePosition);

    }

    private void doSmth(Iterator<ILayoutNode> nodes, ZEmbedderNodeInfo nodeInfo, Point nodePosition) {
        while (nodes.hasNext()) {
            LayNode node2 = (LayNode)nodes.next();
            // Relies on the YRank indices stored in Start. A neighbour outside this graph would
            // break the lookup.
            ZEmbedderNodeInfo nodeInfo2 = this.m_nodeInfo[node2.getInformation().getPrNodeInfo()
            		.getYRank()];

            int distX = nodeInfo.x - nodeInfo2.x;
            int distY = nodeInfo.y - nodeInfo2.y;

            // Attraction has magnitude distance^2/mass, capped at 2^20. For example, a neighbour
            // 600 away in x with mass 1 pulls by 600 * 360000 / 90000 = 2400.
            int dist = (int)Math.min(((long)distX * distX + (long)distY * distY) / nodeInfo.mass,
            	MAX_ATTRACTION);

            nodePosition.x += (int)(-(long)distX * dist / this.m_preferredEdgeLengthSquare);
            nodePosition.y += (int)(-(long)distY * dist / this.m_preferredEdgeLengthSquare);
        }

    }

    /**
     * Moves the node by its impulse and adapts its heat depending on how much
     * the direction of the impulse changed compared to the last step.
     */
    private void moveNode(ZEmbedderNodeInfo nodeInfo, Point nodePosition) {

        if ((nodePosition.x != 0) || (nodePosition.y != 0)) {
        	int maxForceDimension = Math.max(Math.abs(nodePosition.x), Math.abs(nodePosition.y));
            // Impulses of 32768 or more are divided down so that no component exceeds 24576. This
            // keeps the sum of squares below under the int limit.
            int force = maxForceDimension / (1 << 14);
            if (force > 1) {
                nodePosition.x /= force;
                nodePosition.y /= force;
            }
            
            // scale the impulse to the heat of the node
            int heat = nodeInfo.heat;
            // At least one component is non-zero, so dxying is at least 1.
            int dxying = (int)Math.sqrt(nodePosition.x * nodePosition.x + nodePosition.y * nodePosition.y);
            // The step length becomes roughly the node's heat, whatever the size of the impulse.
            nodePosition.x = nodePosition.x * heat / dxying;
            nodePosition.y = nodePosition.y * heat / dxying;

            nodeInfo.x += nodePosition.x;
            nodeInfo.y += nodePosition.y;

            // Keeps the coordinate sum current without re-summing all nodes.
            this.m_graphCenter.x += nodePosition.x;
            this.m_graphCenter.y += nodePosition.y;

            // This is zero on a node's first move, since ix and iy are still 0. In that case the
            // heat is left unchanged.
            int dOldNewPathLen = heat * (int)Math.sqrt(nodeInfo.ix * nodeInfo.ix + nodeInfo.iy * nodeInfo.iy);
            if (dOldNewPathLen != 0) {
                // The old heat squared is removed here and the new one added below, so the total
                // stays the sum of squares.
                this.m_graphTemperature -= heat * heat;

                // The term is heat times the cosine between the new and the previous move. Moving
                // the same way raises heat by up to 40%, and reversing lowers it by up to 40%.
                int temperature = (int)(heat
                        + OSCILLATION_FACTOR * heat * (nodePosition.x * nodeInfo.ix + nodePosition.y
                                * nodeInfo.iy) / dOldNewPathLen);

                // do not heat up above the MAX_TEMPERATURE
                temperature = Math.min(temperature, this.m_maxTemperature);

                // accumulate the rotation of the movement
                nodeInfo.direction += ROTATION_FACTOR * (nodePosition.x * nodeInfo.iy - nodePosition.y
                         * nodeInfo.ix) / dOldNewPathLen;

                // cool down in proportion to the accumulated rotation
                temperature = (int)(temperature - temperature * Math.abs(nodeInfo.direction) / this.m_nodeInfo.length);

                // keep a minimal heat
                temperature = Math.max(temperature, 2);

                this.m_graphTemperature += temperature * temperature;
                nodeInfo.heat = temperature;
            }
        }
        // Stored even when zero, so a node without impulse gets no heat change on its next visit.
        nodeInfo.ix = nodePosition.x;
        nodeInfo.iy = nodePosition.y;
    }

    private void placeNodes() {
        for (int i = 0; i < this.m_nodeInfo.length; ++i) {
            LayNode node = this.m_nodeInfo[i].owner;
            // x and y are centers, but the bounding box is placed by its corner.
            int xPos = this.m_nodeInfo[i].x - node.getInformation().getBoundingBox().GetWidth() / 2;
            int yPos = this.m_nodeInfo[i].y - node.getInformation().getBoundingBox().GetHeight() / 2;
            node.getInformation().getBoundingBox().setLocation(xPos, yPos);
        }
        Point p = ZHelper.GetDistanceToZero(this.m_graph);
        // move the graph to the origin with an offset of 50
        this.m_graph.translate(-p.x + 50, -p.y + 50);
    }

    /**
     * Returns a value in (minValue, maxValue]. It requires maxValue > minValue.
     */
    private int RandomValueBetween(int minValue,int maxValue) {
    	int nextRandomNumber = this.random.nextInt(maxValue - minValue);
        return maxValue - nextRandomNumber;
    }

    /**
     * Per-node simulation state. Positions start at the origin and are spread apart by the jiggle.
     */
    private static class ZEmbedderNodeInfo {

        LayNode owner;
        int ix; // impulse movement that was made in the last step (x part).
        int iy; // impulse movement that was made in the last step (y part).
        int x; // current horizontal position of the node center.
        int y; // current vertical position of the node center.
        int heat; // calculated from preferred edge length
        double direction; // accumulated rotation of the movement
        int mass;

        ZEmbedderNodeInfo(LayNode node, int heat) {
            this.owner = node;
            this.heat = heat;
            // mass grows with the degree of the node
            this.mass = 1 + this.owner.degree() / 3;
            this.y = 0;
            this.x = 0;
            this.iy = 0;
            this.ix = 0;
            this.direction = 0;
        }
    }
}
