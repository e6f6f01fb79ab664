/*
 * Keeps one shared designer for all simulation model components in a static field, created lazily
 * by the first getDesigner call. terminateDesigner destroys it and resets the field, so the next
 * getDesigner call creates a new one. All three methods synchronize on the class.
 */
package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Single instance of the designer, used for all SimModel comps
 */
public final class ASimMacroDesignerHelper {

  private ASimMacroDesignerHelper() {
  }

  private static IDesigner designer = null;

  public static synchronized IDesigner getDesigner(IClientContainer container) {
    // The container is used only when the designer is created; later calls return the existing
    // instance whatever container they pass.
    if(designer == null) {
      designer = AMacroDesignerHelper.getMacroDesigner(container);
    }
    return designer;
  }

  public static synchronized void terminateDesigner() {
    if(designer != null) {
      AMacroDesignerHelper.destroy(designer);
      designer = null;
    }
  }

  public static synchronized void clearUndoStack(IClientContainer container, INodeId item) {
     // Does nothing until getDesigner has created the designer or after terminateDesigner has run.
     if (designer != null) {
       AMacroDesignerHelper.clearUndoStack(container, item);
    }
 }
 
}
