package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.actions.AMultiAction;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * The format tool bar of the report designer: style sheet, font, size, bold, italic, underline,
 * alignment, indent and colours of the text at the caret. It shows the format at the caret and
 * applies changes to the selection, or to all selected table cells.
 */
public class AFormatToolBar extends JToolBar
{
	private static final String[] FONT_SIZES = { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36", "48", "72" };

	protected Locale m_locale;
	protected AReportTextPane m_editor;
	protected JComboBox<Object> m_cbStyleSheet;
	protected JComboBox<String> m_cbFontFamily;
	protected JComboBox<String> m_cbFontSizes;
	private IActionHandler m_ActionHandler;
	private boolean m_bCaret;
	private AbstractButton m_boldButton;
	private AbstractButton m_italicButton;
	private AbstractButton m_underlineButton;
	private AbstractButton m_alignLeftButton;
	private AbstractButton m_alignCenterButton;
	private AbstractButton m_alignRightButton;
	private AbstractButton m_alignJustifyButton;
	private AbstractButton m_increaseInsetButton;
	private AbstractButton m_decreaseInsetButton;
	private AbstractButton m_editStyleSheetsButton;
	private AColorPicker m_foregroundColorPicker;
	private AColorPicker m_backgroundColorPicker;
	private AColorPicker m_cellBackgroundColorPicker;

	public AFormatToolBar(Locale locale)
	{
		m_locale = locale;
		setFloatable(false);
		m_cbStyleSheet = new JComboBox<Object>();
		m_cbStyleSheet.setMaximumSize(new Dimension(160, 24));
		ActionListener styleListener = createStyleSheetActionListener();
		if (styleListener != null)
		{
			m_cbStyleSheet.addActionListener(styleListener);
		}
		m_editStyleSheetsButton = createEditStyleSheetsButton();
		m_cbFontFamily = new JComboBox<String>(getFontNames());
		m_cbFontFamily.setMaximumSize(new Dimension(160, 24));
		m_cbFontFamily.addActionListener(getFontFamilyAction("font"));
		m_cbFontSizes = new JComboBox<String>(FONT_SIZES);
		m_cbFontSizes.setEditable(true);
		m_cbFontSizes.setMaximumSize(new Dimension(60, 24));
		m_cbFontSizes.addActionListener(getFontSizeAction("size"));
		m_boldButton = createBoldButton();
		m_boldButton.addActionListener(e -> getBoldAction().actionPerformed(event()));
		m_italicButton = createItalicButton();
		m_italicButton.addActionListener(e -> getItalicAction().actionPerformed(event()));
		m_underlineButton = createUnderlineButton();
		m_underlineButton.addActionListener(e -> getUnderlineAction().actionPerformed(event()));
		ButtonGroup alignment = new ButtonGroup();
		m_alignLeftButton = createAlignmentButton(alignment, "Left", StyleConstants.ALIGN_LEFT, getAlignLeftIcon());
		m_alignCenterButton = createAlignmentButton(alignment, "Center", StyleConstants.ALIGN_CENTER, getAlignCenterIcon());
		m_alignRightButton = createAlignmentButton(alignment, "Right", StyleConstants.ALIGN_RIGHT, getAlignRightIcon());
		m_alignJustifyButton = createAlignmentButton(alignment, "Just", StyleConstants.ALIGN_JUSTIFIED, getAlignJustifyIcon());
		installAlignment(m_alignLeftButton, "Left", StyleConstants.ALIGN_LEFT);
		installAlignment(m_alignCenterButton, "Center", StyleConstants.ALIGN_CENTER);
		installAlignment(m_alignRightButton, "Right", StyleConstants.ALIGN_RIGHT);
		installAlignment(m_alignJustifyButton, "Just", StyleConstants.ALIGN_JUSTIFIED);
		m_increaseInsetButton = createIncreaseInsetButton();
		m_increaseInsetButton.addActionListener(e -> getIncreaseInsetAction().actionPerformed(event()));
		m_decreaseInsetButton = createDecreaseInsetButton();
		m_decreaseInsetButton.addActionListener(e -> getDecreaseInsetAction().actionPerformed(event()));
		initColorButtons();
		add(m_cbStyleSheet);
		add(m_editStyleSheetsButton);
		addSeparator();
		add(m_cbFontFamily);
		add(m_cbFontSizes);
		add(m_boldButton);
		add(m_italicButton);
		add(m_underlineButton);
		addSeparator();
		add(m_alignLeftButton);
		add(m_alignCenterButton);
		add(m_alignRightButton);
		add(m_alignJustifyButton);
		add(m_decreaseInsetButton);
		add(m_increaseInsetButton);
		addSeparator();
		add(m_foregroundColorPicker.getComponent());
		add(m_backgroundColorPicker.getComponent());
		add(m_cellBackgroundColorPicker.getComponent());
	}

	private void installAlignment(AbstractButton button, final String title, final int align)
	{
		button.addActionListener(e -> getAlignmentAction(title, align).actionPerformed(event()));
	}

	private ActionEvent event()
	{
		return new ActionEvent(getEditor() != null ? getEditor() : this, ActionEvent.ACTION_PERFORMED, "");
	}

	// ------------------------------------------------------------------ controller and editor

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	public void setActionHandler(IActionHandler actionHandler)
	{
		m_ActionHandler = actionHandler;
	}

	public AReportTextPane getEditor()
	{
		return m_editor;
	}

	public void setEditor(AReportTextPane editor)
	{
		m_editor = editor;
	}

	/**
	 * True while the tool bar shows the format at the caret, when its controls must not apply
	 * anything.
	 */
	public boolean isCaret()
	{
		return m_bCaret;
	}

	public List<AStyleSheet> getStyleSheetList()
	{
		List<AStyleSheet> list = new ArrayList<AStyleSheet>();
		for (int i = 0; i < m_cbStyleSheet.getItemCount(); i++)
		{
			if (m_cbStyleSheet.getItemAt(i) instanceof AStyleSheet)
			{
				list.add((AStyleSheet) m_cbStyleSheet.getItemAt(i));
			}
		}
		return list;
	}

	public void setStyleSheetList(List<?> styleSheets)
	{
		m_bCaret = true;
		try
		{
			m_cbStyleSheet.removeAllItems();
			for (Object style : styleSheets)
			{
				m_cbStyleSheet.addItem(style);
			}
		}
		finally
		{
			m_bCaret = false;
		}
	}

	public AStyleSheet getSelectedStyleSheet()
	{
		Object selected = m_cbStyleSheet.getSelectedItem();
		return selected instanceof AStyleSheet ? (AStyleSheet) selected : null;
	}

	/**
	 * Shows the format at the caret of the current text.
	 */
	public void updateToolBar()
	{
		AReportTextPane pane = getEditor();
		if (pane == null)
		{
			return;
		}
		m_bCaret = true;
		try
		{
			AttributeSet chars = pane.getCharacterAttributes();
			AttributeSet para = pane.getParagraphAttributes();
			Style logical = pane.getLogicalStyle();
			if (logical instanceof AStyleSheet)
			{
				m_cbStyleSheet.setSelectedItem(logical);
			}
			m_cbFontFamily.setSelectedItem(StyleConstants.getFontFamily(chars));
			m_cbFontSizes.setSelectedItem(String.valueOf(StyleConstants.getFontSize(chars)));
			m_boldButton.setSelected(StyleConstants.isBold(chars));
			m_italicButton.setSelected(StyleConstants.isItalic(chars));
			m_underlineButton.setSelected(StyleConstants.isUnderline(chars));
			int align = StyleConstants.getAlignment(para);
			m_alignLeftButton.setSelected(align == StyleConstants.ALIGN_LEFT);
			m_alignCenterButton.setSelected(align == StyleConstants.ALIGN_CENTER);
			m_alignRightButton.setSelected(align == StyleConstants.ALIGN_RIGHT);
			m_alignJustifyButton.setSelected(align == StyleConstants.ALIGN_JUSTIFIED);
		}
		finally
		{
			m_bCaret = false;
		}
	}

	// ------------------------------------------------------------------ actions

	/**
	 * Wraps an action so that it works on the selected table cells too.
	 */
	public AMultiAction createMultiAction(Action action)
	{
		return new AMultiAction(this, action);
	}

	/**
	 * An event whose source is the current editor, for running text actions on it.
	 */
	protected ActionEvent getActionEvent()
	{
		return new ActionEvent(getEditor() != null ? getEditor() : this, ActionEvent.ACTION_PERFORMED, "");
	}

	public AMultiActionListener createMultiActionListner(Action action)
	{
		return new AMultiActionListener(createMultiAction(action));
	}

	protected AMultiActionListener createStyleSheetActionListener()
	{
		return null;
	}

	public Action getBoldAction()
	{
		return createMultiAction(new StyledEditorKit.BoldAction());
	}

	public Action getItalicAction()
	{
		return createMultiAction(new StyledEditorKit.ItalicAction());
	}

	public Action getUnderlineAction()
	{
		return createMultiAction(new StyledEditorKit.UnderlineAction());
	}

	/**
	 * Indents the selected paragraphs by one step (10 points) more or less.
	 */
	public Action getInsetAction(final boolean increase)
	{
		return createMultiAction(new StyledEditorKit.StyledTextAction(increase ? "increase-indent" : "decrease-indent")
		{
			public void actionPerformed(ActionEvent e)
			{
				javax.swing.JEditorPane editor = getEditor(e);
				if (editor == null)
				{
					return;
				}
				float indent = StyleConstants.getLeftIndent(((javax.swing.JTextPane) editor).getParagraphAttributes());
				MutableAttributeSet attrs = new SimpleAttributeSet();
				StyleConstants.setLeftIndent(attrs, Math.max(0f, indent + (increase ? 10f : -10f)));
				setParagraphAttributes(editor, attrs, false);
			}
		});
	}

	protected AbstractAction getIncreaseInsetAction()
	{
		return (AbstractAction) getInsetAction(true);
	}

	protected AbstractAction getDecreaseInsetAction()
	{
		return (AbstractAction) getInsetAction(false);
	}

	protected AbstractAction getAlignmentAction(String title, int align)
	{
		return (AbstractAction) createMultiAction(new StyledEditorKit.AlignmentAction(title, align));
	}

	protected AbstractAction getFontFamilyAction(String actionCommand)
	{
		return new AbstractAction(actionCommand)
		{
			public void actionPerformed(ActionEvent e)
			{
				Object family = m_cbFontFamily.getSelectedItem();
				if (!m_bCaret && family != null)
				{
					createMultiAction(new StyledEditorKit.FontFamilyAction("font", family.toString())).actionPerformed(event());
				}
			}
		};
	}

	protected AbstractAction getFontSizeAction(String actionCommand)
	{
		return new AbstractAction(actionCommand)
		{
			public void actionPerformed(ActionEvent e)
			{
				Object size = m_cbFontSizes.getSelectedItem();
				if (!m_bCaret && size != null)
				{
					try
					{
						createMultiAction(new StyledEditorKit.FontSizeAction("size", Integer.parseInt(size.toString().trim()))).actionPerformed(event());
					}
					catch (NumberFormatException ex)
					{
						getToolkit().beep();
					}
				}
			}
		};
	}

	// ------------------------------------------------------------------ controls

	protected String[] getFontNames()
	{
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	}

	protected AbstractButton createButton(Action action)
	{
		return new JButton(action);
	}

	protected AbstractButton createEditStyleSheetsButton()
	{
		return createButton(null);
	}

	protected AbstractButton createBoldButton()
	{
		return new JToggleButton("B", getBoldIcon());
	}

	protected AbstractButton createItalicButton()
	{
		return new JToggleButton("I", getItalicIcon());
	}

	protected AbstractButton createUnderlineButton()
	{
		return new JToggleButton("U", getUnderlinedIcon());
	}

	public AbstractButton createAlignmentButton(ButtonGroup alignmentGroup, String text, int alignment, Icon icon)
	{
		AbstractButton button = new JToggleButton(icon == null ? text : null, icon);
		if (alignmentGroup != null)
		{
			alignmentGroup.add(button);
		}
		return button;
	}

	protected AbstractButton createIncreaseInsetButton()
	{
		return new JButton(">>", getIncreaseInsetIcon());
	}

	protected AbstractButton createDecreaseInsetButton()
	{
		return new JButton("<<", getDecreaseInsetIcon());
	}

	/**
	 * Creates the pickers of text colour, text background and cell background.
	 */
	protected void initColorButtons()
	{
		m_foregroundColorPicker = new AColorPicker(getForegroundColorIcon(), "Text colour", color -> createMultiAction(
				new StyledEditorKit.ForegroundAction("foreground", color)).actionPerformed(event()));
		m_backgroundColorPicker = new AColorPicker(getBackgroundColorIcon(), "Background", color -> {
			MutableAttributeSet attrs = new SimpleAttributeSet();
			StyleConstants.setBackground(attrs, color);
			if (getEditor() != null)
			{
				getEditor().setCharacterAttributes(attrs, false);
			}
		});
		m_cellBackgroundColorPicker = new AColorPicker(getCellBackGroundColorIcon(), "Cell background", this::setCellBackground);
	}

	private void setCellBackground(Color color)
	{
		AReportTextPane pane = getEditor();
		AAbstractReportTable table = pane == null ? null : pane.getParentTable();
		if (table != null)
		{
			AStaticTableCellProperties properties = table.getCellProperties(pane).copy();
			properties.setBackground(color);
			table.setCellProperties(properties, pane);
		}
	}

	protected Icon getAlignLeftIcon()
	{
		return null;
	}

	protected Icon getAlignRightIcon()
	{
		return null;
	}

	protected Icon getAlignCenterIcon()
	{
		return null;
	}

	protected Icon getAlignJustifyIcon()
	{
		return null;
	}

	protected Icon getBoldIcon()
	{
		return null;
	}

	protected Icon getItalicIcon()
	{
		return null;
	}

	protected Icon getUnderlinedIcon()
	{
		return null;
	}

	protected Icon getIncreaseInsetIcon()
	{
		return null;
	}

	protected Icon getDecreaseInsetIcon()
	{
		return null;
	}

	protected Icon getCellBackGroundColorIcon()
	{
		return null;
	}

	protected Icon getBackgroundColorIcon()
	{
		return null;
	}

	protected Icon getForegroundColorIcon()
	{
		return null;
	}

	public AbstractButton getBoldButton()
	{
		return m_boldButton;
	}

	public AbstractButton getItalicButton()
	{
		return m_italicButton;
	}

	public AbstractButton getUnderlineButton()
	{
		return m_underlineButton;
	}

	public AbstractButton getAlignmentLeftButton()
	{
		return m_alignLeftButton;
	}

	public AbstractButton getAlignmentCenterButton()
	{
		return m_alignCenterButton;
	}

	public AbstractButton getAlignmentRightButton()
	{
		return m_alignRightButton;
	}

	public AbstractButton getAlignmentJustifyButton()
	{
		return m_alignJustifyButton;
	}

	public AbstractButton getIncreaseInsetButton()
	{
		return m_increaseInsetButton;
	}

	public AbstractButton getDecreaseInsetButton()
	{
		return m_decreaseInsetButton;
	}

	public AbstractButton getEditStyleSheetsButton()
	{
		return m_editStyleSheetsButton;
	}

	public JComboBox<Object> getStyleSheetsBox()
	{
		return m_cbStyleSheet;
	}

	public JComboBox<String> getFontFamilyBox()
	{
		return m_cbFontFamily;
	}

	public JComboBox<String> getFontSizesBox()
	{
		return m_cbFontSizes;
	}

	public AColorPicker getForegroundColorPicker()
	{
		return m_foregroundColorPicker;
	}

	public AColorPicker getBackgroundColorPicker()
	{
		return m_backgroundColorPicker;
	}

	public AColorPicker getCellBackgroundColorPicker()
	{
		return m_cellBackgroundColorPicker;
	}

	/**
	 * Runs an action for a choice of the tool bar (e.g. a style sheet), unless the tool bar is
	 * only showing the format at the caret.
	 */
	public class AMultiActionListener implements ActionListener
	{
		private final Action m_action;

		public AMultiActionListener(Action action)
		{
			m_action = action;
		}

		public void actionPerformed(ActionEvent e)
		{
			if (!m_bCaret)
			{
				m_action.actionPerformed(event());
			}
		}
	}
}
