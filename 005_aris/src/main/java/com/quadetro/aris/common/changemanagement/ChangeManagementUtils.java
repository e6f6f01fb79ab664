package com.quadetro.aris.common.changemanagement;

/**
 * Provides some utility methods for ChangeManagement
 * 
 */
public class ChangeManagementUtils
{
	/**
	 * Prevent instantiation of this class with a private constructor
	 */
	private ChangeManagementUtils()
	{
	}
	

	
	/**
	 * Returns the proposal text made of category, description as headline and the description
	 * @param category Category
	 * @param description Description as headline
	 * @param fulltext Fulltext
	 * @return the formatted proposal text
	 */
	public static String formatProposalText(String category, String description, String fulltext)
	{
		// Category and description go on the first line, separated by a slash, and the full text
		// follows. Each line ends with CRLF, so "A", "B", "C" gives "A/B\r\nC\r\nA".
		return category+"/"+description+"\r\n"+fulltext+"\r\n";
	}
}
