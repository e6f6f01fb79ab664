package com.quadetro.age.df;

/**
 * The operations a data flow can apply to its values. ASSIGNMENT copies its first operand into
 * the last one; every other operation computes a value from its operands.
 */
public enum AOperationType
{
    ASSIGNMENT,
    XOR,
    CONCAT,
    ADD,
    SUBTRACT,
    MULTIPLY,
    DIVIDE,
    BOOLEAN_NOT,
    BOOLEAN_AND,
    BOOLEAN_OR,
    XPATH,
    CREATE_COLLECTION,
    ELEMENT_AT,
    GREATER_THAN,
    GREATER_OR_EQUALS,
    SMALLER_THAN,
    SMALLER_OR_EQUALS,
    EQUALS,
    UNEQUAL,
    GET_COMMITED_RESSOURCE,
    CURRENT_DATE,
    SERVER_NAME,
    MAP_VALUE_BY_KEY,
    USER_BY_EMAIL,
    DURATION_END_DATE,
    ISO_TO_DATE
}
