/*
 * Declares a profile check for a target context, a package-tree synchronization check for a
 * database, and dispose to release the checker afterwards.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public interface ASOAProfileChecker {
	
	public IActionResult checkSOAProfile(INodeId targetContext);
	
	public void checkPackageTreeSynchronization(IDatabaseContext dbAccess);
	
	public void dispose();
	
}
