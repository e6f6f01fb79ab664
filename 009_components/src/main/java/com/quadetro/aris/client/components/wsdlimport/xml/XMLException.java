package com.quadetro.aris.client.components.wsdlimport.xml;

public class XMLException extends Exception
{
    private boolean m_isFileNotFound  = false;
    private String  m_fileName        = null;
    
    private boolean m_isFileValid = true;
    
	/**
	 * @param e
	 */
	public XMLException(Exception e)
	{
		super(e);
	}

	/**
	 * @param e
	 * @param filenotfound
	 * @param filename
	 */
	public XMLException(Exception e, boolean filenotfound, String filename)
	{
		super(e);
		m_isFileNotFound  = filenotfound;
		m_fileName        = filename;
	}
	
	/**
	 * 
	 * @param filenotfound
	 * @param isFileValid
	 * @param filename
	 */
	public XMLException(boolean filenotfound, boolean isFileValid, String filename)
	{
		m_isFileValid = isFileValid;
		m_isFileNotFound  = filenotfound;
		m_fileName        = filename;
	}
	
	/**
	 * 
	 * @param filenotfound
	 * @param isFileValid
	 * @param filename
	 * @param message
	 */
	public XMLException(boolean filenotfound, boolean isFileValid, String filename, String message)
	{
		super(message);
		m_isFileNotFound  = filenotfound;
		m_fileName		  = filename;
		m_isFileValid	  = isFileValid;
	}

	/**
	 * @param filenotfound
	 * @param filename
	 */
	public XMLException(boolean filenotfound, String filename)
	{
		this(filenotfound, true, filename);
	}

	/**
	 * @return boolean
	 */
	public boolean isFileNotFound()
	{
		return m_isFileNotFound;
	}

	/**
	 * get valid xml or not
	 * @return true, valid. false, invalid
	 */
	public boolean isFileValid()
	{
		return m_isFileValid;
	}
	
	/**
	 * @return String
	 */
	public String getFileName()
	{
		return m_fileName;
	}
}
