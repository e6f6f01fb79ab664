package com.quadetro.aris.server.ul.aris.logic;

/**
 * Class to create an "unique name" for some string by adding a counter.
 */
public class AUniqueNameHelper {

	/** already used name (counter) */
	private String m_sSourceName;

	/** name without counter */
	private String m_sOriginalName = null;

	/** counter for object names */
	private int m_nCounter = 1;

	/** allowed length of name with counter */
	private final int m_nAllowedLength;

	/**
	 * Constructor for AUniqueNameHelper
	 * @param name name for which a counter will be added (must not be null)
	 */
	public AUniqueNameHelper(String name, int maxLength) {
		m_sSourceName = getTruncatedName(name, maxLength);
		m_sSourceName = name;
		m_nAllowedLength = maxLength;
	}

	/**
	 * Cuts name to at most maxLength characters. name must not be null.
	 */
	public static String getTruncatedName(String name, int maxLength) {
		if (name.length() <= maxLength) {
			return name;
		} else {
			return name.substring(0, maxLength);
		}
	}


	/**
	 * creating an "unique name" by adding a counter e.g. [My Group (2)]
	 */
	public String getUniqueName() {
		if (null == this.getOriginalName()) {
			m_sOriginalName = m_sSourceName;
		}

		// IF luggage exists, truncate it!
		// this handles cases like "copy of (2)" -> "copy of"
		int posToCurrMaxCounter = m_sSourceName.lastIndexOf("(");
		int posToOriginalNameCounter = getOriginalName().lastIndexOf("(");
		// A "(" in the last result that the base name lacks marks an earlier counter. It is cut
		// off together with the space before it, so "My Group (1)" becomes "My Group".
		if ((posToCurrMaxCounter != -1) && (posToOriginalNameCounter != posToCurrMaxCounter)) {
		    //  do truncate original Name
			m_sOriginalName = m_sSourceName.substring(0, posToCurrMaxCounter -1);
		} else {
		    //  do not truncate original name
			m_sOriginalName = m_sSourceName;
		}

		// The counter starts at 1 and grows on every call: "My Group (1)", then "My Group (2)".
		String Postfix = " (" + m_nCounter++ + ")";

		StringBuffer validName = new StringBuffer();
		// With maxLength 12, "My Group" plus " (2)" reaches the limit, giving "My Gr... (2)" of
		// exactly 12 characters. maxLength must be at least the postfix length plus 3.
		if (getOriginalName().length() + Postfix.length() >= m_nAllowedLength) {
			String suspensionPoints = "...";
			String shortName = new String(getOriginalName().toCharArray(), 0,
				m_nAllowedLength - Postfix.length() - suspensionPoints.length());
			validName.append(shortName);
			validName.append(suspensionPoints);
			validName.append(Postfix);
			m_sSourceName = new String(validName);
		} else {
			m_sSourceName = getOriginalName() + Postfix;
		}
		return m_sSourceName;
	}

	/**
	 * @return the name without counter
	 */
	private String getOriginalName() {
		return m_sOriginalName;
	}

}
