package com.quadetro.aris.server.tl.serveradmin.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * This interface extends the ARIS Macro Script and as a server object
 * and gives access to some functions of ServerAdmin.
 *
 */
@Arishelp(toclocation=TOCLocation.OM, tocpath={"COMPONENT_INTERFACES","ServerAdmin"}, alias="ServerAdmin")
public interface IServerAdminScriptInterface {
	/**
	 * Create a new Aris database.
	 * @param databaseName the name of the database
	 * @param isArchived <code>true</code> to create an archived database
	 * @return <code>true</code> if the database was successfully created
	 */
	boolean createArisDatabase(String databaseName, boolean isArchived);
	
	/**
	 * Create a new Aris database. If the global lock was set the correct admin passwod 
	 * needs to be specified.
	 * @param databaseName the name of the database
	 * @param isArchived <code>true</code> to create an archived database
	 * @param adminPassword the administrator password
	 * @return <code>true</code> if the database was successfully created
	 */
	boolean createArisDatabase(String databaseName, boolean isArchived, String adminPassword);
	
	/**
	 * Create a copy of an Aris database. If the global lock was set the correct admin passwod 
	 * needs to be specified.
	 * @param sourceName the name of the database which should be cloned 
	 * @param targetName the name of the new database
	 * @param adminPassword the administrator password
	 * @return <code>true</code> if the database was successfully created
	 */
	boolean copyArisDatabase(String sourceName, String targetName, String adminPassword);
	
	/**
	 * Delete an Aris database. If the global lock was set the correct admin passwod 
	 * needs to be specified.
	 * @param databaseName the name of the database which should be deleted 
	 * @param adminPassword the administrator password
	 * @return <code>true</code> if the database was successfully deleted
	 */
	boolean deleteArisDatabase(String databaseName, String adminPassword);

}
