/*
 * Use-case ids built as offsets from base 4220, giving 4221 to 4230. Several names repeat those in
 * IUseCaseIDs with different numbers; for example, UCID_GETRIGHTS is 4223 here and 4203 there.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

public interface IBoUseCaseIDs 
{
  static final int UC_BASE_BL_ADMIN = 4220;
  static final int UCID_GETALLUSERINFO = UC_BASE_BL_ADMIN + 1;
  static final int UCID_REMOVE = UC_BASE_BL_ADMIN + 2;
  static final int UCID_GETRIGHTS = UC_BASE_BL_ADMIN + 3;
  static final int UCID_SETRIGHTS = UC_BASE_BL_ADMIN + 4;
  static final int UCID_GET_SUBJECT_SUCCS = UC_BASE_BL_ADMIN + 5;
  static final int UCID_SETRIGHTS_TREESUBJECTS = UC_BASE_BL_ADMIN + 6;
  static final int UCID_SETRIGHTS_SETDEF_RECURSE = UC_BASE_BL_ADMIN + 7;
  static final int UCID_SETRIGHTS_FOLDER_RECURSE = UC_BASE_BL_ADMIN + 8;
  static final int UCID_GETUSERINFO_SINGLE = UC_BASE_BL_ADMIN + 9;
  static final int UCID_GETUSERGROUPINFO_SINGLE = UC_BASE_BL_ADMIN + 10;
}
