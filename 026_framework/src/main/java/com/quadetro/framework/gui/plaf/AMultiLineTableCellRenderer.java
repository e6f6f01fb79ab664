/*
 * Renders table cells as a text area whose border and colours depend on selection, focus and
 * editability. One renderer instance is returned for every cell, so each call resets the border
 * and background for the cell at hand.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class AMultiLineTableCellRenderer extends JTextArea implements TableCellRenderer {

	protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public AMultiLineTableCellRenderer() {
	}

	public Component getTableCellRendererComponent(
		final JTable table,
		final Object value,
		final boolean isSelected,
		final boolean hasFocus,
		final int row,
		final int column) {

		setBorderAndBackground(isSelected, table, row, column, hasFocus);

		return this;

	}

	private void setBorderAndBackground(
		final boolean isSelected,
		final JTable table,
		final int row,
		final int column,
		final boolean hasFocus) {
		// Unselected cells get the one-pixel empty border. The foreground is taken from the table
		// only for editable cells.
		if (!isSelected) {
			setBorder(noFocusBorder);
			if (table.isCellEditable(row, column)) {
				setBackground(ALookAndFeel.getEditableCellColor(isSelected));
				setForeground(table.getForeground());
			} else {
				setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));
			}
		} else if (hasFocus) {
			setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
			if (table.isCellEditable(row, column)) {
				setBackground(ALookAndFeel.getControlSelectionColor());
			} else {
				setBackground(ALookAndFeel.getTableSelectionBackgroundNotEditable());
			}
		} else if (table.isCellEditable(row, column)) {
			setBackground(ALookAndFeel.getControlSelectionColor());
			setBorderOfEditabeItems(table, row);
		} else {
			setBackground(ALookAndFeel.getTableSelectionBackgroundNotEditable());
			setBorder(noFocusBorder);
		}
	}

	/**
	 * Picks one of four borders from the selection of the rows above and below. For example, a
	 * selected row whose lower neighbour is selected but upper is not gets emptyBorderButtom; with
	 * both neighbours selected it gets emptyBorderSide.
	 */
	private void setBorderOfEditabeItems(final JTable table, final int row) {

		if (!table.isRowSelected(row - 1)) {
			if (!table.isRowSelected(row + 1)) {
				setBorder(ATableCellRenderer.emptyBorder);
			} else {
				setBorder(ATableCellRenderer.emptyBorderButtom);
			}
		} else {
			if (!table.isRowSelected(row + 1)) {
				setBorder(ATableCellRenderer.emptyBorderTop);
			} else {
				setBorder(ATableCellRenderer.emptyBorderSide);
			}
		}
	}

	/**
	 * The passed Insets are ignored and a new 2/4/2/4 inset is returned on each call, padding the
	 * text inside the border.
	 */
	public Insets getInsets(final Insets insets) {
		return new Insets(2, 4, 2, 4);
	}

}
