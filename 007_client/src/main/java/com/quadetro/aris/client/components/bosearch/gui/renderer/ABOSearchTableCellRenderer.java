/*
 * Base renderer for search-result cells. Subclasses set the text and then call formatCell, which
 * runs in this order: setCellColor computes a foreground and a background into two fields,
 * adjustToSelectionState applies them with the table's colors as fallback, and then the focus
 * border and right alignment are set. One instance paints many cells in turn, so the color fields
 * and the font carry over from the previous cell unless they are recomputed. Values that no
 * subclass handles go through getTableCellRendererComponent, which only adds the value's enabled
 * flag to the default rendering.
 */
package com.quadetro.aris.client.components.bosearch.gui.renderer;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.IBOSearchKPIValue;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class ABOSearchTableCellRenderer extends DefaultTableCellRenderer {

	/**
	 * These hold the colors chosen for the cell being painted. A null field makes
	 * adjustToSelectionState use the table's own color instead.
	 */
	protected java.awt.Color m_foregroundColor = null;
	protected java.awt.Color m_backgroundColor = null;

	public ABOSearchTableCellRenderer() {
		super();

		// The renderer is opaque so that the per-cell background is actually filled.
		setOpaque(true);
  }

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
	  Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
	  if (value instanceof IBOSearchKPIValue) {
	    comp.setEnabled(((IBOSearchKPIValue) value).isEnabled());
	  }
    return comp;
  }


	protected void formatCell(JTable table, int row, int col, Object value,  boolean isSelected, boolean hasFocus, boolean isDefaultValue) {
    if(value instanceof IBOSearchKPIValue) {
			setCellColor(table, row,col, (IBOSearchKPIValue)value, isSelected, isDefaultValue);
		} else{
			// Non-KPI values get this background, and the foreground field keeps its value from
			// the previous cell.
			m_backgroundColor = AColorPool.BO_NO_RATIO_NODE;
		}
		adjustToSelectionState(isSelected, table, isDefaultValue);
		adjustToFocus(hasFocus);
		this.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	protected void adjustToFocus(boolean hasFocus) {
		if (hasFocus) {
			setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
		}
		else {
      setBorder(noFocusBorder);
		}
	}

	protected void setCellColor(JTable table, int row, int col, IBOSearchKPIValue cellValue, boolean isSelected, boolean isDefaultValue){
    // Read-only cells get the not-editable background. The foreground keeps its current value
    // here, but the next block overwrites it. Other cells start from the table's own background.
    m_backgroundColor = null;
    if (!table.getModel().isCellEditable(row, col)) {
      m_backgroundColor = AColorPool.ARIS_ATTRIBUTE_NOT_EDITBALE;
      m_foregroundColor = getForegroundColor();
    }
    // A missing value, or the text "?", is shown bold in BO_NO_VALUE. Any other value is reset to
    // plain, which is needed because the font would otherwise stay bold from an earlier cell.
    if (cellValue != null && (!cellValue.isValueAvailable() || cellValue.getValueAsString().equals("?"))) {
      m_foregroundColor = AColorPool.BO_NO_VALUE;
      setFont(getFont().deriveFont(Font.BOLD));
    } else {
      m_foregroundColor = null;
      setFont(getFont().deriveFont(Font.PLAIN));
    }
    // This is checked last so it overrides both earlier choices; for example, a default value in a
    // read-only cell still ends with the disabled background.
    if (isDefaultValue || !table.isEnabled()) {
      m_backgroundColor = ALookAndFeel.getControlDisabledColor();
      m_foregroundColor = ALookAndFeel.getInactiveControlTextColor();
    }
	}

  public java.awt.Color getBackgroundColor() {
    return m_backgroundColor;
  }

  public void setBackgroundColor(java.awt.Color color) {
    m_backgroundColor = color;
  }

  public java.awt.Color getForegroundColor() {
    return m_foregroundColor;
  }

  public void setForegroundColor(java.awt.Color color) {
    m_foregroundColor = color;
  }

	protected void adjustToSelectionState(boolean isSelected, JTable table, boolean isDefaultValue) {
		if (!table.isEnabled()){
			setForeground((getForegroundColor() != null ? getForegroundColor() : table.getForeground()));
			setBackground((getBackgroundColor() != null ? getBackgroundColor() : table.getBackground()));
		}
		else if (!isSelected) {
			setForeground((getForegroundColor() != null ? getForegroundColor() : table.getForeground()));
			setBackground((getBackgroundColor() != null ? getBackgroundColor() : table.getBackground()));
		}
		else {
			// This branch runs only for selected rows of an enabled table. A
			// null foreground falls back to the selection foreground, and the background is always
			// INACTIVE_SELECTION.
			setForeground((getForegroundColor() != null ? getForegroundColor() : table.getSelectionForeground()));
			setBackground(AColorPool.INACTIVE_SELECTION);
		}
	}

	public void setIconTextGap(){
    super.setIconTextGap(6);
  }

	/**
	 * Subclasses cast their text to Object to reach this overload. A null text is ignored, so the
	 * label keeps its previous text.
	 */
	public void setText(Object text) {
    if (text != null) {
      super.setText(ATextHelper.removeCrLf(text.toString()));
    }
  }

	/**
	 * This overrides Component.setName so that it changes the displayed text, not the component
	 * name.
	 */
	public void setName(String name){
		super.setText(name);
	}

	/**
	 * The background is set directly rather than through m_backgroundColor, so the next formatCell
	 * call replaces it.
	 */
	public void setBackgroundColor(Object colorReference, boolean fromObject){
		if (fromObject)
			setBackground(ALookAndFeel.getControlSelectionColor());
		else // fromTable
			setBackground(ALookAndFeel.getWhite());
	}
}
