package com.quadetro.aris.client.components.jupiter.logic.database;

public class ADBUtils {

	/**
	 * Die Methode erzeugt f&uuml;r eine IN Abfrage ein passenden SQL-String
	 * @param startSQL String mit dem ersten Teil der Abfrage
	 * @param endSQL String mit dem abschlie&szlig;enden Teil der Abfrage
	 * @param anzahlVonIDs Anzahl von IDs, deren ID anstatt ? einzusetzen ist
	 * @return String mit der korrekten Anfrage
	 */
	public static String prepareQuery_IN(String startSQL, String endSQL,
			int anzahlVonIDs) {
		// startSQL and endSQL are copied unchanged; only the placeholder text between them is
		// generated from anzahlVonIDs.
		StringBuffer sql = new StringBuffer();

		sql.append(startSQL);

		for (int i = anzahlVonIDs - 1; i >= 0; i--) {
			sql.append("?");
			if (i != 0) {
				sql.append(",");
			}
		}
		sql.append(endSQL);

		return sql.toString();
	}

}
