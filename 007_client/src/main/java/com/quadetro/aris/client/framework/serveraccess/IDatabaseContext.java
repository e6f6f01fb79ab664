package com.quadetro.aris.client.framework.serveraccess;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ITooltipHolder;

/**
 * A database context is information about a database and access to server proxies associated with this database.
 */
public interface IDatabaseContext extends ITooltipHolder
{

   /**
    * Returns true if this database context is (and should be considered) connected.
    */
   public boolean isConnected();

   /**
    * Returns the name of this database context.
    */
   public String getDatabaseName();

   /**
    * Returns the database type of this database context.
    */
   public ADatabaseType getDatabaseType();

   /**
    * Returns the login info object of this database context.
    */
   public ILoginInfo getLoginInfo();

   /**
    * Returns the associated server context of this database context.
    */
   public IServerContext getServerContext();

   /**
    * Returns the associated version context.
    */
   public IVersionContext getVersionContext();

   /**
    * Returns whether versioning is supported in this database context.
    */
   public boolean isVersioningSupported();
   
   /**
    * Returns a sub-database context, if any.
    * @param nIndex
    * @return the sub-database context. May by null.
    */
   public IDatabaseContext getSubDatabaseContext(int nIndex);
   
   /**
    * Returns the main database context of this sub database context.
    */
   public IDatabaseContext getMainDatabaseContext();
   
   /**
    * Returns whether two database contexts point to the same database, ignoring the version.
    */
   public boolean equalsIgnoreVersion(Object obj);
   
}
