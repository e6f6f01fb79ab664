package com.quadetro.aris.server.bl.logic.variants.logic.exception;

/**
 * The class AFatalVariantsException is a exception for serious errors of the variants.
 */
public class AFatalVariantsException extends AVariantsException
{

  /**
   * init constructor.
   * 
   * @param aErrorCode identifier
   * @param aMessage text of the exception
   */
  public AFatalVariantsException(long aErrorCode, String aMessage)
  {
    // Fatal errors differ only by type; the error code and message pass unchanged to
    // AVariantsException.
    super(aErrorCode, aMessage);
  }

  /**
   * init constructor.
   * 
   * @param aErrorCode identifier
   * @param aMessage text of the exception
   * @param aException nested exception (that produced this exception)
   */
  public AFatalVariantsException(long aErrorCode, String aMessage, Exception aException)
  {
    // The nested exception is handed on unchanged to AVariantsException.
    super(aErrorCode, aMessage, aException);
  }

}
