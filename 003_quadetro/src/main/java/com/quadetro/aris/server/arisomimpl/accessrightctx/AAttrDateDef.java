package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Proxy of a date attribute, writing requires write access
 *
 * <b>Proxy to:</b> {@link IAttrDateDef}
 *
 */
final class AAttrDateDef extends AAttrDef implements IAttrDateDef {

  public AAttrDateDef(IArisObject p_Delegate, AAccessRightContext p_Context) {
    super(p_Delegate, p_Context);
  }

  /**
   * {@inheritDoc}
   */
  public ADate getDate() {
    // Reading needs no check here, because a wrapper exists only for an object the user may read.
    return getMyDelegate().getDate();
  }

  /**
   * {@inheritDoc}
   */
  public void setDate(ADate p_Date) throws AAOMException {
    // The date is written only with write access. Otherwise AAOMAccessException is thrown and the
    // delegate is left unchanged.
    if (hasWriteAccess()) {
      getMyDelegate().setDate(p_Date);
      return;
    }
    throw new AAOMAccessException(4L, getID());
  }

  /**
   * Return the delegate as {@link IAttrDateDef}
   */
  private IAttrDateDef getMyDelegate() {
    return (IAttrDateDef) getDelegate();
  }
}
