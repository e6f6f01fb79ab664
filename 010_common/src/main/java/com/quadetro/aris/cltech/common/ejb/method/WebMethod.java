/*
 * Serializable transfer object holding two public byte arrays, m_Data and m_CheckSum; the
 * two-argument constructor stores the given arrays without copying, and the no-argument one leaves
 * both null.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class WebMethod implements Serializable, ITLObject {
  static final long serialVersionUID = 1345224430046799969L;

  public byte[] m_Data;
  public byte[] m_CheckSum;

  public WebMethod(byte[] p_Data, byte[] p_CheckSum) {
    m_Data = p_Data;
    m_CheckSum = p_CheckSum;
  }

  public WebMethod() {
  }
}
