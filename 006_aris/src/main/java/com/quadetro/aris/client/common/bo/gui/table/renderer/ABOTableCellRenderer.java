/*
 * A label-based table cell renderer that shows IBORatioNode values as formatted text, blanks all
 * other values, and then styles the cell. Every render ends in formatCell: determineColors stores
 * foreground and background colors in fields based on editability and node state, applyColors
 * applies them with table colors as fallback, and adjustBorderToFocus sets the border. The color
 * fields are shared state across all cells rendered by one instance. They are written only by
 * determineColors and the public setters. Subclasses override applyColors and adjustBorderToFocus
 * to style a different component.
 */
package com.quadetro.aris.client.common.bo.gui.table.renderer;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer that colors the table cell through some rules. These
 * rules are contained in the
 * {@link #formatCell(JTable, int, int, Object, boolean, boolean)} method.
 */
public class ABOTableCellRenderer extends DefaultTableCellRenderer {
	private Color m_foregroundColor = null;
	private Color m_backgroundColor = null;

	public ABOTableCellRenderer() {
		// Opaque, so the background chosen in applyColors is actually painted behind the text.
		setOpaque(true);
		// The inherited constructor passed the component name to setName, which stored it as text.
		super.setName(getText());
		// Starts with empty text, because the overridden setName stores names as label text.
		super.setText("");
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable,
	 *      Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {

		// The default rendering sets text and colors, which are then replaced below and
		// overwritten by formatCell.
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (value instanceof IBORatioNode) {
			// The node decides whether the cell is drawn as enabled.
			c.setEnabled(((IBORatioNode) value).isEnabled());
			if (c instanceof JLabel)
				((JLabel) c).setText(((IBORatioNode) value).getFormattedStringValue(false, false));
		} else {
			// Non-node values show no text at all.
			if (c instanceof JLabel)
				((JLabel) c).setText("");
		}

		// Converts the view column to the model column so the editability check in
		// determineColorsForRatioNode asks the model about the right column when columns are
		// reordered.
		int modelColumnIndex = table.convertColumnIndexToModel(column);

		formatCell(table, row, modelColumnIndex, value, isSelected, hasFocus);
		return c;
	}

	protected void formatCell(JTable table, int row, int column, Object value, boolean isSelected, boolean hasFocus) {

		/* Sets colors and border of component */
		determineColors(table, row, column, value);

		applyColors(isSelected, table);

		adjustBorderToFocus(hasFocus);
	}

	protected void adjustBorderToFocus(boolean hasFocus) {
		// Set border (according to focus state)
		if (hasFocus) {
			setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		} else {
			setBorder(noFocusBorder);
		}
	}

	private void determineColors(JTable table, int row, int column, Object value) {
		if (value instanceof IBORatioNode) {
			determineColorsForRatioNode((IBORatioNode) value, table, row, column);
		} else {
			m_backgroundColor = AColorPool.BO_NO_RATIO_NODE;
		}
	}

	/**
	 * The background is white for editable cells and the non-editable color otherwise. For the
	 * foreground, complex nodes get the complex color with a plain font, nodes with a value get
	 * black with a plain font, and nodes without a value get the no-value color with a bold font.
	 */
	private void determineColorsForRatioNode(IBORatioNode node, JTable table, int row, int column) {

		// Set main background color of cell
		if (table.getModel().isCellEditable(row, column))
			m_backgroundColor = Color.white;
		else
			m_backgroundColor = AColorPool.ARIS_ATTRIBUTE_NOT_EDITBALE;

		// Set foreground depending on cube attribute characteristics
		if (node.isComplex()) {
			// Goes through the setter, which writes the same field as the direct assignments
			// below.
			setForegroundColor(AColorPool.BO_COMPLEX_KPI);
			setFont(getFont().deriveFont(Font.PLAIN));
		} else {
			if (node.isValueAvailable()) {
				// Color attribute if value is available
				m_foregroundColor = Color.black;
				setFont(getFont().deriveFont(Font.PLAIN));
			} else { // No value available
				m_foregroundColor = AColorPool.BO_NO_VALUE;
				setFont(getFont().deriveFont(Font.BOLD));
			}
		}

		// deriveFont(int) replaces the style rather than adding to it, so a bold no-value cell
		// that is out of sync ends up italic without bold.
		if (node.isOutOfSync() && node.hasSheetSavePointsEnabled())
			setFont(getFont().deriveFont(Font.ITALIC));

	}

	public Color getBackgroundColor() {
		return m_backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		m_backgroundColor = backgroundColor;
	}

	public Color getForegroundColor() {
		return m_foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		m_foregroundColor = foregroundColor;
	}

	/**
	 * A null field falls back to the table's own color. For example, with no foreground set, an
	 * unselected cell uses table.getForeground().
	 */
	protected void applyColors(boolean isSelected, JTable table) {
		if (isSelected) {

			setForeground(getForegroundColor() != null ? getForegroundColor() : table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {

			setForeground(getForegroundColor() != null ? getForegroundColor() : table.getForeground());
			setBackground(getBackgroundColor() != null ? getBackgroundColor() : table.getBackground());
		}
	}

	/**
	 * Fixes the gap between icon and text at 6 pixels.
	 */
	public void setIconTextGap() {
		super.setIconTextGap(6);
	}

	/**
	 * An overload taking Object, separate from JLabel.setText(String). A null value leaves the
	 * text unchanged, and line breaks are stripped so the value fits one line.
	 */
	public void setText(Object value) {
		if (value != null)
			super.setText(ATextHelper.removeCrLf(value.toString()));
	}

	/**
	 * Writes the name into the label text instead of the component name; the constructor reads
	 * that text back and clears it.
	 */
	public void setName(String name) {
		super.setText(name);
	}

	/**
	 * Sets the Swing background directly, without touching the background field, so the next
	 * formatCell call overrides this.
	 */
	public void setBackgroundColor(boolean isFixed) {
		if (isFixed)
			setBackground(UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
		else
			setBackground(AColorPool.INACTIVE_SELECTION);
	}

}
