/*
 * Records OIDs as lane connections and answers membership tests for them.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

public interface ILaneCxnManager {

  public void addLaneCxn(IOID lanecxn);

  public boolean isLaneCxn(IOID lanecxn);

}
