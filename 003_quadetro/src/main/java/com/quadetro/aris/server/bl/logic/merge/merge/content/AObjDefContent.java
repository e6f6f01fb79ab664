/*
 * Wraps an object definition record with a context record map and reads its assignment and
 * connection definition records from that map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AObjDefContent extends AHasRelationDefContent {
  /**
   * initialize the content of the objectDefinition.
   */
  public AObjDefContent(IObjDefRec rec, ARecordMap contextMap) {
    super(rec, contextMap);
    
  }

  /**
   * Gives the object a fresh empty map, so the record getters below return empty sets until
   * records are added to it.
   */
  public AObjDefContent(IObjDefRec rec) {
    this(rec, new ARecordMap());
  }

  public IObjDefRec getObjDefRec() {
    return (IObjDefRec) getRecord();
  }

  /**
   * Returns the live set from the context map, not a copy; the first lookup also stores an empty
   * set there.
   */
  public Collection<IRecord> getAssignmentRecords() {
    return this.getRecordMap().getAssignmentRecords();
  }

  public Collection<IRecord> getCxnDefRecords() {
    return this.getRecordMap().getCxnDefRecords();
  }

  @Override
  public int getTypeNum(IMethodInstance method_instance) {
    return this.getObjDefRec().getTypeNum();
  }
}
