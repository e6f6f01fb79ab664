/*
 * Passes XMI import requests to the server's XMI import component. prepareImport obtains a file
 * transfer for the given owner group, and startImport hands that transfer to the server and
 * returns the import progress. Failures are printed and reported as a null return instead of an
 * exception.
 */
package com.quadetro.aris.client.serverproxy.xmiexportimport;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHelper;
import com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions;
import com.quadetro.aris.common.ADebug;

public class AXMIImportProxy 	implements IXMIImportProxy {

	private IXMIImportCompBI m_import;
	
	public IFileTransferBI prepareImport (long ownerGroupOfDatabase){
		try {
			return m_import.prepareImport(ownerGroupOfDatabase);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}
	
	public IFileProgressBI startImport(IFileTransferBI fileTransfer, long parent, VImportOptions options){
		try {
			return m_import.startImport(fileTransfer, parent, options);
		} catch (Exception e) {
			ADebug.printStackTrace(e); 
		}
		return null;
	}

  public AXMIImportProxy(IServerAccessHandler serverAccessHandler){
    try {
      // If the lookup fails, the error is only printed and m_import stays null; both methods then
      // catch the resulting exception and return null.
      m_import = IXMIImportCompHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.XMIIMPORT));
    } catch (ServerException e) {
      ADebug.printStackTrace(e);
    }
  }

  public AServerProxyType getProxyType() {
      return AServerProxyType.XMIIMPORT;
  }

}
