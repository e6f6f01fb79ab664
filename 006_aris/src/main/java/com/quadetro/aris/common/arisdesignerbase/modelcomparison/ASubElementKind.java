package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

/**
 * The kind of sub element, a change was detected between two model trees.
 */
public enum ASubElementKind {
    /**
     * Reordering these constants changes their ordinal values and the order of values().
     */
    OCCURENCE, DEFINITION, MODEL, ATTRIBUTE
}
