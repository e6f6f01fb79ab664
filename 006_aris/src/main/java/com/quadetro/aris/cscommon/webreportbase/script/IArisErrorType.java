/*
 * Result codes for method execution. ERR_NOERROR is 0 and each other code is a single bit (1, 2,
 * 4), so no two codes share a bit.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisErrorType")
public interface IArisErrorType {
  /*
   * Result of method execution
   */
  int ERR_NOERROR = 0x0000;
  int ERR_CANCEL = 0x0001;
  int ERR_RUNTIME = 0x0002;
  int ERR_NOFILECREATED = 0x0004;
}
