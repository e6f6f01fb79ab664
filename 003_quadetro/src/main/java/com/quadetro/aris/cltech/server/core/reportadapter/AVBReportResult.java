/*
 * Serializable result record of two public byte arrays and an error message, set as given or left
 * null by the no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AVBReportResult
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 3304818744392239548L;

  public byte[] m_zipResultFiles;

  public byte[] m_xmlResult;

  public String m_sErrorMessage;

  public AVBReportResult()
  {
  }

  public AVBReportResult(byte[] zipResultFiles, byte[] xmlResult, String sErrorMessage)
  {
    m_zipResultFiles = zipResultFiles;
    m_xmlResult = xmlResult;
    m_sErrorMessage = sErrorMessage;
  }

  /**
   * Constant identifier in IDL repository-ID form, the same for every instance.
   */
  public String _getCLID()
  {
    return "IDL:reportadapter/AVBReportResult:1.0";
  }
}
