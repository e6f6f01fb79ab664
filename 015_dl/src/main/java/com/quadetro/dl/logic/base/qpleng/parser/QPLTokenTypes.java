package com.quadetro.dl.logic.base.qpleng.parser;

/**
 * Interface contains token-types for query-parsers.
 */
public interface QPLTokenTypes
{
	/**
	 * 1 and 3 are ANTLR's reserved numbers for end of input and tree lookahead; user types start
	 * at 4.
	 */
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
    /** before subselection or semantic-analyse-end */
	int BODY_SPEC = 4;
    /** before subselection or semantic-analyse-end */
	int HEADER_SPEC = 5;
	/**
	 * Numbers must stay unique and unchanged, since nodes are matched by these int values.
	 */
	int EXPR_LIST = 6;
	int IN_VALUES = 7;
	int IN_SUBSELECT = 8;
	int IN_PARAM_ARRAY = 9;
	int IS_NOT_NULL = 10;
	int IS_NULL = 11;
	int LIKE = 12;
    /** Possible values: 'select', 'update', 'delete' or SQL-string */
	int LOCK = 13;
	int NODE = 14;
	int NEGATION = 15;
	int NOT_IN_SUBSELECT = 16;
    /** before subselection or semantic-analyse-end */
	int PARAM_SPEC = 17;
    /** before subselection or semantic-analyse-end */
	int PROJ_SPEC = 18;
    /**
     * Left-son is a [PARAMIDENT]-node,
     * right-son a PROJ_SPEC or a WHERE_SPEC
     */
	int REACHEDBY_REF = 19;
	int SUBSELECT = 20;
    /** standard, before sub-select */
	int TABLE_SPEC = 21;
    /** is equal to, which is a more logic-based comparison and is different to '='. */
	int TEQ = 22;
    /** is not equal to, opposite to 'teq'. */
	int TNFEQ = 23;
    /** Due unary minus ('-') replacement */
	int UNARY_MINUS = 24;
    /** Due unary plus ('+') replacement */
	int UNARY_PLUS = 25;
    /**
     * Used for using-wildcards, e.g.:
     * USING_WILDCARDS = '*'-node, left-son is a [PARAMIDENT]-node.
     * left-son gets "new id-name" after sem.-check.
     * In case three the left son is an IDENT (without a dot before the ident),
     * the IDENT has to have the same text (without def-node).
     */
	int USING_WILDCARDS = 26;
	int WHERE_SPEC = 27;
	int SEMI = 28;
	int IDENT = 29;
	int DOT = 30;
	/**
	 * LITERAL_ names are keyword tokens.
	 */
	int LITERAL_define = 31;
	int LITERAL_plan = 32;
	int LPAREN = 33;
	int RPAREN = 34;
	int LITERAL_as = 35;
	int COMMA = 36;
	int LSQUARE = 37;
	int NUM_INT = 38;
	int RSQUARE = 39;
	int PARAMIDENT = 40;
	int LITERAL_select = 41;
	int LITERAL_lock = 42;
	int LITERAL_type = 43;
	int LITERAL_pd = 44;
	int LITERAL_ux = 45;
	int LITERAL_dx = 46;
	int LITERAL_boundary = 47;
	int LITERAL_unbound = 48;
	int LITERAL_bound = 49;
	int STAR = 50;
	int LITERAL_from = 51;
	int LESSTHAN = 52;
	int MORETHAN = 53;
	int LITERAL_recursively = 54;
	int LITERAL_reached = 55;
	int LITERAL_by = 56;
	int PLUS = 57;
	int MINUS = 58;
	int DIV = 59;
	int LITERAL_true = 60;
	int LITERAL_false = 61;
	int CHAR_LITERAL = 62;
	int STRING_LITERAL = 63;
	int NUM_FLOAT = 64;
	int LITERAL_where = 65;
	int LITERAL_or = 66;
	int LITERAL_and = 67;
	int LITERAL_not = 68;
	int LITERAL_teq = 69;
	int LITERAL_using = 70;
	int LITERAL_wildcards = 71;
	int LITERAL_tnfeq = 72;
	int LITERAL_is = 73;
	int LITERAL_null = 74;
	int LITERAL_like = 75;
	int EQUAL = 76;
	int NOT_EQUAL = 77;
	int LEQ = 78;
	int REQ = 79;
	int LITERAL_in = 80;
	int LCURLY = 81;
	int RCURLY = 82;
	int WS = 83;
	int SL_COMMENT = 84;
	int ML_COMMENT = 85;
	int ESC = 86;
	int HEX_DIGIT = 87;
	int VOCAB = 88;
	int EXPONENT = 89;
	int FLOAT_SUFFIX = 90;
}
