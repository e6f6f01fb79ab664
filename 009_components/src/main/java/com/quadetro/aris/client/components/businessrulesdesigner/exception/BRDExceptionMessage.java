/*
 * Immutable text-and-arguments pair for one displayed message.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

/**
 * Replaces null text with "" and null arguments with an empty array, so the getters never return
 * null and isEmptyMessageArguments never throws.
 */
public final class BRDExceptionMessage
{

  private String mMessageText;
  private String[] mMessageArguments;

  public BRDExceptionMessage(String messageText, String[] messageArguments)
  {
    if (null == messageText)
    {
      mMessageText = "";
    }
    else
    {
      mMessageText = messageText;
    }
    if (null == messageArguments)
    {
      mMessageArguments = new String[0];
    }
    else
    {
      mMessageArguments = messageArguments;
    }
  }

  public String getMessageText()
  {
    return mMessageText;
  }

  public String[] getMessageArguments()
  {
    return mMessageArguments;
  }

  public boolean isEmptyMessageArguments()
  {
    return (0 == mMessageArguments.length);
  }
}
