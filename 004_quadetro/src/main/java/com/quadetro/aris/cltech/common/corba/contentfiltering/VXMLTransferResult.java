/*
 * Plain struct carrying the outcome of an XML transfer: error messages, per-kind item counts, an
 * int duration and a success flag, all public and unchecked, marshalled by
 * VXMLTransferResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.portable.IDLEntity;

public final class VXMLTransferResult
  implements IDLEntity
{
  public VErrorMessages[] m_lstErrors;
  public VItemKindCounter[] m_ItemStatistic;
  public int m_lDuration;
  public boolean m_Success;
  private static final String _ob_id = "IDL:contentfiltering/VXMLTransferResult:1.0";
  
  public VXMLTransferResult() {}
  
  public VXMLTransferResult(VErrorMessages[] m_lstErrors, VItemKindCounter[] m_ItemStatistic, int m_lDuration, boolean m_Success)
  {
    this.m_lstErrors = m_lstErrors;
    this.m_ItemStatistic = m_ItemStatistic;
    this.m_lDuration = m_lDuration;
    this.m_Success = m_Success;
  }
}
