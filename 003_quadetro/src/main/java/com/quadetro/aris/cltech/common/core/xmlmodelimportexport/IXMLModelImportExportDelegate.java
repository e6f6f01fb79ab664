/*
 * Forwards each call of the XML model import/export interface to the target held by the ADelegate
 * base class, casting it again on every call. prepareImport, startImport and startExport pass
 * their ids, options and file-transfer objects through unchanged. They return the target's
 * file-transfer or progress object, and any ServerException propagates as thrown. Fixed strings
 * name the interface, the provider class and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IXMLModelImportExportDelegate extends ADelegate implements IXMLModelImportExportBI {
	public IXMLModelImportExportDelegate(String key, IXMLModelImportExportBI delegate, boolean remote) {
		super(key, delegate, remote);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI";
	}

	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportProvider";
	}

	public String _getJndiName() {
		return "quadetro.com/aris/xmlmodelimportexport.IXMLModelImportExportBean";
	}

	public IFileTransferBI prepareImport(long TargetAppid) throws ServerException {
		return _delegate().prepareImport(TargetAppid);
	}

	public IResultProgressBI startImport(long TargetAppid, long TargetExportFolderId, VImportOptions options, IFileTransferBI fileSourceFromOtherDB) throws ServerException {
		return _delegate().startImport(TargetAppid, TargetExportFolderId, options, fileSourceFromOtherDB);
	}

	public IResultProgressBI startExport(long TargetAppid, long Modelid, VExportOptions options) throws ServerException {
		return _delegate().startExport(TargetAppid, Modelid, options);
	}

	public int getVersionNr() {
		return _delegate().getVersionNr();
	}

	/**
	 * The target is cast on each call rather than stored, so it always comes from the base class.
	 */
	private IXMLModelImportExportBI _delegate() {
		return (IXMLModelImportExportBI)_getDelegate();
	}
}
