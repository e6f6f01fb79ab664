/*
 * Closed set of four edge directions with a private constructor; the query methods treat BOTH as
 * both incoming and outgoing.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

/**
 * Objects of this enumeration class define the direction of an edge.
 */
public final class EdgeDirection implements IEnumeration {

    public static final EdgeDirection NONE = new EdgeDirection("NONE");
    public static final EdgeDirection INCOMING = new EdgeDirection("INCOMING");
    public static final EdgeDirection OUTGOING = new EdgeDirection("OUTGOING");
    public static final EdgeDirection BOTH = new EdgeDirection("BOTH");
    
    private final String m_edgeDirection;

    
    private EdgeDirection(String edgeDirection) {
        m_edgeDirection = edgeDirection;
    }

    
    public final String toString() {
        return m_edgeDirection;
    }
    
    /**
     * True for INCOMING and BOTH; NONE and OUTGOING give false.
     */
    public final boolean isIncoming() {
      return this == INCOMING || this == BOTH;
    }
    
    /**
     * True for OUTGOING and BOTH; NONE and INCOMING give false.
     */
    public final boolean isOutgoing() {
      return this == OUTGOING || this == BOTH;
    }
}
