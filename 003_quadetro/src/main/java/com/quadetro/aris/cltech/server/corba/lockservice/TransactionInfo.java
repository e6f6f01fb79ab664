package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * TransactionInfo
 * Implementation class for : TransactionInfo.
 * Struct to provide specific info about a database transaction.
 */
public final class TransactionInfo  implements org.omg.CORBA.portable.IDLEntity 
{
  /**
   * This matches TransactionInfoHelper.id(). The field order below is the wire order that
   * TransactionInfoHelper.read and write rely on.
   */
  private static final String _ob_id = "IDL:lockservice/TransactionInfo:1.0";
  /**
   * sessionID goes on the wire as a 32-bit CORBA long, date as a 64-bit longlong, and the four
   * strings as CORBA strings.
   */
  public /*int*/ int sessionID; // struct field
  public /*int64_t*/ long date; // struct field
  public /*string*/ String m_sUser; // struct field
  public /*string*/ String m_sAppServerMachine; // struct field
  public /*string*/ String m_sDbName; // struct field
  public /*string*/ String m_sCallStack; // struct field

// constructors

  public TransactionInfo()
  {
  }

  public TransactionInfo(final /*int*/ int sessionID, final /*int64_t*/ long date, final /*string*/ String m_sUser, final /*string*/ String m_sAppServerMachine, final /*string*/ String m_sDbName, final /*string*/ String m_sCallStack)
  {
    this.sessionID=sessionID;
    this.date=date;
    this.m_sUser=m_sUser;
    this.m_sAppServerMachine=m_sAppServerMachine;
    this.m_sDbName=m_sDbName;
    this.m_sCallStack=m_sCallStack;
  }

}
