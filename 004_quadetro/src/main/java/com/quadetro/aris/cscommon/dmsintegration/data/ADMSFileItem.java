package com.quadetro.aris.cscommon.dmsintegration.data;

import java.io.File;

/**
 * Represents a file or a directory of the DMS server.
 *
 */
public class ADMSFileItem {
	/**
	 * String fields start as "" rather than null, so the getters return "" until the values are
	 * set. The setters store null as given.
	 */
	private String m_name = "";
	private String m_path = "";
	private boolean m_isDirectory = false;
	/**
	 * Stays null until setFile is called.
	 */
	private File m_file = null;
	private String m_guid = "";
	private String m_documentType = "";
	/**
	 * 0 until setModifiedDate is called.
	 */
	private long m_modifiedDate = 0;
	private String m_personLastChange = "";
	
	/**
	 * Overrides toString method. Displays as name of file or directory.
	 */
	public String toString() {
		// Lists in GUI elements show the name; this is "" while the name is unset.
		return m_name;
	}
	
	/**
	 * getter for name, typically this value is displayed in GUI elements
	 * @return name of ADMSFileItem
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * setter for name
	 * @param m_name name of ADMSFileItem
	 */
	public void setName(String m_name) {
		this.m_name = m_name;
	}

	/**
	 * getter for path
	 * @return path of ADMSFileItem
	 */
	public String getPath() {
		return m_path;
	}

	/**
	 * setter for path
	 * @param m_path path of ADMSFileItem
	 */
	public void setPath(String m_path) {
		this.m_path = m_path;
	}

	/**
	 * flag to indicate if this file is directory or not
	 * @return true if ADMSFileItem is directory, otherwise false
	 */
	public boolean isDirectory() {
		return m_isDirectory;
	}

	/**
	 * setter for flag to indicate if this ADMSFileItem is a directory
	 * @param m_isDirectory true if ADMSFileItem is directory, otherwise false
	 */
	public void setIsDirectory(boolean m_isDirectory) {
		this.m_isDirectory = m_isDirectory;
	}
	
	/**
	 * getter for file
	 * @return file of ADMSFileItem
	 */
	public File getFile() {
		return m_file;
	}
	
	/**
	 * setter for file
	 * @param m_file file of ADMSFileItem
	 */
	public void setFile(File m_file) {
		this.m_file = m_file;
	}
	
	/**
	 * getter for GUID
	 * @return guid of ADMSFileItem
	 */
	public String getGuid() {
		return m_guid;
	}
	
	/**
	 * setter for GUID
	 * @param m_guid guid of ADMSFileItem
	 */
	public void setGuid(String m_guid) {
		this.m_guid = m_guid;
	}
	
	/**
	 * getter for document type
	 * @return document type of ADMSFileItem
	 */
	public String getDocumentType() {
		return m_documentType;
	}

	/**
	 * setter for document type
	 * @param m_documentType document type of ADMSFileItem
	 */
	public void setDocumentType(String m_documentType) {
		this.m_documentType = m_documentType;
	}
	
	/**
	 * getter for modification date
	 * @return modification date of ADMSFileItem
	 */
	public long getModifiedDate() {
		return m_modifiedDate;
	}

	/**
	 * setter for modification date
	 * @param m_modifiedDate modification date of ADMSFileItem
	 */
	public void setModifiedDate(long m_modifiedDate) {
		this.m_modifiedDate = m_modifiedDate;
	}
	
	/**
	 * getter for last changed by person
	 * @return last changed by person of ADMSFileItem
	 */
	public String getPersonLastChange() {
		return m_personLastChange;
	}

	/**
	 * setter for last changed by person
	 * @param m_personLastChange last changed by person of ADMSFileItem
	 */
	public void setPersonLastChange(String m_personLastChange) {
		this.m_personLastChange = m_personLastChange;
	}
	
}
