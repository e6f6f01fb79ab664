package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Subclasses supply the cell component. Colors and border are applied here in a final method, so
 * all cells look alike.
 */
public abstract class UMLBaseCellRenderer implements TableCellRenderer
{
  /**
   * Sets the colors and the focus border of the component returned by
   * <code>getTableCellRendererComponentImpl</code>.
   */
  public final Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean isFocused, 
                                                 int itemRow, int itemColumn) {
    // method is implemented by subclasses
    JComponent component = getTableCellRendererComponentImpl(table,value,isSelected,isFocused,itemRow,itemColumn);

    // set color
    if(isSelected) {
      // The color getters can be overridden. They default to the table's colors.
      component.setForeground(getSelectionForeground(table));
      component.setBackground(getSelectionBackground(table));
    }
    else {
      component.setForeground(getForeground(table));
      component.setBackground(getBackground(table));
    }
   
    // create border for focus
    if( isFocused ) {
      // A 1-pixel line plus 2 pixels of left padding gives insets of 1, 3, 1, 1, the same as the
      // unfocused empty border, so text does not shift when focus moves.
      component.setBorder( 
        BorderFactory.createCompoundBorder( 
          BorderFactory.createLineBorder( ALookAndFeel.getFocusColor() ), 
          BorderFactory.createEmptyBorder( 0, 2, 0, 0 ) ) );
    }
    else {
      component.setBorder( BorderFactory.createEmptyBorder( 1, 3, 1, 1 ) );
    }

    // This is the component from getTableCellRendererComponentImpl. Its colors and border are
    // overwritten on every call.
    return component;
  }

  
  /**
   * Returns the component that renders the cell. Colors and border are set by
   * <code>getTableCellRendererComponent</code>.
   */
  protected abstract JComponent getTableCellRendererComponentImpl( JTable table, Object value, boolean isSelected,
                                                          boolean isFocused, int itemRow, int itemColumn );
  
  /**
   * Returns the foreground color to display a cell text.
   */
  protected Color getForeground( JTable table ) {
    return table.getForeground();
  } // getForeground
   
  /**
   * Returns the background color to display a cell.
   */
  protected Color getBackground( JTable table ) {
    return table.getBackground();
  } // getBackground

  /**
   * Returns the foreground color to display a selected cell text.
   */
  protected Color getSelectionForeground( JTable table ) {
    return table.getSelectionForeground();
  } // getSelectionForeground

  /**
   * Returns the background color to display a selected cell.
   */
  protected Color getSelectionBackground( JTable table ) {
    return table.getSelectionBackground();
  } // getSelectionBackground
  
} // UMLBaseCellRenderer
