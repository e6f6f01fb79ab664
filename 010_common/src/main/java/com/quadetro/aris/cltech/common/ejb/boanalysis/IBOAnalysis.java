/*
 * Declares the remote operations of the business-object analysis component: reading templates and
 * template infos, creating, reading, listing and saving analysis instances, and releasing locks.
 * Every operation takes a string key and a transaction id first, and any of them may fail with
 * ServerException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

/**
 * The adapter also forwards getArisComponent and getVersionNr through this interface, so those two
 * calls come from IArisWebComponent or its supertypes.
 */
public interface IBOAnalysis extends IArisWebComponent {
	public VBOAnalysisTemplate getTemplate(String key, long lTransactionId, VNodeId templateId) throws ServerException, RemoteException;
	public VBOAnalysisInstance creatInstance(String key, long lTransactionId, VNodeId instanceTemplate, VNodeId[] infoNodes, VNodeId[] infoCols, VNodeId[] infoRows) throws ServerException, RemoteException;
	public VBOAnalysisInstance getInstance(String key, long lTransactionId, VNodeId getInstance) throws ServerException, RemoteException;
	public VBOAnalysisInstance[] getAllInstances(String key, long lTransactionId) throws ServerException, RemoteException;
	public VBOAnalysisInstanceInfo[] getInstances(String key, long lTransactionId) throws ServerException, RemoteException;
	public VBOItemPair[] saveInstance(String key, long lTransactionId, VBOAnalysisInstance saveInstance) throws ServerException, RemoteException;
	public void releaseLock(String key, long lTransactionId, int lockId) throws ServerException, RemoteException;
	public VBOTemplateInfo[] getTemplateInfos(String key, long lTransactionId) throws ServerException, RemoteException;
}
