package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renderer used to display each ATreeComboBox tree cell.
 *
 * @see ATreeComboBox
 */
public class ABasicTreeComboBoxRenderer extends JLabel implements TreeCellRenderer, Serializable
{
    /**
     * One static border is shared by all renderer instances.
     */
    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

  /**
   * Creates a default renderer.
   */
  public ABasicTreeComboBoxRenderer()
  {
    // Opaque, so the selection background set below is actually filled.
    setOpaque(true);
    setBorder(noFocusBorder);
  }

  /**
   * A subclass of ABasicTreeComboBoxRenderer that implements UIResource.
   */
  public static class UIResource extends ABasicTreeComboBoxRenderer implements javax.swing.plaf.UIResource
  {
  }

  /**
   * Overridden so that an empty text still yields the preferred size of a
   * single-line label.
   *
   * @return a Dimension containing the preferred size
   */
  public Dimension getPreferredSize()
  {
    Dimension retDimension;
    // An empty label would measure without any text height. A single space gives the height of one
    // line, then the empty text is restored.
    if (getText() == null || getText().equals("")) {
      setText(" ");
      retDimension = super.getPreferredSize();
      setText("");
    } else {
      retDimension = super.getPreferredSize();
    }
    return retDimension;
  }

  /**
   * Sets the text or icon to display in the ABasicTreeComboBoxRenderer
   *
   * @param tree    the JTree affected
   * @param value   the value to display
   * @param isSelected  boolean indicating if is selected or not
   * @param expanded  boolean indicating if the Node is expanded or not
   * @param leaf    boolean indicating if the Node is a leaf or not
   * @param row   an integer specifying the Node row
   * @param hasFocus  boolean indicating if the component is focused or not
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
                                                boolean leaf, int row, boolean hasFocus)
  {
    // Selection colors come from the look and feel; unselected cells take the tree's colors.
    if (isSelected) {
      setBackground(ALookAndFeel.getControlSelectionColor());
      setForeground(ALookAndFeel.getControlSelectionTextColor());
    }
    else {
      setBackground(tree.getBackground());
      setForeground(tree.getForeground());
    }
    setFont(tree.getFont());

    if (value instanceof Icon) {
      setIcon((Icon) value);
      setText("");
    }
    else {
      setIcon(null);
      setText(value == null ? "" : value.toString());
    }

    // The same label is returned for every cell, so it must be painted before the next call
    // reconfigures it.
    return this;
  }
}
