package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Every operation takes the client session id as its first argument. Every one declares
 * ServerException, and all except prepareWrite also declare DMSConnectionFailedException. Writing
 * is a two-step sequence: prepareWrite returns the file transfer, and writeToDMS must then be
 * called with that same transfer, the source file name and the target folder id. Systems are
 * passed as VDMSObject values, while items in a connected system are addressed by reference id
 * strings, as in getChildren, readFromDMS and readMetadata. The inherited web component operations
 * are also part of this contract.
 */
public interface IDMSIntegrationOperations extends com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations
{

	/**
	 * Tests a DMS connection.
	 *
	 * @param sessionId The sessionID.
	 * @param dmsSystemId DMS id, that has to be tested.
	 * @param connectionString The connectionString, that holds all information to connect to this DMS.
	 * @return True, if connection was successful, false otherwise.
	 */
	boolean testDMSConnection(long sessionId, long dmsSystemId, String connectionString) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Adds a new DMS system.
	 *
	 * @param sessionId The sessionId.
	 * @param connectionObject The object, that contains the settings for the DMS system.
	 * @return True, if the connection was successful and the DMS could be added to the library, false otherwise.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	boolean addDMSSystem(long sessionId, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject connectionObject) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Edits the attributes of an existing DMS system.
	 *
	 * @param sessionId The sessionId.
	 * @param connectionObject The object, that contains the new attributes for the DMS system.
	 * @return True, if the connection was successful and the DMS could be edited, false otherwise.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	boolean editDMSSystem(long sessionId, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject connectionObject) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Get all available DMS systems.
	 *
	 * @return an array of all supported DMS systems.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[] getAvailableDMSSystems(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Delete a DMS System.
	 *
	 * @param connectionObject The DMS System, that should be deleted.
	 * @return True, if the deletion was successful.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	boolean deleteDMSSystem(long sessionId, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject connectionObject) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Returns all supported DMS Provider.
	 *
	 * @param sessionId Session id of the client.
	 * @return An array of supported DMSProvider.
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[] getDMSProvider(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Connects a DMS, using the given VDMSConnectionObject and returns the top nodes for this DMS.
	 *
	 * @param sessionId The session id of the client.
	 * @param connectionObject The settings for the connections to the DMS.
	 * @param user The user.
	 * @param password the password of the user.
	 * @return The first elements of the connected DMS.
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem connectToDMS(long sessionId, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject connectionObject, String user, String password) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Return all elements for a DMS.
	 *
	 * @param sessionId The session id of the client.
	 * @param referenceID The reference id of the parent object.
	 * @return All children for the given object.
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[] getChildren(long sessionId, String referenceID) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Return all available document types for a DMS.
	 *
	 * @param sessionId The session id of the client.
	 * @param connectionObject The DMS, from which the document type should be read.
	 * @return The document types.
	 */
	String[] getDocumentTypes(long sessionId, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject connectionObject) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Read the file content from the DMS.
	 *
	 * @param sessionId The session id of the client.
	 * @param fileReferenceID The reference id of the object.
	 * @param version The version of the document.
	 * @param tempDir The directory, where the file should be placed.
	 * @param option Additional argument.
	 * @return The read file.
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileTransferItem readFromDMS(long sessionId, String fileReferenceID, String version, String tempDir, String option) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Get a FileTransferMethod to write to the DMS.
	 * <b>AFTER CALLING THIS METHOD, @writeToDMS() has to be called!</b>
	 *
	 * @param sessionId The session id of the client.
	 * @return An instance of a file transfer.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 */
	com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareWrite(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 * Writes the content of the source file to the DMS.
	 *
	 * @param sessionId The session id of the client.
	 * @param fileTransferID The file transfer holding the content.
	 * @param sourceFile The full filename of the source file.
	 * @param targetFolderId the folderId, where the file should be written to.
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem writeToDMS(long sessionId, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransferID, String sourceFile, String targetFolderId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Creates a folder in one DMS.
	 *
	 * @param sessionId The session id of the client
	 * @param parentId The parent folder id.
	 * @param newFolderName The name of the new folder.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	void createNewFolder(long sessionId, String parentId, String newFolderName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Deletes a folder in one DMS.
	 *
	 * @param sessionId The session id of the client
	 * @param refid The refid of the folder, that should be deleted.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	void deleteFolder(long sessionId, String refid) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Renames a folder in one DMS.
	 *
	 * @param sessionId The session id of the client
	 * @param refid The refid of the folder, that should be renamed.
	 * @param newname The new name.
	 * @throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @throws com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException
	 */
	void renameFolder(long sessionId, String refid, String newname) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

	/**
	 * Reads the metadata of a given file.
	 *
	 * @param sessionId The session id of the client.
	 * @param fileReferenceID The reference id of the object.
	 * @param version the version.
	 * @param option Additional argument.
	 * @return The file, containing the reference id and the metadata.
	 */
	com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem readMetadata(long sessionId, String fileReferenceID, String version, String option) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException;

    VDMSFileItem connectToDMSWithCredentialsFallback(long sessionId, long dbSessionId, VDMSObject dmsNew, String tokenCacheKey, String locale) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, DMSConnectionFailedException;

    IDMSSearchResultIterator executeDMSSearch(long sessionId, long dbsessionId, VDMSSearchQuery dmsQuery, VDMSCredentials[] credentials) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, DMSConnectionFailedException;

    boolean isDMSSearchSupported(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
