/*
 * Carries the description of one database as the lock service reports it: numeric id, name, schema
 * name and version, database type, status, operation state and extra properties.
 * DatabaseInfoHelper writes and reads these fields in their declaration order.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:lockservice/DatabaseInfo:1.0";
  public int dbid = 0;
  public String dbname = null;
  public String schemaName = null;
  public int schemaVersion = 0;
  public com.quadetro.aris.cltech.server.corba.lockservice.DbType databaseType = null;
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseStatus status = null;
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseOperationState opstate = null;
  public com.quadetro.aris.cltech.server.corba.lockservice.Property[] additionalDatabaseProperties = null;

  public DatabaseInfo ()
  {
  } // ctor

  /**
   * Assigns each field from its argument; the properties array is kept by reference, so later
   * changes to the caller's array show through in this struct.
   */
  public DatabaseInfo (int __dbid, String __dbname, String __schemaName, int __schemaVersion, com.quadetro.aris.cltech.server.corba.lockservice.DbType __databaseType, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseStatus __status, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseOperationState __opstate, com.quadetro.aris.cltech.server.corba.lockservice.Property[] __additionalDatabaseProperties)
  {
    dbid = __dbid;
    dbname = __dbname;
    schemaName = __schemaName;
    schemaVersion = __schemaVersion;
    databaseType = __databaseType;
    status = __status;
    opstate = __opstate;
    additionalDatabaseProperties = __additionalDatabaseProperties;
  } // ctor

} // class DatabaseInfo
