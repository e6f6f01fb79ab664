package com.quadetro.report.output.excelaccess;

/**
 * Represents the hyperlink to be used in a {@link IXlsSheet}.
 */
public interface IXlsHyperlink {
	/**
	 * Get the text to be displayed
	 * @return The text to be displayed
	 */
	String getTextToDisplay();
	
	/**
	 * Set the text to be displayed
	 * @param textToDisplay  The text to be displayed
	 */
	void setTextToDisplay(String textToDisplay);
	
	/**
	 * Get the address of the hyperlink
	 * @return The address of the hyper link
	 */
	String getAddress();
	
	/**
	 * Set the address of the hyperlink
	 * @param address The address of the hyperlink
	 */
	void setAddress(String address);
}
