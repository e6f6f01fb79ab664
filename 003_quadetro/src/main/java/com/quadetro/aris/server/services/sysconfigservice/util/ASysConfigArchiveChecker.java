package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigException;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentTags;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Description: This class allows to check old text file (*.cpf) sysconfig archive<p>
 * Title: ASysConfigArchiveChecker<p>
 *
 */
public final class ASysConfigArchiveChecker extends AStorageFile implements IContentTags {
	private String m_sDirectory  = null;
	private boolean m_bPWFound = false;
	
	/**
	 * Public Constructor
	 * @throws ASysConfigException
	 */
	public ASysConfigArchiveChecker() throws ASysConfigException{
		// Uses the sysconfig directory known to AHelper.
		this(AHelper.getSysConfigDir());
	}
	
	/**
	 * Constructor
	 * @param sDirectory
	 * @throws ASysConfigException
	 */
	public ASysConfigArchiveChecker(final String sDirectory) throws ASysConfigException {
		super("content", (short) 0);
		//store param
		m_sDirectory = sDirectory;
		//Checks for existence of necessary content, methodextension and language archive files
		try{
			// All three archive files must exist before content.cpf is parsed; any failure here is
			// rethrown as ASysConfigException.
			m_DataHandler.checkFileExistence(getFilePath("content"));
			m_DataHandler.checkFileExistence(getFilePath("methodextension"));
			m_DataHandler.checkFileExistence(getFilePath("language"));
		}
		catch(Exception e){
			throw new ASysConfigException(e);
		}
		//load content.cpf
		init(getFilePath("content"), "content");
		
		// Load problems are only printed; validity depends on m_bPWFound, which is set while
		// parsing.
		if (!loadAll()) {
			ADebug.println("ERROR: Problems while loading content.cpf");
		}
		//the archive is only valid if content.cpf lists an item of type 0
		if (!m_bPWFound){
			throw new ASysConfigException(1);
		}
	}

	/**
	 * Receive Notification of the start of an element
	 * @param uri Element namespace uri or empty string
	 * @param localName  Element local name or empty string
	 * @param qName Element qName
	 * @param attributes  Element attributes
	 * @exception SAXException
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equals("SCSContent")) {
			// nothing to check for the root element
		}
		else if (qName.equals("Item")) {
			// An item of type 0 marks the archive as valid. Every other item needs a file named
			// after its Guid in the same directory; a missing one prints F but does not make the
			// archive invalid.
			if (AHelper.parseShort(attributes.getValue("Type")) == 0) {
				ADebug.print(".");
				m_bPWFound = true;
				return;
			}
			else{
				final String guid = attributes.getValue("Guid"); 
				if (!m_DataHandler.checkExistence(getFilePath(guid))){
					ADebug.print("F");
				}
				else{
					ADebug.print(".");
				}
			}
		}
	}

    /**
     * Receive Notification of the end of the document
     * @exception SAXException
     */	
	public void endDocument() throws SAXException {
	}

	public static void main(String[] args) {
		System.out.print("Checking for valid SysConfig archive ");
		// Only ASysConfigException is reported as an invalid archive; any other exception ends the
		// program.
		try{
			new ASysConfigArchiveChecker();	
		}
		catch(ASysConfigException e){
			System.out.println("is not valid !!! ");
		}
		System.out.println("finished!");
	}
	
	/**
	 * Close the parameter storage object
	 */
	public void close() {
	}

	/**
	 * ContentData setter
	 * @param data save data object
	 * @param bSeparateLocales true: split by locals
	 * 						   false: save all data into one file (for performance)
	 */
	public void setContentData(final Object data, final boolean bSeparateLocales) {

	}

    /**
     * Get the ContentData, which are written using the object setContentData
     * @return object
     */	
	public Object getContentData() {
		return null;
	}
	
	/**
	 * Get the <code>.cpf</code> file path in the archive directory (according to the Guid of the file)
	 * @param sGuid Guid of the object (file)
	 * @return sPath with path to this file ...
	 */
	private String getFilePath(String sGuid){
		// Joins directory, platform separator, name and ".cpf". For directory /data and name
		// content on Unix, this gives /data/content.cpf.
		StringBuffer sPath = new StringBuffer();
		sPath.append(m_sDirectory);
		sPath.append(System.getProperty("file.separator"));
		sPath.append(sGuid);
		sPath.append(".cpf");
		return sPath.toString();
	}
	
}
