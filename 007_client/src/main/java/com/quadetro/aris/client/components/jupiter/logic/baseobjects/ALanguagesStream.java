/*
 * Loads every row of the language table into a new ALanguages, keyed by languageID, and closes the
 * statement afterwards.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguages;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ALanguagesStream {
	private static String selectLanguages = "select * from language;";
    public static ILanguages load(){
    	ALanguages languages = new ALanguages();
    	PreparedStatement stmt = null;
			try {
				Connection conn = ADBConnection.getConnection();
			    stmt = conn.prepareStatement(selectLanguages);
			    ResultSet rsLg = stmt.executeQuery();
			    // Each row adds its ID, short name and name; a repeated ID keeps the last row.
			    while (rsLg.next()){
			    	languages.addLanguage(new ALanguage(rsLg.getInt("languageID"), rsLg.getString("shortName"), rsLg.getString("name")));
			    }				
			} catch (SQLException e) {
				// A database error is printed, and the languages read so far are still returned,
				// never null.
				e.printStackTrace();
			} finally {
				// stmt is still null if getting the connection or preparing the query failed, so
				// it is closed only when it was created.
				if (stmt != null) {
					try {
						stmt.close(); // also closes its result set
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			}
    	return languages;
    }
}
