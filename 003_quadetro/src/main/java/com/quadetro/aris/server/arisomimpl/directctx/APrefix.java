package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;

final class APrefix extends AArisObject implements IPrefix {

  public APrefix(IIdPrefixRec data, ADirectContext context) {
    super(data, context);
  }

  public String getPrefix() {
    String ret = ((IIdPrefixRec) getData()).getIdPrefix();
    return ret;
  }

  public boolean isDefault() {
    return ((IIdPrefixRec) getData()).isDefault();
  }

  /**
   * The object is marked modified after the record changes so that the new flag gets written.
   */
  public void setDefault(boolean bValue) {
    ((IIdPrefixRec) getData()).setDefault(bValue);
    addModifiedObject();
  }
}
