/*
 * Wraps an ID prefix record with its own empty context map and returns it typed.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;

public class APrefixContent extends AContent {

  /**
   * initialize the content of the id prefix.
   */
  public APrefixContent(IIdPrefixRec rec) {
    super(rec, new ARecordMap());
  }

  /**
   * Safe cast only because the constructor accepts nothing but IIdPrefixRec.
   */
  public IIdPrefixRec getPrefixRec() {
    return (IIdPrefixRec) getRecord();
  }

}
