package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IAccessRightTester;

/**
 * Default implementation of the access rights tester
 */
public class AAccessRightTester implements IAccessRightTester {
  private boolean m_hasWriteAccess;
  private boolean m_hasReadAccess;

  /**
   * Creates an instance
   * @param p_hasWriteAccess right to write?
   * @param p_hasReadAccess right to read?
   */
  public AAccessRightTester(boolean p_hasWriteAccess, boolean p_hasReadAccess) {
    // The answers are fixed when the tester is constructed and never change afterwards.
    m_hasWriteAccess = p_hasWriteAccess;
    m_hasReadAccess = p_hasReadAccess;
  }

  public boolean hasWriteAccess() {
    return m_hasWriteAccess;
  }

  public boolean hasReadAccess() {
    return m_hasReadAccess;
  }
}
