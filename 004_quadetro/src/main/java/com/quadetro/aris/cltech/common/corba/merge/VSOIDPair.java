/*
 * IDL struct pairing a source VSOID with a target VSOID plus an integer item kind; the no-argument
 * constructor leaves both IDs null and the kind zero.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VSOIDPair implements org.omg.CORBA.portable.IDLEntity {
  public int m_nItemKind;
  public VSOID m_sourceOID;
  public VSOID m_targetOID;

  private static final String _ob_id = "IDL:merge/VSOIDPair:1.0";

  public VSOIDPair() {
  }

  public VSOIDPair(int m_nItemKind, VSOID m_sourceOID, VSOID m_targetOID) {
    this.m_nItemKind = m_nItemKind;
    this.m_sourceOID = m_sourceOID;
    this.m_targetOID = m_targetOID;
  }

}
