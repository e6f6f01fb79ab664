package com.quadetro.aris.common;

/**
 * Subclasses decide which AErrorCodeException type is built for a given message.
 */
public abstract class AErrorCodeExceptionFactory
{
  /*
   * This method is responsible to call the correct Exception Constructor
   */
  public abstract AErrorCodeException createAErrorCodeException(String sMsg);
}
