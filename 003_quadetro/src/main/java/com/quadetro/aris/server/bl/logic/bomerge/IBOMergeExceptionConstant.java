package com.quadetro.aris.server.bl.logic.bomerge;

import com.quadetro.aris.server.bl.logic.bo.IBOExceptionConstant;

/**
 * This exception constants enumaeration provides exception code, which
 * throws all these use-cases which belongs to BO merge functionality.
 */
public interface IBOMergeExceptionConstant extends IBOExceptionConstant
{
	/**
	 * Each code is MERGE_BASE plus its own offset: RULES_ARE_NOT_EQUAL is 3001 and DB_IS_LOCKED is
	 * 3007. A new code takes the next offset, 3008.
	 */
	public final static int MERGE_BASE				=	3000;
	public final static int RULES_ARE_NOT_EQUAL	=	MERGE_BASE + 1;
	public final static int MERGE_OPERATION			=	MERGE_BASE + 2;
	public final static int MERGE_SERIALIZE_WRITE	=	MERGE_BASE + 3;
	public final static int MERGE_CREATE_TEMP_FILE	=	MERGE_BASE + 4;
	public final static int MERGE_RANGE_OVER_FLOW	=	MERGE_BASE + 5;
	public final static int MERGE_RANGE_OVERLAP		=	MERGE_BASE + 6;
	public final static int DB_IS_LOCKED		=	MERGE_BASE + 7;
}
