package com.quadetro.aris.server.dlcustom.extension;

/* 
 * Visitor pattern to dynamically extend 
 * TextSearchWhereClauseBuilder/ITextSearchWhereClauseColumnRefBuilder. 
 */ 
public interface IARISTextSearchWhereClauseColumnRefBuilder extends IARISColumnMapVisitor {
	// marker interface
}
