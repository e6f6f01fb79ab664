package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. Allowing to pass in the
 * empty search expression.
 * 
 * 
 */
public final class AESNodeNil extends AESNode {

	/**
	 * This node carries no data. The generator alone decides what an empty expression produces.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryNil();
	}
}
