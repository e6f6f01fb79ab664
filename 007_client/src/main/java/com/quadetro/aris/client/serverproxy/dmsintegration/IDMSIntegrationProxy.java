/*
 * Client-side contract for working with document management systems through the server. It covers
 * managing the configured DMS entries and listing providers, connecting with credentials,
 * browsing, creating, renaming and deleting folders, moving files in and out, reading metadata and
 * searching. It extends IServerProxy, so implementations are handled as server proxies. Only some
 * methods declare ADMSException or DMSConnectionFailedException; the others declare no checked
 * exception.
 */
package com.quadetro.aris.client.serverproxy.dmsintegration;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;

import java.util.List;

public abstract interface IDMSIntegrationProxy extends IServerProxy{

	public abstract boolean testDMSConnection(INodeId nodeId) throws ADMSException;
	
	public abstract List<IDMSObject> getAvailableDMS();
	
	public abstract boolean addDMS(IDMSObject dmsObject) throws ADMSException;
	
	public abstract boolean editDMS(IDMSObject dmsObject) throws ADMSException;
	
	public abstract void deleteDMS(IDMSObject dmsObject) throws ADMSException;
	
	public abstract List<IDMSProvider> getDMSProvider() ;
	
	public abstract IDMSFileItem connectToDMS(IDMSObject dmsObject, String username, String password);
	
	/**
	 * Besides the credentials, this variant takes a separate sessionId that the caller supplies.
	 */
	public abstract IDMSFileItem connectToDMSWithCredentialsFallback(long sessionId, IDMSObject dmsObject, String username, String password);
	
	public abstract List<ADMSFileItem> getChildren(String sFilePath) ;
	
	public abstract List<String> getDocumentTypes(IDMSObject dmsObject) ;
	
	public abstract IDMSFileItem writeToDMS(IDMSFileItem dmsFileItem) throws DMSConnectionFailedException ;
	
	/**
	 * The two overloads name a document either by result set name and repository or by its DMS
	 * document id, each with a local target path and a version.
	 */
	public abstract IDMSFileItem readFromDMS(String resultSetName, String dmsRepository, String localFilePath, String version) ;
	
	public abstract IDMSFileItem readFromDMS(String dmsDocumentId, String localFilePath, String version) ;
	
	public abstract void createNewFolder(String folderPath, String folderName) throws DMSConnectionFailedException;

	public abstract void deleteFolder(String folderPath) throws DMSConnectionFailedException;

	public abstract void renameFolder(String folderPath, String newName) throws DMSConnectionFailedException;
	
	public abstract IDMSObject getDMSObjectByGUID(String guid);
	
	public abstract IDMSFileItem readMetadata(String dmsRepository, String dmsFileName, String version);
	
	/**
	 * Lets callers check whether search is available before calling it.
	 */
	public abstract boolean isDMSSearchSupported();
	
	public abstract List<ADMSResultEntry> search(long sessionId, IDMSSearchQuery query, List<IDMSCredentials> credentials);
	
}
