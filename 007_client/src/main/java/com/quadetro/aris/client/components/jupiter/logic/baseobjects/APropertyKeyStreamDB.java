/*
 * Reads and writes property keys and their links to properties sets through JDBC prepared
 * statements on connections from ADBConnection. load builds an APropertyKey from one propertykey
 * row plus the IDs of every set that references it, and getKeylist and getKeyListByStates first
 * collect key IDs and then call load once per row. write inserts a key, one properties-set entry
 * and all of the key's values inside a single transaction. The lock and permission methods read
 * isLockedBy and usage counts to decide whether the current user may change a key. Most methods
 * catch SQLException, print it and return a default such as null, an empty list, -1, 0 or false.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.GUIControls;
import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Holds only static SQL strings, with no instance fields, so the instance methods behave the same
 * on any instance and the static methods need none.
 */
public class APropertyKeyStreamDB {
	
	/*
	 * Querystrings
	 */
	private static String selectByID =  "select * from propertykey where keyID = ?;";
	private static String selectByKeystring =  "select * from propertykey where keystring = ?;";
	
	/**
	 * Both insert statements bind the keystring to keystring and to constant, and bind the current
	 * user's ID to both userid and isLockedBy, so a newly written key starts locked by its
	 * creator; write uses this variant only when the key has an error type.
	 */
	private static String insertWithErrortype = "insert into propertykey (keystring, constant, userid, controlID, description, errortypeid, errorcode, isLockedBy, oemversionID)"
		+ "values(?,?,?,?,?,?,?, ?,?);";
	private static String insertWithoutErrortype = "insert into propertykey (keystring, constant, userid, controlID, description, isLockedBy, oemversionID)"
		+ "values(?,?,?,?,?,?,?);";
	private static String insertPropertiesSetEntry = "insert into propertiessetentry (propertiesSetID, keyID) values(?, ?);";
	
	/**
	 * The join restricts the keystring lookup to one properties set, so the same keystring in
	 * another set is not found.
	 */
	private static String getIDByNameAndPropSet = 
		"select k.keyid from propertykey k, propertiessetentry e where k.keystring = ? and k.keyid = e.keyid and e.propertiessetid= ?;";
	
	/**
	 * distinct makes a key that is entered several times in the same set yield a single ID.
	 */
	private static String selectKeyIDs = "select distinct propertyKey.keyid from propertykey, propertiessetentry " +
								"			where propertiessetentry.propertiessetID = ? and propertiessetentry.keyid = propertykey.keyid";
	/**
	 * last_insert_id() returns the auto-increment ID generated on the same connection, so write
	 * runs it on the connection that did the insert.
	 */
	private static String selectLastInsert = "select last_insert_id();";
	/**
	 * coalesce lets a null error code match a stored empty string and the reverse, so a key with
	 * errorcode null matches a row whose errorcode is ''.
	 */
	private static String selectKeyAllreadyExist = "select k.keyid" +
				" from propertykey k, propertiessetentry e where k.keystring = ? and k.controlid=? and coalesce(k.errorcode,'')=coalesce(?,'') and oemversionid = ? and k.keyid = e.keyid and e.propertiessetid = ?;";
	private static String countReuse = "select count(*) from propertiessetentry where keyid = ?";
	private static String selectExtension = "select * from control where controlID = ?;";
	/**
	 * Reads the definition of the status column, whose Type text getPosStates parses into state
	 * names.
	 */
	private static String selectStates = "show columns from propertykey like 'status';";
	/**
	 * getKeyListByStates passes both parts to ADBUtils.prepareQuery_IN with the number of states
	 * and then binds one status number per state, so the built query must hold exactly that many
	 * placeholders.
	 */
	private static String selectByStatusBegin = "select * from propertykey where status in ( ";
	private static String selectByStatusEnd = ");";
	private static String selectPropertiesSet = "select prop.propertiessetid from propertiesset prop, propertykey k, propertiessetentry e where " + 
		" k.keyid= ? and k.keyid=e.keyid " + 
		" and e.propertiessetid=prop.propertiessetid;";
	private static String selectLockState = "select isLockedBy from propertykey where keyid = ?;";
	/**
	 * The condition on islockedby sits inside the update itself, so the check and the write happen
	 * in one statement and at most one caller can take a free lock.
	 */
	private static String setLockState = "update propertykey set islockedby = ? where keyid = ? and (islockedby is null or islockedby <= 0);";
	private static String countUsages = "select count(keyid) from propertiessetentry where keyid = ?;";
	
	/**
	 *  load a key from database
	 * @param keyid
	 * @return
	 */
	public static IPropertyKey load(int keyid) {
		ResultSet entry;
		APropertyKey key = null;
		List<Integer> propertiesSetIDs = new ArrayList<Integer>();
		try {
			// get connection, prepare statement
			Connection connection = ADBConnection.getConnection();
			PreparedStatement statement = connection.prepareStatement(selectByID);
			statement.setInt(1, keyid);
			// execute query
			entry = statement.executeQuery();
			
			
			// When no row has this ID the method skips the block and returns null.
			if (entry.next()) {
				// get set id
				statement = connection.prepareStatement(selectPropertiesSet);
				statement.setInt(1, entry.getInt("keyid"));
				ResultSet propertiesSetset = statement.executeQuery();
				while (propertiesSetset.next()) {
					propertiesSetIDs.add(propertiesSetset.getInt("propertiessetid"));
				}
				
				// A key that no properties set references is treated as absent and yields null,
				// not a key with an empty set list.
				if (propertiesSetIDs.size() == 0)
					return null;
				// create and load key
				GUIControls control = GUIControls.getControlById(entry.getInt("controlID"));
				
				// The user and OEM version are looked up by ID in the environment's registries
				// rather than read from the row.
				key = new APropertyKey(
						keyid,
						entry.getString("keystring"),
						control,
						AJupiterEnvironment.getEnvironment().getUsers().getUserByID(entry.getInt("userID")),
						entry.getString("constant"), propertiesSetIDs,
						AJupiterEnvironment.getEnvironment().getOemVersions().getOEMVersionByID(
								entry.getInt("oemVersionID")));
				// if it is message key, set errorcode and errortype
				if (control.isMessage()) {
					// Only message controls carry an error code and error type; for other controls
					// these stay unset even if the row has values.
					key.setErrorcode(entry.getString("errorcode"));
					key.setErrortype(
						AJupiterEnvironment
							.getEnvironment()
							.getErrorTypes()
							.getErrorTypeByID(entry.getInt("errortypeid")));
				}
				// set description
				key.setDescription(entry.getString("description"));
				// key should be complete at this stage
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return key;
		
	}
	
	/**
	 * write a key and all values to datatbase
	 * @param newkey
	 * @throws SQLException
	 */
	public static int write(
			IPropertyKey newkey) throws SQLException {
		Connection con = null;
		Savepoint sp = null;
		try {
			con = ADBConnection.getConnection();
			// Turning off auto-commit and taking a savepoint lets the key row, its set entry and
			// the values be undone together by the rollback in the catch block.
			con.setAutoCommit(false);
			sp = con.setSavepoint("SP1");
			PreparedStatement statement;
			if (newkey.getErrortype() != null) {
				statement = con.prepareStatement(insertWithErrortype);
				statement.setString(1, newkey.getKeystring());
				statement.setString(2, newkey.getKeystring());
				statement.setInt(3, AJupiterEnvironment.getEnvironment().getUser().getID());
				statement.setInt(4, newkey.getControl().getGUIControlNum());
				statement.setString(5, newkey.getDescription());
				statement.setInt(6, newkey.getErrortype().getID());
				statement.setString(7, newkey.getErrorcode());
				statement.setInt(8,  AJupiterEnvironment.getEnvironment().getUser().getID());
				statement.setInt(9,  newkey.getOEMVersion().getID());
			}
			else {
				statement = con.prepareStatement(insertWithoutErrortype);
				statement.setString(1, newkey.getKeystring());
				statement.setString(2, newkey.getKeystring());
				statement.setInt(3, AJupiterEnvironment.getEnvironment().getUser().getID());
				statement.setInt(4, newkey.getControl().getGUIControlNum());
				statement.setString(5, newkey.getDescription());
				statement.setInt(6,  AJupiterEnvironment.getEnvironment().getUser().getID());
				statement.setInt(7,  newkey.getOEMVersion().getID());
			}
			statement.executeUpdate();
			statement = con.prepareStatement(selectLastInsert);	
			ResultSet lastInsert = statement.executeQuery();
			
			// Stays 0 if the query returns no row, and that 0 would then be used as the key ID for
			// the set entry and values.
			int lastInsertID = 0;
			
			if (lastInsert.next()) {
				lastInsertID = lastInsert.getInt("last_insert_id()");
			}
			
			statement = con.prepareStatement(insertPropertiesSetEntry);
			// Only the first properties set in the key's list is linked, so the list must be
			// non-empty; an empty list throws IndexOutOfBoundsException, which the SQLException
			// handler does not catch.
			statement.setInt(1, newkey.getProptiesSetIDs().get(0));
			statement.setInt(2,  lastInsertID);
			statement.executeUpdate();
			// write all values, set correct keyid
			for (IPropertyValue value : newkey.getValues()) {
				// Each value gets the new key ID before it is written, and APropertyValue.setKeyID
				// drops its cached key when the ID changes.
				value.setKeyID(lastInsertID);
				APropertyValueStreamDB.write(value);
			}
		}
		catch (SQLException e) {
			// roll back if write was not successful
			con.rollback(sp);
			e.printStackTrace();
			return 0;
		}
		finally {
			con.commit();
			con.setAutoCommit(true);
			con.close();
		}
		return 0;
	
	}
	
	/**
	 * remove an entry from database
	 * @param keyID
	 * @return
	 */
	public int delete(int keyID) {
		return 0;
	}
	
	/**
	 * create a new key and initialize fields
	 * @return a new key
	 */
	public static IPropertyKey create() {
		// ID -1 marks a key not yet stored; keystring, constant, set IDs and OEM version start
		// null and must be set before write or keyAllreadyExist, which dereference the set list
		// and OEM version.
		return new APropertyKey(-1, 
				null, 
				GUIControls.EMPTY_CONTROL, 
				AJupiterEnvironment.getEnvironment().getUser(), 
				null, 
				null,
				null);
	}
	/**
	 * created complete list of keys in propertiesset
	 * @param propertiesSetID
	 * @return
	 */
	public static List<APropertyKey> getKeylist(int propertiesSetID) {
		List<APropertyKey> keys = new ArrayList<APropertyKey>();
		try {
			ResultSet entry;
			Connection connection = ADBConnection.getConnection();
			PreparedStatement statement = connection.prepareStatement(selectKeyIDs);
			statement.setInt(1, propertiesSetID);
			entry = statement.executeQuery();
			while (entry.next()) {
				// Each ID triggers a separate load with its own queries, and any null that load
				// returns is added to the list as is.
				keys.add((APropertyKey) APropertyKeyStreamDB.load(entry.getInt("keyid")));
			}
			connection.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		return keys;
		
	}
	/**
	 * create a List of all keyIDs in properties set
	 * @param propertiesSetID
	 * @return
	 */
	public static List<Integer> getKeyIDList(int propertiesSetID) {
		ResultSet entry;
		List<Integer> keys = new ArrayList<Integer>();
		try {
			Connection connection = ADBConnection.getConnection();
			PreparedStatement statement = connection.prepareStatement(selectKeyIDs);
			statement.setInt(1, propertiesSetID);
			entry = statement.executeQuery();
			while (entry.next()) {
				keys.add(entry.getInt("keyid"));
			}
			connection.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		
		return keys;
	}
	
	/**
	 * get a keyid by its name and the set
	 * @param keyname
	 * @param propertiesSetID
	 * @return
	 */
	public static int selectID(String keyname, int propertiesSetID) {
		ResultSet entry;
		// Stays -1 when no key of that name is in the set or a SQL error occurs.
		int keyID = -1;
		try {
			PreparedStatement statement = ADBConnection.getConnection().prepareStatement(getIDByNameAndPropSet);
			
			statement.setString(1, keyname);
			statement.setInt(2,  propertiesSetID);
			entry = statement.executeQuery();
			if (entry.next()) {
				// If the keystring appears more than once in the set, only the first row's ID is
				// returned.
				keyID = entry.getInt("keyid");
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		
		return keyID;
	}
	
	/**
	 * check if a key already exists
	 * @param keyname
	 * @return
	 * @throws SQLException
	 */
	public boolean exist(String keyname) throws SQLException
	{
		PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectByKeystring);
		statement.setString(1, keyname);
		ResultSet entry = statement.executeQuery();
		// Checks the keystring across all keys, regardless of properties set, control or OEM
		// version.
		return entry.next(); // true, falls name schon vorhanden ist
	}

	/**
	 * set a reference between properties set and key
	 * @param propertiesSetID
	 * @param keyID
	 * @throws SQLException
	 */
	public void setPropSetEntry(int propertiesSetID, int keyID) throws SQLException
	{
		PreparedStatement statement = ADBConnection.getConnection().prepareStatement(insertPropertiesSetEntry);
		statement.setInt(1, propertiesSetID);
		statement.setInt(2, keyID);
		statement.executeUpdate();
	}
	
	/**
	 * checks if the user may change the key; documentation and localization always may,
	 * others only if the key is used in exactly one properties set
	 * @param aktuellerUser
	 * @param keyID
	 * @return
	 * @throws SQLException
	 */
	public boolean getChangePermission(
			AUser aktuellerUser, int keyID) throws SQLException
	{
		PreparedStatement statement = ADBConnection.getConnection().prepareStatement(countReuse);
		// Documentation and localization users get permission without running the count. For
		// everyone else a count of 1 gives true, while a count of 0 or 2 gives false.
		if (aktuellerUser.getUsergroup().name().equals("DOCUMENTATION") || aktuellerUser.getUsergroup().name().equals("LOCALIZATION"))
		{
			return true;
		}
		else
		{
			statement.setInt(1,keyID);
			ResultSet entry = statement.executeQuery();
			if (entry.next())
			{
				return (entry.getInt(1) == 1); // 1 == wird nur einmal verwendet, also keine Wiederverwendung
			}
			else
			{
				return false;
			}
		}
	}

	/**
	 * checks if a key already exist.
	 * @param key
	 * @return
	 */
	public static boolean keyAllreadyExist(IPropertyKey key) {
		try {
			// A key counts as existing only if keystring, control, error code and OEM version all
			// match within the key's first properties set; SQL errors also yield false.
			PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectKeyAllreadyExist);
			statement.setString(1, key.getKeystring());
			statement.setInt(2, key.getControl().getGUIControlNum());
			statement.setString(3,  key.getErrorcode());
			statement.setInt(4,  key.getOEMVersion().getID());
			statement.setInt(5, key.getProptiesSetIDs().get(0));
			ResultSet entry = statement.executeQuery();
			if (entry.next()) {
				return true;
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
		}		
		return false;
	}
	/**
	 * based on controlID, read the language file extension of the control
	 * @param ctrlID
	 * @return
	 */
	public String generateExtension(int ctrlID)
	{
		ResultSet entry;
		String extension = null;
		try
		{
			PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectExtension);
			statement.setInt(1, ctrlID);
			entry = statement.executeQuery();
			if (entry.next()) {
				// Returns the extension column of the control row, or null when the control ID has
				// no row.
				extension = entry.getString("extension");
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		
		return extension;
	}
	
	/**
	 * gets the values of the status column dynamically
	 * @return
	 * @throws SQLException
	 */
	public static String[] getPosStates() throws SQLException
	{
		Connection con = ADBConnection.getConnection();
		PreparedStatement st = con.prepareStatement(selectStates);	
		ResultSet rs = st.executeQuery();
		if (rs.next()) {
			// For a Type of enum('new','done') the steps give ('new','done'), then (new,done),
			// then " new,done ", and finally NEW,DONE, which the tokenizer splits into NEW and
			// DONE.
			String cur = rs.getString("Type").replaceAll("enum", "").replaceAll("'","").replace('(',' ').replace(')',' ');
			cur = cur.replaceAll(" ", "").toUpperCase().trim();
			StringTokenizer tokenizerSeperator = new StringTokenizer(cur, ",");
			String[] result = new String[tokenizerSeperator.countTokens()];
			for (int i = 0; i < result.length; i++) {
				result[i] = tokenizerSeperator.nextToken();
			}
			return result;
		}
		else {
			// No status column means no row, and the method returns null rather than an empty
			// array.
			return null;
		}
	}
	/**
	 * get all keys in state
	 * @param states
	 * @return
	 */
	public static List<APropertyKey> getKeyListByStates(PropertyStatus[] states) {
		List<APropertyKey> keylist = new ArrayList<APropertyKey>();
		try {
			PreparedStatement statement = 
				ADBConnection.getConnection().prepareStatement(
						ADBUtils.prepareQuery_IN(selectByStatusBegin, selectByStatusEnd, states.length));
			// JDBC parameter indexes start at 1, so cnt starts at 1 and rises with each state in
			// array order.
			int cnt = 1;
			for (PropertyStatus s : states) {
				statement.setInt(cnt++, s.getStatusNum());
			}
			
			ResultSet entry = statement.executeQuery();
			while (entry.next()) {
				keylist.add((APropertyKey) APropertyKeyStreamDB.load(entry.getInt("keyID")));
			}
		} catch (SQLException e) {
			// On error the list keeps the keys loaded before the failure.
			System.err.println(e);
		}
		return keylist;
	}
	
	/**
	 * Returns the isLockedBy value; a SQL null reads as 0 through getInt, and a missing row or SQL
	 * error gives -1, so 0 and negative values mean not locked.
	 */
	public static int getLockedBy(int keyid) {
		int lockedby = -1;
		try {
			ResultSet entry;
			PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectLockState);
			statement.setInt(1, keyid);
			entry = statement.executeQuery();
			if (entry.next()) {
				lockedby = entry.getInt("isLockedBy");
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		return lockedby;
	}
	
	/**
	 * A caller that already holds the lock also gets 0, because both the pre-check and the update
	 * require the lock to be free.
	 */
	public static int setLockedBy(int userid, int keyid) {
		int result = 0;
		try {
			PreparedStatement statement = ADBConnection.getConnection().prepareStatement(setLockState);
			statement.setInt(1, userid);
			statement.setInt(2, keyid);
			// The lock is written only when no user holds it (value 0 or below). The update itself
			// also requires a free lock, so only one caller gets it. The result is the number of rows updated, so it is 0
			// if the lock was held.
			if (APropertyKeyStreamDB.getLockedBy(keyid) <= 0) {
				result = statement.executeUpdate();
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static boolean getChangingPermission(IPropertyKey key) {
		// Starts true, so a user group that the switch does not list keeps permission.
		boolean result = true;
		IUser user = AJupiterEnvironment.getEnvironment().getUser();
		// A missing key row gives -1, which counts as locked by someone else in every case below
		// because it is neither 0 nor the user's ID.
		int lockstate = getLockedBy(key.getID());
		switch (user.getUsergroup()) {
		case DEVELOPER:
			// For a developer with ID 7, lock state 0 or 7 and one usage gives true, while lock
			// state 3 or two usages gives false.
			if (!((lockstate == 0) || (lockstate == user.getID())))
				result = false;
			if (countUsages(key) > 1)
				result = false;
			break;
		case DOCUMENTATION:
			// Documentation and localization users are checked only against the lock, not against
			// how many sets use the key.
			if ((lockstate != user.getID()) && (lockstate != 0))
				result = false;
			break;
		case LOCALIZATION:
			if ((lockstate != user.getID()) && (lockstate != 0))
				result = false;
			break;
		}
		return result;
	}

	/**
	 * counts the properties sets the key is used in
	 * @param key
	 * @return
	 */
	private static int countUsages(IPropertyKey key) {
		// Counts propertiessetentry rows, so a key entered twice in the same set counts as 2 and
		// is then treated as reused; errors leave 0.
		int result = 0;
		try {
			PreparedStatement statement;
			statement = ADBConnection.getConnection().prepareStatement(countUsages);
			statement.setInt(1, key.getID());
			ResultSet entry = statement.executeQuery();
			if (entry.next()) {
				// The column label must match the select expression in countUsages exactly.
				result = entry.getInt("count(keyid)");
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
