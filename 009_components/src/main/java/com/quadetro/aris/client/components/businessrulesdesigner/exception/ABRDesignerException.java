/*
 * Base checked exception for the business rules designer. Each constructor passes a message (or a
 * fixed default text) and an optional cause to Exception, then calls one init overload to set
 * three extra properties: message arguments, severity and a displayable flag. A setting that is
 * left out falls back to no arguments, ERROR severity and not displayable. getMessagesToDisplay
 * walks the cause chain and collects text and arguments as BRDExceptionMessage objects, which
 * BRDesignerExceptionHandler formats and shows in a dialog.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

import java.util.ArrayList;
import java.util.List;

public abstract class ABRDesignerException
    extends Exception
{

  /**
   * Never null after construction: every init overload goes through initMessageArguments, which
   * replaces null with an empty array.
   */
  private String[] mMessageArguments;
  private EBRDesignerExceptionSeverity mSeverity;
  private boolean mDisplayable;

  private static final String DEFAULT_MESSAGE = "This is a default message.";

  /**
   * This is an instance field, not a static one. Instance initializers run after super(...)
   * returns and before init(...), so init reads ERROR here, not null.
   */
  private EBRDesignerExceptionSeverity DEFAULT_SEVERITY = EBRDesignerExceptionSeverity.ERROR;

  /**
   * Also set per instance before init runs, so a constructor without a displayable argument leaves
   * the exception hidden from getMessagesToDisplay.
   */
  private boolean DEFAULT_VISIBILITY = false;

  public String[] getMessageArguments()
  {
    return mMessageArguments;
  }

  /**
   * True only for a non-empty array, e.g. new String[]{"x"}. It is false for the empty array that
   * construction puts in place of null.
   */
  public boolean isMessageArgumenstIncluded()
  {
    return null != mMessageArguments && mMessageArguments.length > 0;
  }

  public EBRDesignerExceptionSeverity getSeverity()
  {
    return mSeverity;
  }

  public boolean isDisplayable()
  {
    return mDisplayable;
  }

  /**
   * Every constructor follows the same two steps, super first and init second. The defaults above
   * are only ready after super returns.
   */
  public ABRDesignerException()
  {
    super(DEFAULT_MESSAGE);
    init();
  }

  public ABRDesignerException(String message)
  {
    super(message);
    init();
  }

  public ABRDesignerException(String message, String[] messageArguments)
  {
    super(message);
    init(messageArguments);
  }

  public ABRDesignerException(String message, String[] messageArguments,
      Throwable cause)
  {
    super(message, cause);
    init(messageArguments);
  }

  public ABRDesignerException(String message, EBRDesignerExceptionSeverity severity)
  {
    super(message);
    init(severity);
  }

  public ABRDesignerException(String message, EBRDesignerExceptionSeverity severity, boolean displayable)
  {
    super(message);
    init(severity, displayable);
  }

  public ABRDesignerException(String message, Throwable cause)
  {
    super(message, cause);
    init();
  }

  public ABRDesignerException(String message, Throwable cause,
      EBRDesignerExceptionSeverity severity)
  {
    super(message, cause);
    init(severity);
  }

  public ABRDesignerException(String message, Throwable cause,
      EBRDesignerExceptionSeverity severity, boolean displayable)
  {
    super(message, cause);
    init(severity, displayable);
  }

  public ABRDesignerException(String message, Throwable cause, boolean displayable)
  {
    super(message, cause);
    init(displayable);
  }

  /**
   * Sets only the flag; severity stays ERROR and the arguments stay empty.
   */
  public ABRDesignerException(String message, boolean displayable)
  {
    super(message);
    init(displayable);
  }

  public ABRDesignerException(EBRDesignerExceptionSeverity severity)
  {
    super(DEFAULT_MESSAGE);
    init(severity);
  }

  public ABRDesignerException(EBRDesignerExceptionSeverity severity, boolean displayable)
  {
    super(DEFAULT_MESSAGE);
    init(severity, displayable);
  }

  public ABRDesignerException(Throwable cause)
  {
    super(DEFAULT_MESSAGE, cause);
    init();
  }

  public ABRDesignerException(Throwable cause, EBRDesignerExceptionSeverity severity)
  {
    super(DEFAULT_MESSAGE, cause);
    init(severity);
  }

  public ABRDesignerException(Throwable cause, boolean visibility)
  {
    super(DEFAULT_MESSAGE, cause);
    init(visibility);
  }

  public ABRDesignerException(boolean displayable)
  {
    super(DEFAULT_MESSAGE);
    init(displayable);
  }

  private void initMessageArguments(String[] messageArguments)
  {
    if (null == messageArguments)
    {
      mMessageArguments = new String[0];
    }
    else
    {
      mMessageArguments = messageArguments;
    }
  }

  private void initSeverity(EBRDesignerExceptionSeverity severity)
  {
    // A null severity, passed explicitly by a caller, is stored as ERROR, so getSeverity does not
    // return null.
    if (null == severity)
    {
      mSeverity = DEFAULT_SEVERITY;
    }
    else
    {
      mSeverity = severity;
    }
  }

  private void initVisibility(boolean visibility)
  {
    mDisplayable = visibility;
  }

  /**
   * These overloads are protected so subclasses can reset properties. Each overload sets all
   * three, so calling one replaces anything set earlier.
   */
  protected void init()
  {
    initMessageArguments(null);
    initSeverity(DEFAULT_SEVERITY);
    initVisibility(DEFAULT_VISIBILITY);
  }

  protected void init(String[] messageArguments)
  {
    initMessageArguments(messageArguments);
    initSeverity(DEFAULT_SEVERITY);
    initVisibility(DEFAULT_VISIBILITY);
  }

  protected void init(EBRDesignerExceptionSeverity severity)
  {
    initMessageArguments(null);
    initSeverity(severity);
    initVisibility(DEFAULT_VISIBILITY);
  }

  protected void init(boolean displayable)
  {
    initMessageArguments(null);
    initSeverity(DEFAULT_SEVERITY);
    initVisibility(displayable);
  }

  protected void init(String[] messageArguments, EBRDesignerExceptionSeverity severity,
      boolean visibility)
  {
    initMessageArguments(messageArguments);
    initSeverity(severity);
    initVisibility(visibility);
  }

  protected void init(String[] messageArguments, EBRDesignerExceptionSeverity severity)
  {
    initMessageArguments(messageArguments);
    initSeverity(severity);
    initVisibility(DEFAULT_VISIBILITY);
  }

  protected void init(EBRDesignerExceptionSeverity severity, boolean visibility)
  {
    initMessageArguments(null);
    initSeverity(severity);
    initVisibility(visibility);
  }

  /**
   * Compares the text by equals, so a caller that passes the exact default text also gets true.
   */
  public boolean isDefaultMessage()
  {
    String message = super.getMessage();
    if (null != message && message.equals(DEFAULT_MESSAGE))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public List<BRDExceptionMessage> getMessagesToDisplay()
  {
    return (getDisplayableExceptionMessages(this));
  }

  /**
   * Example: displayable A caused by displayable B caused by an IOException gives [A, B]. A
   * non-displayable outer exception gives an empty list, and a non-displayable link ends the chain
   * there.
   */
  private List<BRDExceptionMessage> getDisplayableExceptionMessages(ABRDesignerException exception)
  {
    List<BRDExceptionMessage> result = new ArrayList<BRDExceptionMessage>();

    if (exception.isDisplayable())
    {
      result.add(new BRDExceptionMessage(exception.getMessage(),
          exception.getMessageArguments()));

      Throwable cause = exception.getCause();

      // Only causes of this base type are followed; any other cause type stops the walk.
      if (null != cause && cause instanceof ABRDesignerException)
      {
        result.addAll(getDisplayableExceptionMessages((ABRDesignerException) cause));
      }
    }

    return result;
  }
}
