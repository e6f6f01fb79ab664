/*
 * Keeps the server start mode as a string in a system property, so processes started with a
 * matching -D option report that mode. The three mode constants differ only in their string; a
 * missing property counts as normal, and as neither recovery nor standalone.
 */
package com.quadetro.aris.server.adminagent.common;

import com.quadetro.aris.server.common.ASystemProperties;

public class AServerMode {
  public static final String KEY_MODE = "aris.start.mode";
  
  private static final AServerMode NORMAL = new AServerMode( "normal" );
  
  public static final AServerMode RECOVERY = new AServerMode( "recovery" );
  
  private static final AServerMode STANDALONE = new AServerMode( "standalone" );
  
  /**
   * Sets the global server mode
   */
  public static void setMode( AServerMode mode ){
    ASystemProperties.setProperty( KEY_MODE, mode.getString() );
  }

  public static boolean isNormal(){
    String mode = ASystemProperties.getProperty( KEY_MODE );
    // A missing property yields true, so a process started without a mode option counts as normal.
    return mode == null ? true : mode.equals( AServerMode.NORMAL.getString() );
  }
  
  public static boolean isRecovery(){
    String mode = ASystemProperties.getProperty( KEY_MODE );
    return mode == null ? false : mode.equals( AServerMode.RECOVERY.getString() );
  }
 
  public static boolean isStandAlone(){
    String mode = ASystemProperties.getProperty( KEY_MODE );
    return mode == null ? false : mode.equals( AServerMode.STANDALONE.getString() );
  }
  private String m_sMode;

  /**
   * The constructor is private, so the three constants are the only modes that setMode can
   * receive.
   */
  private AServerMode( String mode ){
    m_sMode = mode;
  }
  
  public String getString(){
    return m_sMode;
  }
  
}
