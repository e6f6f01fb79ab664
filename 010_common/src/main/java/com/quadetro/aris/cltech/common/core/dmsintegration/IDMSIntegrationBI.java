package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

/**
 *  ARIS DMS Integration Interface
 *
 */
public interface IDMSIntegrationBI extends IArisWebComponentBI {

 /**
  *  Tests a DMS connection
  *
  * @param sessionID     Session ID
  * @param dmsGuid       GUID of the DMS instance
  * @param dmsSystem     internal DMS system ID
  * @return test result status
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   boolean testDMSConnection( long sessionID, long dmsGuid, java.lang.String dmsSystem) throws ServerException, DMSConnectionFailedException;

 /**
  *  Adds a DMS system
  *
  * @param sessionID     Session ID
  * @param newDMS        DMS system to add
  * @return add status
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   boolean addDMSSystem( long sessionID, VDMSObject newDMS) throws ServerException, DMSConnectionFailedException;

 /**
  *  Edits a DMS system
  *
  * @param sessionID     Session ID
  * @param editDMS       DMS system to edit
  * @return edit status
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   boolean editDMSSystem( long sessionID, VDMSObject editDMS) throws ServerException, DMSConnectionFailedException;

 /**
  *  Provides defined DMS systems
  *
  * @param sessionID     Session ID
  * @return defined DMS systems
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSObject[] getAvailableDMSSystems( long sessionID) throws ServerException, DMSConnectionFailedException;

 /**
  *  Deletes a DMS system
  *
  * @param sessionID     Session ID
  * @param dmsSystem     DMS system to be deleted
  * @return deletion status
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   boolean deleteDMSSystem( long sessionID, VDMSObject dmsSystem) throws ServerException, DMSConnectionFailedException;

 /**
  *  Provides available DMS client
  *
  * @param sessionID     Session ID
  * @return available DMS client
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSProvider[] getDMSProvider( long sessionID) throws ServerException, DMSConnectionFailedException;

 /**
  *  Connects to a defined DMS system
  *
  * @param sessionID     Session ID
  * @param dms           DMS system to connect to
  * @param user          Connection user
  * @param password      Connection password
  * @return root item for the DMS system
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSFileItem connectToDMS( long sessionID, VDMSObject dms, java.lang.String user, java.lang.String password) throws ServerException, DMSConnectionFailedException;

 /**
  *  Connects to a defined DMS system based on the credentials stored with the given GUID.
  *
  * @param sessionID     Session ID
  * @param credentialsGUID     GUID for DMS credentials
  * @param dms           DMS system to connect to
  * @param user          Connection user
  * @param password      Connection password
  * @return root item for the DMS system
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSFileItem connectToDMSWithCredentialsFallback( long sessionID, long credentialsGUID, VDMSObject dms, java.lang.String user, java.lang.String password) throws ServerException, DMSConnectionFailedException;

 /**
  *  Provides the child items of a DMS directory.
  *
  * @param sessionID     Session ID
  * @param startPath     Directory path to use as search root
  * @return child items of the root given
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSFileItem[] getChildren( long sessionID,java.lang.String startPath) throws ServerException, DMSConnectionFailedException;

 /**
  *  Provides all allowed document types of a DM system.
  *
  * @param sessionID     Session ID
  * @param system        DMS structure to search in
  * @return allowed document types
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   java.lang.String[] getDocumentTypes( long sessionID, VDMSObject system) throws ServerException, DMSConnectionFailedException;

 /**
  *  Provides a file from the DMS system for download.
  *
  * @param sessionID     Session ID
  * @param documentID    Distinct document ID
  * @param documentPath  Directory separator dependent document path
  * @param dmsGuid       GUID of the DMS instance
  * @param dmsSystem     Identifier of the used DMS system
  * @return transfer data
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSFileTransferItem readFromDMS( long sessionID, java.lang.String documentID, java.lang.String documentPath, java.lang.String dmsGuid, java.lang.String dmsSystem) throws ServerException, DMSConnectionFailedException;

 /**
  *  Prepares a file for upload to DMS system.
  *
  * @param sessionID     Session ID
  * @return created file data item
  * @exception ServerException     thrown in case of server errors
  */
   IFileTransferBI prepareWrite( long sessionID) throws ServerException;

 /**
  *  Uploads a file to DMS system.
  *
  * @param sessionID     Session ID
  * @param ftiw          Data item (must have created by call of prepareWrite)
  * @param path          Directory separator dependent path
  * @param fileName      Passed file name
  * @return description item
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSFileItem writeToDMS( long sessionID, IFileTransferBI ftiw, java.lang.String path, java.lang.String fileName) throws ServerException, DMSConnectionFailedException;

 /**
  *  Creates a subfolder with given name in given filepath 
  *
  * @param sessionID Session ID
  * @param path path to a folder
  * @param newSubDirectoryName the folder name to be created
  * @exception ServerException
  * @exception DMSConnectionFailedException
  */
  public void createNewFolder( long sessionID, java.lang.String path, java.lang.String newSubDirectoryName) throws ServerException, DMSConnectionFailedException;

 /**
  *  Deletes a folder
  *
  * @param sessionID Session ID
  * @param path path to a folder
  * @exception ServerException
  * @exception DMSConnectionFailedException
  */
  public void deleteFolder( long sessionID, java.lang.String path) throws ServerException, DMSConnectionFailedException;

 /**
  *  Renames a folder
  *
  * @param sessionID Session ID
  * @param path path to a folder
  * @param newName new full name of the folder
  * @exception ServerException
  * @exception DMSConnectionFailedException
  */
  public void renameFolder( long sessionID, java.lang.String path, java.lang.String newName) throws ServerException, DMSConnectionFailedException;

 /**
  *  Provides meta information to a file.
  *
  * @param sessionID     Session ID
  * @param path          Path of the file
  * @param dmsGuid       GUID of the DMS instance
  * @param dmsSystem     Identifier of the used DMS system
  * @return file meta data
  * @exception ServerException     thrown in case of server errors
  * @exception DMSConnectionFailedException     Whether there was any problem during the connection to the DMS itself
  */
   VDMSFileItem readMetadata( long sessionID, java.lang.String path, java.lang.String dmsGuid, java.lang.String dmsSystem) throws ServerException, DMSConnectionFailedException;

 /**
  *  Execute a dms search on the server.
  *
  * @param sessionID     Session ID
  * @param readTemplate  ID of a ReportTemplate document
  * @param searchQuery   metadata and dms search query
  * @param dmsCredentials     credentials for dms systems that need request based verification
  * @return search entry iterator
  */
   IDMSSearchResultIteratorBI executeDMSSearch( long sessionID, long readTemplate, VDMSSearchQuery searchQuery, VDMSCredentials[] dmsCredentials) throws ServerException, DMSConnectionFailedException;

 /**
  *  Checks if indexed dms search is supported.
  *
  * @param sessionID     Session ID
  * @return boolean value if indexed dms search is supported
  * @exception ServerException     thrown in case of server errors
  */
    boolean isDMSSearchSupported( long sessionID) throws ServerException;

}
