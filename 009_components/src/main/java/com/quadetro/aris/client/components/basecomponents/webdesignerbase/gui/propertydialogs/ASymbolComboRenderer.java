package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

/**
 * Renders combo box entries as a label with the symbol icon and name.
 */
public class ASymbolComboRenderer extends JLabel implements ListCellRenderer {
  /**
   * Creates a new ASymbolComboRenderer object.
   */
  public ASymbolComboRenderer() {
    super();
    // Without opacity a JLabel paints no background, and selection colours would not show.
    setOpaque( true );
  }

  /**
   * Returns this label configured for the given list entry.
   */
  public java.awt.Component getListCellRendererComponent( JList list, Object value, int index,
                                                          boolean isSelected, boolean cellHasFocus ) {

    // One label instance renders every cell, so colours, text and icon must be set on each call,
    // or values carry over from the previous cell.
    if( isSelected ) {
      setBackground( list.getSelectionBackground() );
      setForeground( list.getSelectionForeground() );
    } else {
      setBackground( list.getBackground() );
      setForeground( list.getForeground() );
    }

    setText( value != null ? value.toString() : "" ); //$NON-NLS-1$

    if( value != null && value instanceof ASymbolComboEntry ) {
      setIcon( ( (ASymbolComboEntry)value ).m_Icon );
    } else {
      setIcon( null );
    }
    // The insets are 2 top, 4 left, 2 bottom and 2 right pixels.
    this.setBorder( new EmptyBorder( 2, 4, 2, 2 ) );
    return this;
  }
}
