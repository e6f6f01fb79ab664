package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

/**
 * Interface holds all constants related to operator strings used in complex rules or in
 * "complex" source model items.
 *
 */
public interface IRuleOperatorConstants
{
    /**
     * AND operator string
     */
    static final String AND = "AND";
    
    /**
     * XOR operator string
     */
    static final String XOR = "XOR";
    
    /**
     * OR operator string
     */
    static final String OR = "OR";
    
    /**
     * operator string used to indicate an unknown operator
     */
    static final String UNKNOWN = "UNKNOWN";
}
