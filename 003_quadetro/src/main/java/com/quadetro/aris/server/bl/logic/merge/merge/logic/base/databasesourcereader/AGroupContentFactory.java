package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;

/**
 * Groups require two different content classes: One for implicit read groups and one for explicitly read groups.
 */
public abstract class AGroupContentFactory
{
  /**
   * Each subclass chooses the group content class. The record and record map are passed through
   * unchanged.
   */
  public abstract AGroupContent create(IGroupRec groupRec, ARecordMap recordmap);
}
