/*
 * Holds the settings of an external identity system. The active flag, URL, user auto-creation and
 * default group for new users can be read and changed.
 */
package com.quadetro.aris.server.common.externalidentityservice;

import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Properties;

public interface IExternalIdentityServiceSettings
{
   public short getSystemId();
   
   public boolean isActive();
   public void setActive(boolean isActive);

   public String getUrl();
   public void setUrl(String newURL);
   
   public boolean getAutoCreateUser();
   public void setAutoCreateUser(boolean b);
   
   public String getDefaultGroupName4NewUsers();
   public void setDefaultGroupName4NewUsers(String sNewValue);
   
   /**
    * Settings are read from Properties, the database within a transaction, or the property
    * service, but are saved only to the database or the property service.
    */
   void readSettingsFromProperties(Properties properties);
   void readSettingsFromDatabase(IDLDatabaseAccess dba, ITransaction trans);
   void readSettingsFromPropertyService();

   void saveSettingsToDatabase(IDLDatabaseAccess dba, ITransaction trans);
   void saveSettingsToPropertyService();
   
}
