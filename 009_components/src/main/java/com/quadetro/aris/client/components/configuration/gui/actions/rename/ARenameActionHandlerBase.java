package com.quadetro.aris.client.components.configuration.gui.actions.rename;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionBase;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;

/**
 * Subclasses must be able to handle the corresponding node selection.
 */
public abstract class ARenameActionHandlerBase extends ANodeActionBase {

  /**
   * @param p_actionHelper helper of the action
   */
  public ARenameActionHandlerBase(ANodeActionHelper p_actionHelper) {
    // The helper supplies the selection that execute acts on in each subclass.
    super(p_actionHelper);
  }

  /**
   * @param p_name the new name
   * @return true if name has been changed, false if nothing has been done
   */
  public abstract boolean execute(String p_name);
}
