package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * This is a renderer meant for use within a <code>JTable</code> as the
 * renderer for header cells.
 *
 */
final class AHeaderCellRenderer
extends    DefaultTableCellRenderer
{
  /** Cell renderer used for the rows header cells. */
  public static final TableCellRenderer ROWS_RENDERER =
    new AHeaderCellRenderer(LEFT);

  /** Cell renderer used for the columns header cells. */
  public static final TableCellRenderer COLS_RENDERER =
    new AHeaderCellRenderer(CENTER);



  /**
   * Set the horizontal text alignment of the cell and set the cell's border.
   *
   * @param    horizontalAlignment the alignment of the text within the cell.
   *
   */
  private AHeaderCellRenderer(int horizontalAlignment)
  {
    // DefaultTableCellRenderer's constructor sets its own border after updateUI has run, so the
    // border is set again here. The background is left as updateUI set it.
    setHorizontalAlignment(horizontalAlignment);
    setForeground(ALookAndFeel.getBlack());
    setBorder(ALookAndFeel.getTableHeaderBorder());
  } /* AHeaderCellRenderer(int) */

  /**
   * Notification from the <code>UIManager</code> that the look and feel
   * has changed.
   * Replaces the current UI object with the latest version from the
   * <code>UIManager</code>
   *
   */
  public void updateUI()
  {
    // DefaultTableCellRenderer.updateUI clears foreground and background, so both are reapplied
    // after it, together with the border.
    super.updateUI();
    setForeground(ALookAndFeel.getBlack());
    setBorder(ALookAndFeel.getTableHeaderBorder());
    setBackground(
      ALookAndFeel.getTableHeaderBackground(false));
  } /* updateUI() */

  /**
   * Returns this renderer showing the value with a leading blank and the
   * header background for the selection state.
   *
   * @param   table       the <code>JTable</code> that is asking the
   *                      renderer to draw
   * @param   value       the value of the cell to be rendered; must not be
   *                      <code>null</code>
   * @param   isSelected  is the cell selected
   * @param   hasFocus    true if cell has focus
   * @param   row         the row of the cell to render
   * @param   column      the column of the cell to render
   * @return  this renderer
   *
   */
  public Component getTableCellRendererComponent
                   (JTable   table,
                    Object   value,
                    boolean  isSelected,
                    boolean  hasFocus,
                    int      row,
                    int      column)
  {
    // value must not be null, or this throws NullPointerException. The one shared instance paints
    // every cell, so text and background are set on each call. hasFocus has no effect.
    setText(' ' + value.toString());
    setBackground(ALookAndFeel.getTableHeaderBackground(isSelected));
    return this;
  } /* getTableCellRendererComponent(...) */



} /* class AHeaderCellRenderer */
