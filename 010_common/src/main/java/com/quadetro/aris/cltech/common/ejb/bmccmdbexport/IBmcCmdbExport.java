/*
 * Remote export component; startExport takes a key, a version key, options and an owner key, and
 * returns a StubHolder for a progress object.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public interface IBmcCmdbExport extends IArisComponent {

	public StubHolder startExport(String p_key, long versionKey, VBmcCmdbExportOptions bmcCmdbExportOptions, long ownerKey) throws ServerException, RemoteException;

}
