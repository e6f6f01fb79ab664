package com.quadetro.aris.server.bl.common.extsearch;

/**
 * Base class for all public search expression nodes. The type of the search
 * expression is distinguished with different subclasses representing the
 * different nodes in the search expression tree. Each node passes itself to
 * the matching method of an AESQueryGenerator.
 * 
 * 
 */
public abstract class AESNode {

	/**
	 * This method is package-private, so concrete node types can only be defined inside this
	 * package.
	 */
	abstract void genQuery(AESQueryGenerator gen);
}
