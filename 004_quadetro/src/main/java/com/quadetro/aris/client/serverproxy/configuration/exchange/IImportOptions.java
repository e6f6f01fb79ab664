package com.quadetro.aris.client.serverproxy.configuration.exchange;

/**
 * This is a common interface to configure the different filter import.
 */
public interface IImportOptions
{	
	/**
	 * Returns if existing entries (filter or templates) will be overwritten 
	 * by the imported filters. 
	 * @return true, if existing entries will be overwritten by the imported filters.
	 */
	public abstract boolean getOverwriteExisting();

	/**
	 * Returns the name of the xml file used for the import.
	 * @return the filename.
	 */
	public abstract String getImportFile();

	/**
	 * If the value of this parameter is true, the existing filters will be overwritten.
	 * @param p_bValue if true, all filter will be overwritten, otherweise the import will be processed as usual.
	 */
	public abstract void setOverwriteExisting(boolean p_bValue);

	/**
	 * Sets the name of the xml file used for the import.
	 * @param p_sFileName contains the name of the xml file.
	 */
	public abstract void setImportFile(String p_sFileName);

}
