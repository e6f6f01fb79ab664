package com.quadetro.aris.client.serverproxy.dmsintegration;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;

import java.util.List;

/**
 * Client access to document management systems. Only testDMSConnection, addDMS, editDMS and
 * deleteDMS declare ADMSException. The other methods declare no checked exception, so their
 * failures must surface through unchecked exceptions or return values. Connection management works
 * on ADMSObject instances, while folder and file operations address the DMS by name and path
 * strings. The two readFromDMS overloads differ only in the destination file name. The
 * three-argument form chooses its own destination.
 */
public interface IDMSIntegrationProxy extends IServerProxy
{
  /**
   * Looks up the connection to an existing dms.
   * 
   * @param node
   *          an {@link INodeId} of an existing dms object as defined in the
   *          model tree
   * @return true if it is a valid connection, else returns false
   * @throws ADMSException 
   */
  boolean testDMSConnection(INodeId node) throws ADMSException;

  /**
   * Looks up the available dms.
   * 
   * @return List with dms objects
   */
  List<ADMSObject> getAvailableDMS();

  /**
   * Adds a new DMS to the data store
   * 
   * @param selectedDMS
   *          the ADMSObject that will be stored in the data store
   * @return true if it is a valid connection, else returns false
   * @throws ADMSException 
   */
  boolean addDMS(ADMSObject selectedDMS) throws ADMSException;

  /**
   * Edits a existing DMS and saves it to the data store
   * 
   * @param selectedDMS
   *          the ADMSObject that will be stored in the data store
   * @return true if it is a valid connection, else returns false
   * @throws ADMSException 
   */
  boolean editDMS(ADMSObject selectedDMS) throws ADMSException;

  /**
   * Deletes the chosen DMS from the data store
   * 
   * @param selectedDMS
   *          the ADMSObject that will be deleted from the data store
   * @throws ADMSException 
   */
  void deleteDMS(ADMSObject selectedDMS) throws ADMSException;

  /**
   * Looks up the available dms providers.
   * 
   * @return List with dms providers
   */
  List<ADMSProvider> getDMSProvider();

  /**
   * Connect to a connection, defined within ADMSObject
   * 
   * @param selectedDMS
   *          contains all parameters for a connection to an dms
   * @param username
   *          credential
   * @param password
   *          credential
   * @return root folder
   */
  ADMSFileItem connectToDMS(ADMSObject selectedDMS, String username,
    String password);

  /**
   * Looks up the available children of a folder depending on the myFolderPath.
   * 
   * @param myFolderPath
   *          Path to the folder the user wants to look for
   * @return List with children of the folder
   */
  List<ADMSFileItem> getChildren(String myFolderPath);

  /**
   * Gives back the different records.
   * 
   * @param myDMSObject
   *          connection information
   * @return List with all avaible document types of this dms
   */
  List<String> getDocumentTypes(ADMSObject myDMSObject);

  /**
   * Write a file into a dms object.
   * 
   * @param file
   *          object to store
   * @return link to stored object
   */
  ADMSFileItem writeToDMS(ADMSFileItem file);

  /**
   * Reads a file from a dms object.
   * 
   * @param selectedDMS
   *          the connection type
   * @param parentFolderPath
   *          the folder where it is sored
   * @param objectID
   *          the object id from the folder
   * @param newFile
   *          the name of the file from the destination
   * @return ADMSFileItem with the content and additional parameters
   */
  ADMSFileItem readFromDMS(String selectedDMS, String parentFolderPath,
    String objectID, String newFile);

  /**
   * Reads a file from a dms object, if no name for the default destination AAM
   * can be read a new "incomming" folder gets created.
   * 
   * @param selectedDMS
   *          the connection type
   * @param parentFolderPath
   *          the folder where it is sored
   * @param objectID
   *          the object id from the folder
   * @return ADMSFileItem with the content and additional parameters
   */
  ADMSFileItem readFromDMS(String selectedDMS, String parentFolderPath,
    String objectID);

  /**
   * Create a new Folder inside the given folder on the right dms.
   * 
   * @param dmsName
   *          conain the name of the dms to connect to
   * @param folderName
   *          which should get created
   */
  void createNewFolder(String dmsName, String folderName);

  /**
   * Delete a folder inside the given path.
   * 
   * @param myPath
   *          string with the whole path with / or \ as delimitor
   */
  void deleteFolder(String myPath);

  /**
   * Renames a folder inside the given path.
   * 
   * @param myPath
   *          string with the whole path with / or \ as delimitor
   * @param folderName
   *          new name for this folder
   */
  void renameFolder(String myPath, String folderName);

  /**
   * Returns the ADMSObject with this GUID.
   * 
   * @param guid
   *          Identification for a certain ADMSObject
   * @return ADMSObject
   */
  ADMSObject getDMSObjectByGUID(String guid);

  /**
   * Reads the metadata of an object from a dms.
   *
   * @param selectedDMS
   *          the connection type
   * @param parentFolderPath
   *          the folder where it is stored
   * @param objectID
   *          the object id from the folder
   * @return ADMSFileItem describing the object
   */
  ADMSFileItem readMetadata(String selectedDMS, String parentFolderPath,
          String objectID);
}
