/*
 * Component contract for reading info areas over a connection and database description, and
 * syncing them with objects given as a VSOID array; every method after isAvailable may throw both
 * WebBIModelerException and ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public interface IBIModelerBI extends IArisComponentBI {

	/**
	 * Returns nothing, so a caller learns that the component is unavailable only through the
	 * thrown WebBIModelerException.
	 */
	public void isAvailable() throws WebBIModelerException;

	public InfoArea[] getInfoAreas(SAPR3Connection p_oSAPR3Connection,
			DatabaseInfo oDatabaseInfo) throws WebBIModelerException,
			ErrorCodeException;

	public InfoArea[] getRootInfoAreas(SAPR3Connection p_oSAPR3Connection,
			DatabaseInfo oDatabaseInfo) throws WebBIModelerException,
			ErrorCodeException;

	public InfoArea[] getChildInfoAreas(SAPR3Connection p_oSAPR3Connection,
			DatabaseInfo oDatabaseInfo) throws WebBIModelerException,
			ErrorCodeException;

	public void sync(SAPR3Connection p_oConnection,
			DatabaseInfo p_oDatabaseInfo, VSOID[] vsoids, InfoArea[] infoAreas)
			throws WebBIModelerException, ErrorCodeException;

}
