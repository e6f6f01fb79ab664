/*
 * Declares three import operations in CORBA types, each able to throw the CORBA ServerException,
 * on top of the operations inherited from IArisComponentOperations.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

/**
 * Operations interface for : IXMLImport
 */
public interface IXMLImportOperations extends com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations {

	IFileTransfer prepareImport(long flags) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
	
	/**
	 * The IFileTransfer argument has the same type that prepareImport returns.
	 */
	IResultProgress startImport(long importFlags, long requestFlags, VImportOptions options, IFileTransfer fileTransfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
	
	IResultProgress startESRImport(long importFlags, long requestFlags, VImportOptionsESR options, IFileTransfer fileTransfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
