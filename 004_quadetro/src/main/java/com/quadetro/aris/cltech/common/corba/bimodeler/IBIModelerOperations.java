package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

/**
 * Operations of the BI modeling interface.
 */

public interface IBIModelerOperations extends IArisComponentOperations {
	/**
	 * Checks the availability of the BI modeling interface.
	 * 
	 */
	public void isAvailable() throws WebBIModelerException;

	/**
	 * Returns the name of the Log Sys.
	 * 
	 * @return the logical name of the SAP system
	 */
	public String getLogSys(SAPR3Connection connection,
			DatabaseInfo databaseInfo) throws WebBIModelerException;

	/**
	 * Returns the root InfoAreas.
	 * 
	 * @return the root InfoAreas
	 */
	public InfoArea[] getRootInfoAreas(SAPR3Connection connection,
			DatabaseInfo databaseInfo) throws WebBIModelerException,
			com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;

	/**
	 * Returns child InfoAreas for one InfoArea.
	 * 
	 * @return child InfoAreas for one InfoArea
	 */
	public InfoArea[] getChildInfoAreas(SAPR3Connection connection,
			DatabaseInfo databaseInfo, InfoArea infoArea)
			throws WebBIModelerException,
			com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;

	/**
	 * Starts a synchronization and returns its progress results file transfer.
	 * 
	 * @return the progress results file transfer of the synchronization
	 */
	public IProgressResultsFileTransfer sync(SAPR3Connection connection,
			DatabaseInfo databaseInfo,
			com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objID,
			InfoArea[] infoArea, SyncOptions syncOptions)
			throws WebBIModelerException,
			com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
}
