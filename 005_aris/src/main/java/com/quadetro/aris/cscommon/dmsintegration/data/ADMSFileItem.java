package com.quadetro.aris.cscommon.dmsintegration.data;

import java.io.File;

/**
 * Data class for a file item in a DMS file system.
 * 
 */
public class ADMSFileItem implements IDMSFileItem
{
	/**
	 * Strings start empty and the date starts at 0, so getters return non-null values until a
	 * setter passes null.
	 */
	private String	m_name				= "";
	private String	m_path				= "";
	private boolean	m_isDirectory		= false;					// Returns whether this file item is a directory.
	private File	m_file				= null;						// a File object
	private String  m_guid              = "";
	private String	m_documentType		= "";
	private long	m_modifiedDate		= 0;
	private String	m_personLastChange	= "";

	/**
	 * Leaves all field defaults in place; values are filled in only through the setters.
	 */
	public ADMSFileItem()
	{
	}

	/**
	 * Returns the name of the file item.
	 * 
	 * @return String name of FileItem
	 */
	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		this.m_name = name;
	}

	/**
	 * Returns the path of the file item.
	 * 
	 * @return String path
	 */
	public String getPath()
	{
		return m_path;
	}

	public void setPath(String path)
	{
		this.m_path = path;
	}

	/**
	 * Returns whether this file item is a directory.
	 * 
	 * @return {@code true} if this file item is a directory, {@code false} otherwise
	 */
	public boolean isDirectory()
	{
		return m_isDirectory;
	}

	public void setIsDirectory(boolean isDirectory)
	{
		this.m_isDirectory = isDirectory;
	}

	/**
	 * Returns the File object from the fileItem
	 * 
	 * @return File
	 */
	public File getFile()
	{
		return m_file;
	}

	public void setFile(File file)
	{
		this.m_file = file;
	}

    public String getGuid()
    {
        return m_guid;
    }

    /**
     * The GUID is held as a String here, unlike the IGUID used by ADMSObject and ADMSCredentials.
     */
    public void setGuid(String guid)
    {
        this.m_guid = guid;
    }
	/**
	 * Returns the document type, an empty string by default.
	 * 
	 * @return String
	 */
	public String getDocumentType()
	{
		return m_documentType;
	}

	public void setDocumentType(String documentType)
	{
		this.m_documentType = documentType;
	}

	/**
	 * Returns the modification date, zero by default.
	 * 
	 * @return long
	 */
	public long getModifiedDate()
	{
		return m_modifiedDate;
	}

	public void setModifiedDate(long modifiedDate)
	{
		this.m_modifiedDate = modifiedDate;
	}

	/**
	 * Returns the person of the last change, an empty string by default.
	 * 
	 * @return String
	 */
	public String getPersonLastChange()
	{
		return m_personLastChange;
	}

	public void setPersonLastChange(String personLastChange)
	{
		this.m_personLastChange = personLastChange;
	}

	/**
	 * Shows the name only, so two items with equal names print the same text.
	 */
	@Override
	public String toString()
	{
		return m_name;
	}

}
