/*
 * Checked exception for XML loading failures that can wrap a cause and carries three details:
 * whether the file was missing, whether its content was valid, and the file name.
 */
package com.quadetro.aris.client.components.wsdlimport.xml;

public class XMLException extends Exception
{

	private boolean m_isFileNotFound = false;
	private String m_fileName = null;
	private boolean m_isFileValid = true;
	
	public XMLException(Exception ex)
	{
		super(ex);
	}

	public XMLException(Exception ex, boolean isFileNotFound, String fileName)
	{
		super(ex);
		m_isFileNotFound = isFileNotFound;
		m_fileName = fileName;
	}

	/**
	 * Only this constructor sets the validity flag, and it wraps no cause, so getCause stays null;
	 * SchemaReader passes false, false when a root element is not a schema element.
	 */
	public XMLException(boolean isFileNotFound, boolean isFileValid, String fileName)
	{
		m_isFileValid = isFileValid;
		m_isFileNotFound = isFileNotFound;
		m_fileName = fileName;
	}
	
	public XMLException(boolean isFileNotFound, String fileName)
	{
		this(isFileNotFound, true, fileName);
	}
	
	public boolean isFileNotFound()
	{
		return m_isFileNotFound;
	}

	public boolean isFileValid()
	{
		return m_isFileValid;
	}
	
	public String getFileName()
	{
		return m_fileName;
	}
}
