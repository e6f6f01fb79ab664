/*
 * Plain IDL struct holding two int type numbers and a guid byte array; both constructors only
 * assign, with no checks.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

public final class VUserDefModel implements IDLEntity {

  public int m_nNewModelTypeNum;
  public int m_nRefModelTypeNum;
  public byte[] m_guid;

  public VUserDefModel() {
  }

  public VUserDefModel(int nNewModelTypeNum, int nRefModelTypeNum, byte[] guid) {
    m_nNewModelTypeNum = nNewModelTypeNum;
    m_nRefModelTypeNum = nRefModelTypeNum;
    m_guid = guid;
  }

  /**
   * Repository id, the same string that VUserDefModelHelper.id() returns.
   */
  private static final String _ob_id = "IDL:sysconfig/VUserDefModel:1.0";

}
