package com.quadetro.aris.server.bl.logic.variants.logic.exception;

import com.quadetro.aris.server.bl.logic.variants.properties.AVariantsBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;

import java.util.Locale;

/**
 * The class AVariantsExceptionFactory is a factory to create specialized classes of type AException.
 */
public class AVariantsExceptionFactory
{
  /**
   * Static factory method to create a very specific exception. <br>
   * 
   * @param aErrorCode main error code.
   * @param aException the throwable to create from
   * @param aLocale locale for this exception
   * @return The new exception
   */
  public static AVariantsException createException(int aErrorCode, Exception aException, Locale aLocale)
  {
    // aException is used only for logging; it is not attached to the new exception as its cause.
    String errorString = getErrorString(aErrorCode, aLocale, aException);
    return new AVariantsException(aErrorCode, errorString);
  }

  /**
   * Static factory method to create a very specific exception. <br>
   * 
   * @param aErrorCode main error code.
   * @param aLocale locale for this exception
   * @return The new exception
   */
  public static AVariantsException createException(int aErrorCode, Locale aLocale)
  {
    String errorString = getErrorString(aErrorCode, aLocale, null);
    return new AVariantsException(aErrorCode, errorString);
  }

  /**
   * Static factory method to create a very specific exception. <br>
   * 
   * @param aErrorCode main error code.
   * @param aLocale locale for this exception
   * @return The new exception
   */
  public static AFatalVariantsException createFatalException(int aErrorCode, Locale aLocale)
  {
    String errorString = getErrorString(aErrorCode, aLocale, null);
    return new AFatalVariantsException(aErrorCode, errorString);
  }

  /**
   * Static factory method to create a very specific exception. <br>
   * 
   * @param aErrorCode main error code.
   * @param aException the throwable to create from
   * @param aLocale locale for this exception
   * @return The new exception
   */
  public static AFatalVariantsException createFatalException(int aErrorCode, Exception aException, Locale aLocale)
  {
    String errorString = getErrorString(aErrorCode, aLocale, aException);
    return new AFatalVariantsException(aErrorCode, errorString);
  }

  /**
   * Creates the "real" message for the given errorCode.
   *
   * @param aErrorCode - Error code to determine.
   * @param aLocale Locale to get correct resource bundle.
   * @param aException Exception to print stack trace if necessary.
   * @return The fitting message to the error code.
   */
  private static String getErrorString(int aErrorCode, Locale aLocale, Exception aException)
  {
    // Starting value only; both the normal path and the catch block replace it.
    String errorString = "";
    try
    {
      // Logging happens before the message lookup, so the exception is logged even if the bundle
      // lookup fails.
      if (mustAddToExceptionLog(aErrorCode, aException))
      {
        AVariantsExceptionHelper.printStackTrace(aException);
      }

      // Every code gets the same ID_ERROR_UNKNOWN.ERR text with the code appended, e.g. code 42
      // yields that text followed by " 42".
      errorString = AVariantsBundle.getBundle(aLocale).getString("ID_ERROR_UNKNOWN.ERR") + " " + aErrorCode;
    }
    catch (Exception ex)
    {
      // A failed bundle lookup falls back to fixed English text, so this method does not throw.
      errorString = "Unknown error in variants server (getErrorString): " + aErrorCode;
      AVariantsExceptionHelper.printStackTrace(ex, errorString);
    }

    return errorString;
  }

  /**
   * determines if the given errorCode must be added to exception log or not.
   *
   * @param aErrorCode to check
   * @param aException exception to check
   * @return true, if the errorCode should go to the log, false otherwise.
   */
  private static boolean mustAddToExceptionLog(int aErrorCode, Exception aException)
  {
    // Code 3019 is never logged, whatever exception comes with it.
    if (aErrorCode == 3019)
    {
      return false;
    }

    // Without an exception there is nothing to log.
    if (aException == null)
    {
      return false;
    }

    // Record-locked exceptions are kept out of the exception log.
    if (aException instanceof AULRecordLockedException)
    {
      return false;
    }

    // Object-not-in-net exceptions are kept out of the exception log as well.
    if (aException instanceof AULObjectNotInNetException)
    {
      return false;
    }

    // A nested variants exception with code 3000 is not logged.
    if (aException instanceof AVariantsException)
    {
      AVariantsException aVariantsException = (AVariantsException) aException;
      if (aVariantsException.getErrorCode() == 3000L)
      {
        return false;
      }
    }

    // An AUL exception with code 30157 is not logged.
    if (aException instanceof AULException)
    {
      AULException aULException = (AULException) aException;
      if (aULException.getErrorCode() == 30157L)
      {
        return false;
      }
    }

    // general use
    if (aException != null)
    {
      // Any other non-null exception is logged.
      return true;
    }

    return false;
  }

}
