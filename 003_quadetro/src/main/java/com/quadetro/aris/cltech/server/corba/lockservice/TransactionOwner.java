/*
 * Carries two strings as a CORBA struct: a user and an application server machine. Both fields are
 * public and start as null unless the two-argument constructor is used.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionOwner implements org.omg.CORBA.portable.IDLEntity
{
  public String m_sUser = null;
  public String m_sAppServerMachine = null;
  public TransactionOwner ()
  {
  } // ctor

  public TransactionOwner (String _m_sUser, String _m_sAppServerMachine)
  {
    m_sUser = _m_sUser;
    m_sAppServerMachine = _m_sAppServerMachine;
  } // ctor

  private static final String _ob_id = "IDL:lockservice/TransactionOwner:1.0";
} // class TransactionOwner
