package com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos.logic;

/**
 * Plain holder for the connection values shown by AGeneralConnectionInfosPanel. Setters accept any
 * value without checks.
 */
public class AGeneralConnectionInfosModel
{
   
   /**
    * All values are null until their setter is called, and the panel passes them to its text
    * fields unchanged.
    */
   private String dbName, srvName, usrName, dbFilter, langName;

   /**
    * Get the current DB-Filter.
    * 
    * @return Current DB-Filter.
    */
   public String getDbFilter()
   {
      return dbFilter;
   }

   /**
    * Set the current DB-Filter.
    * 
    * @param dbFilter New DB-Filter.
    */
   public void setDbFilter(String dbFilter)
   {
      this.dbFilter = dbFilter;
   }

   /**
    * Get the current database name.
    * 
    * @return Current database name.
    */
   public String getDbName()
   {
      return dbName;
   }

   /**
    * Set the current database name.
    * 
    * @param dbName New database name.
    */
   public void setDbName(String dbName)
   {
      this.dbName = dbName;
   }

   /**
    * Get language name for current database.
    * 
    * @return Language name.
    */
   public String getLangName()
   {
      return langName;
   }

   /**
    * Set the current database language name.
    * 
    * @param langName Current database language name.
    */
   public void setLangName(String langName)
   {
      this.langName = langName;
   }

   /**
    * Get server name for current database
    * 
    * @return Current server name.
    */
   public String getSrvName()
   {
      return srvName;
   }

   /**
    * Set the current server name.
    * 
    * @param srvName Current server name.
    */
   public void setSrvName(String srvName)
   {
      this.srvName = srvName;
   }

   /**
    * Get the name of the current user.
    * 
    * @return Name of the current user.
    */
   public String getUsrName()
   {
      return usrName;
   }

   /**
    * Set the name of the current user.
    * 
    * @param usrName New user name.
    */
   public void setUsrName(String usrName)
   {
      this.usrName = usrName;
   }
   
}
