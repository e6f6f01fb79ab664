/*
 * Remote interface of the configuration administration bean. Every operation takes a key string
 * and a numeric id, and file transfers travel as StubHolder objects. Any call can fail with the
 * remote ServerException or a RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.configurationadministration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ValuePairInt;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministration
public interface IConfigurationAdministration extends com.quadetro.aris.common.cl.framework.ejb.IBaseObject
{
	StubHolder CreateConfigFileTransfer(String key, long id) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	
	StubHolder BackupConfig(String key, long id) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	
	void RestoreConfig(String key, long id, StubHolder fileTransfer) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	
	/**
	 * Besides the key, id and transfer, it takes an int option and returns an array of
	 * ValuePairInt.
	 */
	ValuePairInt[] RestoreMergeConfig(String key, long id, StubHolder fileTransfer, int option) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	
}
