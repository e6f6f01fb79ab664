package com.quadetro.dl.lidl;

/**
 * Database access factory interface
 * 
 */
public interface ILIDLDatabaseHome {
   /**
    * provide a list of databases attached to the current session
    * 
    * @return database instance array
    */
   public ILIDLDatabase[] listDatabases()
   throws ALIDLException;
}
