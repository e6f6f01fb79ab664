/*
 * Local group copy whose attribute data comes from the superclass; it holds nothing else, and
 * isMainGroup throws UnsupportedOperationException on every call.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisGroup;

/**
 * @see IArisGroup
 */
public class ABPArisGroup extends ABPArisAttrDefObject implements IArisGroup {
  private static final long serialVersionUID = 125960899202807551L;

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisGroup#isMainGroup()
   */
  public boolean isMainGroup() {
    throw new UnsupportedOperationException();
  }

}
