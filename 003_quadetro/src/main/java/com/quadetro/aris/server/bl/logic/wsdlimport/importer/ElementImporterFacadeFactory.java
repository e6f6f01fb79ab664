package com.quadetro.aris.server.bl.logic.wsdlimport.importer;

import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

/**
 * Single creation point for the importer facade. Callers get the interface and never name the
 * implementation class.
 */
public final class ElementImporterFacadeFactory {

    /**
     * Returns a new instance of the importer facade, meaning
     * the factory implementation needs only to be taken into
     * account here.
     * @param importEnvironment import environment
     * @param importCache import cache
     * @param elementLocator element locator
     * @return element importer facade implementation
     */
    public static ElementImporterFacade createElementImporterFacade(WsdlImportEnvironment importEnvironment,
                    WsdlImportCache importCache, ArisElementLocator elementLocator) {
        // Every call builds a new facade with its own set of element importers.
        return new ElementImporterFacadeImpl(importEnvironment, importCache, elementLocator);
    }
    
}
