package com.quadetro.dl;

import java.util.ArrayList;
import java.util.List;

/**
 * Determines the options for the restore process: which database to restore into.
 * This may be an existing one or a new one.
 */
public class RestoreOptions {

  private IDLDatabase db;
  private String dbname;
  private String file;  
  private List<IRestoreRecordInterceptor> interceptors;
  /**
   * Stays null until setDatabaseType is called.
   */
  private DatabaseType databaseType = null;
  /**
   * Stays -1 until setArchiveSequenceNumber is called.
   */
  private int asn = -1;
  
  /**
   * Overwrite mode is decided only by db being non-null. If both db and dbname are set, overwrite
   * mode still wins. Passing null to useOverwriteDatabaseMode switches back to new database mode.
   */
  public boolean useOverwriteDatabaseMode() {
    return db != null;
  }
  
  /**
   * Gets database as handle. The database is selected
   * as overwrite target for the restored source.  
   */
  public IDLDatabase getOverwriteDatabase() {
    return this.db;
  } 
  
  /**
   * Option to select an existing database for the restore action.
   * 
   * @param db {IDLDatabase} which should be overwritten by restore.
   */
  public void useOverwriteDatabaseMode(IDLDatabase db) {
    this.db = db;
  }

  /**
   * The name of the database to restore into.
   */
  public String getNewDatabase() {
    return this.dbname;
  }
  
  /**
   * Option to select a new name for a database to be created for the restore action.
   * 
   * @param dbname name of the database to restore into.
   */
  public void useNewDatabaseMode(String dbname) {
    this.dbname = dbname;
  }

  public String getBackupFile() {
    return this.file;
  } 

  public void setBackupFile(String fileName){
    this.file = fileName;
  }  
  
  /**
   * @return true if there are interceptors for the restore operation of single DB records, false if not.
   */
  public boolean hasInterceptors () {
  	// Both a list that was never set and an empty list count as no interceptors.
  	return this.interceptors != null && !this.interceptors.isEmpty();
  }
  
  /**
   * Provides a list of all registered interceptors for the restore operation of single DB records.
   * 
   * @return A copy of the list of all @link IRestoreRecordInterceptor interceptors for record restores, never null.
   */
  public List<IRestoreRecordInterceptor> getRecordInterceptors () {
  	// Returns a fresh list on every call, so edits by the caller do not change these options.
  	return this.interceptors == null ? new ArrayList<IRestoreRecordInterceptor>() : 
  				new ArrayList<IRestoreRecordInterceptor>(this.interceptors);    
  }

  /**
   * Sets the interceptors to be used for the restore operation, replacing any set before.
   * 
   * @param interceptors interceptors for record restores.
   */
  public void addRestoreRecordInterceptors (List<IRestoreRecordInterceptor> interceptors) {
  	// A null argument keeps the interceptors set before. A non-null list, even an empty one,
  	// replaces them with a copy, so later changes to the caller's list have no effect.
  	if (interceptors != null)	{
  		this.interceptors = new ArrayList<IRestoreRecordInterceptor>(interceptors);
  	}
  }

  public DatabaseType getDatabaseType () {
    return this.databaseType;
  }

  public void setDatabaseType (DatabaseType databaseType) {
    this.databaseType = databaseType;
  }

  public int getArchiveSequenceNumber() {
    return this.asn;
  }
  
  public void setArchiveSequenceNumber(int asn) {
    this.asn = asn;
  }
}
