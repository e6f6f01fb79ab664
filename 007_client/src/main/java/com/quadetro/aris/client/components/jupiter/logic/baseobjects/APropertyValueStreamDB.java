package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class APropertyValueStreamDB {
	static private String selectByID = "select * from propertyvalue where valueID = ?";
	static private String insert = "insert into propertyvalue (KeyID, value, changelist, language, productversion, mnemonic, tooltip, status) values(?, ?, ?, ?, ?, ?, ?, ?);";
	static private String selectID = "select valueID from propertyvalue where keyID = ? and changelist = ? and language = ?;";
	static private String selectCurrentProductversion
			= "select max(productversion) from propertyvalue where keyid= ? and productversion<= ? and languageid =" + AJupiterEnvironment.getEnvironment().getLanguages().getDeveloperLanguageNum() + ";";
	static private String selectCurrentDevEngValue
			= "select * from propertyvalue where changelist = (select max(changelist) from propertyvalue where keyid= ? and productversion = ? and languageid =" + AJupiterEnvironment.getEnvironment().getLanguages().getDeveloperLanguageNum() + ") and keyid =? and languageid =" + AJupiterEnvironment.getEnvironment().getLanguages().getDeveloperLanguageNum() + ";";
	static private String selectValueByLanguage = "select * from propertyvalue where changelist = (select max(changelist) from propertyvalue where changelist >= ? and keyid = ? and productversion = ? and languageid = ?) and keyid = ? and languageid = ?;";

	/**
	 * loads an {@link APropertyValue} from the database depending on its id
	 * 
	 * @param id
	 *            of the propertyvalue to load
	 * @return loaded property as {@link IPropertyValue}
	 */
	public static IPropertyValue load(int id) {

		APropertyValue propertyvalue = null;
		PreparedStatement statement = null;
		try {
			statement = ADBConnection.getConnection().prepareStatement(selectByID);
			statement.setInt(1, id);
			ResultSet rset = statement.executeQuery();
			if (rset.next()) {
				propertyvalue = new APropertyValue(id, rset.getInt("keyID"), rset.getString("value"), rset.getInt("changelist"), AJupiterEnvironment.getEnvironment().getLanguages()
						.getLanguageByID(rset.getInt("languageID")), rset.getFloat("productversion"), rset.getString("mnemonic"), rset.getString("tooltip"), PropertyStatus.getStatusById(rset
						.getInt("status")));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			close(statement);
		}
		return propertyvalue;
	}

	/**
	 * creates an empty {@link APropertyValue} and returns it
	 * 
	 * @return created APropertyValue
	 */
	public static APropertyValue create() {
		return new APropertyValue(-1, -1, null, -1, ALanguages.getEmptyLanguage(), 0f, null, null, PropertyStatus.EMPTY_STATUS);
	}

	/**
	 * returns the id of a {@link APropertyValue} in the table propertyvalue
	 * 
	 * @param key
	 *            the APropertyKey object
	 * @param changelist
	 *            the changelist number of the object
	 * @param language
	 *            the language of the object
	 * @return returns the id of a PropertyValue from the database depending on its keyID, changeList and language
	 * @throws SQLException
	 */
	static int getIDInfo(APropertyKey key, int changelist, String language) throws SQLException {
		PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectID);
		try {
			statement.setInt(1, key.getID());
			statement.setInt(2, changelist);
			statement.setString(3, language);
			ResultSet rset = statement.executeQuery();
			if (rset.next()) {
				return rset.getInt("valueid");
			} else {
				throw new SQLException("No value for the key: " + key + "," + "the changelistnumber: " + changelist + " and the language: " + language + " found.");
			}
		} finally {
			close(statement);
		}
	}

	/**
	 * writes the {@link IPropertyValue} and it's infos to the propertyvalue table in the database Returns -1 if error occurs.
	 * 
	 * @param basePropertyValue
	 *            the IPropertyValue object that needs to be written to the database
	 */
	public static int write(IPropertyValue basePropertyValue) {
		int change = -1;
		PreparedStatement statement = null;
		try {
			statement = ADBConnection.getConnection().prepareStatement(insert);
			statement.setInt(1, basePropertyValue.getKey().getID());
			statement.setString(2, basePropertyValue.getName());
			statement.setInt(3, basePropertyValue.getChangelist());
			statement.setInt(4, basePropertyValue.getLanguage().getID());
			statement.setFloat(5, basePropertyValue.getProductversion());
			statement.setString(6, basePropertyValue.getMnemonic());
			statement.setString(7, basePropertyValue.getTooltip());
			statement.setInt(8, basePropertyValue.getStatus().getStatusNum());
			change = statement.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			close(statement);
		}

		return change;
	}

	/**
	 * deletes a {@link IPropertyValue} and it's infos from the database
	 * 
	 * @param id
	 *            the id of the IPropertyValue object to delete
	 * @return always 0
	 */
	public int delete(int id) {
		return 0;
	}

	/**
	 * gets the current development english value
	 * 
	 * @param productversion
	 *            the current productversion
	 * @param keyid
	 *            the id of the key
	 * @return the current development english value
	 */
	private static APropertyValue getDevEngValue(float productversion, int keyid) {
		APropertyValue value = null;
		PreparedStatement selectCurrentProductStatement = null;
		PreparedStatement selectCurrentDevEngStatement = null;
		try {
			Connection conn = ADBConnection.getConnection();
			selectCurrentProductStatement = conn.prepareStatement(selectCurrentProductversion);
			selectCurrentProductStatement.setInt(1, keyid);
			selectCurrentProductStatement.setFloat(2, productversion);
			ResultSet productrset = selectCurrentProductStatement.executeQuery();
			if (productrset.next()) {
				float currentproduct = productrset.getFloat("max(productversion)");
				selectCurrentDevEngStatement = conn.prepareStatement(selectCurrentDevEngValue);
				selectCurrentDevEngStatement.setInt(1, keyid);
				selectCurrentDevEngStatement.setFloat(2, currentproduct);
				selectCurrentDevEngStatement.setInt(3, keyid);
				ResultSet valuerset = selectCurrentDevEngStatement.executeQuery();
				if (valuerset.next()) {
					valuerset.getInt("changelist");
					value = (APropertyValue) load(valuerset.getInt("valueid"));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			close(selectCurrentProductStatement);
			close(selectCurrentDevEngStatement);
		}
		return value;
	}

	/**
	 * gets the current values
	 * 
	 * @param productversion
	 *            the current productversion
	 * @param keyid
	 *            the id of the key
	 * @return the current values
	 */
	public static HashMap getAllCurrentValues(float productversion, int keyid) {
		HashMap values = new HashMap();
		ALanguages languages = (ALanguages) AJupiterEnvironment.getEnvironment().getLanguages();
		try {
			Connection conn = ADBConnection.getConnection();
			APropertyValue value = getDevEngValue(productversion, keyid);
			if (value != null) {
				values.put(value.getLanguage(), value);
				for (ILanguage curLan : languages) {
					if (value != null && !curLan.getShortName().equals("DEVENG")) {
						PreparedStatement selectValueByLanguageStatement = conn.prepareStatement(selectValueByLanguage);
						try {
							selectValueByLanguageStatement.setInt(1, value.getChangelist());
							selectValueByLanguageStatement.setInt(2, keyid);
							selectValueByLanguageStatement.setFloat(3, value.getProductversion());
							selectValueByLanguageStatement.setInt(4, curLan.getID());
							selectValueByLanguageStatement.setInt(5, keyid);
							selectValueByLanguageStatement.setInt(6, curLan.getID());

							ResultSet langValueSet = selectValueByLanguageStatement.executeQuery();

							if (langValueSet.next()) {
								APropertyValue langValue = (APropertyValue) load(langValueSet.getInt("valueid"));
								values.put(langValue.getLanguage(), langValue);
							}
						} finally {
							close(selectValueByLanguageStatement);
						}
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return values;
	}

	/**
	 * gets the current value IDs
	 * 
	 * @param productversion
	 *            the current productversion
	 * @param keyid
	 *            the id of the key
	 * @return the current value IDs
	 */
	public static List<Integer> getAllCurrentValueIDs(float productversion, int keyid) {
		List<Integer> values = new ArrayList<Integer>();
		APropertyValue value = null;
		ALanguages languages = (ALanguages) AJupiterEnvironment.getEnvironment().getLanguages();
		try {
			Connection conn = ADBConnection.getConnection();
			value = getDevEngValue(productversion, keyid);
			if (value != null) {
				values.add(value.getID());
				for (ILanguage curLan : languages) {
					if (value != null && !curLan.getShortName().equals("DEVENG")) {
						PreparedStatement selectValueByLanguageStatement = conn.prepareStatement(selectValueByLanguage);
						try {
							selectValueByLanguageStatement.setInt(1, value.getChangelist());
							selectValueByLanguageStatement.setInt(2, keyid);
							selectValueByLanguageStatement.setFloat(3, value.getProductversion());
							selectValueByLanguageStatement.setInt(4, curLan.getID());
							selectValueByLanguageStatement.setInt(5, keyid);
							selectValueByLanguageStatement.setInt(6, curLan.getID());

							ResultSet langValueSet = selectValueByLanguageStatement.executeQuery();

							if (langValueSet.next()) {
								values.add(langValueSet.getInt("valueid"));
							}
						} finally {
							close(selectValueByLanguageStatement);
						}
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return values;
	}

	private static void close(PreparedStatement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
