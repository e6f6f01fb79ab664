/*
 * Draws a table cell in the same layout as the action-chooser editor: a label, a 1x1 filler and an
 * arrow button, with a separator line before the arrow. One instance serves every cell, so each
 * call resets colours and border from the table's selection and focus state. The subclass's
 * setValues then fills the label and returns the component.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATableActionChooserUI;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public abstract class UMLActionChooseRenderer extends ALayoutablePanel implements TableCellRenderer
{
	protected IResourceBundle m_bundle;
	protected ALabel m_labelText = new ALabel("");
	protected AButton m_buttonChoose;
	private APanel spaceLine = new APanel();
	protected static Border noFocusBorder = new EmptyBorder(1, 1, 0, 1);
	private final static Color CONTROL_BORDER_COLOR = ALookAndFeel.getControlBorderColor();

	public UMLActionChooseRenderer(IResourceBundle iresourcebundle)
	{
		m_bundle = iresourcebundle;
		m_labelText.setOpaque(false);
		m_labelText.setBorder(new EmptyBorder(0, 3, 0, 0));
		ARow row = new ARow();
		row.add(m_labelText, AResizing.HORIZONTAL);
		spaceLine = new APanel();
		spaceLine.setPreferredSize(new Dimension(1, 1));
		spaceLine.setOpaque(false);
		row.add(spaceLine, AResizing.VERTICAL);
		ATableActionChooserUI buttonUI = new ATableActionChooserUI();
		m_buttonChoose = buttonUI.createArrowButton();
		m_buttonChoose.setOpaque(false);
		// getToolTip runs during construction, before subclass fields are set.
		m_buttonChoose.setToolTipText(getToolTip());
		row.add(m_buttonChoose, AResizing.NONE);
		add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (m_buttonChoose != null)
		{
			g.setColor(CONTROL_BORDER_COLOR);
			// draw a small line between the two buttons
			g.drawLine(m_buttonChoose.getBounds().getLocation().x - 2, 0, m_buttonChoose.getBounds().getLocation().x - 2, getBounds().height);
		}
	}

	protected abstract String getToolTip();
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		if (isSelected)
		{
			m_labelText.setForeground(table.getSelectionForeground());
			m_labelText.setBackground(table.getSelectionBackground());
			spaceLine.setBackground(table.getSelectionBackground());
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		}
		else
		{
			m_labelText.setForeground(table.getForeground());
			m_labelText.setBackground(table.getBackground());
			spaceLine.setBackground(table.getBackground());
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}

		if (hasFocus)
		{
			// A 1px line plus a 2px left gap gives insets of 1,3,1,1, the same as the unfocused
			// border, so the content does not shift when focus changes.
			setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(ALookAndFeel.getFocusColor()), BorderFactory.createEmptyBorder(0, 2, 0, 0)));
		}
		else
		{
			setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 1));
		}

		return setValues(value);	}
	
	/**
	 * Must set the label for the value and return the component to paint.
	 */
	protected abstract Component setValues(Object value);
}
