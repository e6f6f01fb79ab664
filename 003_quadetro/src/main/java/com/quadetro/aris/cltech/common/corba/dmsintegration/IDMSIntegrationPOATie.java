/*
 * Lets a CORBA servant for the DMS integration interface hand its work to a separate
 * implementation object rather than subclassing the skeleton. Each remote operation is forwarded
 * to the held IDMSIntegrationOperations delegate with the same arguments, and the delegate's
 * result or declared exception goes straight back to the caller. The delegate is set at
 * construction and can be replaced later through the one-argument _delegate method. An optional
 * POA given at construction overrides the inherited default POA, so the tie can be activated under
 * a POA chosen by its creator.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

import org.omg.PortableServer.POA;

public class IDMSIntegrationPOATie extends IDMSIntegrationPOA
{
    /**
     * Target of every forwarded call; replacing it redirects all later requests, and if it is null
     * each forwarded call fails with a NullPointerException.
     */
    private IDMSIntegrationOperations _ob_delegate_;
    /**
     * Null when the one-argument constructor is used, which makes _default_POA fall back to the
     * inherited default.
     */
    private POA _ob_poa_;
    
    /**
     * Leaves the POA null, so _default_POA returns whatever the superclass reports.
     */
    public IDMSIntegrationPOATie(final IDMSIntegrationOperations ob_delegate) {
        this._ob_delegate_ = ob_delegate;
    }
    
    public IDMSIntegrationPOATie(final IDMSIntegrationOperations ob_delegate, final POA ob_poa) {
        this._ob_delegate_ = ob_delegate;
        this._ob_poa_ = ob_poa;
    }
    
    /**
     * Returns the current delegate so the object can be reached behind the CORBA skeleton.
     */
    public IDMSIntegrationOperations _delegate() {
        return this._ob_delegate_;
    }
    
    /**
     * Swaps the implementation in place; the servant and its object references stay the same.
     */
    public void _delegate(final IDMSIntegrationOperations ob_delegate) {
        this._ob_delegate_ = ob_delegate;
    }
    
    /**
     * A POA passed at construction takes priority; otherwise the inherited default applies.
     */
    public POA _default_POA() {
        if (this._ob_poa_ != null) {
            return this._ob_poa_;
        }
        return super._default_POA();
    }
    
    /**
     * Arguments are forwarded unchanged and no exception is caught here, so ServerException and
     * DMSConnectionFailedException reach the ORB exactly as the delegate throws them.
     */
    public boolean testDMSConnection(final long jobId, final long parent, final String path) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.testDMSConnection(jobId, parent, path);
    }
    
    public boolean addDMSSystem(final long jobId, final VDMSObject obj) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.addDMSSystem(jobId, obj);
    }
    
    public boolean editDMSSystem(final long jobId, final VDMSObject obj) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.editDMSSystem(jobId, obj);
    }
    
    public VDMSObject[] getAvailableDMSSystems(final long jobId) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.getAvailableDMSSystems(jobId);
    }
    
    public boolean deleteDMSSystem(final long jobId, final VDMSObject obj) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.deleteDMSSystem(jobId, obj);
    }
    
    public VDMSProvider[] getDMSProvider(final long jobId) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.getDMSProvider(jobId);
    }
    
    public VDMSFileItem connectToDMS(final long jobId, final VDMSObject obj, final String username, final String password) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.connectToDMS(jobId, obj, username, password);
    }
    
    public VDMSFileItem connectToDMSWithCredentialsFallback(final long jobId, final long modelVersionId, final VDMSObject obj, final String username, final String password) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.connectToDMSWithCredentialsFallback(jobId, modelVersionId, obj, username, password);
    }
    
    public VDMSFileItem[] getChildren(final long jobId, final String path) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.getChildren(jobId, path);
    }
    
    public String[] getDocumentTypes(final long jobId, final VDMSObject obj) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.getDocumentTypes(jobId, obj);
    }
    
    public VDMSFileTransferItem readFromDMS(final long jobId, final String name, final String versionUid, final String nodeUid, final String webdavNamespace) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.readFromDMS(jobId, name, versionUid, nodeUid, webdavNamespace);
    }
    
    /**
     * Declares only ServerException, unlike most operations here, and returns the IFileTransfer
     * type that writeToDMS accepts as a parameter.
     */
    public IFileTransfer prepareWrite(final long jobId) throws ServerException {
        return this._ob_delegate_.prepareWrite(jobId);
    }
    
    public VDMSFileItem writeToDMS(final long jobId, final IFileTransfer fileTransfer, final String path, final String saAttrs) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.writeToDMS(jobId, fileTransfer, path, saAttrs);
    }
    
    public void createNewFolder(final long jobId, final String path, final String name) throws ServerException, DMSConnectionFailedException {
        this._ob_delegate_.createNewFolder(jobId, path, name);
    }
    
    public void deleteFolder(final long jobId, final String name) throws ServerException, DMSConnectionFailedException {
        this._ob_delegate_.deleteFolder(jobId, name);
    }
    
    public void renameFolder(final long jobId, final String from, final String to) throws ServerException, DMSConnectionFailedException {
        this._ob_delegate_.renameFolder(jobId, from, to);
    }
    
    public VDMSFileItem readMetadata(final long jobId, final String name, final String versionUid, final String nodeUid) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.readMetadata(jobId, name, versionUid, nodeUid);
    }
    
    /**
     * The returned iterator is a remote object of its own, whose results are fetched through its
     * own operations.
     */
    public IDMSSearchResultIterator executeDMSSearch(final long jobId, final long modelVersionId, final VDMSSearchQuery query, final VDMSCredentials[] credentials) throws ServerException, DMSConnectionFailedException {
        return this._ob_delegate_.executeDMSSearch(jobId, modelVersionId, query, credentials);
    }
    
    public boolean isDMSSearchSupported(final long jobId) throws ServerException {
        return this._ob_delegate_.isDMSSearchSupported(jobId);
    }
    
    public IArisComponent getArisComponent(final String key) throws ServerException {
        return this._ob_delegate_.getArisComponent(key);
    }
    
    /**
     * Declares no exceptions, so any failure in the delegate surfaces as an unchecked exception.
     */
    public int getVersionNr() {
        return this._ob_delegate_.getVersionNr();
    }
}
