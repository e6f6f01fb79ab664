package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.jdomparser;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserValidationException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.ADocumentVersion;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IParserInitializer;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IXMIFileParser;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.jdom.xpath.XPath;

public class AJDomInitializer implements IParserInitializer
	{

	private AJDomParser											m_oJDomParser					= null;

	private String													m_sSourceFilePath				= null;

	private File													m_oTemporaryXMIFile			= null;

	private File													m_oTempPath						= null;

	private File													m_oXmiUmlDTDFile				= null;

	private String													m_sXmiUmlDTDFileName			= null;

	private Document												m_oXMIDocument					= null;

	private SAXBuilder											m_oSaxBuilder					= null;

	private IDocumentVersion									m_oDocumentVersion			= null;

	private AJDomElementCache									m_oElementCache				= new AJDomElementCache();

	private ASaxErrorHandler									m_oSaxErrorHandler			= null;

	private IInterfaceProvider									m_oInterfaceProvider			= null;


	/**
	 * Creates the initializer and sets up the SAX parser
	 */
	public AJDomInitializer( IInterfaceProvider oInterfaceProvider )
		{
		m_oInterfaceProvider = oInterfaceProvider;

		// The SAX builder and error handler must exist before any document is built.
		initParser();
		}

	/**
	 * Returns the temporary xmi filename
	 * 
	 * @return File temporaryFileName
	 * @throws AXMIParserException
	 */
	private File getTemporaryFileName() throws AXMIParserException
		{
		// This has side effects: it sets m_oTempPath and m_oXmiUmlDTDFile. m_sXmiUmlDTDFileName
		// must already be set by setDocType.
		File oFile = null;

		try
			{
			// create temp directory
			String sTempDirectory = AServerPath.getTempDir();
			// The directory is named after the current millisecond time so each import gets its
			// own directory.
			String sTempDirName = new Long( System.currentTimeMillis() ).toString();
			sTempDirectory = sTempDirectory + "/" + sTempDirName;
			m_oTempPath = new File( sTempDirectory );
			if( !m_oTempPath.exists() ) m_oTempPath.mkdirs();

			// write DTD file to the dir
			oFile = new File( sTempDirectory + "/" + m_sXmiUmlDTDFileName );

			// This relative resource name is resolved against this class's package on the
			// classpath.
			InputStream oInputStream = getClass().getResourceAsStream( m_sXmiUmlDTDFileName );

			FileOutputStream fos = new FileOutputStream( oFile );
			int intChar;

			while( (intChar = oInputStream.read()) != -1 )
				{
				fos.write( intChar );
				}
			fos.close();
			m_oXmiUmlDTDFile = oFile;

			// create temp file
			return File.createTempFile( "_temp", ".xml", m_oTempPath );
			}
		catch( IOException e )
			{
			AXMIParserException centralException = new AXMIParserException( "Creating temporary xmi file failed.", e,
					"com.quadetro.aris.server.Exceptions" );
			centralException.initCause( e );
			throw centralException;
			}

		}

	/**
	 * Returns the version of the currently used xmi and uml implementations
	 * 
	 * @return IDocumentVersion oDocumentVersion
	 */
	public IDocumentVersion getDocumentVersion() throws AXMIParserException
		{
		return m_oDocumentVersion;
		}

	/**
	 * @param oDocument
	 * @return Version of document
	 * @throws AXMIParserException
	 */
	private IDocumentVersion getDocumentVersionFromFile( Document oDocument ) throws AXMIParserException
		{
		IDocumentVersion oDocumentVersion = null;
		XPath oXPath = null;
		Namespace oNamespace = null;
		List oList = null;
		String sXMIVersion = null;
		String sUMLVersion = null;

		try
			{
			// If several XMI header elements exist, the last one with a value wins.
			oXPath = XPath.newInstance( "//" + AXmiItemBase.XMI_HEADER_ELEMENT_XMI );
			oList = oXPath.selectNodes( oDocument );

			Element oElemXMI;
			for( Iterator iter = oList.iterator(); iter.hasNext(); )
				{
				oElemXMI = (Element) iter.next();
				Attribute oAttr = oElemXMI.getAttribute( AXmiItemBase.XMI_HEADER_ELEMENT_ATTR_XMI_VERSION );
				if( oAttr != null )
					{
					sXMIVersion = oAttr.getValue();
					}
				oNamespace = oElemXMI.getNamespace( AXmiItemBase.XMI_HEADER_ELEMENT_XMLNS_UML );
				// Matches only a namespace URI that starts with the prefix, ignoring case; the
				// remainder of the URI becomes the UML version.
				if( oNamespace != null && oNamespace.getURI() != null
						&& oNamespace.getURI().toLowerCase().indexOf( AXmiItemBase.XMI_HEADER_ELEMENT_XMLNS_UML_PREFIX.toLowerCase() ) == 0 )
					{
					sUMLVersion = oNamespace.getURI().substring( AXmiItemBase.XMI_HEADER_ELEMENT_XMLNS_UML_PREFIX.length() );
					}
				}

			// A metamodel element's version attribute, when present, overrides the UML version
			// taken from the namespace.
			oXPath = XPath.newInstance( "//" + AXmiItemBase.XMI_HEADER_ELEMENT_METAMODEL );
			oList = oXPath.selectNodes( oDocument );

			Element oElemUML;
			for( Iterator iter = oList.iterator(); iter.hasNext(); )
				{
				oElemUML = (Element) iter.next();
				Attribute oAttr = oElemUML.getAttribute( AXmiItemBase.XMI_HEADER_ELEMENT_ATTR_XMI_VERSION );
				if( oAttr != null )
					{
					sUMLVersion = oAttr.getValue();
					}
				}
			}
		catch( JDOMException e )
			{
			m_oInterfaceProvider.getLogger().logError( "XPath Exception in method 'getDocumentVersion'." );
			throw new AXMIParserException(
					m_oInterfaceProvider.getBundle().getString( "XMI.import.validation.exception.no.xml.file" ), e,
					"com.quadetro.aris.server.Exceptions" );
			}

		// Both versions are required; a document lacking either is rejected as not a valid XMI
		// file.
		if( sXMIVersion == null || sUMLVersion == null )
			{
			m_oInterfaceProvider.getLogger().logMessage( "No version info available." );
			throw new AXMIParserException(
					m_oInterfaceProvider.getBundle().getString( "XMI.import.validation.exception.no.xml.file" ), new Exception(),
					"com.quadetro.aris.server.Exceptions" );
			}

		oDocumentVersion = new ADocumentVersion( sXMIVersion, sUMLVersion );

		return oDocumentVersion;
		}

	/**
	 * Returns the parser for a given xmi file
	 * 
	 * @return IXMIFileParser oParser
	 */
	public IXMIFileParser getDomParser( AXmiItemBase oXmiItemBase ) throws AXMIParserException
		{
		// Requires a successful initializeParser first, because the parser is null until
		// validateDocument runs.
		m_oJDomParser.setXmiItemBase( oXmiItemBase );
		return m_oJDomParser;
		}

	/**
	 * Initializes the parser with the content of the given xmi file
	 * 
	 * @return boolean success
	 */
	public boolean initializeParser( String sSourceFilePath ) throws AXMIParserException
		{
		return buildUpDomTree( sSourceFilePath );
		}

	// ---------------------------------------------------------------------------------------------------------------
	// -- Instance and class methods
	// ---------------------------------------------------------------------------------------------------------------

	/**
	 * Builds up a DOM tree from a given xmi file
	 * 
	 * @return boolean success of building process
	 */
	public boolean buildUpDomTree( String sSourceFilePath ) throws AXMIParserException
		{
		m_sSourceFilePath = sSourceFilePath;

		// Failures arrive as exceptions, since validateDocument only ever returns true.
		if( !validateDocument() ) return false;

		return true;
		}

	/**
	 * Validates a xmi document and initializes the DOM parser.
	 * 
	 * @return boolean success
	 */
	private boolean validateDocument() throws AXMIParserException
		{
		// first parse: No validation but get DVO
		Document oDocumentWOVal = null;
		
		try
			{
			// The first pass only reads the version, so it must not fail on a missing or
			// unreachable DTD.
			setValidation( false );

			// don't load the external dtd
			String sFeature = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
			m_oSaxBuilder.setFeature( sFeature, false );

			// don't resolve external general entities
			m_oSaxBuilder.setFeature( "http://xml.org/sax/features/external-general-entities", false );

			// don't resolve external parameter entities
			m_oSaxBuilder.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			
			// Builds from a file URL so relative references resolve against the source file's
			// directory.
			oDocumentWOVal = m_oSaxBuilder.build( ( new File( m_sSourceFilePath ) ).toURI().toURL().toString() );
		
			}
		catch( JDOMException e )
			{
			throw new AXMIParserException( 
					m_oInterfaceProvider.getBundle().getString( "XMI.import.validation.exception.no.xml.file" ), e,
					"com.quadetro.aris.server.Exceptions" );
			}
		catch( IOException e )
			{
			throw new AXMIParserException( "IO Exception in method 'validateDocument'.", e,
					"com.quadetro.aris.server.Exceptions" );
			}

		// The order matters: the version picks the DTD, setDocType sets the DTD name, and only
		// then can the temp files be written.
		m_oDocumentVersion = getDocumentVersionFromFile( oDocumentWOVal );
		setDocType( oDocumentWOVal );

		// create a temporary DOM document and validate it
		createTemporaryXMIFile( oDocumentWOVal );
		// Drops the first-pass tree so it can be collected before the second copy is built.
		oDocumentWOVal = null;
		loadTemporaryXMIDocument();
		
		// The temp files can go once the second document is fully in memory.
		deleteTemporaryFiles();
		
		m_oJDomParser = new AJDomParser( m_oXMIDocument, m_oElementCache );

		return true;
		}


	/**
	 * Deletes the temporary xmi file, the DTD file and their directory
	 */
	private void deleteTemporaryFiles()
		{

		// Cleanup runs only when both files were created. The directory is deleted last because
		// File.delete cannot remove a non-empty directory.
		if( m_oTemporaryXMIFile != null && m_oXmiUmlDTDFile != null )
			{
			m_oTemporaryXMIFile.delete();
			m_oXmiUmlDTDFile.delete();
			m_oTempPath.delete();
			}
		}

	/**
	 * Sets the doctype of the temporary xmi document
	 * 
	 * @param oDocument
	 *            DOM-object of xmi document
	 */
	private void setDocType( Document oDocument ) throws AXMIParserException
		{
		// first check if a dtd is available for the XMI/UML version
		if( ( m_oDocumentVersion.getXMIVersion() != 1 && m_oDocumentVersion.getXMIVersion() != 2 )
				|| ( m_oDocumentVersion.getUMLVersion() != 256
						&& m_oDocumentVersion.getUMLVersion() != 512 && m_oDocumentVersion.getUMLVersion() != 1024 ) )
			{
			m_oInterfaceProvider.getLogger().logError( "No DTD available for this XMI/UML Version." );
			throw new AXMIParserException( 
					m_oInterfaceProvider.getBundle().getString( "XMI.import.validation.exception.no.xml.file" ), new Exception(),
					"com.quadetro.aris.server.Exceptions" );
			}

		// validation with UML14 DTD
		m_sXmiUmlDTDFileName = "xmi_UML14.dtd";
		// Every accepted version uses the same UML 1.4 DTD, referenced by a relative system id
		// next to the temp file.
		oDocument.setDocType( new DocType( AXmiItemBase.XMI_HEADER_ELEMENT_XMI, "xmi_UML14.dtd" ) ); 
		}

	/**
	 * Creates a temporary xmi file from the given DOM document
	 * 
	 * @param oDocument
	 *            DOM-object of xmi document
	 */
	private void createTemporaryXMIFile( Document oDocument ) throws AXMIParserException
		{
		// output in raw format
		XMLOutputter oOutputter = new XMLOutputter();
		// Raw format writes text and whitespace unchanged, so the second parse sees the same
		// content.
		oOutputter.setFormat( Format.getRawFormat() );

		// store the DOM document in a temporary file
		m_oTemporaryXMIFile = getTemporaryFileName();
		try
			{

			oOutputter.output( oDocument, new FileOutputStream( m_oTemporaryXMIFile ) );
			}
		catch( IOException e )
			{
			throw new AXMIParserException( "IO Exception in method 'createTemporaryXMIFile'.", e,
					"com.quadetro.aris.server.Exceptions" );
			}
		}

	/**
	 * Loads the temporary xmi document and validates it.
	 */
	private void loadTemporaryXMIDocument() throws AXMIParserException
		{
		try
			{
			// The first pass turned validation off, and a reused parser keeps the settings it was
			// built with, so a new parser checks the temp file against the DTD.
			m_oSaxBuilder.setReuseParser( false );
			setValidation( true );
			m_oXMIDocument = m_oSaxBuilder.build( ( m_oTemporaryXMIFile ).toURI().toURL().toString() );

			// A non-zero result means the error handler recorded problems during this build.
			if( m_oSaxErrorHandler.getValidationResult() != 0 )
				{
				// The temp files are deleted here because the exception skips the cleanup in
				// validateDocument.
				deleteTemporaryFiles();
				throw new AXMIParserValidationException( m_oSaxErrorHandler.getValidationResult(), m_oSaxErrorHandler
						.getParserMessage(), m_oInterfaceProvider.getBundle() );
				}
			}

		catch( JDOMException e )
			{
			throw new AXMIParserException( "XPath Exception in method 'loadTemporaryXMIDocument'.", e,
					"com.quadetro.aris.server.Exceptions" );
			}
		catch( IOException e )
			{
			throw new AXMIParserException( "IO Exception in method 'loadTemporaryXMIDocument'.", e,
					"com.quadetro.aris.server.Exceptions" );
			}
		}

	/**
	 * Establishes the connection to the SAX parser used for parsing of xmi documents
	 */
	private void initParser()
		{
		// The parser is chosen by class name, so Xerces must be on the classpath; the features set
		// in validateDocument rely on it.
		m_oSaxBuilder = new SAXBuilder( "org.apache.xerces.parsers.SAXParser" );
		m_oSaxErrorHandler = new ASaxErrorHandler( m_oInterfaceProvider );
		m_oSaxBuilder.setErrorHandler( m_oSaxErrorHandler );
		setValidation( true );
		}

	/**
	 * Sets the SAX parser's 'validation' property.
	 * 
	 * @param bValidation value of the 'validation' property to set.
	 */
	private void setValidation( boolean bValidation )
		{
		m_oSaxBuilder.setValidation( bValidation );
		}
	}
