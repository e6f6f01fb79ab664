/*
 * Builds DOM documents for the XML exchange: createXMLDocument makes an empty one and parseXML
 * reads one from a system identifier, each optionally bound to an XSD schema loaded from a file.
 * Both methods store their result in m_document, which getDocument reads and setDocument replaces.
 * Failures while loading the schema, creating the builder or parsing become an AXMLModelException,
 * with the message taken from the resource bundle. writeXmlFile hands a document to
 * AXMLModelWriter and returns its bytes, or null when the document is null.
 */
package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.util.xmlparser;

import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exceptions.AXMLModelException;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.util.AXMLModelWriter;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLExchangeXMLParser {

	/**
	 * Holds the last document created or parsed, or the one passed to setDocument.
	 */
	private Document m_document;
	private IResourceBundle mBundle;

	public XMLExchangeXMLParser(IResourceBundle bundle) {
		mBundle = bundle;
	}

	/**
	 * Creates an empty document, validated against the given schema if one is given.
	 * 
	 * @param xsdFile the schema file, or null for no validation
	 * @return the new document
	 * @throws AXMLModelException if the schema or the document builder cannot be created
	 */
	public Document createXMLDocument(File xsdFile) throws AXMLModelException {
		DocumentBuilderFactory dbFactory = DocumentBuilderFactoryImpl.newInstance();
		if (xsdFile != null) {
			dbFactory.setValidating(true);
			dbFactory.setNamespaceAware(true);
	        SchemaFactory schemaFactory =
	            SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
	        try {
		        Source xsd = new StreamSource(xsdFile);
				Schema schema = schemaFactory.newSchema(new Source[]{xsd});
			    dbFactory.setSchema(schema);
			} catch (SAXException e) {
				throw new AXMLModelException(mBundle.getString("EXPORTIMPORT.VALIDATION.SCHEMA.ERR"),e.getMessage());
			}
		} else {
			dbFactory.setValidating(false);
			dbFactory.setNamespaceAware(false);
		}
		DocumentBuilder dBuilder = null;
		try {
			dBuilder = dbFactory.newDocumentBuilder();
			m_document = dBuilder.newDocument();
		} catch (Exception e) {
			throw new AXMLModelException(mBundle.getString("EXPORTIMPORT.VALIDATION.SCHEMA.ERR"), e.getMessage());
		}
		return m_document;
	}

	public Document parseXML(String source, File xsdFile) throws AXMLModelException {
		// The string is taken as a system identifier (a URI or path) to read from, not as XML
		// content.
		InputSource in = new InputSource(source); 

		DocumentBuilderFactory dbFactory = DocumentBuilderFactoryImpl.newInstance();
		if (xsdFile != null) {
			// the schema set below validates; DTD validation stays off
			dbFactory.setValidating(false);
			dbFactory.setNamespaceAware(true);
	        SchemaFactory schemaFactory =
	            SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
	        try {
		        Source xsd = new StreamSource(xsdFile);
				Schema schema = schemaFactory.newSchema(new Source[]{xsd});
			    dbFactory.setSchema(schema);
			} catch (SAXException e) {
				throw new AXMLModelException(mBundle.getString("EXPORTIMPORT.VALIDATION.SCHEMA.ERR") + "\n\t" + e.getMessage(),"");
			}
		} else {
			dbFactory.setValidating(false);
			dbFactory.setNamespaceAware(false);
		}
		DocumentBuilder dBuilder = null;
		try {
			// do not resolve external entities of the parsed document
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dBuilder = dbFactory.newDocumentBuilder();
			if (xsdFile != null) {
				// This handler is installed only when a schema is given. Rethrowing makes every
				// validation error or fatal error end parse() and reach the catch below as
				// IMPORT.VALIDATION.ERR; warnings are ignored.
				dBuilder.setErrorHandler(new ErrorHandler() {
					public void warning(SAXParseException e) {
					}

					public void error(SAXParseException e) throws SAXException {
						throw e;
					}

					public void fatalError(SAXParseException e) throws SAXException {
						throw e;
					}
				});
			}
			m_document = dBuilder.parse(in);
		} catch (Exception e) {
			throw new AXMLModelException(mBundle.getString("IMPORT.VALIDATION.ERR"), e.getMessage());
		}
		return m_document;
	}

	public Document getDocument() {
		return m_document;
	}

	public void setDocument(Document document) {
		m_document = document;
	}

	/**
	 * Uses the given document, not m_document. Encoding and version default to ISO-8859-1 and 1.0
	 * when they are null or empty.
	 */
	public byte[] writeXmlFile(Document doc, String encoding, String version) {
		AXMLModelWriter writer = new AXMLModelWriter(doc);
		if (writer.writeDocumentToXMLFile(encoding, version)) {
			return writer.getFile();
		} else {
			return null;
		}
	}

}
