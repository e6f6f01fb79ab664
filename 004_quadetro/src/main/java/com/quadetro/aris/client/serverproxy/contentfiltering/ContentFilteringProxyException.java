/*
 * Checked exception that carries the message and cause of a failed content filtering transfer.
 */
package com.quadetro.aris.client.serverproxy.contentfiltering;

public class ContentFilteringProxyException extends Exception
{

  public ContentFilteringProxyException(String a_sErrorMessage, Throwable exception)
  {
    super(a_sErrorMessage, exception);
  }

}
