/*
 * Wraps a dimension matrix in a scroll pane with the look-and-feel table border and forwards
 * selection, listener and restriction calls to it. The two-argument constructor also loads the
 * matrix for the given node right away. The one-argument constructor leaves it empty.
 */
package com.quadetro.aris.client.components.bodatamanagement.gui;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

public class ABODimensionMatrixControl extends ALayoutablePanel {
  private final ABODimensionMatrix m_matrix;

  public ABODimensionMatrixControl(IResourceBundle bundle)
  {
    this.m_matrix = new ABODimensionMatrix(bundle);
    AScrollPane scrollPane = new AScrollPane(this.m_matrix);

    scrollPane.setBorder(ALookAndFeel.createPaneTableBorder(this.m_matrix));

    add(scrollPane);
  }

  public ABODimensionMatrixControl(IResourceBundle bundle, INodeId selectedNode)
  {
    this(bundle);
    showSheetsForSelection(selectedNode);
  }

  private void showSheetsForSelection(INodeId selectedNode)
  {
    this.m_matrix.setBaseObject(selectedNode);
  }

  public INodeId[] getSelectedNodeIds()
  {
    return this.m_matrix.getSelectedNodeIds();
  }

  public void addListener(ABODimensionMatrix.IBOMatrixSelectionChange listener)
  {
    this.m_matrix.addListener(listener);
  }

  public void removeListener(ABODimensionMatrix.IBOMatrixSelectionChange listener)
  {
    this.m_matrix.removeListener(listener);
  }

  public void setRestrictions(int minimalRight, boolean bAllowLocked)
  {
    // Does not repaint; the new restrictions apply when cells are next rendered and when the
    // selection is next read.
    this.m_matrix.setRestrictions(minimalRight, bAllowLocked);
  }
}
