package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

/**
 * Renaming a constant changes what name() returns and what valueOf accepts.
 */
public enum ASubElementKind
{
    /**
     * it's an occurrence
     */
    OCCURENCE,

    /**
     * it's a definition
     */
    DEFINITION, 

    /**
     * it's a model
     */
    MODEL, 

    /**
     * it's an attribute occurrence
     */
    ATTRIBUTE_OCC,
    
    /**
     * it's an attribute definition
     */
    ATTRIBUTE_DEF,
    
    /**
     * difference always exists from extern
     */
    DIFF_FROM_EXTERN
}
