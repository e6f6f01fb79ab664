package com.quadetro.framework.gui.treecombo;

import javax.swing.JTree;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Interface for the ATreeComboPopup internal implementation.
 */
public interface ITreeComboPopup extends ComboPopup
{
  /**
   * Method to access the JTree implementation in the TreeComboBox.
   *
   * @return the JTree that is used to display the tree
   */
  public JTree getTree();
}
