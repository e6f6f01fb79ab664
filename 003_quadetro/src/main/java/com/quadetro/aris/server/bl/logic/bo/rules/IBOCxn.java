package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Small interface for rules
 */
public interface IBOCxn extends
                         IBOAttrDefObject {
  /**
   * @return the Source
   */
  IOID getSource();
  /**
   * @return the Target
   */
  IOID getTarget();
  /**
   * @return true if the connection is virtual
   */
  boolean isVirtual();

  /**
   * @return true if the connection is implicit
   */
  boolean isImplicit();
}
