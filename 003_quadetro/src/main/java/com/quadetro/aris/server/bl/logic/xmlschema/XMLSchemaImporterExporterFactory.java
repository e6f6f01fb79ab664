/*
 * Creates the XML Schema importer and exporter. When the class is first initialized, it registers
 * the import use-case metadata with the shared use-case registry, so registration happens before
 * any importer from this factory runs.
 */
package com.quadetro.aris.server.bl.logic.xmlschema;

import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.usecases.XMLSchemaImportUseCases;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class XMLSchemaImporterExporterFactory {

    static {
        // A duplicate registration is logged as a warning instead of failing class initialization.
        try
        {
            // register the XML Schema Import use-cases
            AUseCaseManager.theInstance().getRegistry().register(
              XMLSchemaImportUseCases.class.getResourceAsStream("XMLSchemaImportMetaData.xml"));
        }
        catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered exception)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
              Level.WARNING,
              "Cannot register XML Schema Import use-cases.",
              exception);
        }
    }

    /**
     * Each call returns a new, independent importer.
     */
    public static XMLSchemaImporter createImporter() {
        return new XMLSchemaImporterImpl();
    }

    public static XMLSchemaExporter createExporter(XMLSchemaExportEnvironment environment) {
        return new XMLSchemaExporterImpl(environment);
    }
}
