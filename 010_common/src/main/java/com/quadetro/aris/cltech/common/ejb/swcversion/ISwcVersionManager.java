package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

/**
 * stub interface for version management
 */
public interface ISwcVersionManager extends IArisWebComponent {

	/**
	 * defines the versions for the specified doc number
	 */
	public void setVersionContext(String key, long docNr, VSwcVersionInfo[] versionInfo) throws ServerException, RemoteException;

	/**
	 * returns the pre-defined versions for the specified doc number
	 */
	public VSwcVersionInfo[] getVersionContext(String key, long docNr) throws ServerException, RemoteException;

	/**
	 * remove any predefined versions for the specified doc number
	 */
	public void removeVersionContext(String key, long docNr) throws ServerException, RemoteException;

}
