package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.util.Collection;

/**
 * Definition side of anything that can be the end of a connection. Connection definitions extend
 * this type too, so a connection definition is itself connectable.
 */
public interface IDesignerConnectableDef extends IDesignerAttrDefObject {
  /** Returns type number */
  public abstract int getTypeNum();

  /** Returns incoming connection defs */
  public abstract IDesignerCxnDefBase[] getIncomingCxns();

  /** Returns outgoing connection defs */
  public abstract IDesignerCxnDefBase[] getOutgoingCxns();

  /** Return list of assigned models, can be legacy or model extension from ABD */
  public Collection<AAssignedModelInfo> getAssignedModelInfos();

}
