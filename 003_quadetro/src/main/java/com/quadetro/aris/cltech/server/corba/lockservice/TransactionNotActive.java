/*
 * Declares the CORBA user exception TransactionNotActive, identified by its repository id; any
 * reason is appended to the id after a space to form the message.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * TransactionNotActive
 * User exception class for TransactionNotActive
 */
public final class TransactionNotActive extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:lockservice/TransactionNotActive:1.0";

// constructors

  public TransactionNotActive()
  {
    super(_ob_id);
  }

  public TransactionNotActive(String reason)
  {
    super(_ob_id + " " + reason);
  }

}
