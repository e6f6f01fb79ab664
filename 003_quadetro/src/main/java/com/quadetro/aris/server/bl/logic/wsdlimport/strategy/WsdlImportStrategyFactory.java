/*
 * Static factory that hides the package-private WsdlImportStrategyImpl: each call builds a new
 * strategy bound to the given importer facade and environment, returned only as the
 * WsdlImportStrategy interface.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.strategy;

import com.quadetro.aris.server.bl.logic.wsdlimport.importer.ElementImporterFacade;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

public final class WsdlImportStrategyFactory {

	public static WsdlImportStrategy createImportStrategy(ElementImporterFacade elementImporterFacade, WsdlImportEnvironment importEnvironment) {
		return new WsdlImportStrategyImpl(elementImporterFacade, importEnvironment);		
	}
	
}
