package com.quadetro.aris.client.serverproxy.xmiexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHelper;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2;
import com.quadetro.aris.common.ADebug;

/*
 * Basic proxy used to access THE XMI 
 * abstraction
 * 
 * This is only a representational ("dumb") proxy,
 * that only provides server access per se, and does not execute any logic.
 * The only exception are exception converters, 
 * that are necessary to keep the proxy-user data model from the
 * CL types.
 */
public class AXMIExportProxy implements IXMIExportProxy {

	private IXMIExportCompBI m_export;

	/**
	 * A ServerException during the lookup is logged and not rethrown, so construction completes
	 * even then.
	 */
	public AXMIExportProxy(IServerAccessHandler serverAccessHandler){
		try {
			m_export = IXMIExportCompHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.XMIEXPORT));
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}
	}
	
	public IFileProgress2BI startExport(INodeId[] items2Export, VExportProperties2 exp) {
		// Returns null without calling the server when the node array is null or empty.
		if(items2Export==null || items2Export.length==0)
			return null;
		
		try {
			return m_export.startExport2(exp);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}

	public VExportFormatFromConfigFile[] getExportFormats(int filter) {
		VExportFormatFromConfigFile[] out = null;
		try {
			// If the server call throws ServerException, it is logged and out stays null.
			out = m_export.getExportFormats(filter);
		} catch (ServerException e) {
			 ADebug.printStackTrace(e);
		}
		return out;
	}
	
	public AServerProxyType getProxyType() {
	    return AServerProxyType.XMIEXPORT;
	}
	


}
