/*
 * Type-safe enumeration of filter operators, each pairing a symbol or keyword, returned by
 * toString, with an integer code from 1 to 18. The codes run without gaps, so fromInt finds a
 * constant by indexing g_arTypes with the code minus 1. Because the constructor is private, the
 * constants declared here are the only instances and can be compared by identity.
 */
package com.quadetro.dl.lidl;

public class ALIDLFilterOperator {

    public static final int _EQUAL = 1;
    public static final int _LESS = 2;
    public static final int _LESS_OR_EQUAL = 3;
    public static final int _GREATER = 4;
    public static final int _GREATER_OR_EQUAL = 5;
    public static final int _LIKE = 6;
    public static final int _TEQ = 7;
    public static final int _TEQ_USING_WILDCARDS = 8;
    public static final int _TNFEQ = 9;
    public static final int _TNFEQ_USING_WILDCARDS = 10;
    public static final int _IN = 11;
    public static final int _NOT_EQUAL = 12;
    public static final int _IS_NULL = 13;
    public static final int _NOT = 14;
    public static final int _AND = 15;
    public static final int _OR = 16;
    public static final int _PLUS = 17;
    public static final int _MINUS = 18;

    public static final ALIDLFilterOperator EQUAL = new ALIDLFilterOperator("=", _EQUAL);
    public static final ALIDLFilterOperator LESS = new ALIDLFilterOperator("<", _LESS);
    public static final ALIDLFilterOperator LESS_OR_EQUAL = new ALIDLFilterOperator("<=", _LESS_OR_EQUAL);
    public static final ALIDLFilterOperator GREATER = new ALIDLFilterOperator(">", _GREATER);
    public static final ALIDLFilterOperator GREATER_OR_EQUAL = new ALIDLFilterOperator(">=", _GREATER_OR_EQUAL);
    public static final ALIDLFilterOperator LIKE = new ALIDLFilterOperator("LIKE", _LIKE);
    public static final ALIDLFilterOperator TEQ = new ALIDLFilterOperator("TEQ", _TEQ);
    public static final ALIDLFilterOperator TEQ_USING_WILDCARDS = new ALIDLFilterOperator("TEQ*", _TEQ_USING_WILDCARDS);
    public static final ALIDLFilterOperator TNFEQ = new ALIDLFilterOperator("TNFEQ", _TNFEQ);
    public static final ALIDLFilterOperator TNFEQ_USING_WILDCARDS =
            new ALIDLFilterOperator("TNFEQ*", _TNFEQ_USING_WILDCARDS);
    public static final ALIDLFilterOperator IN = new ALIDLFilterOperator("IN", _IN);
    public static final ALIDLFilterOperator NOT_EQUAL = new ALIDLFilterOperator("!=", _NOT_EQUAL);
    public static final ALIDLFilterOperator IS_NULL = new ALIDLFilterOperator("IS NULL", _IS_NULL);
    public static final ALIDLFilterOperator NOT = new ALIDLFilterOperator("NOT", _NOT);
    public static final ALIDLFilterOperator AND = new ALIDLFilterOperator("AND", _AND);
    public static final ALIDLFilterOperator OR = new ALIDLFilterOperator("OR", _OR);
    public static final ALIDLFilterOperator PLUS = new ALIDLFilterOperator("+", _PLUS);
    public static final ALIDLFilterOperator MINUS = new ALIDLFilterOperator("-", _MINUS);

    /**
     * Order must follow the codes, with index i holding code i + 1; for example, 6 maps to index
     * 5, which is LIKE. A new operator 19 would have to be appended here.
     */
    private static ALIDLFilterOperator[] g_arTypes = { EQUAL, LESS, LESS_OR_EQUAL, GREATER, GREATER_OR_EQUAL,
            LIKE, TEQ, TEQ_USING_WILDCARDS, TNFEQ, TNFEQ_USING_WILDCARDS, IN, NOT_EQUAL, IS_NULL, NOT, AND, OR, PLUS,
            MINUS };

    private final String m_sName;
    private final int m_nValue;

    private ALIDLFilterOperator(String name, int value) {
        m_sName = name;
        m_nValue = value;
    }

    @Override
    public String toString() {
        return m_sName;
    }

    /**
     * Returns the integer code, the inverse of fromInt.
     */
    public int _value() {
        return m_nValue;
    }

    /**
     * Valid codes run from 1 to g_arTypes.length; for example, 12 maps to index 11, which is
     * NOT_EQUAL ("!="), while 0 or 19 throw IllegalArgumentException.
     */
    public static ALIDLFilterOperator fromInt(int op) {
        if (op < 1 || op > g_arTypes.length)
            throw new IllegalArgumentException("unsupported filter operation type " + op);
        return g_arTypes[op - 1];
    }
}
