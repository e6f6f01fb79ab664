package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IParamDef;

/**
 * Abstraction of query parameters referenced by DL records, e.g. a parameter
 * used to define a period date.
 */
public interface INodeParam {

	/**
	 * Type codes returned by getNodeParamType. The scalar codes must stay below
	 * NODE_PARAM_ARRAY_OFFSET so they cannot clash with the array codes.
	 */
	public static final int NODE_PARAM_OID          = 1;
	public static final int NODE_PARAM_GUID         = 2;
	public static final int NODE_PARAM_INTEGER      = 3;
	public static final int NODE_PARAM_SHORT        = 4;
	public static final int NODE_PARAM_BOOLEAN      = 5;
	public static final int NODE_PARAM_DOUBLE       = 6;
	public static final int NODE_PARAM_DATE         = 7;
	public static final int NODE_PARAM_TIME         = 8;
	public static final int NODE_PARAM_TIMESTAMP    = 9;
	public static final int NODE_PARAM_PERIOD       = 10;
    public static final int NODE_PARAM_TEQ_STRING   = 11;
    public static final int NODE_PARAM_TNFEQ_STRING = 12;
    public static final int NODE_PARAM_LIKE_STRING  = 13;
    public static final int NODE_PARAM_STRING       = 14;

	/**
	 * An array type code is this offset plus its scalar code. For example,
	 * NODE_PARAM_INTEGER_ARRAY = 100 + 3 = 103. Only four scalar types have an array variant.
	 */
	public static final int NODE_PARAM_ARRAY_OFFSET    = 100;
	public static final int NODE_PARAM_OID_ARRAY       = NODE_PARAM_ARRAY_OFFSET + NODE_PARAM_OID;
	public static final int NODE_PARAM_GUID_ARRAY      = NODE_PARAM_ARRAY_OFFSET + NODE_PARAM_GUID;
	public static final int NODE_PARAM_INTEGER_ARRAY   = NODE_PARAM_ARRAY_OFFSET + NODE_PARAM_INTEGER;
	public static final int NODE_PARAM_SHORT_ARRAY     = NODE_PARAM_ARRAY_OFFSET + NODE_PARAM_SHORT;

	/**
	 * Retrieves the inner parameter definition.
	 *
	 * @return The inner parameter definition.
	 */
	public IParamDef getParamDef();

	/**
	 * Retrieves the NODE_PARAM_XXXX type of this parameter.
	 *
	 * @return The NODE_PARAM_XXXX type.
	 */
	public int getNodeParamType();
}
