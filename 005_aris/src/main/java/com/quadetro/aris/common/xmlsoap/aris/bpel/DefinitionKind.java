/*
 * Type-safe enumeration of the three definition kinds: graph, node and edge.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

public final class DefinitionKind {

    
    public final static DefinitionKind GRAPH = new DefinitionKind("graph");
    public final static DefinitionKind NODE = new DefinitionKind("node");
    public final static DefinitionKind EDGE = new DefinitionKind("edge");
    
    
    private final String kind;
    
    /**
     * The private constructor keeps the three constants the only instances, so kinds can be
     * compared by reference; toString returns the kind's label.
     */
    private DefinitionKind (String kind) {
        this.kind = kind;
    }
    
    public final String toString () {
        return this.kind;
    }
}
