/*
 * Draws each condition-string cell as a word-wrapping text area with an optional icon to its left.
 * One shared renderer instance owns a single TextAreaWithIcon, and getTableCellRendererComponent
 * reconfigures that same panel for every cell: icon, font, text, minimum height, border, colors,
 * column orientation and highlighting, in that order. A value whose condition is not OK gets a red
 * foreground, set last so the color adjustment cannot overwrite it.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

public class AMTConditionStringValueRenderer extends ABaseRenderer
{
  /**
   * Created eagerly; callers reach it only through theInstance because the constructor is private.
   */
  private static final AMTConditionStringValueRenderer g_theInstance = new AMTConditionStringValueRenderer();
	/**
	 * Reused for every cell, so each call must set all its properties again or values from the
	 * previous cell carry over.
	 */
	private final TextAreaWithIcon m_textArea = new TextAreaWithIcon();
  public static AMTConditionStringValueRenderer theInstance() {
    return g_theInstance;
  }
  private AMTConditionStringValueRenderer() {
  }
	/**
	 * Panel with an ALabel holding the icon on the west side and a text component in the center.
	 */
	public static class TextAreaWithIcon extends APanel {

    protected JTextComponent m_textArea;

    private ALabel m_label = new ALabel();

    /**
     * Factory for the center component, called once from the constructor; lines wrap at word
     * boundaries.
     */
    protected JTextComponent getTextComponent() {
      ATextArea textArea = new ATextArea();
      textArea.setLineWrap(true);
      textArea.setWrapStyleWord(true);
      return textArea;
    }

    public TextAreaWithIcon() {
      super();
      m_textArea = getTextComponent();
      setBorder(BorderFactory.createEmptyBorder());
      m_textArea.setBorder(BorderFactory.createEmptyBorder());
      m_label.setBorder(BorderFactory.createEmptyBorder());

      updateLayout();
    }

    /**
     * Rebuilds the layout, showing the label only while it holds an icon.
     */
    private void updateLayout() {
      setLayout(new BorderLayout());
      if (m_label.getIcon() == null) {
        remove(m_label);
      }
      else {
        add(m_label, BorderLayout.WEST);
      }
      add(m_textArea, BorderLayout.CENTER);
    }

    /**
     * Height of one text line plus top and bottom insets, for example a 16-pixel font height with
     * 2-pixel insets gives 20.
     */
    public int getNeededHeightForOneRow() {
      Insets border = getInsets();
      FontMetrics fm = m_textArea.getFontMetrics(m_textArea.getFont());
      int height = fm.getHeight();
      return border.top + height + border.bottom;
    }

    /**
     * Keeps the preferred width but caps the height at 207 pixels.
     */
    public Dimension getPreferredSize() {
      Dimension dim = super.getPreferredSize();
      return new Dimension(dim.width,
          Math.min(dim.height, 207));
    }

    public void setText(String text) {
      m_textArea.setText(text);
    }

    public void setIcon(Icon icon) {
      if (icon == null) {
        m_label.setIcon(null);
      }
      else {
        m_label.setIcon(icon);
        add(m_label, BorderLayout.WEST);
      }
      updateLayout();
    }
    /**
     * The null checks allow calls made during construction, before the child fields are assigned.
     */
    public void setForeground(Color color) {
      super.setForeground(color);
      if (m_textArea != null) {
        m_textArea.setForeground(color);
      }
      if (m_label != null) {
        m_label.setForeground(color);
      }
    }

    public void setBackground(Color color) {
      super.setBackground(color);
      if (m_textArea != null) {
        m_textArea.setBackground(color);
      }
      if (m_label != null) {
        m_label.setBackground(color);
      }
    }

    public void updateUI() {
      super.updateUI();
      if (m_textArea != null) {
        m_textArea.setBackground(getBackground());
        m_textArea.setForeground(getForeground());
      }

      if (m_label != null) {
        m_label.setBackground(getBackground());
        m_label.setForeground(getForeground());
      }
    }

    public void setDefaultFont(Font font) {
      m_textArea.setFont(font);
    }

    public void setComponentOrientation(ComponentOrientation o) {
      super.setComponentOrientation(o);
      m_textArea.setComponentOrientation(o);
    }

  }

	public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int col)
	{
		// The cell value must be an AMTConditionsStringValue; any other type throws
		// ClassCastException.
		AMTConditionsStringValue aValue = (AMTConditionsStringValue) value;
		m_textArea.setIcon(aValue.getIcon());
		m_textArea.setDefaultFont(aValue.getFont());
		m_textArea.setText(aValue.getValue().toString());

		// get the required size of the table for single row
		int neededHeightForOneRow = m_textArea.getNeededHeightForOneRow();
		// but the cell must be higher if icon is longer
		if (aValue.getIcon() != null) {
			// For example a one-line height of 20 with a 24-pixel icon gives 24.
			neededHeightForOneRow = Math.max(neededHeightForOneRow, aValue.getIcon().getIconHeight());
		}

		Dimension textFieldSize = new Dimension(m_textArea.getPreferredSize().width,	neededHeightForOneRow);
		m_textArea.setMinimumSize(textFieldSize);

		m_textArea.setOpaque(true);
		// Row height and the focus border are applied through the table control manager before
		// colors are set.
		ATableControlManager.adjustHeight(m_textArea, table, row, false);
		ATableControlManager.setBorder(m_textArea, hasFocus);

		// adjust colors for focus/selection/error/require/edit
		adjustColors(m_textArea, isSelected, table, aValue.isEditable(), row);

		AGuiHelper.adaptToTableColumnOrientation(m_textArea, table, col);
		// Highlighting failures are printed and ignored so the cell is still returned.
		try { // highlighter may throw exceptions
			AHighlightHelper.highlightInRenderer(aValue.getValue().toString(), aValue.getHighlighter(), m_textArea.getTextComponent());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Applied after adjustColors so red overrides selection and other state colors.
		if(!aValue.isConditionOK())
		{
			m_textArea.setForeground(Color.RED);
		}
    return m_textArea;
												  }

}
