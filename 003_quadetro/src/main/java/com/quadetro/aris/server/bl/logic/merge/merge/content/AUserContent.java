/*
 * Content wrapper for a user record, with or without a shared context map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;

public class AUserContent extends AUserBaseContent {
  

  public AUserContent(IUserRec rec, ARecordMap contextMap) {
    super(rec, contextMap);
  }
  public AUserContent(IUserRec rec) {
    // Uses a fresh empty map, so attribute and prefix lookups inherited from the base find nothing
    // until records are added.
    this(rec, new ARecordMap());
  }

  public IUserRec getUserRec() {
    return (IUserRec) getRecord();
  }
  

}
