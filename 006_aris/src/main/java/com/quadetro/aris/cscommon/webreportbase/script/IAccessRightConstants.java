package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "AccessRightConstants")
public interface IAccessRightConstants {
  /*
   * Bitflags for group-specific access rights for the current user for driver
   * read-only mode
   */
  int B_ACCESS_NORIGHTS = 0x0000;
  /**
   * These are single-bit flags and B_ACCESS_NORIGHTS has no bit set, so test a right with a mask,
   * not with equality.
   */
  int B_ACCESS_READ = 0x0001;
  int B_ACCESS_WRITE = 0x0002;
  int B_ACCESS_DELETE = 0x0004;

  /*
   * Access rights in report certified mode
   */
  int AR_NORIGHTS = 0x0000;
  int AR_READ = 0x0001;
  /**
   * Submit uses bit 0x0080, so AR_READ_SUBMIT is 0x0081 and AR_READ_SUBMIT_WRITE is 0x0083.
   */
  int AR_SUBMIT = 0x0080;
  int AR_WRITE = 0x0002;
  int AR_DELETE = 0x0004;
  int AR_READ_SUBMIT = AR_READ | AR_SUBMIT;
  int AR_READ_WRITE = AR_READ | AR_WRITE;
  int AR_READ_SUBMIT_WRITE = AR_READ | AR_WRITE | AR_SUBMIT;
  int AR_READ_WRITE_DELETE = AR_READ | AR_WRITE | AR_DELETE;
  int AR_READ_SUBMIT_WRITE_DELETE = AR_READ | AR_WRITE | AR_DELETE | AR_SUBMIT;

  /*
   * Operations for access rights in report certified mode
   */
  int AR_CHNG = 0x0004;
}
