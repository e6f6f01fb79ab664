/*
 * Supplies the AGroupContentFactory variant for implicitly read groups: create wraps the given
 * group record and record map in a new AImplicitGroupContent on every call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AImplicitGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;

final class AImplicitGroupContentFactory extends AGroupContentFactory
{
  @Override
  public AGroupContent create(IGroupRec groupRec, ARecordMap recordmap)
  {
    return new AImplicitGroupContent(groupRec, recordmap);
  }
}
