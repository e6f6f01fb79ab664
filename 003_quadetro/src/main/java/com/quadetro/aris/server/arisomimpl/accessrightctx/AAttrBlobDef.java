package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Proxy of a BLOB attribute, writing requires write access
 *
 * <b>Proxy to:</b> {@link IAttrBlobDef}
 *
 */
final class AAttrBlobDef extends AAttrDef implements IAttrBlobDef {

  public AAttrBlobDef(IArisObject p_Delegate, AAccessRightContext p_Context) {
    super(p_Delegate, p_Context);
  }

  /**
   * {@inheritDoc}
   */
  public ABLOB getBLOB() {
    // Reading needs no check here, because a wrapper exists only for an object the user may read.
    return getMyDelegate().getBLOB();
  }

  /**
   * {@inheritDoc}
   */
  public void setBLOB(ABLOB p_BLOB) throws AAOMException {
    // The value is written only with write access. Otherwise AAOMAccessException is thrown and the
    // delegate is left unchanged.
    if (hasWriteAccess()) {
      getMyDelegate().setBLOB(p_BLOB);
      return;
    }
    throw new AAOMAccessException(4L, getID());
  }

  /**
   * Return the delegate as {@link IAttrBlobDef}
   */
  private IAttrBlobDef getMyDelegate() {
    return (IAttrBlobDef) getDelegate();
  }
}
