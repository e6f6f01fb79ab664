/*
 * Declares the operations offered by the DatabaseAdmin interface. They cover listing and creating
 * databases; deleting, renaming, maintaining, registering, attaching and detaching them by int id;
 * setting schema versions; the DBMS password; enabling or disabling constraints; operation state;
 * and custom key/value properties. Every operation declares DatabaseAdminException, so callers
 * must handle it on each call.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public interface DatabaseAdminOperations
{
  /**
   * Returns the databases as an array of DatabaseInfo values.
   */
  com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] listDatabases () throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  int getChangeNumber () throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  /**
   * Takes a name, a description, an int lock level and a DbType, and returns an int.
   */
  int createNewDatabase (String sName, String sDescription, int nLockLevel, com.quadetro.aris.cltech.server.corba.lockservice.DbType dbType) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void deleteDatabase (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void renameDatabase (int nID, String sName) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void maintainDatabase (int nid) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void registerDatabase (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void unregisterDatabase (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  /**
   * The schema version is a Java short, the mapping of an IDL short, so it is limited to the range
   * -32768 to 32767.
   */
  void setSchemaVersion (int nDbId, String sSchemaName, short nSchemaVersion) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  String getDBMSPassword () throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void changeDBMSPassword (String sNewPassword) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void attachToDatabase (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void detachFromDatabase (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void disableConstraints (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  void enableConstraints (int nID) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  /**
   * Both the database and the operation are given as plain ints.
   */
  void setOperationState (int nDbID, int nOperation) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  String getCustomProperty (String sKey) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
  /**
   * Custom properties are stored as string keys and string values, read back through
   * getCustomProperty.
   */
  void setCustomProperty (String sKey, String sValue) throws com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException;
} // interface DatabaseAdminOperations
