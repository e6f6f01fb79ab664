package com.quadetro.framework.gui.treecombo;

import javax.swing.tree.RowMapper;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * This is the model for a TreeComboBox.
 */
public interface ITreeComboBoxModel extends TreeModel, RowMapper
{
  /**
   * Returns the value at the specified index.
   *
   * @param index the requested index
   * @return the value at index
   */
  public TreeNode getElementAt( int index );

  /**
   * Returns the number of components in this model.
   *
   * @return the number of components in this model
   */
  public int getSize();
}
