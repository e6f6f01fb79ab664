package com.quadetro.graphlayout.classic.logic.base;

/**
 * Just a few constants used in some inf classes
 */
public interface PortConstants {

    // subdiagram, starting at each node, but no part of the main diagram itself
    // (neighbour from process node to model entry)
    // sources and targets
    public final static int ROOTORDER_0 = 0;
    // main diagram part (always containing one temporary edge, while positioning)
    // source and target here are central nodes
    public final static int ROOTORDER_1 = 1;
    // part of the diagram root with respect to Rootorder_1
    // source is a central node
    public final static int ROOTORDER_2 = 2;
    // central node goes along arrowList, to central node - basically the long link spring connector
    public final static int ROOTORDER_3 = 3;

    /**
     * Port side values; 0 marks no valid side.
     */
    public final static int PA_INVALID = 0;
    public final static int PA_LEFT = 1;
    public final static int PA_RIGHT = 2;
    public final static int PA_TOP = 3;
    public final static int PA_BOTTOM = 4;

    // specification, how the ports (and line) have to be determined - actually set only for
    // connections to the centralnode - if it is a process horizontal path (SAP,SERM, PRIOLINK)
    public final static int TRANSFORM_NO = 0;
    /**
     * Stored in PRLayEdgeInf through SetTransformPorts. New edge infos start at TRANSFORM_NO.
     */
    public final static int TRANSFORM_SAP_SERM = 1;
    public final static int TRANSFORM_EPK_HORIZ = 2;
    public final static int TRANSFORM_ERM = 3;

    // connection from centralnode to some general edge
    public final static int EDGE_FOR_CENTRAL_NODE_NOT_CONNECTED = 0;
    /**
     * Stored in PRLayEdgeInf through SetCentralIndicator. New edge infos start at
     * EDGE_FOR_CENTRAL_NODE_NOT_CONNECTED.
     */
    public final static int EDGE_FOR_CENTRAL_NODE_OUTGOING = 1;
    public final static int EDGE_FOR_CENTRAL_NODE_INCOMING = 2;

    // determines the minimum distance between two ports of an edge on a node
    public final static int MIN_PORT_DISTANCE = 10;

}
