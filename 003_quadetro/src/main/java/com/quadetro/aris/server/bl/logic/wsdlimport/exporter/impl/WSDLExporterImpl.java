package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.ibm.wsdl.factory.WSDLFactoryImpl;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl.WSDLOMWrapperException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.ExporterBase;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExporter;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironmentImpl;
import com.quadetro.aris.server.common.IServerLogger;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLWriter;

import org.w3c.dom.Document;

/**
 * Exports the selected wsdls together with their schemas into the export archive. Schema results
 * come first in the returned list, then one result per written wsdl.
 */
public class WSDLExporterImpl
	extends ExporterBase
	implements WSDLExporter, IServerLogger {

    /**
     * Ctor.
     *
     * @param environment the environment
     */
    public WSDLExporterImpl(WSDLExportEnvironment environment) {
	super(environment);
    }


    @Override
    public WSDLExportEnvironment getEnvironment() {
	return (WSDLExportEnvironment) super.getEnvironment();
    }


    @Override
    public List<ExportResult> doExport() {
	// Any error is reported as a message in the environment and makes doExport return null rather
	// than a partial list. An empty list is a normal result.
	List<ExportResult> result = new ArrayList<WSDLExporter.ExportResult>();

	try {
	    // load all wsdls first

	    // LOAD_WSDLs
	    getEnvironment().setProgressMessage(
		getEnvironment().getResourceBundle().getString("WSDL_EXPORT_LOADING_WSDLs.PGR"));

	    List<WSDLDefinition> wsdlsToExport = new ArrayList<WSDLDefinition>();
	    // This copy holds every loaded wsdl and stays the starting set for the crawl, even when
	    // the filter below narrows what the environment exports.
	    wsdlsToExport.addAll(getEnvironment().getWSDLsToExport());

	    // if we export only the abstract parts, only wsdls
	    // defining abstract parts are kept for export
	    if (! getEnvironment().getExportConcreteParts()) {
		// When only abstract parts are exported, only the filtered wsdls are set into the
		// environment as the wsdls to export.
		List<WSDLDefinition> toBeExported = WSDLOMUtils.filterAbstractWsdlsDefiningAbstractParts(wsdlsToExport);
		getEnvironment().setWSDLsToBeExportedFromLoadedWsdls(toBeExported);
	    }

	    List<XSDSchema> xmlSchemasToExport = new ArrayList<XSDSchema>();
	    xmlSchemasToExport.addAll(getEnvironment().getXMLSchemasToExport());

	    List<XSDSchema> inlineSchemaList = new ArrayList<XSDSchema>();

	    getEnvironment().checkAbortion();
	    // Wsdls must be collected first, because the schema collection walks the environment's
	    // wsdl list that this call fills.
	    collectWSDLS(wsdlsToExport, getEnvironment());
	    collectSchemasAndInlineSchemas(getEnvironment(), xmlSchemasToExport, inlineSchemaList);

	    // if we have nothing to be exported, give at least what was loaded
	    if (getEnvironment().getWSDLsToExport().isEmpty()) {
		getEnvironment().setWSDLsToBeExportedFromLoadedWsdls(wsdlsToExport);
	    }

	    getEnvironment().checkAbortion();
	    // now export all collected schemas...
	    XMLSchemaExportEnvironment schemaExportEnv = new XMLSchemaExportEnvironmentImpl(getEnvironment());

	    // ...but store the settings
	    boolean exportReferencedSchemas = getEnvironment().exportReferencedSchemas();

	    // Referenced schemas are already in xmlSchemasToExport when top-level schemas are wanted.
	    // This keeps the schema exporter from following references beyond that list.
	    if (getEnvironment().exportTopLevelSchemas()
		|| ! getEnvironment().exportReferencedSchemas()) {
		schemaExportEnv.setExportReferencedSchemas(false);
	    }

	    schemaExportEnv.setXMLSchemasToExport(xmlSchemasToExport);
	    HashMap<XSDSchema, Document> inlineSchemaToNamespaceMap = new HashMap<XSDSchema, Document>();
	    XMLSchemaExporter schemaExporter = XMLSchemaImporterExporterFactory.createExporter(schemaExportEnv);

	    // The exporter fills inlineSchemaToNamespaceMap, which is handed to the environment below.
	    List<XMLSchemaExporter.ExportResult> exportResults = schemaExporter.doExport2(inlineSchemaList, inlineSchemaToNamespaceMap);

	    // abort early on errors
	    if (exportResults == null) {
		// A null list from the schema exporter means it failed and has reported its own messages.
		return null;
	    }
	    else {
		// copy the results, but filter inline schemas exports
		for (XMLSchemaExporter.ExportResult exportResult : exportResults) {
		    XSDSchema xsdSchema = exportResult.getXsdSchema();

		    // Inline schemas are exported only to fill the namespace map. They live inside their
		    // wsdl, so they get no result entry of their own.
		    if (! inlineSchemaList.contains(xsdSchema)) {
			result.add(new ExportResult(xsdSchema, exportResult.getDocumentName(), exportResult.getXmlDocument()));
		    }
		}
	    }

	    // ...and restore settings
	    getEnvironment().setExportReferencedSchemas(exportReferencedSchemas);

	    // set the inline schema to namespace uri map from the result
	    getEnvironment().setInlineDefinedSchemas(inlineSchemaToNamespaceMap);

	    // export wsdls to archive

	    // first register all the file names before actually writing the wsdls
	    HashMap<WSDLDefinition, Definition> fileMap = new HashMap<WSDLDefinition, Definition>();

	    // Every wsdl gets a registered archive file name before any entry is written. The write
	    // loop below only looks names up.
	    for (WSDLDefinition wsdl : getEnvironment().getWSDLsToExport()) {
		try {
		    Definition definition = JavaxWSDLOMDelegateFactory.loadDefinition(wsdl, getEnvironment());
		    fileMap.put(wsdl, definition);
		    getEnvironment().getExporterArchive().registerFileName(
			AFileHelper.convertToValidFileName(definition.getQName().getLocalPart()),
			".wsdl", wsdl, getEnvironment().getUmlArisContext().getUserObjectManager().getOEMProfile());
		}
		catch (WSDLOMWrapperException e) {
		    // a wsdl that cannot be loaded is a hard error
		    StringBuffer sb = new StringBuffer(getEnvironment().getResourceBundle().
			formatString("WSDL_EXPORT_JAVAX.ERR",
			new String[] {wsdl.getName()}));
		    sb.append(e.getMessage());
		    getEnvironment().addMessage(AMsgLevel.ERROR, sb.toString());
		    // One wsdl that cannot be loaded stops the whole export before anything is written.
		    return null;
		}
	    }

	    // now export the actual wsdls

	    for (Map.Entry<WSDLDefinition, Definition> entry : fileMap.entrySet()) {
		Definition definition = entry.getValue();

		try {
		    getEnvironment().checkAbortion();

		    // A fresh factory and writer are created for every wsdl.
		    WSDLFactory factory = WSDLFactoryImpl.newInstance();
		    WSDLWriter writer = factory.newWSDLWriter();

		    StringWriter sw = new StringWriter();

		    // EXPORT_WSDL
		    getEnvironment().setProgressMessage(
			getEnvironment().getResourceBundle().formatString("WSDL_EXPORT_EXPORTING_WSDL.PGR",
				new String[] {definition.getQName().getLocalPart()}));

		    String name = getEnvironment().getExporterArchive().getFileName(definition);
		    OutputStream os = getEnvironment().getExporterArchive().putEntry(name);

		    // the wsdl is written twice: to a string writer and to the archive-entry stream
		    writer.writeWSDL(definition, sw);

		    getEnvironment().addMessage(AMsgLevel.INFO,
			getEnvironment().getResourceBundle().formatString(
				"WSDL_EXPORT_EXPORTING_WSDL.INF",
				new String[] {definition.getQName().getLocalPart(), name}));

		    writer.writeWSDL(definition, os);

		    // the document for the result is taken from the writer
		    Document doc = writer.getDocument(definition);

		    result.add(new ExportResult(entry.getKey(), name, doc));
		}
		catch (javax.wsdl.WSDLException e) {
		    // The fault code OTHER_ERROR is reported as a missing prefix definition. Other codes
		    // get the general message plus the exception text.
		    if (e.getFaultCode().equals("OTHER_ERROR")) {
			String msg = getEnvironment().getResourceBundle().formatString(
				"WSDL_EXPORT_MISSING_PREFIX_DEF.ERR",
				new String[] {definition.getQName().getLocalPart()});

			getEnvironment().addMessage(AMsgLevel.ERROR, msg);
			return null;
		    }

		    StringBuffer sb = new StringBuffer();
		    sb.append(getEnvironment().getResourceBundle().formatString("WSDL_EXPORT_JAVAX.ERR",
			    new String[] {definition.getQName().getLocalPart()}));

		    sb.append(e.getLocalizedMessage());
		    getEnvironment().addMessage(AMsgLevel.ERROR, sb.toString());
		    return null;

		}
		catch (java.io.IOException e) {
		    String msg = getEnvironment().getResourceBundle().formatString("WSDL_EXPORT_WRITING.ERR",
			    new String[] {definition.getQName().getLocalPart()});
		    getEnvironment().addMessage(AMsgLevel.ERROR, msg);
		    // Only I/O failures also go to the server log with their stack trace.
		    Logger.severe(e, msg);
		    return null;
		}
		catch (WSDLOMWrapperException e) {
		    String msg = getEnvironment().getResourceBundle().formatString("WSDL_EXPORT_WRITING.ERR",
			    new String[] {definition.getQName().getLocalPart()});
		    msg = msg + "\n" + e.getMessage();
		    getEnvironment().addMessage(AMsgLevel.ERROR, msg);
		    return null;
		}
	    }
	}
	catch (WSDLOMException e) {
	    // Raised by the wsdl and schema collection steps.
	    String msg = getEnvironment().getResourceBundle().getString("WSDL_EXPORT_COLLECT_WSDLS.ERR") + "\n"
		+ e.getMessage();
	    getEnvironment().addMessage(AMsgLevel.ERROR, msg);
	    return null;
	}
	catch (WSDLOMWrapperException e) {
	    StringBuffer sb = new StringBuffer(getEnvironment().getResourceBundle().getString(
		    "WSDL_EXPORT_GENERAL_WSDLOM.ERR"));
	    sb.append(e.getMessage());
	    getEnvironment().addMessage(AMsgLevel.ERROR, sb.toString());
	    Logger.severe(e, sb.toString());
	    return null;
	}

	return result;
    }


    /**
     * Adds schemas imported by the wsdls to export, skipping duplicates, but only when referenced
     * or top-level schemas are wanted. Inline schemas are always added, to both lists.
     * inlineSchemaList marks which exports to drop afterwards.
     */
    private void collectSchemasAndInlineSchemas(WSDLExportEnvironment environment, List<XSDSchema> xmlSchemasToExport,
	    List<XSDSchema> inlineSchemaList) throws WSDLOMException {
	// collect all refed + inline schemas
	for (WSDLDefinition wsdl : environment.getWSDLsToExport()) {
	    // get the referenced schemas, unless we don't want referenced schemas
	    if (environment.exportReferencedSchemas() || environment.exportTopLevelSchemas()) {
		List<XSDSchema> schemas = wsdl.getSchemaImports();

		for (XSDSchema schema : schemas) {
		    if (! xmlSchemasToExport.contains(schema)) {
			xmlSchemasToExport.add(schema);
		    }
		}
	    }

	    // always get the inline schemas
	    List<XSDSchema> schemas = wsdl.getInlineSchemas();
	    xmlSchemasToExport.addAll(schemas);
	    inlineSchemaList.addAll(schemas);
	}
    }


    /**
     * Collects all wsdls that are to be exported and sets them
     * into the environment.
     *
     * @param externalWSDLs wsdls loaded from outside
     * @param environment the environment
     * @throws WSDLOMException on error
     */
    private void collectWSDLS(List<WSDLDefinition> externalWSDLs, WSDLExportEnvironment environment) throws WSDLOMException {
	// Idea: for each given external wsdl, crawl its imported wsdls.
	// if concrete parts shall be exported, also crawl for the wsdls that import the given wsdl
	// and export these as well.

	for (WSDLDefinition wsdl : externalWSDLs) {
	    // first, collect all imported wsdls
	    collectReferencedWsdls(wsdl, environment, new HashSet<WSDLDefinition>());

	    if (environment.getExportConcreteParts()){
		collectReferencingWSDLs(wsdl, environment, new HashSet<WSDLDefinition>());
	    }
	}
    }


    /**
     * Crawl on wsdl imports and register wsdls to be exported in the environment.
     *
     * @param wsdl the wsdl whose imports are crawled
     * @param environment the environment
     * @param processedWsdls the wsdls already visited
     * @throws WSDLOMException on error
     */
    private static void collectReferencedWsdls(WSDLDefinition wsdl,
	    WSDLExportEnvironment environment, Set<WSDLDefinition> processedWsdls) throws WSDLOMException {
	// Depth-first walk over imports. The visited set stops cycles in the import graph.
	List<WSDLDefinition> imports = wsdl.getWsdlImports();

        if (processedWsdls.contains(wsdl)) {
            return;
        }
        processedWsdls.add(wsdl);

	// Recursion goes on into every import, even one that is not added itself. That way qualifying
	// wsdls deeper down are still found.
	for (WSDLDefinition importedWsdl : imports) {
	    // we export the imported wsdl only if referenced wsdls are wanted
	    // *and* either concrete parts are exported or it defines abstract parts

	    // we make also sure we export wsdls without an import location
	    if ((environment.getExportReferencedWSDLs()
		    && (environment.getExportConcreteParts() || WSDLOMUtils.definesAbstractParts(importedWsdl)))
		|| (importedWsdl.getImportLocation() == null)) {
		environment.addWSDLToBeExported(importedWsdl);
	    }

	    collectReferencedWsdls(importedWsdl, environment, processedWsdls);
	}
    }


    /**
     * Crawl on implementations that import the wsdl and register wsdls to be exported.
     *
     * @param wsdl the wsdl whose importing wsdls are crawled
     * @param environment the environment
     * @param processedWsdls the wsdls already visited
     * @throws WSDLOMException on error
     */
    private void collectReferencingWSDLs(WSDLDefinition wsdl,
	    WSDLExportEnvironment environment, Set<WSDLDefinition> processedWsdls) throws WSDLOMException {
	// Walks upward to the wsdls that import this one. The visited set guards against cycles.
	List<WSDLDefinition> imports = wsdl.getImportingWsdls();

        if (processedWsdls.contains(wsdl)) {
            return;
        }
        processedWsdls.add(wsdl);

	for (WSDLDefinition importedWsdl : imports) {
	    // we only export a wsdl which referenced ours if
	    // concrete parts shall be exported or
	    // if the wsdl defines abstract parts
	    if ((environment.getExportConcreteParts() || WSDLOMUtils.definesAbstractParts(importedWsdl))) {
		environment.addWSDLToBeExported(importedWsdl);
		// Unlike the import crawl, the walk only goes on through wsdls that qualified for export.
		collectReferencingWSDLs(importedWsdl, environment, processedWsdls);
	    }
	}
    }
}
