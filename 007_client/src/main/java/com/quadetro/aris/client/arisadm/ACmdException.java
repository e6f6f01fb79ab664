package com.quadetro.aris.client.arisadm;

/**
 * Base application exception to indicate an error occurred while processing a input command.
 */
class ACmdException extends Exception
{
  /**
   * The executor prints this message as-is to the user.
   */
  ACmdException(String txt)
  {
    super(txt);
  }

  /**
   * Keeps the underlying exception as the cause for logging.
   */
  ACmdException(String txt, Exception e)
  {
    super(txt, e);
  }
}
