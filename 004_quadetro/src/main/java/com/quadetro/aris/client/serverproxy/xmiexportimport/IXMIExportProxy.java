package com.quadetro.aris.client.serverproxy.xmiexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2;

/**
 * The proxy implementation can return null from both methods, so callers check the progress and
 * the format array before use.
 */
public interface IXMIExportProxy extends IServerProxy {

	/**
	 * Start the export of an xmi structure represented of nodes
	 * @param nodes the origin data of export
	 * @param exp the export properties
	 * @return a progressBI for processbarupdate
	 */
	public IFileProgress2BI startExport(INodeId[] nodes, VExportProperties2 exp);
	
	/**
	 * Return a list with available export formats for the given database type
	 * @param databaseType the database type
	 * @return the available export formats
	 */
	public VExportFormatFromConfigFile[] getExportFormats(int databaseType);
	
}
