package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.reportdesigner.client.common.APanelRows;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Edits the paragraph format: alignment, indents, spacing, the level in the table of contents
 * and whether the paragraph is a link target; in a table cell also the vertical alignment and
 * the text direction of the cell.
 */
public class AParagraphPropertyPage extends ADefaultPropertyAndOptionPage
{
	/** Key of the vertical alignment of a table cell (Integer, AStaticTableCellProperties.ALIGN_*). */
	public static final String VERTICAL_ALIGNMENT_KEY = "VERTICAL_ALIGNMENT_KEY";
	/** Key of the text direction of a table cell (Integer, degrees). */
	public static final String TEXT_DIRECTION_KEY = "TEXT_DIRECTION_KEY";
	/** Set in the data if the paragraph is to become a link target. */
	public static final String IS_ANCHOR_FOR_LINKS = "IS_ANCHOR_FOR_LINKS";

	private static final String[] ALIGNMENTS = { "Left", "Centered", "Right", "Justified" };
	private static final String[] VERTICAL = { "Top", "Middle", "Bottom" };
	private static final String[] DIRECTIONS = { "Horizontal", "Upwards", "Downwards" };
	private static final int[] DIRECTION_VALUES = { 0, 90, 270 };

	private final SimpleAttributeSet m_Input;
	private final JComboBox<String> m_Alignment = new JComboBox<String>(ALIGNMENTS);
	private final JSpinner m_LeftIndent = spinner();
	private final JSpinner m_RightIndent = spinner();
	private final JSpinner m_FirstLineIndent = new JSpinner(new SpinnerNumberModel(0.0, -500.0, 500.0, 1.0));
	private final JSpinner m_SpaceAbove = spinner();
	private final JSpinner m_SpaceBelow = spinner();
	private final JComboBox<String> m_TocLevel = new JComboBox<String>(new String[] { "None", "1", "2", "3", "4", "5", "6", "7", "8", "9" });
	private final JCheckBox m_LinkTarget = new JCheckBox("Link target");
	private final JComboBox<String> m_Vertical = new JComboBox<String>(VERTICAL);
	private final JComboBox<String> m_Direction = new JComboBox<String>(DIRECTIONS);
	private final boolean m_InCell;
	private SimpleAttributeSet m_Data;
	private boolean m_Changed;

	public AParagraphPropertyPage(IActionHandler actionHandler, SimpleAttributeSet attributes)
	{
		super("Paragraph", new ALayoutablePanel());
		m_Input = attributes == null ? new SimpleAttributeSet() : attributes;
		m_InCell = m_Input.isDefined(VERTICAL_ALIGNMENT_KEY) || m_Input.isDefined(TEXT_DIRECTION_KEY);

		m_Alignment.setSelectedIndex(Math.max(0, Math.min(3, StyleConstants.getAlignment(m_Input))));
		m_LeftIndent.setValue(Double.valueOf(StyleConstants.getLeftIndent(m_Input)));
		m_RightIndent.setValue(Double.valueOf(StyleConstants.getRightIndent(m_Input)));
		m_FirstLineIndent.setValue(Double.valueOf(StyleConstants.getFirstLineIndent(m_Input)));
		m_SpaceAbove.setValue(Double.valueOf(StyleConstants.getSpaceAbove(m_Input)));
		m_SpaceBelow.setValue(Double.valueOf(StyleConstants.getSpaceBelow(m_Input)));
		Object toc = m_Input.getAttribute(AStyleSheet.TOC_LEVEL_KEY);
		m_TocLevel.setSelectedIndex(toc instanceof Integer ? Math.max(0, Math.min(9, ((Integer) toc).intValue())) : 0);
		m_LinkTarget.setSelected(m_Input.getAttribute(ATextPaneDocument.LINK_TARGET_KEY) != null);
		Object vertical = m_Input.getAttribute(VERTICAL_ALIGNMENT_KEY);
		m_Vertical.setSelectedIndex(vertical instanceof Integer ? Math.max(0, Math.min(2, ((Integer) vertical).intValue())) : AStaticTableCellProperties.ALIGN_TOP);
		Object direction = m_Input.getAttribute(TEXT_DIRECTION_KEY);
		for (int i = 0; i < DIRECTION_VALUES.length; i++)
		{
			if (direction instanceof Integer && ((Integer) direction).intValue() == DIRECTION_VALUES[i])
			{
				m_Direction.setSelectedIndex(i);
			}
		}

		ALayoutablePanel panel = getContentPane();
		APanelRows.addRow(panel, "Alignment:", m_Alignment);
		APanelRows.addRow(panel, "Indent left (pt):", m_LeftIndent);
		APanelRows.addRow(panel, "Indent right (pt):", m_RightIndent);
		APanelRows.addRow(panel, "First line (pt):", m_FirstLineIndent);
		APanelRows.addRow(panel, "Space above (pt):", m_SpaceAbove);
		APanelRows.addRow(panel, "Space below (pt):", m_SpaceBelow);
		APanelRows.addRow(panel, "Table of contents level:", m_TocLevel);
		APanelRows.addRow(panel, m_LinkTarget);
		if (m_InCell)
		{
			APanelRows.addRow(panel, "Vertical alignment in cell:", m_Vertical);
			APanelRows.addRow(panel, "Text direction in cell:", m_Direction);
		}
		panel.fillGap();
	}

	private static JSpinner spinner()
	{
		return new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1000.0, 1.0));
	}

	private static float value(JSpinner spinner)
	{
		return ((Number) spinner.getValue()).floatValue();
	}

	@Override
	public String getHelpId()
	{
		return "";
	}

	@Override
	public String getPageId()
	{
		return "ID_PARAGRAPH_PROPERTIES";
	}

	/**
	 * Takes over what the user entered into the paragraph attributes (a copy of those shown).
	 */
	@Override
	public boolean apply()
	{
		SimpleAttributeSet data = new SimpleAttributeSet(m_Input);
		StyleConstants.setAlignment(data, m_Alignment.getSelectedIndex());
		StyleConstants.setLeftIndent(data, value(m_LeftIndent));
		StyleConstants.setRightIndent(data, value(m_RightIndent));
		StyleConstants.setFirstLineIndent(data, value(m_FirstLineIndent));
		StyleConstants.setSpaceAbove(data, value(m_SpaceAbove));
		StyleConstants.setSpaceBelow(data, value(m_SpaceBelow));
		int toc = m_TocLevel.getSelectedIndex();
		if (toc > 0)
		{
			data.addAttribute(AStyleSheet.TOC_LEVEL_KEY, Integer.valueOf(toc));
		}
		else
		{
			data.removeAttribute(AStyleSheet.TOC_LEVEL_KEY);
		}
		if (m_LinkTarget.isSelected())
		{
			data.addAttribute(IS_ANCHOR_FOR_LINKS, Boolean.TRUE);
		}
		else
		{
			data.removeAttribute(ATextPaneDocument.LINK_TARGET_KEY);
			data.removeAttribute(IS_ANCHOR_FOR_LINKS);
		}
		if (m_InCell)
		{
			data.addAttribute(VERTICAL_ALIGNMENT_KEY, Integer.valueOf(m_Vertical.getSelectedIndex()));
			data.addAttribute(TEXT_DIRECTION_KEY, Integer.valueOf(DIRECTION_VALUES[m_Direction.getSelectedIndex()]));
		}
		m_Changed = !sameParagraph(data, m_Input);
		m_Data = data;
		return true;
	}

	private static boolean sameParagraph(AttributeSet a, AttributeSet b)
	{
		SimpleAttributeSet x = new SimpleAttributeSet(a);
		x.removeAttribute(IS_ANCHOR_FOR_LINKS);
		boolean anchorAdded = a.isDefined(IS_ANCHOR_FOR_LINKS) && b.getAttribute(ATextPaneDocument.LINK_TARGET_KEY) == null;
		return !anchorAdded && x.isEqual(b);
	}

	/**
	 * The paragraph attributes entered (after apply).
	 */
	public AttributeSet getData()
	{
		return m_Data != null ? m_Data : new SimpleAttributeSet(m_Input);
	}

	@Override
	public boolean isDataChangedByUser()
	{
		return m_Changed;
	}

	MutableAttributeSet getInput()
	{
		return m_Input;
	}
}
