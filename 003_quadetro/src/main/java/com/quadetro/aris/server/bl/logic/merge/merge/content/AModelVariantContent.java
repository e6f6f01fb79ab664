/*
 * Pairs a model variant record with its master model record: the variant record goes to the base
 * class with no context map, and the master's GUID and OID are read from the stored master record
 * on each call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

/**
 * Content entity for model variant items.
 */
public class AModelVariantContent extends AVariantContent {
  /**
   * Master record used only to answer getMasterGUID and getMasterOID; it is not placed in any
   * record map.
   */
  private IModelRec m_masterModelRecord;

  public AModelVariantContent(IRecord record, IModelRec masterModelRec) {
    super(record);
    m_masterModelRecord = masterModelRec;
  }

  @Override
  public IGUID getMasterGUID() {
    return m_masterModelRecord.getGlobalID();
  }

  @Override
  public IOID getMasterOID() {
    // The master OID comes from the record's ARIS view via AArisDatatypeExtension, not from the
    // model record directly.
    return AArisDatatypeExtension.getArisRecord(m_masterModelRecord).getID();
  }

  public IModelRec getModelRecord() {
    // The constructor accepts any IRecord, so this cast holds only if the caller passed a model
    // record; otherwise it throws ClassCastException.
    return (IModelRec) getRecord();
  }
}
