package com.quadetro.aris.cscommon.dmsintegration.data;

import java.io.File;

/**
 * interface for a FileItem
 * 
 */
public interface IDMSFileItem
{

	/**
	 * Returns the name of the file item.
	 * 
	 * @return String name of FileItem
	 */
	public String getName();

	public void setName(String name);

	/**
	 * Returns the path of the file item.
	 * 
	 * @return String path
	 */
	public String getPath();

	public void setPath(String path);

	/**
	 * Returns whether this file item is a directory.
	 * 
	 * @return {@code true} if this file item is a directory, {@code false} otherwise
	 */
	public boolean isDirectory();

	public void setIsDirectory(boolean isDirectory);

	/**
	 * Returns the File object from the fileItem
	 * 
	 * @return File
	 */
	public File getFile();

	public void setFile(File file);

	/**
	 * The GUID is a String here, unlike the IGUID used by IDMSObject and IDMSCredentials.
	 */
	public String getGuid();

	public void setGuid(String guid);

	/**
	 * Returns the document type.
	 * 
	 * @return String
	 */
	public String getDocumentType();

	public void setDocumentType(String documentType);

	/**
	 * Returns the modification date.
	 * 
	 * @return long
	 */
	public long getModifiedDate();

	public void setModifiedDate(long modifiedDate);

	/**
	 * Returns the person of the last change.
	 * 
	 * @return String
	 */
	public String getPersonLastChange();

	public void setPersonLastChange(String personLastChange);

	/**
	 * ADMSFileItem returns only the name here.
	 */
	public String toString();
}
