/*
 * Adds four fixed int help identifiers to the IHelp contract, visible as constants to every
 * implementing class.
 */
package com.quadetro.aris.client.common.help;

import com.quadetro.framework.help.IHelp;

/**
 * Help location for all ARIS apps.
 */
public interface IArisHelp extends IHelp {

  public static final int ARISHELP = 19;
  public static final int METHODHELP = 36;
  public static final int PCAHELP = 6;
  public static final int CUSTOMHELP = 200;

}
