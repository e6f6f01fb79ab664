/*
 * Writes object definitions for a variant run through the base object definition writer. After the
 * base fills the target record, the target's reference global ID is set to the source definition's
 * global ID. The new definition thus points back to the definition it was created from.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AObjDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

public class AVariantObjDefWriter
  extends AObjDefWriter
{
  public AVariantObjDefWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer customizer)
    throws AException
  {
    super(state, databaseProvider, customizer);
  }
  
  @Override
  protected void setTargetData(IRecord sourceRecord, IRecord targetRecord)
  {
    // Calling the base first keeps the reference ID from being overwritten by the general copy.
    super.setTargetData(sourceRecord, targetRecord);
    IObjDefRec source = (IObjDefRec)sourceRecord;
    IObjDefRec target = (IObjDefRec)targetRecord;
    target.setRefGlobalID(source.getGlobalID());
  }
}
