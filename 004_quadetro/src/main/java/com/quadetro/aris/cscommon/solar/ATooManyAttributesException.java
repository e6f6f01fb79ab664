package com.quadetro.aris.cscommon.solar;

/**
 * used to handle the corresponding client-server exception
 *
 */
public class ATooManyAttributesException extends Throwable {
  /**
   * Extends Throwable, not Exception, so catch (Exception) misses it; name starts empty.
   */
  public String name = "";
}
