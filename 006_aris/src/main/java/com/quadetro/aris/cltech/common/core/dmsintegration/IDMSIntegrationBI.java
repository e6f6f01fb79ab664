/*
 * Web component contract for managing DMS system entries and for browsing, reading and writing
 * their documents; every method takes a long session id first and may throw ServerException, and
 * all but prepareWrite may also throw DMSConnectionFailedException.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public interface IDMSIntegrationBI extends IArisWebComponentBI {
	/**
	 * Tests a stored system chosen by its long id, with a separate config password rather than a
	 * VDMSObject.
	 */
	public boolean testDMSConnection(long pSessionId, long pSystemId,
			String pConfigPassword) throws ServerException,
			DMSConnectionFailedException;

	public boolean addDMSSystem(long pSessionId, VDMSObject pDMSObject)
			throws ServerException, DMSConnectionFailedException;

	public boolean editDMSSystem(long pSessionId, VDMSObject pDMSObject)
			throws ServerException, DMSConnectionFailedException;

	public VDMSObject[] getAvailableDMSSystems(long pSessionId)
			throws ServerException, DMSConnectionFailedException;

	public boolean deleteDMSSystem(long pSessionId, VDMSObject Object)
			throws ServerException, DMSConnectionFailedException;

	public VDMSProvider[] getDMSProvider(long pSessionId)
			throws ServerException, DMSConnectionFailedException;

	/**
	 * Takes a user name and password alongside the VDMSObject, as readFromDMS also does for reads.
	 */
	public VDMSFileItem connectToDMS(long pSessionId, VDMSObject pDMSObject,
			String pSAPUserName, String pSAPPassword) throws ServerException,
			DMSConnectionFailedException;

	/**
	 * Lists children by a folder id string, without a VDMSObject.
	 */
	public VDMSFileItem[] getChildren(long pSessionId, String pCurrentFolderId)
			throws ServerException, DMSConnectionFailedException;

	public String[] getDocumentTypes(long pSessionId, VDMSObject pObject)
			throws ServerException, DMSConnectionFailedException;

	public VDMSFileTransferItem readFromDMS(long pSessionId,
			String pDMSObjectId, String sSAPUserName, String sSAPPassword,
			String sObjectVersion) throws ServerException,
			DMSConnectionFailedException;

	/**
	 * Writing takes two calls: this returns an IFileTransferBI, which is then passed to writeToDMS
	 * together with the target folder id and name.
	 */
	public IFileTransferBI prepareWrite(long pSessionId) throws ServerException;

	public VDMSFileItem writeToDMS(long pSessionId,
			IFileTransferBI pFileTransfer, String pFolderId, String pTargetName)
			throws ServerException, DMSConnectionFailedException;

	public void createNewFolder(long pSessionId, String pArchiveLink,
			String pSAPUserName) throws ServerException,
			DMSConnectionFailedException;

	public VDMSFileItem readMetadata(long pSessionId,
			String pDocumentTypeTechnicalName, String sSAPUserName,
			String pDMSObjectId) throws ServerException,
			DMSConnectionFailedException;
}
