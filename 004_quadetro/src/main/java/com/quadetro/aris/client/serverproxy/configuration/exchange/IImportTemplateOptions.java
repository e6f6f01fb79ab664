package com.quadetro.aris.client.serverproxy.configuration.exchange;

/**
 * This is the interface to configure the aris template import.
 */
public interface IImportTemplateOptions extends IImportOptions
{	
	/**
	 * Returns if the imported fonts should be overwritten by imported templates.
	 * @return true, if the imported fonts should be overwritten by imported templates, otherwise false.
	 */
	public boolean getOverwriteFonts();

	/**
	 * Returns if the imported symbols should be overwritten by imported templates.
	 * @return true, if the imported symbols should be overwritten by imported templates, otherwise false.
	 */
	public boolean getOverwriteUserSymbols();
	
	/**
	 * Sets if the imported fonts should be overwritten by imported templates.
	 * @param overwriteFonts true, if imported fonts should be overwritten by imported templates, otherwise false
	 */
	public void setOverwriteFonts(boolean overwriteFonts);
	
	/**
	 * Sets if the imported symbols should be overwritten by imported templates.
	 * @param overwriteUserSymbols true, if imported symbols should be overwritten by imported templates, otherwise false
	 */
	public void setOverwriteUserSymbols(boolean overwriteUserSymbols);
}
