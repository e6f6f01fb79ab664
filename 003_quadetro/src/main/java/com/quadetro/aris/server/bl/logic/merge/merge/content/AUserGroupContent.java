/*
 * Wraps a user group record with its context map and exposes the user-to-group link records held
 * in that map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AUserGroupContent extends AUserBaseContent {

  public AUserGroupContent(IUserGroupRec rec, ARecordMap contextMap) {
    super(rec, contextMap);
  }
  
  public AUserGroupContent(IUserGroupRec rec) {
    // Gives the group its own empty map, so getUserToUserGroupRecords returns an empty set until
    // records are added.
    this(rec, new ARecordMap());
  }



  public IUserGroupRec getUserGroupRec() {
    return (IUserGroupRec) getRecord();
  }
  
  /**
   * Returns the live set from the context map, creating an empty one on first use.
   */
  public Collection<IRecord> getUserToUserGroupRecords() {
    return this.getRecordMap().getUserToUserGroupRecords();
  }
}
