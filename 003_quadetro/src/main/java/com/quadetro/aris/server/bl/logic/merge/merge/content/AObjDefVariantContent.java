/*
 * Pairs an object definition variant record with its master object definition, and answers the
 * master GUID and OID from that master record.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

public class AObjDefVariantContent extends AVariantContent {
  private IObjDefRec m_masterObjDefRecord;

  public AObjDefVariantContent(IRecord record, IObjDefRec masterObjDefRec) {
    super(record);
    m_masterObjDefRecord = masterObjDefRec;
  }

  /**
   * The constructor takes any IRecord, so this cast throws ClassCastException unless the record
   * given was an object definition.
   */
  public IObjDefRec getObjDefRecord() {
    return (IObjDefRec) getRecord();
  }

  @Override
  public IGUID getMasterGUID() {
    return m_masterObjDefRecord.getGlobalID();
  }

  @Override
  public IOID getMasterOID() {
    // The master OID is taken from the ARIS view of the master record via AArisDatatypeExtension.
    return AArisDatatypeExtension.getArisRecord(m_masterObjDefRecord).getID();
  }
}
