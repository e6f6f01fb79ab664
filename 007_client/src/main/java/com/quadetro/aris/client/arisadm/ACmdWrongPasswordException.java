package com.quadetro.aris.client.arisadm;

/**
 * Special {@link ACmdException} type that indicates a wrong site admin, db admin or config admin password.
 */
class ACmdWrongPasswordException extends ACmdException
{
  /**
   * The executor maps this type to exit code -8 instead of -1.
   */
  public ACmdWrongPasswordException(String message)
  {
    super(message);
  }

  public ACmdWrongPasswordException(String message, Exception e)
  {
    super(message, e);
  }
}
