/*
 * Extends IUserBaseRec with one String get/set pair and redeclares TABLE_ID as 15, which hides the
 * inherited 17.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IUserGroupRec extends IUserBaseRec
{
  public static final int TABLE_ID = 15;

  String getLDAPIDS();
  
  void setLDAPIDS(String newValue);
  
}
