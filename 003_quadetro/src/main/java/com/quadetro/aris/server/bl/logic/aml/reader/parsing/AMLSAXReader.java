package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.server.bl.logic.aml.properties.AAMLBundle;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;
import com.quadetro.aris.server.bl.logic.aml.reader.AReaderProperties;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.aml.reader.util.ILog;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AMergeException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AUserAbortException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that mirrors open elements on a stack and passes each element's start and end to the
 * listener registered for its tag id. An element without a listener is skipped together with
 * everything inside it.
 */
public final class AMLSAXReader extends DefaultHandler
{
	/**
	 * ATagMapping only uses ids 1 to 62, so -2 never stops parsing until setStopTypeId is called.
	 */
	private short m_shStopTypeId = -2;
	private final AReaderProperties m_oProperties;
	private Stack<XMLObject> m_stackXMLObject = null;
	private Locale m_Locale = null;
	private ILog m_Log = null;
	private Map<Short, IXMLObjectListener> m_Listeners = new HashMap<Short, IXMLObjectListener>(33);
	private boolean m_bSilentMode = false;
	/**
	 * Element that started silent mode. endElement matches it by identity, so nested elements with
	 * the same tag do not end silent mode early.
	 */
	private XMLObject m_oSilentModeXMLObject = null;
	
	/**
	 * Null until the parser supplies it, so positions are reported as 0 before that.
	 */
	private Locator m_Locator;

	/**
	 * Standard constructor
	 * @param a_oAImportProperties import properties for reading AML
	 * @param a_oAML import LOG class
	 */
	public AMLSAXReader(final AReaderProperties a_oAImportProperties, final ILog a_oAML)
	{
		m_oProperties = a_oAImportProperties;
		m_stackXMLObject = new Stack<XMLObject>();
		m_Log = a_oAML;
	}

	/**
	 * Currently has no effect
	 * @param a_bValue enable JAXP alternate parser
	 */
	public void setUseAlternateParser(boolean a_bValue)
	{
	}

	/**
	 * Run the SAX parser with the given AML file
	 * @param a_bValidation enables a validation against AML schema - or a simple wellformedcheck
	 * @param a_sAMLFile AML file that should be readed
	 * @throws AMergeException fatal error - break reading AML file
	 */
	public boolean runXMLReader(final boolean a_bValidation, final String a_sAMLFile) throws AMergeException
	{
		try
		{
			final XMLReader oReader = AXMLFactory.getXMLReader();
			
			try
			{
				// If validation cannot be switched on, this is only logged and parsing continues
				// without it.
				oReader.setFeature("http://xml.org/sax/features/validation", a_bValidation);
			}
			catch (SAXException a_oSAXEx)
			{
			    Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.SEVERE, "Cannot activate validation.", a_oSAXEx);
			}
			// Do not resolve external general entities
			//
			try
			{
				// Keeps the parse from loading content the AML file refers to outside itself. If
				// the parser refuses, a warning is logged and parsing goes on.
				oReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			}
			catch (SAXException a_oSAXEx)
			{
			    Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.WARNING, "Cannot disable external entities.", a_oSAXEx);
			}
			// Do not resolve external parameter entities
			//
			try
			{
				oReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (SAXException a_oSAXEx)
			{
			    Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.WARNING, "Cannot disable external parameter entities.", a_oSAXEx);
			}
			oReader.setContentHandler(this);
			// error() rethrows, so every recoverable parser error ends the parse.
			oReader.setErrorHandler(this);
			File f = new File(a_sAMLFile);
			// The file path is passed as a URI system id. The ASCII form escapes spaces and
			// non-ASCII characters.
			oReader.parse(f.toURI().toASCIIString());
			return true;
		}
		catch (ASAXParserAbortException a_oSAXEx)
		{
			// Parsing was aborted
			//
		}
		catch( ASAXNoAMLTagException a_oSAXEx )
		{
		    // This catch must stay ahead of the SAXException catch because the class extends
		    // SAXException.
		    Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.SEVERE, "ASAXNoAMLTagException:" + a_oSAXEx.getMessage()+" is no AML tag." );
			m_Log.log(Level.SEVERE, getMsgText("AML.import.fatal_error.INVALID_TAG.ERR", a_oSAXEx.getMessage()));
			return false;
		}
		catch (SAXException a_oSAXEx)
		{
			if ( a_oSAXEx.getException() != null && a_oSAXEx.getException() instanceof AMergeException)
			{
				// Listener exceptions that were wrapped to pass through SAX reach the caller
				// unwrapped.
				throw (AMergeException) a_oSAXEx.getException();
			}
			else if ( a_oSAXEx.getException() != null && a_oSAXEx.getException() instanceof AMLImportException)
			{
				return false;
			}
			else
			{
                Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.SEVERE, "SAXException:", a_oSAXEx );
                m_Log.log(Level.SEVERE, AAMLHelper.toMsg(getLineNumber(), getColumnNumber(),
                		a_oSAXEx.getLocalizedMessage() == null ? a_oSAXEx.getMessage() : a_oSAXEx.getLocalizedMessage()));
                return false;
			}
		}
		catch (IOException a_oEx)
		{
		    Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.SEVERE, "IOException:",a_oEx);
		    m_Log.log(Level.SEVERE, AAMLHelper.toMsg(getLineNumber(), getColumnNumber(),
		    		a_oEx.getLocalizedMessage() == null ? a_oEx.getMessage() : a_oEx.getLocalizedMessage()));
		    return false;
		}
		catch (Exception a_oSAXEx)
		{
            Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log(Level.SEVERE, "Exception:", a_oSAXEx);
            m_Log.log(Level.SEVERE, AAMLHelper.toMsg(getLineNumber(), getColumnNumber(),
            		a_oSAXEx.getMessage() == null ? "Unknown error" : a_oSAXEx.getMessage()));
            return false;
		}
		finally
		{
			// Runs on every outcome so the stack is empty and silent mode is off for the next run.
			m_stackXMLObject.clear();
			m_bSilentMode = false;
			m_oSilentModeXMLObject = null;
		}
		// Only reached after ASAXParserAbortException. A stop-type abort therefore also returns
		// false and logs nothing.
		return false;
	}
	
	private int getLineNumber() {
		if( m_Locator == null )
			return 0;
		return m_Locator.getLineNumber();
	}
	
	private int getColumnNumber() {
		if( m_Locator == null )
			return 0;
		return m_Locator.getColumnNumber();
	}
	
	/**
	 * Handle start element
	 */
	public void startElement(final String a_sUri, final String a_sLocalName, final String a_sRawName, final Attributes a_oAttributes) throws SAXException
	{
		// Uses the raw qualified name, so a namespace prefix makes the tag unknown.
		final Short oID = ATagMapping.getInstance().TagToId(a_sRawName);

		// Not a AML tag !?
		//
		if (oID == null)
		{
			// Checked before silent mode, so an unmapped tag aborts the whole parse even inside a
			// skipped subtree.
			throw new ASAXNoAMLTagException(a_sRawName);
		}

		// Stop at this type?
		//
		if (oID.shortValue() == m_shStopTypeId)
		{
			// Thrown before the push, so the stop element never enters the stack.
			throw new ASAXParserAbortException();
		}

		final XMLObject oXML = new XMLObject(oID);
		oXML.setLine(getLineNumber());
		oXML.setColumn(getColumnNumber());
		// Pushed even in silent mode so that every pop in endElement has a matching push.
		m_stackXMLObject.push(oXML);

		if (m_bSilentMode)
		{
			// Be silent for unknown tags
			//
			return;
		}

		// Search for listeners for this tag
		//
		IXMLObjectListener aListener = m_Listeners.get(oID);
		if (aListener == null)
		{
			// Be silent for unknown tags
			//
			switchToSilentMode();
			return;
		}

		// Copy all attributes
		//
		for (int iIndex = 0; iIndex < a_oAttributes.getLength(); ++iIndex)
		{
			oXML.addAttribute(a_oAttributes.getQName(iIndex), a_oAttributes.getValue(iIndex));
		}

		try
		{
			// Shoot start event
			//
			AEventShooterFactory.getInstance().getShooter(oID).start(aListener, oXML, oID);
		}
		catch (AMLImportException a_oEx)
		{
			// Still user can cancel !!!
			//
			if (a_oEx.getErrorLevel() == 5)
			{
				// Level 5 means the user cancelled. SAX callbacks can only throw SAXException, so
				// the cancel is wrapped here and unwrapped in runXMLReader.
				throw new SAXException(new AUserAbortException());
			}

			// Be silent - DONT MAKE ANY LOG
			//
			if (a_oEx.getErrorLevel() == 3)
			{
				// Level 3 skips this element's subtree and is never logged. Silent mode is set
				// before the rethrow check, so it also applies when stop-on-error is set.
				switchToSilentMode();
			}

			// Rethrow ?
			//
			if (m_oProperties.isStopOnError() || a_oEx.getErrorLevel() == 4)
			{
				throw new SAXException(a_oEx);
			}

			// Log it!
			//
			if (a_oEx.getErrorLevel() != 3)
			{ // prevent every object to be logged
				m_Log.log(Level.SEVERE, 
				          getMsgText("AML.import.warning.UNKOWN.WRG", a_oEx.getMessage()));
			}
		}

	}

	/**
	 * Enter silent mode for all tags
	 */
	private void switchToSilentMode()
	{
		// The top of the stack is the element just pushed by startElement.
		m_oSilentModeXMLObject = m_stackXMLObject.peek();
		m_bSilentMode = true;
	}

	/**
	 * Handle character data
	 */
	public void characters(char[] a_ccList, int a_iStart, int a_iLength)
	{
		final XMLObject oXML = m_stackXMLObject.peek();
		// Text can come in several chunks per element, so it is appended. This also happens in
		// silent mode.
		oXML.addTagText(a_ccList, a_iStart, a_iLength);
	}
	
    public void setDocumentLocator(org.xml.sax.Locator a_Locator) {
    
    	m_Locator = a_Locator;
    }


	/**
	 * Handle end element
	 */
	public void endElement(final String a_sUri, final String a_sLocalName, final String a_sRawName) throws SAXException
	{
		// The pop comes first so the stack stays balanced on every path below.
		final XMLObject oXML = m_stackXMLObject.pop();
		final Short oID = oXML.getId();

		if (m_bSilentMode == false)
		{
			// Search for listeners for this tag
			//
			IXMLObjectListener aListener = m_Listeners.get(oID);
			if (aListener == null)
			{
				// No one cares ...
				//
				return;
			}

			try
			{
				// Shoot end event
				//
				AEventShooterFactory.getInstance().getShooter(oID).end(aListener, oXML, oID);
			}
			catch (AMLImportException a_oEx)
			{
				if (a_oEx.getErrorLevel() == 5)
				{
					throw new SAXException(new AUserAbortException());
				}

				// Rethrow ?
				//
				if (m_oProperties.isStopOnError() || a_oEx.getErrorLevel() == 4)
				{
					// Unlike in startElement, a fatal end error is raised as a parser abort.
					// runXMLReader then returns false without logging it.
					throw (ASAXParserAbortException) new ASAXParserAbortException().initCause(a_oEx);
				}

				// Log it!                                                                                        
				//
				m_Log.log(Level.SEVERE, 
				          getMsgText("AML.import.warning.UNKOWN.WRG", a_oEx.getMessage()));
			}
		}
		else
		{
			// Is this the element that started silent mode?
			//
			if (m_oSilentModeXMLObject == oXML)
			{
				// Leave silent mode
				//
				m_bSilentMode = false;
			}
		}
	}

	/**
	 * Add a listener for that type
	 */
	public void addXMLListener(final String a_sTag, final IXMLObjectListener a_oListener)
	{
		// A tag with no mapping is stored under a null key and is never matched. Registering the
		// same tag twice replaces the first listener.
		m_Listeners.put(ATagMapping.getInstance().TagToId(a_sTag), a_oListener);
	}


    private String getMsgText(String a_sKey, String a_sArg)
    {
        return AAMLHelper.getResourceText(AAMLBundle.getBundle(m_Locale), a_sKey, a_sArg);
    }

	public void setLocale(Locale a_oLoc)
	{
		m_Locale = a_oLoc;
	}

	/**
	 * Stop parsing when a tag of this type starts
	 * @param a_shStopTypeId
	 */
	public void setStopTypeId(short a_shStopTypeId)
	{
		// A start tag with this id ends parsing, and runXMLReader returns false.
		m_shStopTypeId = a_shStopTypeId;
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
	 */
	public void error(SAXParseException a_arg0) throws SAXParseException
	{
		String sMsg = "ERROR -[line:" + a_arg0.getLineNumber() + ", column:" + a_arg0.getColumnNumber() + "] : " + a_arg0.getLocalizedMessage();
		
        m_Log.log(Level.SEVERE, sMsg);
		// Logged first because rethrowing here ends the parse.
		throw a_arg0;		
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
	 */
	public void warning(SAXParseException a_arg0) throws SAXParseException
	{
		String sMsg = "WARNING -[line:" + a_arg0.getLineNumber() + ", column:" + a_arg0.getColumnNumber() + "] : " + a_arg0.getLocalizedMessage();
        // Warnings are logged at SEVERE level, but parsing continues.
        m_Log.log(Level.SEVERE, sMsg);
	}
	
}
