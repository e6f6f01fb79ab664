/*
 * Renders table cells whose value is an IBORatioNode through a component supplied by the caller;
 * when that component is an ABOTriStateCheckbox it shows true, false or "no value". Any other
 * value goes to the inherited label rendering. The inherited formatCell still works out the colors
 * and the border, but the overrides of applyColors and adjustBorderToFocus below move them onto
 * the wrapped component. That component is what gets returned for ratio nodes.
 */
package com.quadetro.aris.client.common.bo.gui.table.renderer;

import com.quadetro.aris.client.common.bo.gui.ABOTriStateCheckbox;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;

public class ABOBooleanTableCellRenderer extends ABOTableCellRenderer {

	private final JComponent m_Component;

	public ABOBooleanTableCellRenderer(JComponent component) {
		m_Component = component;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		/*
		 * Logic only for KPI instances. Superclass for the rest of the values
		 */
		if (value instanceof IBORatioNode) {
			// The wrapped component is returned here instead of this label, so the label text that
			// the superclass would set is never shown for ratio nodes.
			return getRendererComponent(value, table, row, column, isSelected, hasFocus);
		} else {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable,
	 *      Object, boolean, boolean, int, int)
	 * */
	private Component getRendererComponent(Object value, JTable table, int row, int column, boolean isSelected,
			boolean hasFocus) {
		/* Sets colors and border of component */
		formatCell(table, row, table.convertColumnIndexToModel(column), value, isSelected, hasFocus);

		// Set tool-tip for component
		m_Component.setToolTipText(getToolTipText());

		// Other component types are returned with only colors, border and tool tip set; no value
		// is put into them.
		if (m_Component instanceof ABOTriStateCheckbox) {
			boolean selected = false;

			// Each caught exception leaves selected at false. A type mismatch or an out-of-range
			// value is logged, while a value that cannot be calculated is silently ignored.
			try {
				selected = ((IBORatioNode) value).getBooleanValue(false);
			} catch (ABOCannotCalculateException e1) {
				;
			} catch (ABOValueTypeMismatchException e) {
				ADebug.println(e.getMessage());
			} catch (ABOValueOutOfRangeException e) {
				ADebug.println(e.getMessage());
			}

			adjustTristateSelectionState(value, selected);

			// Paint the border
			((JCheckBox) m_Component).setBorderPainted(true);
		}

		return m_Component;
	}

	/**
	 * Maps the node to the checkbox state code. If the value is available and true, it sets
	 * selected and state 1. If the value is unavailable, it leaves the selection untouched and
	 * sets state 2.
	 */
	private void adjustTristateSelectionState(Object value, boolean result) {
		// 2 = no value, 1 = true, 0 = false
		int selectionState = 2;
		if (((IBORatioNode) value).isValueAvailable()) {
			((ABOTriStateCheckbox) m_Component).setSelected(result);
			selectionState = result ? 1 : 0;
		}
		((ABOTriStateCheckbox) m_Component).setState(selectionState);
	}

	/**
	 * Sets the border on the wrapped component rather than on this label, because for ratio nodes
	 * the wrapped component is what the table paints.
	 */
	protected void adjustBorderToFocus(boolean hasFocus) {
		if (hasFocus) {
			m_Component.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		} else {
			m_Component.setBorder(noFocusBorder);
		}
	}

	/**
	 * The super call colors this label first, since the label is still returned for non-node
	 * values; the same rules are then applied to the wrapped component. Selected cells always take
	 * the table's selection background, even when a background color has been computed.
	 */
	protected void applyColors(boolean isSelected, JTable table) {
		super.applyColors(isSelected, table);

		if (isSelected) {
			m_Component.setForeground(getForegroundColor() != null ? getForegroundColor() : table
					.getSelectionForeground());
			m_Component.setBackground(table.getSelectionBackground());
		} else {

			m_Component.setForeground(getForegroundColor() != null ? getForegroundColor() : table.getForeground());
			m_Component.setBackground(getBackgroundColor() != null ? getBackgroundColor() : table.getBackground());
		}
	}
}
