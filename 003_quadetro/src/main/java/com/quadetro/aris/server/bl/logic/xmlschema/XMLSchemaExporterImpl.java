/*
 * Exports the environment's XSDSchema models in two stages. First, exportSchemas runs a
 * SchemaExporter for each schema, filling an XMLSchemaExporterCache with Castor Schema objects.
 * Then each public method loops over the cached schemas and serializes them through
 * writeXMLSchema, which validates first and then writes with ImprovedSchemaWriter, either into an
 * archive entry or into a byte buffer that is reparsed as a DOM. Schemas in the XML Schema
 * namespace itself are skipped at both stages. Failures become error messages on the environment's
 * progress and a false or null result rather than being thrown.
 */
package com.quadetro.aris.server.bl.logic.xmlschema;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.ExporterBase;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaExporterCache;
import com.quadetro.aris.server.bl.logic.xmlschema.exporter.SchemaExporter;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.writer.ImprovedSchemaWriter;
import com.quadetro.aris.server.common.IServerLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.exolab.castor.util.LocalConfiguration;
import org.exolab.castor.xml.OutputFormat;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.schema.Schema;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Exports one or more XML schemas.
 */

public class XMLSchemaExporterImpl extends ExporterBase implements XMLSchemaExporter, IServerLogger {


	/**
	 * Creates a new XMLSchema-exporter
	 * 
	 * @param environment the export environment that is used to export xml schemas
	 */
	public XMLSchemaExporterImpl(XMLSchemaExportEnvironment environment) {
		super(environment);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExporter#doExport()
	 */
	public boolean doExport() {
		// Only this variant closes the archive and ends the progress in a finally block, so both
		// happen on success and on every failure path.
		final GeneralExportArchive archiver = getEnvironment().getExporterArchive();
		List<Schema> exportedElements = null;
		
		final XMLSchemaExporterCache cache = new XMLSchemaExporterCache();

		try {
			//export the xml schemas 
			exportSchemas(cache);
			
			//write the xml schemas
			exportedElements = cache.getExportedSchemas();
			
			for (Schema schema : exportedElements) {
				// A schema with a null target namespace is exported; only the XML Schema namespace
				// is left out.
				if(schema.getTargetNamespace()==null || !schema.getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) {
					try {
						// cache.getExportedSchema maps the Castor schema back to its source
						// XSDSchema, which the archive uses to name the entry; putEntry is what
						// can throw the IOException caught below.
						writeXmlSchemaToArchive(schema, archiver.putEntry(getExportFileName(cache.getExportedSchema(schema))));
					}
					catch (IOException e) {
						getEnvironment().getProgress().addMsg(AMsgLevel.ERROR, 
							getEnvironment().getResourceBundle().formatString("UNABLE_TO_WRITE_XML_SCHEMA.ERR", new String[]{schema.getSchemaLocation()}));
	
						// The first entry that cannot be opened stops the loop, leaving the later
						// schemas unwritten.
						return false;
					}
				} 		
			}
			
			return true;			
		}
		catch (XMLSchemaExportException e) {					
			getEnvironment().getProgress().addMsg(AMsgLevel.ERROR,
				getEnvironment().getResourceBundle().formatString("XML_SCHEMA_EXPORT_FAILED", new String[]{e.getMessage()}));
			
			return false;
		} catch (Throwable e) {
			Logger.severe(e.getLocalizedMessage());
			
			getEnvironment().getProgress().addMsg(AMsgLevel.ERROR,
				getEnvironment().getResourceBundle().formatString("XML_SCHEMA_EXPORT_FAILED_UNEXPECTED_ERROR.ERR", new String[]{e.getLocalizedMessage()}));
			
			return false;
		} finally {
			archiver.close(false);
			getEnvironment().getProgress().ending();
		}
	}
	
	/**
	 * Splits the output: schemas whose source XSDSchema is in FileNamesToDOM are stored as DOM
	 * documents in xsdSchemaToDocument, and the rest are written to the archive. For example, if
	 * schemas A and B are exported and only A is listed, the map gains A's document and the
	 * archive gains an entry for B.
	 */
	public boolean doExport(List<XSDSchema> FileNamesToDOM,Map<XSDSchema,Document> xsdSchemaToDocument) {
		final GeneralExportArchive archiver = getEnvironment().getExporterArchive();
		List<Schema> exportedElements = null;
		
		final XMLSchemaExporterCache cache = new XMLSchemaExporterCache();
		
		try {
			//export the xml schemas
			exportSchemas(cache);

			//write the xml schemas
			exportedElements = cache.getExportedSchemas();

			for (Schema schema : exportedElements) {
				if(schema.getTargetNamespace()==null || !schema.getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) {
					if(FileNamesToDOM.contains(cache.getExportedSchema(schema))){
						Document d = writeXmlSchemaToDOM(schema);
						if(d != null){
							// The document URI carries the name the schema would have had as an
							// archive entry.
							d.setDocumentURI(getExportFileName(cache.getExportedSchema(schema)));
							xsdSchemaToDocument.put(cache.getExportedSchema(schema), d);
						}
					}
					else{
						try {
							writeXmlSchemaToArchive(schema, archiver.putEntry(getExportFileName(cache.getExportedSchema(schema))));
						}
						catch (IOException e) {
							// Unlike in doExport(), a write failure here is rethrown, so it is
							// logged as well as reported, and the method returns false.
							throw new XMLSchemaExportException(getEnvironment().getResourceBundle()
								.formatString("UNABLE_TO_WRITE_XML_SCHEMA.ERR", new String[]{schema.getSchemaLocation()}));
						}
					}
				}		
			}

			return true;					
		}
		catch (XMLSchemaExportException e) {					
			Logger.severe(e.getLocalizedMessage());
						
			getEnvironment().getProgress().addMsg(AMsgLevel.ERROR,
				getEnvironment().getResourceBundle().formatString("XML_SCHEMA_EXPORT_FAILED", new String[]{e.getMessage()}));
			
			return false;
		} catch (Throwable e) {
			Logger.severe(e.getLocalizedMessage());
			
			getEnvironment().getProgress().addMsg(AMsgLevel.ERROR,
				getEnvironment().getResourceBundle().formatString("XML_SCHEMA_EXPORT_FAILED_UNEXPECTED_ERROR.ERR", new String[]{e.getLocalizedMessage()}));
			
			return false;
		}
	}
	
	/**
	 * Parses every exported schema into a DOM and returns one ExportResult for each. It also fills
	 * xsdSchemaToDocument or the archive in the same way as the two-argument doExport, so a schema
	 * that is not listed is serialized twice, once for the DOM and once for its archive entry.
	 * Returns null on any failure.
	 */
	public List<XMLSchemaExporter.ExportResult> doExport2(List<XSDSchema> FileNamesToDOM,Map<XSDSchema,Document> xsdSchemaToDocument) {
		final GeneralExportArchive archiver = getEnvironment().getExporterArchive();
		List<Schema> exportedElements = null;
		
		final XMLSchemaExporterCache cache = new XMLSchemaExporterCache();
		
		try {
			//export the xml schemas
			exportSchemas(cache);

			//write the xml schemas
			exportedElements = cache.getExportedSchemas();
			ArrayList<XMLSchemaExporter.ExportResult> results = new ArrayList<XMLSchemaExporter.ExportResult>();

			for (Schema schema : exportedElements) {
				if(schema.getTargetNamespace()==null || !schema.getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) {
					try {
						Document d = writeXmlSchemaToDOM(schema);
						if(d != null){
							results.add(new XMLSchemaExporter.ExportResult(cache.getExportedSchema(schema),getExportFileName(cache.getExportedSchema(schema)),d));
						}
						if(FileNamesToDOM.contains(cache.getExportedSchema(schema))){
							d.setDocumentURI(getExportFileName(cache.getExportedSchema(schema)));
							xsdSchemaToDocument.put(cache.getExportedSchema(schema), d);
						}
						else{
							writeXmlSchemaToArchive(schema, archiver.putEntry(getExportFileName(cache.getExportedSchema(schema))));
						}
					}
					catch (IOException e) {
						getEnvironment().getProgress().addMsg(AMsgLevel.ERROR, 
							getEnvironment().getResourceBundle().formatString("UNABLE_TO_WRITE_XML_SCHEMA.ERR", new String[]{schema.getSchemaLocation()}));
	
						return null;
					}					
				}	
			}
			
			return results;			
		}
		catch (XMLSchemaExportException e) {					
			getEnvironment().getProgress().addMsg(AMsgLevel.ERROR,
				getEnvironment().getResourceBundle().formatString("XML_SCHEMA_EXPORT_FAILED", new String[]{e.getMessage()}));
			
			return null;
		} catch (Throwable e) {
			Logger.severe(e.getLocalizedMessage());
			
			getEnvironment().getProgress().addMsg(AMsgLevel.ERROR,
				getEnvironment().getResourceBundle().formatString("XML_SCHEMA_EXPORT_FAILED_UNEXPECTED_ERROR.ERR", new String[]{e.getLocalizedMessage()}));
			
			return null;
		}
	}

	/**
	 * Converts all exported XML schema elements into XML schemas.
	 * 
	 * @param cache the exporter cache, containing all exported XML schemas
	 * @throws XMLSchemaExportException if an errors occurs during the conversion
	 */
	private void exportSchemas(XMLSchemaExporterCache cache)
		throws XMLSchemaExportException {
		
		// Only XSDOMException, IllegalArgumentException and IllegalStateException are wrapped into
		// XMLSchemaExportException, keeping the cause's message; other runtime errors pass through
		// to the Throwable catch in the public methods.
		try {			
			// Schemas are exported in the order the environment returns them, and the first
			// exception aborts the remaining ones.
			for (XSDSchema xmlSchema : getEnvironment().getXMLSchemasToExport()) {
				// exclude the xmlschema namespace-schema
				if (xmlSchema.getNamespace() != null && xmlSchema.getNamespace().equals("http://www.w3.org/2001/XMLSchema")) {
					continue;
				}
			
				getEnvironment().getProgress().pending((byte) 1, 
					getEnvironment().getResourceBundle().formatString("XML_SCHEMA_PROGRESS_NOTE.PGR", new String[]{xmlSchema.getName()}));				
				
				// Every SchemaExporter shares the one cache that the writing stage reads
				// afterwards.
				SchemaExporter exporter = new SchemaExporter(xmlSchema, cache, getEnvironment());
				
				exporter.exportElement();					
			}
		}
		catch (XSDOMException e) {
			throw new XMLSchemaExportException(e);
		} 
		catch (IllegalArgumentException e) {
			throw new XMLSchemaExportException(e);
		} 
		catch (IllegalStateException e) {
			throw new XMLSchemaExportException(e);
		}		
	}
	
	/**
	 * Names come from the archive, so the DOM document URI and the archive entry for a given
	 * XSDSchema use the same name.
	 */
	private String getExportFileName(XSDSchema xmlSchema) {
		return getEnvironment().getExporterArchive().getFileName(xmlSchema);
	}
	
	
	/**
	 * Writes the given XML schema to the given output stream.
	 * 
	 * @param schema the XML schema to write
	 * @param out the output stream the XML schema will be written to
	 * @throws XMLSchemaExportException if an error occurs during the conversion
	 */
	private void writeXmlSchemaToArchive(Schema schema, OutputStream out)
		throws XMLSchemaExportException {
	
		// Indented output without preserved whitespace is set on Castor's local configuration
		// before writing; the DOM path skips this step.
		OutputFormat format = LocalConfiguration.getDefaultOutputFormat();
		format.setIndenting(true);
		format.setPreserveSpace(false);
		
		LocalConfiguration.getInstance().getSerializer().setOutputFormat(format);
		
		writeXMLSchema(schema, out);
	}
	
	private Document writeXmlSchemaToDOM(Schema schema) throws IOException, SAXException, ParserConfigurationException, XMLSchemaExportException{
		// Serializes the schema to memory and reparses the bytes with a default JAXP factory, so
		// the resulting document is not namespace-aware.
		ByteArrayOutputStream baous = new ByteArrayOutputStream();
		writeXMLSchema(schema, baous);
		ByteArrayInputStream baois = new ByteArrayInputStream(baous.toByteArray());
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = dBuilder.parse(baois);
		return doc;
	}
	
	private void writeXMLSchema(Schema schema, OutputStream out)
	throws XMLSchemaExportException {
		try {
			ImprovedSchemaWriter writer = new ImprovedSchemaWriter(out);
			
			// Validation runs before writing, so an invalid schema yields
			// XML_SCHEMA_IS_NOT_VAILID.ERR with the schema's location and the validation message.
			schema.validate();			

			writer.write(schema);
		} catch (IOException e) {
			throw new XMLSchemaExportException(getEnvironment().getResourceBundle()
				.formatString("UNABLE_TO_WRITE_XML_SCHEMA.ERR", new String[]{schema.getSchemaLocation()}));
		} catch (ValidationException e) {
			throw new XMLSchemaExportException(getEnvironment().getResourceBundle()
				.formatString("XML_SCHEMA_IS_NOT_VAILID.ERR", new String[]{schema.getSchemaLocation(), e.getMessage()}));
		} catch (SAXException e) {
			throw new XMLSchemaExportException(getEnvironment().getResourceBundle()
				.formatString("UNABLE_TO_WRITE_XML_SCHEMA.ERR", new String[]{schema.getSchemaLocation()}));
		} catch (IllegalStateException e) {
			throw new XMLSchemaExportException(getEnvironment().getResourceBundle()
				.formatString("XML_SCHEMA_IS_NOT_VAILID.ERR", new String[]{schema.getSchemaLocation(), e.getMessage()}));
		}
	}	
	
	

	/*
	 * @see com.quadetro.aris.server.bl.logic.wsdlimport.logic.ExporterBase#getEnvironment()
	 */
	@Override
	public XMLSchemaExportEnvironment getEnvironment() {
		// The constructor passes an XMLSchemaExportEnvironment to ExporterBase, and this cast
		// relies on getting that environment back.
		return (XMLSchemaExportEnvironment) super.getEnvironment();
	}
}
