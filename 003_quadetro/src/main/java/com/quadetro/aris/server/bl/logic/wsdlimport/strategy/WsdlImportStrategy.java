/*
 * Declares one operation that imports a parsed javax.wsdl Definition into a file of the import
 * environment, reporting failure as WsdlImportException.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.strategy;

import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import javax.wsdl.Definition;

public interface WsdlImportStrategy {
	public void doImport(Definition def, WsdlImportEnvironment.WsdlFile wsdlFile) throws WsdlImportException;
}
