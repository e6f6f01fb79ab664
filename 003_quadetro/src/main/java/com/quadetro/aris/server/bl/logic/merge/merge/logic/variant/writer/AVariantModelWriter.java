/*
 * Writes models for a variant run the same way as the definition-copy model writer. After the base
 * copies the source data into the target record, it also stores the source model's global ID as
 * the target's reference global ID. This ties each written variant model to the model it came
 * from.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer.ADefinitionCopyModelWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

public class AVariantModelWriter
  extends ADefinitionCopyModelWriter
{
  public AVariantModelWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer customizer)
    throws AException
  {
    super(state, databaseProvider, customizer);
  }
  
  @Override
  protected void setTargetData(IRecord sourceRecord, IRecord targetRecord)
  {
    // The base copy runs first, so the reference ID set after it is not overwritten by the base.
    super.setTargetData(sourceRecord, targetRecord);
    IModelRec source = (IModelRec)sourceRecord;
    IModelRec target = (IModelRec)targetRecord;
    target.setRefGlobalID(source.getGlobalID());
  }
}
