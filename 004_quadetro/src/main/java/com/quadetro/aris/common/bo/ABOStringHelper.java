package com.quadetro.aris.common.bo;

/**
 * This Helper class defines constants as well as
 * Methods that help to manipulate strings
 */

public class ABOStringHelper {

	/**
	 * This is a fixed string used to display the new ancestor path
	 * when an existing path is merged with a new one.
	 */
	public static final String MERGE_FILLER_STRING = "...";
	
	/**
	 * Defines the unicode String which is used as seperator
	 * between the parts of an object path.
	 * This char is not displayable and is inserted at the end
	 * of each path part so it remains invisible during object path
	 * visualisation.
	 * The <code>EMPTY_STRING</code> is displayed instead.
	 */
	public static final char PART_SEPARATOR = '\u0000';
	
	/**
	 * Defines the String used as seperator
	 * between the parts of an object path in clear text.
	 */
	public static final char DISPLAYABLE_PART_SEPARATOR = '/';
	
	/**
	 * Defines the unicode String which will not be written and be
	 * displayed instead of the true PART_SEPARATOR.
	 */
	public static final String EMPTY_STRING = "";
	
	/**
	 * Defines the ? string which should be used if a GUID path is invalid
	 */
	public static final String UNKNOWN_STRING = "?";
	
	/**
	 * This method compares the existing ancestor path of an IBOBase and compares
	 * it to a new pathString. If they are the same it returns the entire path.
	 * If they first part of the path is different it only returns the first part,
	 * e.g.
	 * <ul>
	 * <li>For {AAA/BBB/CCC/DDD}, {AAA/111/222/333} it returns {AAA/...}</li>
	 * <li>For {AAA}, {BBB} it returns {...}</li>
	 * </ul>
	 * @param ancestorNames currently stored path.
	 * @param newPathString new ancestor path, provided during IBOBase
	 * initialization.
	 * @return String containing either first valid part of the paths, or the
	 * complete provided path.
	 */
	public static String merge(String ancestorNames, String newPathString)
	{
		int lastPartSepPos = -1;

		for (int i = 0; i < ancestorNames.length(); i++)
		{
			if (ancestorNames.charAt(i) == PART_SEPARATOR)
			{
				lastPartSepPos = i;
			}

			if (i >= newPathString.length() || ancestorNames.charAt(i) != newPathString.charAt(i))
			{
				return i == 0 ? MERGE_FILLER_STRING : ancestorNames.substring(0, lastPartSepPos + 1) + MERGE_FILLER_STRING;
			}
		}

		return ancestorNames;
	}
	
	public static String ReplacePathDelimiters(String orig)
	{
        String temp;
        temp = orig.replace(ABOStringHelper.PART_SEPARATOR, ABOStringHelper.DISPLAYABLE_PART_SEPARATOR);
        return temp;
	}
}
