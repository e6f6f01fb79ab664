package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

public interface IDMSIntegration extends IArisWebComponent
{
    public boolean testDMSConnection(String key, long sessionId, long dmsId, String user) throws ServerException, DMSConnectionFailedException, RemoteException;

    public boolean addDMSSystem(String key, long sessionId, VDMSObject obj) throws ServerException, DMSConnectionFailedException, RemoteException;

    public boolean editDMSSystem(String key, long sessionId, VDMSObject obj) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSObject[] getAvailableDMSSystems(String key, long sessionId) throws ServerException, DMSConnectionFailedException, RemoteException;

    public boolean deleteDMSSystem(String key, long sessionId, VDMSObject obj) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSProvider[] getDMSProvider(String key, long sessionId) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSFileItem connectToDMS(String key, long sessionId, VDMSObject m, String user, String password) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSFileItem connectToDMSWithCredentialsFallback(String key, long sessionId, long dmsId, VDMSObject m, String user, String password) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSFileItem[] getChildren(String key, long sessionId, String path) throws ServerException, DMSConnectionFailedException, RemoteException;

    public String[] getDocumentTypes(String key, long sessionId, VDMSObject obj) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSFileTransferItem readFromDMS(String key, long sessionId, String nodeId, String user, String password, String clientWorkDir) throws ServerException, DMSConnectionFailedException, RemoteException;

    public StubHolder prepareWrite(String key, long sessionId) throws ServerException, RemoteException;

    public VDMSFileItem writeToDMS(String key, long sessionId, StubHolder file, String user, String password) throws ServerException, DMSConnectionFailedException, RemoteException;

    public void createNewFolder(String key, long sessionId, String nodeId, String path) throws ServerException, DMSConnectionFailedException, RemoteException;

    public void deleteFolder(String key, long sessionId, String id) throws ServerException, DMSConnectionFailedException, RemoteException;

    public void renameFolder(String key, long sessionId, String id, String name) throws ServerException, DMSConnectionFailedException, RemoteException;

    public VDMSFileItem readMetadata(String key, long sessionId, String nodeId, String user, String password) throws ServerException, DMSConnectionFailedException, RemoteException;

    public StubHolder executeDMSSearch(String key, long sessionId, long dmsId, VDMSSearchQuery query, VDMSCredentials[] credentials) throws ServerException, DMSConnectionFailedException, RemoteException;

    public boolean isDMSSearchSupported(String key, long sessionId) throws ServerException, RemoteException;
}
