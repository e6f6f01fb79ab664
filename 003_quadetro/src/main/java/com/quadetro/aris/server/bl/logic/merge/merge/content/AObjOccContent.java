/*
 * Content wrapper for an object occurrence record, optionally with a context record map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IRecord;

public class AObjOccContent extends AContent {
  public AObjOccContent(IRecord rec, ARecordMap contextMap) {
    super(rec, contextMap);
  }

  public AObjOccContent(IObjOccRec rec) {
    // Passes null as the context map rather than an empty ARecordMap as other one-argument
    // constructors do.
    this(rec, null);
  }
}
