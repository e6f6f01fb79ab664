/*
 * Imports one sysconfig XML document from a directory. startImport copies the bundled DTDs into
 * that directory and installs an entity resolver for it. It registers this engine as the SAX
 * content and error handler, turns on validation and parses the input file supplied by the data
 * handler. The first element decides the document kind: startElement hands the reader over to a
 * matching result handler, which receives all later events, and getResultIterator and
 * getFormerFreeAttributeArrayList read from that handler afterwards. Failures are reported through
 * the broadcast given to startImport, and the finally block closes the input stream and deletes
 * the input files; because reader, locator, directory and result handler live in fields, imports
 * on one engine must not overlap.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADataHandlerFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImportEngine;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportErrorException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * importengine for the configuration xml-documents. <br>
 */
final class AImportEngine extends Object implements IImportEngine, // import XML-document from import-source (filesystem)
                                                                   // use SAX2-contenthandler
		ErrorHandler, ContentHandler, IImExportTags {

	/** XMLReader */
	private XMLReader m_XMLReader;
	/** Locator */
	private Locator m_Locator;
	/** GUILocale */
	private final Locale m_GUILocale;
	/** log-handler */
	private AImportMessageBroadcast m_Broadcast = null;
	/** importsource / inputfile */
	private InputSource m_InputSource = null;
	/** mandatory source-directory for filtering the dtds for comparison/validation */
	private String m_sDirectory = null;
	/** XML-Handler */
	private IResultHandler m_ResultHandler = null;
	/** sysconfig service reference */
	private ASysConfigServiceImpl m_SCS;
	/**
	 * Taken once per engine from the factory; it supplies the import file, copies DTDs and deletes
	 * input files, each for a given directory.
	 */
	private IDataHandler m_DataHandler = ADataHandlerFactory.getDataHandler();

	/**
	 * Constructor
	 * 
	 * @param guiLocale locale
	 * @param scs reference to the sysconfig service
	 * @throws SAXException Exception in aquiring the XMLReader
	 */
	public AImportEngine(Locale guiLocale, ASysConfigServiceImpl scs) throws SAXException {
		super();
		// get XMLReader from factory
		m_XMLReader = AXMLFactory.getXMLReader();
		m_GUILocale = guiLocale;
		m_SCS = scs;
	}

	/**
	 * Returns true only when parsing finishes without any exception; every failure is reported
	 * through the broadcast and yields false. The broadcast is stored before the try because both
	 * the catch blocks and the finally block use it.
	 */
	public boolean startImport(String directory, String fileName, AImportMessageBroadcast broadcast) {
		m_Broadcast = broadcast;
		// Sent before any work, so even a failure while copying DTDs is logged after this message.
		m_Broadcast.pollMessageByID("ID_IMPORTMSG_PARSE_INPUTFILE.PGR");
		try {
			// set directory, reset in finally
			m_sDirectory = directory;
			// reinstall dtds
			copyDTDs();
			// construct EntityResolver
			IEntityResolver entityResolver = AEntityResolverFactory.getEntityResolver();
			// set directory in entity resolver
			entityResolver.setDirectory(directory);
			// register entity resolver and content handler
			m_XMLReader.setEntityResolver(entityResolver);
			// With this engine as content handler, only the root element reaches startElement
			// here; from then on the result handler chosen there gets the events.
			m_XMLReader.setContentHandler(this);
			// register Errorhandler-methods
			m_XMLReader.setErrorHandler(this);
			// Validation starts on for every import; error() may ask the reader to switch it off
			// for problems in the first two lines.
			m_XMLReader.setFeature("http://xml.org/sax/features/validation", true);
			// parse content
			m_InputSource = m_DataHandler.getImportFile(directory, fileName);
			m_XMLReader.parse(m_InputSource);
			return true;
		} catch (SAXParseException e) {
			m_Broadcast.pollErrorMessage("Parsing ERROR, file: " + fileName + ", line: " + e.getLineNumber() + ", uri: " + e.getSystemId()
					+ ", message: " + e.getMessage(), (AException) new AException(0L, e).initCause(e));
			return false;
		} catch (ASysConfigXMLImportException e) {
			try {
				// Any SAXException from this call is dropped so that the original import error is
				// still the one reported.
				endDocument();
			} catch (SAXException ex) {
			}
			m_Broadcast.pollErrorMessage(e.toMessage(m_Locator, m_GUILocale), (AException) new AException(0L, e).initCause(e));
			return false;
		} catch (SAXException e) {
			// Also receives the wrapped exceptions rethrown by error() and fatalError(); toMessage
			// prefixes the current line and column when a locator is known.
			m_Broadcast.pollErrorMessage(toMessage(e.getMessage()),
					(AException) new AException(0L, e.getMessage(), e).initCause(e));
			return false;
		} catch (Throwable e) {
			m_Broadcast.pollErrorMessage(toMessage(e.getMessage()),
					(AException) new AException(e.getMessage()).initCause(e));
			return false;
		} finally {
			// close input stream, if it exists
			try {
				// Only one stream is closed: the byte stream if present, otherwise the character
				// stream.
				if (m_InputSource != null && m_InputSource.getByteStream() != null)
					m_InputSource.getByteStream().close();
				else if (m_InputSource != null && m_InputSource.getCharacterStream() != null) {
					m_InputSource.getCharacterStream().close();
				}
			} catch (IOException e) {
				m_Broadcast.pollErrorMessage("error closing stream!", (AException) new AException(e.getMessage()).initCause(e));
			} catch (Exception e) {
				m_Broadcast.pollErrorMessage("error closing stream!", (AException) new AException(e.getMessage()).initCause(e));
			}

			// cleanup
			deleteAllInputFiles();
			// Cleared only after deleteAllInputFiles, which reads this directory.
			m_sDirectory = null;
		}
	}

	// interface IImportEngine
	public Iterator getResultIterator() {
		// Before any root element has been recognised there is no result handler, and an empty
		// iterator is returned instead.
		return (m_ResultHandler == null) ? (new HashSet()).iterator() : m_ResultHandler.getResultIterator();
	}

	private void deleteAllInputFiles() {
		m_DataHandler.deleteAllInputFiles(m_sDirectory);
	}

	/**
	 * Copy all dtd files to the import directory
	 */
	private void copyDTDs() throws IOException, ASysConfigXMLImportErrorException {
		// The first missing resource throws and the remaining DTDs are not copied.
		copyDTD("ArisFilterExport.dtd");
		copyDTD("ArisQueryExport.dtd");
		copyDTD("ArisTemplateExport.dtd");
		copyDTD("ArisTemplateExport2.dtd");
		copyDTD("ArisChartDefExport.dtd");
	}

	/**
	 * The name is resolved as a resource relative to the package of AImportEngineFactory, which is
	 * the package of this engine.
	 */
	private void copyDTD(String fileName) throws IOException, ASysConfigXMLImportErrorException {
		// get resource
		InputStream is = AImportEngineFactory.class.getResourceAsStream(fileName);
		// getResourceAsStream returns null when no resource of that name exists.
		if (is == null)
			throw new ASysConfigXMLImportErrorException("Could not copy file " + fileName);

		// copy over
		m_DataHandler.copyDTD(m_sDirectory, is, fileName);
	}

	/** replace the old content-handler by the new one */
	private void setContentHandler(IResultHandler resultHandler) {
		// After this call the reader sends every later event to the result handler's content
		// handler, so the rest of the document never reaches this engine.
		m_XMLReader.setContentHandler(resultHandler.getContentHandler());
		// then save result-handler for interface
		m_ResultHandler = resultHandler;
	}

	// interface CONTENTHANDLER
	public void setDocumentLocator(Locator locator) {
		// save Locator
		m_Locator = locator;
	}

	/**
	 * The empty callbacks here and below do nothing because the engine only acts on the root
	 * element.
	 */
	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	public void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	public void endPrefixMapping(String prefix) throws SAXException {
	}

	/**
	 * Dispatches on the qualified name of the root element. For example, a root "ArisFilter"
	 * creates a filter handler with its "arisversion" attribute (null when absent), and any name
	 * not listed throws.
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// determine the appropriate content-handler
		if (qName.equals("ArisQuery")) {
			// new AQueryContentHandler
			setContentHandler(new AQueryContentHandler());
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_QUERY.PGR");
		} else if (qName.equals("ArisFilter")) {
			// AFilterContentHandler
			String attArisVersion = attributes.getValue("arisversion");
			setContentHandler(new AFilterContentHandler(attArisVersion));
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_FILTER.PGR");
		} else if (qName.equals("ArisFilterExport")) {
			// old AFilterContentHandler
			setContentHandler(new AOldFilterContentHandler());
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_OLDFILTER.PGR");
		} else if (qName.equals("TemplateDocument")) {
			// old ATemplateContentHandler
			setContentHandler(new AOldTemplateContentHandler());
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_OLDTEMPLATE.PGR");
		} else if (qName.equals("ArisChartDef")) {
			// AChartDefContentHandler
			setContentHandler(new AChartDefContentHandler());
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_CHARTDEF.PGR");
		} else if (qName.equals("ArisTemplate")) {
			// new ATemplateContentHandler
			setContentHandler(new ATemplateContentHandler());
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_TEMPLATE.PGR");
		} else if (qName.equals("ArisTemplate2")) {
			// new ATemplateContentHandler 2
			setContentHandler(new ATemplateContentHandler2());
			// Reports the same progress message as ArisTemplate.
			m_Broadcast.pollMessageByID("ID_IMPORTMSG_IMPORTTYP_TEMPLATE.PGR");
		} else {
			// no handler found
			throw new ASysConfigXMLImportException("ID_IMPORT_UNKNOWN_IMPORTTYP.ERR", qName); //$NON-NLS-1$
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
	}

	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

	public void processingInstruction(String target, String data) throws SAXException {
	}

	public void skippedEntity(String name) throws SAXException {
	}

	/**
	 * create message to locator
	 * 
	 * @param message source
	 * @return message
	 */
	public String toMessage(String message) {
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		if (m_Locator != null) {
			sb.append('[');
			sb.append(m_Locator.getLineNumber());
			sb.append(':');
			sb.append(m_Locator.getColumnNumber());
			sb.append("] ");
		}
		sb.append(message);
		return sb.toString();
	}

	// interface ERRORHANDLER
	/** handled like an error */
	public void warning(SAXParseException e) throws SAXException {
		error(e);
	}

	/** an error within the first 2 lines cancels dtd-validation, any later one is thrown */
	public void error(SAXParseException e) throws SAXException {
		if (e.getLineNumber() <= 2)
			// let the first 2 lines pass and switch off dtd-validation
			m_XMLReader.setFeature("http://xml.org/sax/features/validation", false);
		else
			throw new SAXException(e);
	}

	public void fatalError(SAXParseException e) throws SAXException {
		// Fatal errors abort regardless of line.
		throw new SAXException(e);
	}

	// INTERFACE IMPORTENGINE
	public ArrayList<Integer> getFormerFreeAttributeArrayList() {
		// After a root element was dispatched this is the result handler's content handler, not
		// the engine.
		org.xml.sax.ContentHandler handler = m_XMLReader.getContentHandler();

		if (handler instanceof AFilterContentHandler)
			return ((AFilterContentHandler) handler).getUserDefinedFreeAttributes();
		else if (handler instanceof ATemplateContentHandler)
			return ((ATemplateContentHandler) handler).getUserDefinedFreeAttributes();
		else if (handler instanceof AQueryContentHandler)
			return ((AQueryContentHandler) handler).getUserDefinedFreeAttributes();
		else if (handler instanceof AOldFilterContentHandler)
			return ((AOldFilterContentHandler) handler).getUserDefinedFreeAttributes();

		// Any handler that is not an instance of the four checked classes yields a new empty list.
		return new ArrayList<Integer>();
	}

	/** @return the sysconfigserviceimpl reference */
	public ASysConfigServiceImpl getSCS() {
		return m_SCS;
	}
}
