package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.reportdesigner.client.common.AColorButton;
import com.quadetro.reportdesigner.client.common.APanelRows;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Edits the character format: font, size, bold, italic, underlined, struck through, text colour
 * and background colour (or a transparent background).
 */
public class ACharacterPropertyPage extends ADefaultPropertyAndOptionPage
{
	private final Locale m_Locale;
	private final AttributeSet m_Input;
	private final JComboBox<String> m_FontFamily;
	private final JSpinner m_FontSize = new JSpinner(new SpinnerNumberModel(11, 4, 200, 1));
	private final JCheckBox m_Bold = new JCheckBox("Bold");
	private final JCheckBox m_Italic = new JCheckBox("Italic");
	private final JCheckBox m_Underline = new JCheckBox("Underlined");
	private final JCheckBox m_StrikeThrough = new JCheckBox("Struck through");
	private final AColorButton m_Foreground;
	private final AColorButton m_Background;
	private final JCheckBox m_Transparent = new JCheckBox("Transparent background");
	private MutableAttributeSet m_Data = new SimpleAttributeSet();
	private boolean m_Changed;

	public ACharacterPropertyPage(Locale locale, MutableAttributeSet attributes, IActionHandler actionHandler)
	{
		super("Character", new ALayoutablePanel());
		m_Locale = locale;
		m_Input = attributes == null ? new SimpleAttributeSet() : new SimpleAttributeSet(attributes);
		String[] fonts = null;
		if (actionHandler != null && actionHandler.getClientInfo() != null)
		{
			fonts = actionHandler.getClientInfo().getAvailableServerFonts();
		}
		if (fonts == null || fonts.length == 0)
		{
			fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		}
		m_FontFamily = new JComboBox<String>(fonts);
		m_FontFamily.setEditable(true);
		m_Foreground = new AColorButton(StyleConstants.getForeground(m_Input), "Text colour");
		Color bg = m_Input.isDefined(StyleConstants.Background) ? StyleConstants.getBackground(m_Input) : null;
		m_Background = new AColorButton(bg, "Background colour");

		m_FontFamily.setSelectedItem(StyleConstants.getFontFamily(m_Input));
		m_FontSize.setValue(Integer.valueOf(StyleConstants.getFontSize(m_Input)));
		m_Bold.setSelected(StyleConstants.isBold(m_Input));
		m_Italic.setSelected(StyleConstants.isItalic(m_Input));
		m_Underline.setSelected(StyleConstants.isUnderline(m_Input));
		m_StrikeThrough.setSelected(StyleConstants.isStrikeThrough(m_Input));
		m_Transparent.setSelected(bg == null);

		ALayoutablePanel panel = getContentPane();
		APanelRows.addRow(panel, "Font:", m_FontFamily);
		APanelRows.addRow(panel, "Size (pt):", m_FontSize);
		APanelRows.addRow(panel, m_Bold);
		APanelRows.addRow(panel, m_Italic);
		APanelRows.addRow(panel, m_Underline);
		APanelRows.addRow(panel, m_StrikeThrough);
		APanelRows.addRow(panel, "Text colour:", m_Foreground);
		APanelRows.addRow(panel, "Background colour:", m_Background);
		APanelRows.addRow(panel, m_Transparent);
		panel.fillGap();
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	@Override
	public String getHelpId()
	{
		return "";
	}

	@Override
	public String getPageId()
	{
		return "ID_CHARACTER_PROPERTIES";
	}

	/**
	 * Takes over what the user entered; the attributes that differ from those shown at first
	 * are then the data of the page.
	 */
	@Override
	public boolean apply()
	{
		MutableAttributeSet data = new SimpleAttributeSet();
		Object family = m_FontFamily.getSelectedItem();
		if (family != null && !family.equals(StyleConstants.getFontFamily(m_Input)))
		{
			StyleConstants.setFontFamily(data, family.toString());
		}
		int size = ((Integer) m_FontSize.getValue()).intValue();
		if (size != StyleConstants.getFontSize(m_Input))
		{
			StyleConstants.setFontSize(data, size);
		}
		if (m_Bold.isSelected() != StyleConstants.isBold(m_Input))
		{
			StyleConstants.setBold(data, m_Bold.isSelected());
		}
		if (m_Italic.isSelected() != StyleConstants.isItalic(m_Input))
		{
			StyleConstants.setItalic(data, m_Italic.isSelected());
		}
		if (m_Underline.isSelected() != StyleConstants.isUnderline(m_Input))
		{
			StyleConstants.setUnderline(data, m_Underline.isSelected());
		}
		if (m_StrikeThrough.isSelected() != StyleConstants.isStrikeThrough(m_Input))
		{
			StyleConstants.setStrikeThrough(data, m_StrikeThrough.isSelected());
		}
		Color fg = m_Foreground.getSelectedColor();
		if (fg != null && !fg.equals(StyleConstants.getForeground(m_Input)))
		{
			StyleConstants.setForeground(data, fg);
		}
		boolean wasTransparent = !m_Input.isDefined(StyleConstants.Background);
		Color bg = m_Background.getSelectedColor();
		boolean backgroundChanged = m_Transparent.isSelected() != wasTransparent
				|| (!m_Transparent.isSelected() && bg != null && !bg.equals(StyleConstants.getBackground(m_Input)));
		if (!m_Transparent.isSelected() && bg != null && backgroundChanged)
		{
			StyleConstants.setBackground(data, bg);
		}
		m_Data = data;
		m_Changed = data.getAttributeCount() > 0 || backgroundChanged;
		return true;
	}

	/**
	 * The character attributes the user changed (after apply).
	 */
	public MutableAttributeSet getData()
	{
		return m_Data;
	}

	/**
	 * Whether the text is to have no background colour.
	 */
	public boolean isBackgroundTransparent()
	{
		return m_Transparent.isSelected();
	}

	@Override
	public boolean isDataChangedByUser()
	{
		return m_Changed;
	}
}
