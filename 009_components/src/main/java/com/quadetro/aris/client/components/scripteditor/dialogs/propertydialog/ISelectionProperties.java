package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.ISelectionPropertiesBase;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * Extends the base selection properties with the changed structural groups.
 */
public interface ISelectionProperties extends ISelectionPropertiesBase
{
  /**
   * get all changed model elements
   * @return all changed model elements
   */
  AGroup[] getChangedStructuralElements();
}
