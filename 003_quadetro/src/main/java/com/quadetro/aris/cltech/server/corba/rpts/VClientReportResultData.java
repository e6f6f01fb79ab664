/*
 * Plain CORBA struct that pairs a byte array with a boolean flag, in public fields that default to
 * null and false.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.portable.IDLEntity;

public final class VClientReportResultData implements IDLEntity
{
  private static final String _ob_id = "IDL:rpts/VClientReportResultData:1.0";
  public byte[] m_aCompressedReportResultFile = null;
  public boolean m_bError = false;

  public VClientReportResultData ()
  {
  } // ctor

  public VClientReportResultData (byte[] _m_aCompressedReportResultFile, boolean _m_bError)
  {
    // The array reference is stored as given, without copying.
    m_aCompressedReportResultFile = _m_aCompressedReportResultFile;
    m_bError = _m_bError;
  } // ctor

} // class VClientReportResultData
