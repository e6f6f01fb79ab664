/*
 * Imports XML Schema documents into the ARIS model as UML elements and reports the outcome through
 * the import environment's progress and messages. doImport installs an error handler, loads the
 * SOA profile and builds one import cache that all schemas share. It then resolves each requested
 * URL to a local file through a schema map, parses the file with Castor and hands the result to a
 * SchemaElementImporter. URLs already covered by an earlier import are skipped, modified objects
 * are saved once at the end, and the handler is cleared whatever the outcome.
 */
package com.quadetro.aris.server.bl.logic.xmlschema;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.AAOMRuntimeException;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.InterruptException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaImportCache;
import com.quadetro.aris.server.bl.logic.xmlschema.importer.NameFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.importer.SchemaElementImporter;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.properties.XMLSchemaResourceBundle;
import com.quadetro.aris.server.bl.logic.xmlschema.usecases.UseCaseExecutor;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.MyURIResolver;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.SchemaMap;
import com.quadetro.aris.server.umlaris.arisom.ArisOmErrorHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.reader.SchemaReader;
import org.xml.sax.InputSource;

class XMLSchemaImporterImpl implements XMLSchemaImporter {

    /**
     * Returns true only when every requested schema was imported and saved. Each caught failure
     * adds a message to the environment and returns false instead of propagating.
     */
    public boolean doImport(final XMLSchemaImportEnvironment importEnvironment) {
        try {
            // Database errors reported to this handler are rethrown as unchecked exceptions. Each
            // carries a message localized for the GUI locale, which aborts the import and lands in
            // the AAOMRuntimeException branch below.
            importEnvironment.getArisEnvironment().setErrorHandler(new ArisOmErrorHandler() {
                public void error(AAOMException exception) {
                    throw new AAOMRuntimeException(AAOMExceptionUtil.getErrorMessage(importEnvironment.getGuiLocale(),
                      exception));
                }
            });

            // The profile is loaded before the cache exists because the cache constructor indexes
            // the profile's stereotypes.
            List<IUmlModelElement> soaProfile = loadSOAProfile(importEnvironment);
            XMLSchemaImportCache cache = new XMLSchemaImportCache(soaProfile);

            // the schemaMap maps every schema location URL to the corresponding XML file
            SchemaMap schemaMap = createSchemaMap(importEnvironment);
            // this set contains the schema location URLs that already have been imported or are currently imported
            HashSet<String> importedSchemas = new HashSet<String>();
            // Requested URLs are processed in list order; a schema that an earlier one already
            // brought in is not imported again.
            for (String schemaLocationURL : (List<String>) importEnvironment.getSchemaURLs()) {
                importSchema(importEnvironment, schemaLocationURL, schemaMap, importedSchemas, cache);
            }

            // all objects have been imported, save modified objects
            importEnvironment.getSession().saveModifiedObjects();

            // One info message per schema recorded in the cache, giving its location and the name
            // of the UML class created for it.
            for (Schema sch : cache.getImportedSchemas()) {
                importEnvironment.getProgress().addMsg(
                        AMsgLevel.INFO,
                        getResourceBundle(importEnvironment).formatString(
                                "SCHEMA_IMPORTED.INF",
                                new String[]{sch.getSchemaLocation(), cache.getSchemaClass(sch).getName()}));
            }
            return true;
        } catch (InterruptException e) {
            importEnvironment.getProgress().setShortMessage(
                    getResourceBundle(importEnvironment).getString("IMPORT_CANCELLED.DBI"));
            return false;
        } catch (XMLSchemaImportException e) {
            importEnvironment.addMessage(AMsgLevel.ERROR, e.getMessage());
            return false;
        } catch (AAOMException e) {
            importEnvironment.addMessage(AMsgLevel.ERROR, getResourceBundle(importEnvironment).formatString(
                    "SAVE_MODIFIED_OBJECTS_FAILED.ERR",
                    new String[]{ArisUtils.getErrorMessage(importEnvironment, e)}));
            return false;
        } catch (AAOMRuntimeException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
              "Error while importing XML Schema Document", e);
            importEnvironment.addMessage(AMsgLevel.ERROR, e.getMessage());
            return false;
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
              "Error while importing XML Schema Document", e);
            importEnvironment.addMessage(AMsgLevel.ERROR, e.getMessage());
            return false;
        } finally {
            // Clearing the handler keeps the throwing handler from affecting later operations on
            // the same ARIS environment.
            importEnvironment.getArisEnvironment().setErrorHandler(null);
        }
    }


    private List<IUmlModelElement> loadSOAProfile(XMLSchemaImportEnvironment importEnvironment) throws
      XMLSchemaImportException {
        // No cache is passed because the cache is built from the profile this returns.
        UseCaseExecutor useCaseExecutor = new UseCaseExecutor(importEnvironment, null);
        List<IUmlModelElement> soaProfile = useCaseExecutor.loadSOAProfile();
        return soaProfile;
    }

    private void importSchema(XMLSchemaImportEnvironment importEnvironment, String schemaLocationURL,
      SchemaMap schemaMap,
      HashSet<String> importedSchemas, XMLSchemaImportCache cache) throws XMLSchemaImportException {
        // The set is filled only after an import completes, from the schemas the cache has
        // recorded.
        if (importedSchemas.contains(schemaLocationURL))
            return;
        // load the schema
        Schema schema = loadSchema(importEnvironment, schemaLocationURL, schemaMap);
        importSchema(importEnvironment, schema, cache);
        // Records every schema the cache now knows, so schemas imported along the way are skipped
        // when they are requested later.
        addImportedSchemas(importedSchemas, cache);
    }


    private IUmlModelElement importSchema(XMLSchemaImportEnvironment importEnvironment, Schema schema,
      XMLSchemaImportCache cache) throws XMLSchemaImportException {
        // A fresh executor and name factory are created per schema, while the cache is shared
        // across all schemas of the import.
        UseCaseExecutor useCaseExecutor = new UseCaseExecutor(importEnvironment, cache);
        NameFactory nameFactory = new NameFactory();
        SchemaElementImporter schemaElementImporter = new SchemaElementImporter(schema, importEnvironment, cache,
          useCaseExecutor, nameFactory);
        return schemaElementImporter.importElement();
    }

    /**
     * Schemas without a location cannot be matched against requested URLs and are left out.
     */
    private static void addImportedSchemas(HashSet<String> importedSchemas, XMLSchemaImportCache cache) {
        for (Schema sch : cache.getImportedSchemas()) {
            String locationURL = sch.getSchemaLocation();
            if (locationURL != null)
                importedSchemas.add(locationURL);
        }
    }

    private Schema loadSchema(XMLSchemaImportEnvironment importEnvironment,
      String schemaLocationURL, SchemaMap schemaMap) throws XMLSchemaImportException {
        File file = schemaMap.getDocument(schemaLocationURL);
        // A URL missing from the schema map is reported as not found without touching the file
        // system.
        if (file == null) {
            throw new XMLSchemaImportException(
                    getResourceBundle(importEnvironment).formatString(
                            "SCHEMA_NOT_FOUND.ERR", new String[]{schemaLocationURL}));
        }

        Schema schema = null;
        try {
            FileInputStream is = new FileInputStream(file);
            try {
                InputSource source = new InputSource(is);
                // The system id gives the reader the URL as the base for relative include and
                // import locations, which the resolver built on the same schema map then handles.
                source.setSystemId(schemaLocationURL);
                SchemaReader schemaReader = new SchemaReader(source);
                schemaReader.setCacheIncludedSchemas(true);
                schemaReader.setURIResolver(new MyURIResolver(schemaMap, getResourceBundle(importEnvironment)));
                schemaReader.setValidation(false);
                schema = schemaReader.read();
            } finally {
                // The stream is closed even when reading fails, before any exception leaves this
                // method.
                is.close();
            }
            // Overwriting the location with the requested URL makes addImportedSchemas record
            // exactly the string used as a key in importedSchemas.
            schema.setSchemaLocation(schemaLocationURL);
        } catch (IOException e) {
            throw new XMLSchemaImportException(
                    getResourceBundle(importEnvironment).formatString(
                            "READ_SCHEMA_FAILED_WITH_FILE.ERR",
                            new String[]{schemaLocationURL, e.getMessage()}), e);
        }
        return schema;
    }

    private IResourceBundle getResourceBundle(XMLSchemaImportEnvironment importEnvironment) {
        return XMLSchemaResourceBundle.getBundle(importEnvironment.getGuiLocale());
    }

    private SchemaMap createSchemaMap(XMLSchemaImportEnvironment importEnvironment) {
        SchemaMap schemaMap = new SchemaMap();
        // Each entry is cast to SchemaDocument; an entry of another type throws
        // ClassCastException, which doImport reports through its generic handler.
        for (Object o : importEnvironment.getAllSchemaDocuments()) {
            XMLSchemaImportEnvironment.SchemaDocument schemaDoc = (XMLSchemaImportEnvironment.SchemaDocument) o;
            schemaMap.addDocument(schemaDoc.getLocationURL(), schemaDoc.getFile());
        }
        return schemaMap;
    }
}
