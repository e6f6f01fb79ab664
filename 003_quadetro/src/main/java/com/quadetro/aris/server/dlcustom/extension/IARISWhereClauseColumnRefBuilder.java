package com.quadetro.aris.server.dlcustom.extension;

/* 
 * Visitor pattern to dynamically extend 
 * WhereClauseBuilder/IWhereClauseColumnRefBuilder. 
 */
public interface IARISWhereClauseColumnRefBuilder extends IARISColumnMapVisitor {
	// marker interface 
}
