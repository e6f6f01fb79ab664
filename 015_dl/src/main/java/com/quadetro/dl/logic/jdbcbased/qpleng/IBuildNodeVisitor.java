/*
 * Visitor with one callback for each build-node kind, simple and OTA, and either callback may
 * throw DLException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;

public interface IBuildNodeVisitor
{
	public void visitSimpleBuildNode(ASimpleBuildNode node) 
		throws DLException;
	
	public void visitOTABuildNode(AOTABuildNode node)
		throws DLException;
}
