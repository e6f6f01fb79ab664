/*
 * Serializable result record with a byte array named as a compressed report result file and an
 * error flag, both public and stored by reference without copying. _getCLID returns a fixed
 * IDL-style identifier string.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VClientReportResultData implements Serializable, ICLObject
{
  static final long serialVersionUID = 7986530909184095040L;

  public byte[] m_aCompressedReportResultFile;
  public boolean m_bError;

  public VClientReportResultData()
  {
  }

  public VClientReportResultData(byte[] m_aCompressedReportResultFile,
    boolean m_bError)
  {
    this.m_aCompressedReportResultFile = m_aCompressedReportResultFile;
    this.m_bError = m_bError;
  }

  public String _getCLID()
  {
    return "IDL:rpts/VClientReportResultData:1.0";
  }
}
