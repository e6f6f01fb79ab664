/*
 * Wraps a database record as state information to be written later. getOID is worked out again on
 * every call by converting the record through AArisDatatypeExtension.getArisRecord; it is not
 * stored.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

public class ARecordStateInformation implements IStateInformation {

  private IRecord m_Record;

  public ARecordStateInformation(IRecord record) {
    super();
    m_Record = record;
  }

  public final IOID getOID() {
    return AArisDatatypeExtension.getArisRecord(m_Record).getID();
  }

  public final IRecord getRecord() {
    return m_Record;
  }

}
