/*
 * Object occurrence with attributes, exposing its definition OID and symbol number.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.common.datatypes.IOID;

public interface IBOObj extends
                  IBOAttrDefObject {
  /**
   * @return the objdef OID
   */
  IOID       getDefID();

  public int getSymbolNum();

}
