/*
 * Serializable pair of long values, m_DbSessionId and nSessionId, copied unchanged to and from the
 * core-package DatabaseInfo by DatabaseInfoConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class DatabaseInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
  public long m_DbSessionId;
  public long nSessionId;

  public DatabaseInfo() {
  }

  public DatabaseInfo(long m_DbSessionId, long nSessionId) {
    this.m_DbSessionId = m_DbSessionId;
    this.nSessionId = nSessionId;
  }

  static final long serialVersionUID = 926717661306970908L;
}
