/*
 * Edits a styled (HTML) table cell through a formatting controller that getTableTextComponent
 * builds anew for each cell being edited. That method stores the controller in m_textController,
 * and getCellEditorValue, stopCellEditing and cancelCellEditing all read it, so they need
 * getTableTextComponent to have run first. The constructor only keeps the toolbar, the single-line
 * flag and the container for building that controller.
 */
package com.quadetro.aris.client.common.gui.table.editor;

import com.quadetro.aris.client.common.gui.ALocalizedShortcutHandler;
import com.quadetro.aris.client.common.gui.ANewLineHandler;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.table.core.editor.AHTMLEditor;
import com.quadetro.framework.gui.table.core.editor.ITableTextComponent;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;
import com.quadetro.framework.util.AParagraphAttributes;

import javax.swing.JTable;

public class AStyledTextEditor extends AHTMLEditor {

	/**
	 * Replaced on every getTableTextComponent call and null until the first one.
	 */
	private AFormatingToolBar.AStyledTextController m_textController;
	private final AFormatingToolBar m_toolBarControl;
	/**
	 * Passed to the new-line handler of each controller created for an edit.
	 */
	private final boolean m_singleLine;
	private final IClientContainer m_container;


	public AStyledTextEditor(final AFormatingToolBar toolBar, final boolean singleLine, final IClientContainer container) {
		m_toolBarControl = toolBar;
		m_singleLine = singleLine;
		m_container = container;
	}

	@Override
	public Object getCellEditorValue() {
		return m_textController.getCurrentValue();
	}
	
	/**
	 * Returns the superclass result unchanged, and the controller is stopped afterwards in either
	 * case.
	 */
	public boolean stopCellEditing() {
		final boolean result = super.stopCellEditing();
		m_textController.stopEditor();
		return result;
	}
	
	public void cancelCellEditing() {
		super.cancelCellEditing();
		m_textController.stopEditor();
	}

	/**
	 * The value must be an AStyledTextValue, or the cast below throws ClassCastException.
	 */
	protected ITableTextComponent getTableTextComponent(final JTable table, final int row, final int column, final AMultiLineValue value) {
		// init styled editor
		m_textController = AFormatingToolBar.createStyledTextEditor(m_container, m_toolBarControl, new ANewLineHandler(m_singleLine, table), null, new ALocalizedShortcutHandler(table));
		final AHtmlTextPane textEditor = m_textController.getTextEditor();

		// configure editor
		AStyledTextValue styledValue = (AStyledTextValue)value;
		textEditor.setAllowCharacterFormatting(styledValue.hasRightFormattedAttributes());
		textEditor.setAllowResetFormat(styledValue.hasRightFormattedAttributes());
		// Paragraph alignment needs both the value's flag and the global model option, while
		// paragraph formatting and the display of character formatting are always on.
		textEditor.setAllowParagraphAlignment(styledValue.hasRightFormattedAttributes() && AModelOption.getOptions().isParagraphTextAlignmentAllowed());
		textEditor.setAllowParagraphFormatting(true);
		textEditor.setDisplayCharacterFormattings(true);
		// Without a value font the pane keeps its own default style.
		if (value.getFont() != null) {
			textEditor.setDefaultStyle(value.getFont(), false, false, AParagraphAttributes.UNDEFINED_ALIGNMENT, null, null);
		}

		return new TableEditorHTMLEditor(this, textEditor, table, row, column, value);
	}

}
