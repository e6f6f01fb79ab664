/*
 * Table cell editor for styled-text values that hands the editing to a formatting-toolbar text
 * controller. Each getTableTextComponent call creates a new controller and pane, sets the
 * formatting permissions from the value's rights and the model options, and wraps the pane for the
 * table. getCellEditorValue, stopCellEditing and cancelCellEditing then use that controller, so
 * they need getTableTextComponent to have run first.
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

import javax.swing.JTable;

public class AStyledTextEditor extends AHTMLEditor {

    /**
     * Null until the first getTableTextComponent call, and replaced on each later call by the
     * controller of the latest edit.
     */
    private AFormatingToolBar.AStyledTextController m_textController;

    private final AFormatingToolBar m_toolBarControl;
    // only one line
    private final boolean m_singleLine;
    private final IClientContainer m_container;

    public AStyledTextEditor(final AFormatingToolBar toolBarControl, final boolean singleLine, final IClientContainer container) {
        super();
        m_toolBarControl = toolBarControl;
        m_singleLine = singleLine;
        m_container = container;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        // The value comes from the controller's current content, not from the superclass.
        return m_textController.getCurrentValue();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing() {
        // The controller is stopped even when the superclass refuses to stop, and the superclass's
        // result is returned unchanged.
        boolean retval = super.stopCellEditing();
        m_textController.stopEditor();

        return retval;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
        super.cancelCellEditing();
        m_textController.stopEditor();
    }

    protected ITableTextComponent getTableTextComponent(JTable table, int row, int col,
            AMultiLineValue value) {
        // The new-line handler receives m_singleLine and the table, and the shortcut handler
        // receives the table.
        m_textController = AFormatingToolBar.createStyledTextEditor(m_container, m_toolBarControl, new ANewLineHandler(
                m_singleLine, table), null, new ALocalizedShortcutHandler(table));
        AHtmlTextPane textEditor = m_textController.getTextEditor();
        // The cast requires each cell edited here to hold an AStyledTextValue; any other
        // AMultiLineValue throws ClassCastException.
        AStyledTextValue styledTextValue = (AStyledTextValue) value;

        textEditor.setAllowCharacterFormatting(styledTextValue.hasRightFormattedAttributes());
        // We want "Reset" only if this is full-working text editor
        textEditor.setAllowResetFormat(styledTextValue.hasRightFormattedAttributes());
        // Alignment needs both the value's formatting right and the global model option; if either
        // is missing it stays off.
        textEditor.setAllowParagraphAlignment(styledTextValue.hasRightFormattedAttributes()
                && AModelOption.getOptions().isParagraphTextAlignmentAllowed());
        // Paragraph formating is allowed for all styled documents
        textEditor.setAllowParagraphFormatting(true);
        textEditor.setDisplayCharacterFormattings(true);

        // When the value has no font, the pane keeps its own default style.
        if (value.getFont() != null) {
            textEditor.setDefaultStyle(value.getFont(), false, false, 0, null, null);
        }

        // The initial text and the maximum length come from the value.
        return new TableEditorHTMLEditor(textEditor, table, row, col, value.getStringValue(), value
                .getMaxLen());
    }

}
