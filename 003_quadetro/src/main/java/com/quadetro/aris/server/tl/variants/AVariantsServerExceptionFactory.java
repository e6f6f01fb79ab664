package com.quadetro.aris.server.tl.variants;

import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsException;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsExceptionFactory;

import java.util.Locale;

/**
 * A factory for Variants Server Exceptions.
 */

class AVariantsServerExceptionFactory {

  /**
   * Converts the passed {@link AVariantsException} to a corresponding
   * {@link ServerVariantsException}.
   *
   * @param    exception  The exception to convert.
   * @return   The converted exception.
   */
  public static ServerVariantsException create(AVariantsException exception) {
    // The long error code is narrowed to int. The message is passed on unchanged.
    return new ServerVariantsException((int)exception.getErrorCode(), exception.getMessage());
  }
  
  /**
   * Builds a variants exception from a fixed code, the cause and the locale, then converts it like
   * any other AVariantsException.
   */
  public static ServerVariantsException create(int error, Exception exception, Locale loc) {
    return AVariantsServerExceptionFactory.create(AVariantsExceptionFactory.createException(error,exception,loc));
  }
}
