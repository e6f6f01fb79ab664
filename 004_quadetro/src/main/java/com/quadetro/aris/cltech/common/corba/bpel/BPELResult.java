/*
 * Data struct that pairs an array of error messages with an integer error code so both can travel
 * together over CORBA.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class BPELResult implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:bpel/BPELResult:1.0";
  public com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages messages[] = null;
  /**
   * Marshalled as an unsigned long; the Java int carries its bits.
   */
  public int m_errorCode = 0;

  public BPELResult ()
  {
  } // ctor

  public BPELResult (com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages[] _messages, int _m_errorCode)
  {
    messages = _messages;
    m_errorCode = _m_errorCode;
  } // ctor

} // class BPELResult
