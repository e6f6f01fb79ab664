/*
 * Declares one shared data layer lock token type named BOMERGE.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.dl.ALockTokenType;

public class AARISLockTokenType {
  public static final ALockTokenType BOMERGE = ALockTokenType.createLockTokenType("BOMERGE");
}
