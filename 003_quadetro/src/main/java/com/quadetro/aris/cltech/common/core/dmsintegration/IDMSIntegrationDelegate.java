package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for IDMSIntegrationBI
 */
public class IDMSIntegrationDelegate
     extends ADelegate
  implements IDMSIntegrationBI
{
  public IDMSIntegrationDelegate(String key, IDMSIntegrationBI delegate, boolean isColocated)
  {
    super(key, delegate, isColocated);
  }

  /**
   * Test if a connection to the given DMS system is possible.
   */
  public boolean testDMSConnection(long logonId, long featureMode, String variantGUID) throws ServerException, DMSConnectionFailedException
  {
    // Every method here passes its arguments through unchanged and returns the wrapped bean's
    // result. ServerException and DMSConnectionFailedException thrown there propagate to the
    // caller untouched.
    return _delegate().testDMSConnection(logonId,featureMode, variantGUID);
  }



  /**
   * Add a DMS system to the current variant.
   */
  public boolean addDMSSystem(long logonId, VDMSObject dms) throws ServerException, DMSConnectionFailedException
  {
    // addDMSSystem, editDMSSystem and deleteDMSSystem take the whole VDMSObject, not an id, and
    // return the wrapped bean's boolean as is.
    return _delegate().addDMSSystem(logonId,dms);
  }



  /**
   * Edit a DMS system in the current variant.
   */
  public boolean editDMSSystem(long logonId, VDMSObject dms) throws ServerException, DMSConnectionFailedException
  {
    return _delegate().editDMSSystem(logonId,dms);
  }



  /**
   * Return the available DMS systems.
   */
  public VDMSObject[] getAvailableDMSSystems(long logonId) throws ServerException, DMSConnectionFailedException
  {
    return _delegate().getAvailableDMSSystems(logonId);
  }



  /**
   * Delete a DMS system of the current variant.
   */
  public boolean deleteDMSSystem(long logonId, VDMSObject dms) throws ServerException, DMSConnectionFailedException
  {
    return _delegate().deleteDMSSystem(logonId,dms);
  }



  /**
   * Returns the registered DMS providers.
   */
  public VDMSProvider[] getDMSProvider(long logonId) throws ServerException, DMSConnectionFailedException
  {
    return _delegate().getDMSProvider(logonId);
  }



  /**
   * Connects to a data manament system.
   * This method allows to specify credentials and returns a file item on success.
   */
  public VDMSFileItem connectToDMS(long logonId, VDMSObject dmsObject, String userId, String password) throws ServerException, DMSConnectionFailedException
  {
    // The user id and password are only forwarded; this class stores neither.
    return _delegate().connectToDMS(logonId,dmsObject, userId, password);
  }


  /**
   * This method is similar to connectToDMS but takes the given credentials only as a fall back.
   */
  public VDMSFileItem connectToDMSWithCredentialsFallback(long logonId, long featureMode, VDMSObject dmsObject, String userId, String password) throws ServerException, DMSConnectionFailedException
  {
    // featureMode is forwarded as is; this class gives it no meaning. Unlike connectToDMS, this
    // method takes it as its second argument.
    return _delegate().connectToDMSWithCredentialsFallback(logonId, featureMode, dmsObject, userId, password);
  }



  /**
   * Read the contents of the given folder.
   * This method returns an array of items containing the documents and folders of the given folder.
   * The parameter folderId contains the id of the parent folder.
   */
  public VDMSFileItem[] getChildren(long logonId, String folderId) throws ServerException, DMSConnectionFailedException
  {
    // folderId names the parent folder; the children come back exactly as the wrapped bean returns
    // them.
    return _delegate().getChildren(logonId,folderId);
  }



  /**
   * Get a list of all available document types.
   */
  public String[] getDocumentTypes(long logonId, VDMSObject dms) throws ServerException, DMSConnectionFailedException
  {
    return _delegate().getDocumentTypes(logonId,dms);
  }



  /**
   * Read version content of given document.
   */
  public VDMSFileTransferItem readFromDMS(long logonId, String dmsUrl, String documentId, String documentType, String versionIdentifier) throws ServerException, DMSConnectionFailedException
  {
    // All five arguments go through in the same order; dmsUrl precedes documentId, and both are
    // plain Strings.
    return _delegate().readFromDMS(logonId,dmsUrl,documentId,documentType, versionIdentifier);
  }



  /**
   * Prepares a client-to-server file transfer.
   */
  public IFileTransferBI prepareWrite(long logonId) throws ServerException
  {
    // Declares only ServerException, unlike the DMS calls. The IFileTransferBI it returns has the
    // type that writeToDMS takes as trx.
    return _delegate().prepareWrite(logonId);
  }



  /**
   * Write a new document to a DMS
   */
  public VDMSFileItem writeToDMS(long logonId, IFileTransferBI trx, String dmsUrl, String documentType) throws ServerException, DMSConnectionFailedException
  {
    return _delegate().writeToDMS(logonId,trx,dmsUrl,documentType);
  }



  /**
   * Create a new folder in the DMS
   */
  public void createNewFolder(long logonId, String folderName, String existingFolderId) throws ServerException, DMSConnectionFailedException
  {
    // The new folder name comes before the existing folder id. renameFolder uses the same order,
    // so the two String arguments are easy to swap.
    _delegate().createNewFolder(logonId,folderName,existingFolderId);
  }



  /**
   * Delete a folder in the DMS
   */
  public void deleteFolder(long logonId, String folderId) throws ServerException, DMSConnectionFailedException
  {
    _delegate().deleteFolder(logonId,folderId);
  }


  /**
   * Rename folder in the DMS
   */
  public void renameFolder(long logonId, String newFolderName, String folderId) throws ServerException, DMSConnectionFailedException
  {
    _delegate().renameFolder(logonId,newFolderName, folderId);
  }



  /**
   * Read version metadata of given document
   */
  public VDMSFileItem readMetadata(long logonId, String dmsUrl, String documentId, String versionId) throws ServerException, DMSConnectionFailedException
  {
    // versionId is the last argument, after dmsUrl and documentId.
    return _delegate().readMetadata(logonId,dmsUrl,documentId,versionId);
  }



  /**
   * Execute a search query.
   * The credentials parameter describes a list of username and password pairs.
   */
  public IDMSSearchResultIteratorBI executeDMSSearch(long logonId,long featureMode, VDMSSearchQuery query, VDMSCredentials[] dmsCredentials) throws ServerException, DMSConnectionFailedException
  {
    // dmsCredentials is a list of username and password pairs and is forwarded unchanged. The
    // result is itself a bean interface with release and destroy.
    return _delegate().executeDMSSearch(logonId,featureMode,query,dmsCredentials);
  }



  /**
   * Test if a DMS search is supported.
   */
  public boolean isDMSSearchSupported(long logonId) throws ServerException
  {
    // Declares only ServerException; no DMS connection exception is declared for this check.
    return _delegate().isDMSSearchSupported(logonId);
  }



  /**
   * Returns an ARIS component bean for the given name.
   */
  public IArisComponentBI getArisComponent(String componentName) throws ServerException
  {
    return _delegate().getArisComponent(componentName);
  }



  /**
   * Return the API version number.
   */
  public int getVersionNr()
  {
    // Declares no checked exception, unlike the other calls.
    return _delegate().getVersionNr();
  }


  /**
   * Returns the Bean Interface
   */
  public String _getInterface()
  {
    // Fixed literals: renaming the interface or provider class does not update these strings.
    return "com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI";
  }


  /**
   * Returns the Provider of bean
   */
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationProvider";
  }


  /**
   * Returns the JNDI name
   */
  public String _getJndiName()
  {
    return "quadetro.com/aris/dmsintegration.IDMSIntegrationBean";
  }


  /*
   * Internal delegation method which simply casts _getDelegate() to IDMSIntegrationBI
   */
  private IDMSIntegrationBI _delegate()
  {
    // Unchecked cast; a wrapped object of another type fails here on every call.
    return (IDMSIntegrationBI) _getDelegate();
  }

}
