/*
 * Plain IDL struct for symbol data: three ints, two flags and two byte arrays (a guid and
 * compressed data); both constructors only assign, with no checks or copies.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

public final class VUserDefSymbol implements IDLEntity {

  public int m_lNewSymbolNum;
  public int m_shRefSymbolNum;
  public int m_lSize;
  public boolean m_bAmf;
  public byte[] m_guid;
  public byte[] m_CompressedEmf;
  public boolean m_isIcon;

  public VUserDefSymbol() {
  }

  /**
   * Parameters map one to one onto the fields in declaration order, and the arrays are stored by
   * reference.
   */
  public VUserDefSymbol(int nNewSymbolNum, int shRefSymbolNum, int lSize, boolean bAmf, byte[] guid, byte[] compressedEmf, boolean isIcon) {
    m_lNewSymbolNum = nNewSymbolNum;
    m_shRefSymbolNum = shRefSymbolNum;
    m_lSize = lSize;
    m_bAmf = bAmf;
    m_guid = guid;
    m_CompressedEmf = compressedEmf;
    m_isIcon = isIcon;
  }

  /**
   * Repository id of this struct.
   */
  private static final String _ob_id = "IDL:sysconfig/VUserDefSymbol:1.0";

}
