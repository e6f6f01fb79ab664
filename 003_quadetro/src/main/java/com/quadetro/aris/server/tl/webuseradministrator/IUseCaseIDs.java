/*
 * Use-case ids built as offsets from base 4200, running from 4201 to 4211 without gaps. This range
 * stays clear of the 4221 to 4230 ids in IBoUseCaseIDs, although some names are the same in both.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

public interface IUseCaseIDs
{
  static final int UC_BASE_BL_ADMIN  = 4200;

  static final int UCID_GETALLUSERINFO = UC_BASE_BL_ADMIN + 1;
  static final int UCID_REMOVE = UC_BASE_BL_ADMIN + 2;

  static final int UCID_GETRIGHTS = UC_BASE_BL_ADMIN + 3;
  static final int UCID_SETRIGHTSRECURSE = UC_BASE_BL_ADMIN + 4;

  static final int UCID_USERNAMEUNIQUE = UC_BASE_BL_ADMIN + 5;
  static final int UCID_USERGRPNAMEUNIQUE = UC_BASE_BL_ADMIN + 6;
  static final int UCID_PREFIXNAMEUNIQUE = UC_BASE_BL_ADMIN + 7;
  static final int UCID_GETUSERINFO_SINGLE = UC_BASE_BL_ADMIN + 8;
  static final int UCID_GETUSERGROUPINFO_SINGLE = UC_BASE_BL_ADMIN + 9;
  static final int UCID_SETRIGHTS = UC_BASE_BL_ADMIN + 10;
  static final int UCID_GETRIGHTS_USERBASE = UC_BASE_BL_ADMIN + 11;
}
