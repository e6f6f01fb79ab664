/*
 * UMC settings: the inherited external identity settings plus one flag that switches user group
 * mapping off. The flag is read and written under the given key prefix. The superclass handles the
 * base settings first.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceSettingsImpl;
import com.quadetro.dl.DLException;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class AUMCSettings extends IExternalIdentityServiceSettingsImpl implements IUMCSettings {

   private static final String USERGROUPMAPPINGDISABLED_ID = "usergroupmappingdisabled";

   /**
    * Defaults to false, so mapping stays on until a stored value says otherwise.
    */
   private boolean m_UserGroupMappingDisabled = false;
   
   @Override
   protected String getPropertyBasePath() {
      return "com.quadetro.arisumc.";
   }

   @Override
   protected String getSystemPrefix() {
      return "umc."; 
   }

   @Override
   public short getSystemId() {
      return 3;
   }

   public boolean isUserGroupMappingDisabled() {
      return m_UserGroupMappingDisabled;
   }

   public void setUserGroupMappingDisabled(boolean m_UserGroupMappingDisabled) {
      this.m_UserGroupMappingDisabled = m_UserGroupMappingDisabled;
   }

   @Override
   protected void readSettings(String keyPrefix, IValueGetter field) {
      super.readSettings(keyPrefix, field);
      // A missing key falls back to "false". parseBoolean yields true only for "true" in any
      // letter case, so a stored value such as "yes" leaves mapping enabled.
      String webservice = field.getValue(keyPrefix + USERGROUPMAPPINGDISABLED_ID, Boolean.FALSE.toString());
      setUserGroupMappingDisabled(Boolean.parseBoolean(webservice));
   }

   @Override
   protected void saveSettings(String keyPrefix, IValueSetter values) throws DLException, TransformerException, IOException, ParserConfigurationException {
      super.saveSettings(keyPrefix, values);
      // Written back as "true" or "false", the same form readSettings parses.
      values.setValue(keyPrefix + USERGROUPMAPPINGDISABLED_ID, Boolean.toString(isUserGroupMappingDisabled()));
   }
}
