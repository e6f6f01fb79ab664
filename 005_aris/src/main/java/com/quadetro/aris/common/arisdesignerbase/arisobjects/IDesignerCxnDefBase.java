package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/**
 * Common base of connection definitions. Both ends are typed as IDesignerConnectableDef, so an end
 * may itself be a connection definition.
 */
public interface IDesignerCxnDefBase extends IDesignerConnectableDef {
  /** Returns the source def */
  public abstract IDesignerConnectableDef getDesignerSource();

  /** Returns the target def */
  public abstract IDesignerConnectableDef getDesignerTarget();
}
