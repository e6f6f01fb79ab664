/*
 * Holds the outcome of a consolidation as returned by getResult: a success flag, a duration and a
 * failure reason text, copied field by field by VConsolidationResultConvertor.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * IDL:consolidation/VConsolidationResult:1.0
 */
public final class VConsolidationResult
  implements org.omg.CORBA.portable.IDLEntity
{
  /* constants */
  private final static java.lang.String _ob_id = "IDL:consolidation/VConsolidationResult:1.0";

  /* instance variables  */
  public boolean m_bSuccess;
  public long m_lDuration;
  public java.lang.String m_sFailureReason;

  /* constructors */
  public VConsolidationResult() {
  }

  /**
   * Stores the arguments as given; the default constructor leaves the flag false, the duration 0
   * and the reason null.
   */
  public VConsolidationResult(boolean m_bSuccess, long m_lDuration, java.lang.String m_sFailureReason) {
    this.m_bSuccess = m_bSuccess;
    this.m_lDuration = m_lDuration;
    this.m_sFailureReason = m_sFailureReason;
  }

} // class VConsolidationResult
