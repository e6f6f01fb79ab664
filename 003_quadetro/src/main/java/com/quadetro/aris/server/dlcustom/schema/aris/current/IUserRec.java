/*
 * Extends IUserBaseRec with password, system and LDAP fields, and redeclares TABLE_ID as 14, which
 * hides the 17 inherited from IUserBaseRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IUserRec extends IUserBaseRec
{
  public static final int TABLE_ID = 14;

  String getPassword();
  
  void setPassword(String newValue);
  
  boolean isSystem();
  
  void setSystem(boolean newValue);
  
  String getLDAPID();
  
  void setLDAPID(String newValue);
  
  short getFromLDAP();
  
  void setFromLDAP(short newValue);
}
