package com.quadetro.dl.mapimpl.common.jdbcbased;

/**
 * Verkürzt Tabellennamen. Der Algorithmus versucht, immer den ersten Buchstaben sowie die Großbuchstaben des Tabellennamens mitzunehmen
 */
public class ATableNameShortening implements ITableNameShortening {

	private final int m_nMaxLen;
	
	public ATableNameShortening() {
		// The default maximum length is 15 characters.
		this(15);
	}
	
	/**
	 * Konstruktor mit maximaler Länge des verkürzten Namens
	 * @param nMaxLen die maximale Länge, die die Tabellennamen nach der Verkürzung haben sollen
	 */
	public ATableNameShortening(int nMaxLen) {
		m_nMaxLen = nMaxLen;
	}
	
	/**
	 * Verkürze den Namen
	 */
	public String getShortTableName(String tablename) {
        // Names up to the maximum length are returned unchanged.
        if (tablename.length() <= m_nMaxLen) {
        	return tablename;
        }
        
        StringBuffer tshortName = new StringBuffer(15);

        // first character
        tshortName.append(tablename.charAt(0));

        boolean bIsUpperCaseFound = false;
        // The loop keeps every character up to the first uppercase letter and only uppercase
        // letters after that, stopping at the maximum. For example, with 15,
        // OrderPositionHistoryEntry becomes OrderPHE. Different names can shorten to the same
        // result.
        for (int i = 1; i < tablename.length() && tshortName.length() < m_nMaxLen; i++) {
            char cacurrent = tablename.charAt(i);
            // every character up to the first uppercase letter, afterwards only uppercase letters
            if (Character.isUpperCase(cacurrent) || !bIsUpperCaseFound) {
                tshortName.append(cacurrent);
            }

            if (Character.isUpperCase(cacurrent)) {
                bIsUpperCaseFound = true;
            }
        }
        return tshortName.toString(); 
	}
}
