/*
 * Internal loading contract that fetches a designer model by numeric id. It also collects the
 * assigned model information for an id together with a connectable definition.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.annotations.Internal;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;

import java.util.Collection;

@Internal
public interface IBPDesignerDataLoader {

  @Internal
  public IDesignerModel loadDesignerModel(long id);

  /**
   * The id and the connectable definition are passed together, and the result comes back as a
   * collection of AAssignedModelInfo entries.
   */
  @Internal
  public Collection<AAssignedModelInfo> getAssignedModelInfos(long id,
    IDesignerConnectableDef model);
}
