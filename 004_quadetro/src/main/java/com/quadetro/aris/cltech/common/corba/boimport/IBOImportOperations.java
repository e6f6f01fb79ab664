/*
 * Declares the boimport operations the server provides on top of IArisWebComponentOperations. Each
 * one takes the session handle as its first argument and may raise the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public interface IBOImportOperations extends IArisWebComponentOperations {
	VBONode[] getDimensionNodes(long session) throws ServerException;
	VNodeId lockSheet(long session, VBOItem[] items) throws ServerException;
	void releaseLock(long session, VNodeId basisGuid) throws ServerException;
	IFileTransfer createFileTransfer(long session) throws ServerException;
	/**
	 * The server may replace notAllowed's value; IBOImportAdapter copies that value back to its
	 * caller.
	 */
	void checkSheet(long session, VNodeId guid, NodeIdListHolder notAllowed) throws ServerException;
	IProgress startImport(long session, VImportInfo info) throws ServerException;
}
