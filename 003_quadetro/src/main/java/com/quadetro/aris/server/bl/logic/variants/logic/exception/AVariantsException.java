package com.quadetro.aris.server.bl.logic.variants.logic.exception;

import com.quadetro.aris.common.AException;

/**
 * The class AVariantsException is a exception for errors of the variants.
 */
public class AVariantsException extends AException
{

  /**
   * init constructor.
   * 
   * @param aErrorCode identifier.
   * @param aMessage text of the exception.
   */
  public AVariantsException(long aErrorCode, String aMessage)
  {
    // Passes null as the nested exception, so both constructors use the same three-argument
    // superclass constructor.
    super(aErrorCode, aMessage, null);
  }

  /**
   * init constructor.
   * 
   * @param aErrorCode identifier.
   * @param aMessage text of the exception.
   * @param aException nested exception (that produced this exception)
   */
  public AVariantsException(long aErrorCode, String aMessage, Exception aException)
  {
    super(aErrorCode, aMessage, aException);
  }

} // end of class
