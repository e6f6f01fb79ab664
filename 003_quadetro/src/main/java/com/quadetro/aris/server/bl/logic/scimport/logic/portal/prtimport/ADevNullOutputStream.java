package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

import java.io.OutputStream;

/**
 * <code>OutputStream</code> that throws everything away.
 */
public class ADevNullOutputStream extends OutputStream {
  /**
   * One shared instance serves every caller. The stream keeps no state, and because close does
   * nothing, later writes are still accepted and dropped.
   */
  private static ADevNullOutputStream DEV_NULL = new ADevNullOutputStream();

  /**
   * To prevent instantiation of this class.
   */
  private ADevNullOutputStream() {}
  
  /**
   * @return the one and only instance of this <code>ADevNullOutputStream</code> class.
   */
  public static ADevNullOutputStream getInstance() { return DEV_NULL; }
  
  /**
   * Ignores the method call.
   * 
   * @see OutputStream#write(int)
   */
  public void write(int b) {}
  
  /**
   * @see OutputStream#close()
   */
  public void close() {}
  
  /**
   * @see OutputStream#flush()
   */
  public void flush() {}
  
  /**
   * @see OutputStream#write(byte[])
   */
  public void write(byte[] buffer) {}
  
  /**
   * @see OutputStream#write(byte[], int, int)
   */
  public void write(byte[] buffer, int offset, int len) {}
}
