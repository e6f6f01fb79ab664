/*
 * Declares six designer operations on top of the inherited web component ones; each takes a long
 * operation first and may throw the CORBA ServerException, and the adapter calls them through the
 * stub.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public interface IBODesignerOperations extends IArisWebComponentOperations { 
	VOldSymbolInfo[] getAllSymbols(long operation) throws ServerException;

	VSymbolInfo[] getAllSymbolsEx(long operation) throws ServerException;

	VSubjectInfo[] getSubjectInfos(long operation, VNodeId[] lIds) throws ServerException;

	/**
	 * startElementId is a single id while lSubjectIds is an array, and the adapter converts them
	 * with different overloads.
	 */
	VNodeId[] getSiblings(long operation, VNodeId startElementId, VNodeId[] lSubjectIds, boolean isPred) throws ServerException;

	VNodeId getAnalysisGroup(long operation, VNodeId symbolId) throws ServerException;

	VSubjectItem[] searchSubjects(long operation, VNodeId[] lSymbolIds, VNodeId[] lUserTypeIds, VNodeId[] lTypeNumbers, boolean showObjectDefs) throws ServerException;

}
