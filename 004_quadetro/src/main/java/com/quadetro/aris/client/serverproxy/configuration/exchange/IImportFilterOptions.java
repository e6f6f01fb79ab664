package com.quadetro.aris.client.serverproxy.configuration.exchange;

/**
 * This is the interface to configure the aris filter import.
 */
public interface IImportFilterOptions extends IImportOptions
{

	/**
	 * Returns if methodextensions will be imported
	 * @return true, if methodextensions will be imported, otherwise false
	 */
	public boolean getImportMethExt();

	/**
	 * Returns if existing attributeassignments will be overwritten
	 * @return true, if existing attributeassignments will be overwritten, otherwise false
	 */
	public boolean getOverwriteAttrsAssignments();

	/**
	 * Returns if user defined symbols will be overwritten
	 * @return true, if user defined symbols will be overwritten, otherwise false
	 */
	public boolean getOverwriteUserSymbols();

	/**
	 * Returns if methodrenamings will be overwritten
	 * @return true, if methodrenamings will be overwritten, otherwise false
	 */
	public boolean getOverwriteMethRenamings();

	/**
	 * If this value is set to true, all methodextensions, will be imported.
	 * @param p_bValue if true, all methodextensions will be imported.
	 */
	public void setImportMethExt(boolean p_bValue);

	/**
	 * If this value is set to true, all existing attributeassignments, will be overwritten.
	 * @param p_bValue if true, all existing attributeassignments will be overwritten.
	 */
	public void setOverwriteAttrsAssignments(boolean p_bValue);

	/**
	 * If this value is set to true, all user defined symbols, will be overwritten.
	 * @param p_bValue if true, all user defined symbols will be overwritten.
	 */
	public void setOverwriteUserSymbols(boolean p_bValue);

	/**
	 * If this value is set to true, all method renamings, will be overwritten.
	 * @param p_bValue if true, all all method renamings will be overwritten.
	 */
	public void setOverwriteMethRenamings(boolean p_bValue);

}
