/*
 * Wraps a text definition record with its context map and exposes the text definition records held
 * in that map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class ATextDefContent extends AAttributeContent {
  /**
   * Typed copy of the record passed to the base class, so getTextDefRec needs no cast.
   */
  private ITextDefRec m_textDefRec;

  public ATextDefContent(ITextDefRec record, ARecordMap contextMap) {
    super(record, contextMap);
    m_textDefRec = record;
  }

  public ITextDefRec getTextDefRec() {
    return m_textDefRec;
  }
  
  /**
   * Returns the live set from the context map; the first call stores an empty set if none exists.
   */
  public Collection<IRecord> getTextDefRecords() {
    return this.getRecordMap().getTextDefRecords();
  }

}
