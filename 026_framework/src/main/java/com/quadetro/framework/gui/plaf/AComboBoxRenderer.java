package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Re-implements the list cell renderer with ALook and Feel colors.
*/
public class AComboBoxRenderer extends JLabel implements ListCellRenderer{
	/**
	 * Sets the backgrounds opaque.
	 */
	public AComboBoxRenderer() {
		// The same label is returned for every cell, so each call must set all of its properties.
		setOpaque(true);
	}

	/**
	 * Return a component that has been configured to display the specified
	 * value. That component's <code>paint</code> method is then called to
	 * "render" the cell.
	 * @param list - the JList we're painting.
	 * @param value - the value returned by list.getModel().getElementAt(index).
	 * @param index - the cells index (not used)
	 * @param isSelected 	- true if the specified cell was selected.
	 * @param cellHasFocus 	- true if the specified cell has the focus.
	 * @return this renderer, configured for the cell
	 */
	public Component getListCellRendererComponent(JList list, Object value,
	                int index, boolean isSelected, boolean cellHasFocus) {

		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		setFont(list.getFont());

		if (value instanceof Icon) {
			setIcon((Icon) value);
			setText("");
		} else {
			// A null value shows as empty text.
			setText((value == null) ? "" : value.toString());
		}

		// The focused cell gets the highlight border; all others get an empty border.
		setBorder(cellHasFocus ? ALookAndFeel.getTableCellFocusHighlightBorder() : ALookAndFeel.getEmptyBorder());

		return this;
	}

   /**
    * The passed Insets object is ignored and a new one is returned each time. Only this overload
    * is overridden; getInsets() without argument still reports the border's insets.
    */
   public Insets getInsets( Insets insets )
   {
      return new Insets( 2, 5, 2, 5 );
   }
}
