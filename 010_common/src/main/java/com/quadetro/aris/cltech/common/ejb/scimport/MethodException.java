/*
 * Checked exception for the remote import interface. It carries an error text in the public
 * m_sErrorMessage field, separate from the Throwable message. initCause routes every non-null
 * cause through AException.createException before attaching it.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class MethodException extends Exception implements ITLObject
{
  public String m_sErrorMessage;

  public MethodException()
  {
  }

  public MethodException(String sMsg, String sErrorMessage)
  {
    super(sMsg);
    this.m_sErrorMessage = sErrorMessage;
  }

  /**
   * Leaves the Throwable message null; only m_sErrorMessage is set.
   */
  public MethodException(String sErrorMessage)
  {
    this.m_sErrorMessage = sErrorMessage;
  }

  @Override
  public synchronized Throwable initCause(Throwable cause)
  {
    // A null cause is ignored and the exception is returned unchanged, without calling super.
    if (cause == null) {
      return this;
    }
    try {
      return super.initCause(AException.createException(cause));
    } catch (Throwable tCnv) {
      // Any failure, whether from createException or from super.initCause when a cause is already
      // set, is swallowed and this returned unchanged.
      return this;
    }
  }
}
