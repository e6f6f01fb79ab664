/*
 * Base writer whose insert and setTargetData do nothing, so a subclass only has to supply update
 * and getStatistic. An insert through it adds no records, so AWriter's batch insert writes nothing
 * and counts no inserts.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.dl.IRecord;

abstract class AVariantWriter extends AWriter
{
  public AVariantWriter(final IState state, final IDatabaseAccessManager databaseAccessManager) throws AException
  {
    super(state, databaseAccessManager);
  }

  protected void insert(final AContent content, final AWriterRecordMap recordMap) throws AException
  {
  }

  protected void setTargetData(IRecord sourceRecord, IRecord targetRecord)
  {
  }
}
