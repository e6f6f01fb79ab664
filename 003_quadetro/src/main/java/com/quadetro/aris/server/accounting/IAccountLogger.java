/*
 * Contract for account log sinks: write one finished session record, or close.
 */
package com.quadetro.aris.server.accounting;

public interface IAccountLogger
{
  void log(AccountLogLevel accountLogLevel, AAccountLog log);

  void close();

  public static enum AccountLogLevel
  {
    MINIMAL, DETAILED
  }
}
