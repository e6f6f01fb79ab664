package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

/**
 * Interface holds all constant strings related to mapping elements. Most of them are default operators or type
 * or factor specifiers.
 *
 *
 */
public interface IMappingStringConstants
{
    /**
     * Modelguid identifier
     */
    static final String MODEL_IDENTIFIER = "MODEL_GUID";
    
    /**
     * Objectguid identifier
     */
    static final String OBJDEF_IDENTIFIER = "OBJDEF_GUID";

    /**
     * Default operators
     */
    public static final String OPERATOR_CONCATENATE = "CONCATENATE";
    /**
     * This aliases OPERATOR_CONCATENATE, and it equals IOperatorTypes.CONCATENATE, so both
     * constants must change together.
     */
    public static final String DEFAULT_OPERATOR = OPERATOR_CONCATENATE;
    /**
     * This is a separate keyword from the default operator, so it is never chosen implicitly.
     */
    public static final String CONDITION_OPERATOR = "CONDITION";

    /**
     * type type
     */
    public static final String TYPE_NAME = "TYPE_NAME";
    
    /**
     * type name
     */
    public static final String TYPE_SYMBOL = "TYPE_SYMBOL";

    /**
     * comparators
     */
    public static final String COMPARATOR_GREATER_THEN = ">";
    /**
     * Each comparator is one character; "!" stands for not equal, not logical negation.
     */
    public static final String COMPARATOR_SMALLER_THEN = "<";
    public static final String COMPARATOR_NOT_EQUAL = "!";

    /**
     * Factors
     */
    public static final String FACTOR_ANY = "*";

    /**
     * prefix for identificators
     */
    public static final String PREFIX_IDENTIFICATOR = "ID_";
}
