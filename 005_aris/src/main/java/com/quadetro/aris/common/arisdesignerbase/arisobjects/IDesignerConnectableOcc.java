package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;

/**
 * Occurrence that connections attach to. Both object and connection occurrences extend it.
 * getDesignerConnectableDef leads back to the definition.
 */
public interface IDesignerConnectableOcc extends IDesignerOcc {
  /** Returns the special attribute container needed for QM-based copy&paste optimization */
  public AAbstractAttrDataManager getAttStore();

  /** Returns the object's def */
  public IDesignerConnectableDef getDesignerConnectableDef();
 
  public boolean hasAssignmentsToShow();

  /**
   * returns whether the current user has access to the connectable occurence
   */
  public boolean hasAccess();
}
