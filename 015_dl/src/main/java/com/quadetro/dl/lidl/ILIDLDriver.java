package com.quadetro.dl.lidl;

/**
 * Database driver plugin interface
 * 
 */
public interface ILIDLDriver {
   /**
    * get the driver name
    * 
    * @return the driver name
    */
   public String getDriverName();

   /**
    * get driver specific factory for DL data handles
    * 
    * @return the factory object of database handles
    */
   public ILIDLDatabaseHome getDatabaseHome()
   throws ALIDLException;
}
