package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

/**
 * Remote interface; each method here takes userKey first, and IXMIExportCompAdapter supplies it
 * from its own key so core callers never pass it.
 */
public interface IXMIExportComp extends IArisComponent 
{
	/**
	 * Get the xmi export formats
	 * Throws ServerException
	 */
    public VExportFormatFromConfigFile[] getExportFormats(String userKey, int iLocaleNr) throws ServerException, RemoteException;		

    /**
     *  Starts the XML export for the given resources and Configuration
	 * Throws ServerException
     */
    public StubHolder /* IFileProgress2 */ startExport2(String userKey, VExportProperties2 vexportPropertie) throws ServerException, RemoteException;

}
