/*
 * Shows the results of a find-usage search in a three-column table (script title, one-based line
 * number, trimmed line text), with radio buttons above it that pick the search scope. A caller
 * reads the scope through getSelectedContext, runs the search and passes the hits to
 * updateTableValues. That method rebuilds the rows and records which ones look like function
 * declarations, so the shared cell renderer can highlight them. Pressing Enter or double-clicking
 * a row calls jumpToSelectedOcc, which passes the first selected hit to the static openScript to
 * open that script and place the caret at the hit.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.report.AScriptBaseNodeId;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class AFindUsageResultPage
        extends ADefaultPage{

    /**
     * Holds the table data; updateTableValues replaces its rows, and jumpToSelectedOcc reads hits
     * back from column 0.
     */
    private ADefaultTableDefHandler m_tableDefinitionHandler;
    private IResourceBundle m_Bundle;
    private ASelectionTable m_table;
    private AScriptActionHandler m_scriptHandler;
    private String m_serverName;
    /**
     * Only these two buttons are kept; the server button stays local to initRadioButtons, so
     * getSelectedContext treats "neither selected" as server scope.
     */
    private ARadioButton m_script, m_category;
    /**
     * One renderer instance is shared by every cell, so all three columns of a row are highlighted
     * together.
     */
    private AFindUsageCellRenderer m_CellRenderer = new AFindUsageCellRenderer();
    /**
     * Row indices whose trimmed line text contains "function"; null until the first
     * updateTableValues call, and the renderer uses it only to check that at least one such row
     * exists.
     */
    private Vector<Integer> m_declaration;

    /**
     * init reads the bundle and the script handler, so both are assigned before it runs.
     */
    public AFindUsageResultPage(Locale interfaceLocale, AScriptActionHandler scriptHandler, String serverName) {
        super();
        m_Bundle = AScriptEditorBundle.getBundle(interfaceLocale);
        m_scriptHandler = scriptHandler;
        m_serverName = serverName;
        init();
    }

    @Override
    public String getHelpId() {
        return m_Bundle.getString("HID_FIND_USAGE.HID");
    }

    // 0 = script, 1 = category, 2 = server wide
    public int getSelectedContext()
    {
        if(m_script.isSelected())
            return 0;
        else if(m_category.isSelected())
            return 1;
        else
            return 2;
    }

    /**
     * All three buttons share one ButtonGroup, so only one scope can be selected; script scope
     * starts selected.
     */
    private void initRadioButtons()
    {
        ButtonGroup group = new ButtonGroup();

        m_script = new ARadioButton(m_Bundle.getString("ID_FIND_USAGE_SELECT_CONTEXT.SCRIPT.MNI"), true);
        AGuiHelper.setMnemonic(m_script, m_Bundle.getMnemonic("ID_FIND_USAGE_SELECT_CONTEXT.SCRIPT.MNI"));
        group.add(m_script);
        m_Panel.add(m_script, AResizing.HORIZONTAL);

        m_category = new ARadioButton(m_Bundle.getString("ID_FIND_USAGE_SELECT_CONTEXT.CATEGORY.MNI"));
        AGuiHelper.setMnemonic(m_category, m_Bundle.getMnemonic("ID_FIND_USAGE_SELECT_CONTEXT.CATEGORY.MNI"));
        group.add(m_category);
        m_Panel.add(m_category, AResizing.HORIZONTAL);

        ARadioButton server = new ARadioButton(m_Bundle.getString("ID_FIND_USAGE_SELECT_CONTEXT.SERVER.MNI"));
        AGuiHelper.setMnemonic(server, m_Bundle.getMnemonic("ID_FIND_USAGE_SELECT_CONTEXT.SERVER.MNI"));
        group.add(server);
        m_Panel.add(server, AResizing.HORIZONTAL);

        // When the selected script's component id is 128, the category and server buttons are
        // disabled, leaving script scope as the only choice; this reads the current script panel,
        // so one must be selected when the page is built.
        if(m_scriptHandler.getSelectedScriptPanel().getScriptInfo().getComponentID() == 128)
        {
            m_category.setEnabled(false);
            server.setEnabled(false);
        }

    }

    private void initTable() {
        ADefaultColumnHeader[] headers = new ADefaultColumnHeader[] {
                new ADefaultColumnHeader("HEADER_ID_1",
                        m_Bundle.getString("ID_FIND_USAGE_SOURCE_SCRIPT.MNI"), 150,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("HEADER_ID_2",
                        m_Bundle.getString("ID_FIND_USAGE_LINE_NUMBER.MNI"), 80,
                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("HEADER_ID_3",
                        m_Bundle.getString("ID_FIND_USAGE_PLACE_OF_FINDING.MNI"), 350,
                        APossibleSortOrder.NOT_SORTABLE, true)
        };

        // The table starts with zero rows and three columns until updateTableValues supplies data.
        m_tableDefinitionHandler = new ADefaultTableDefHandler(new ITableValue[0][3], headers, 0);

        // Enter is handled here, and double-click by the selection handler registered below, so
        // the keyboard and the mouse both open the selected hit the same way.
        m_table = new ASelectionTable("ResultTable", m_tableDefinitionHandler) {
            @Override
            protected void handleEnterPressed() {
                jumpToSelectedOcc();
            }
        };

        m_table.setAutoscrolls(true);

        m_table.registerHandler(new AJumpToResultSelectionHandler());

    }

    /**
     * Rebuilds every row from the hits in order, so row i holds hits.get(i); an empty vector gives
     * an empty table and an empty declaration list.
     */
    public void updateTableValues(Vector<AFindUsageResultProperties> hits) {

        m_declaration = new Vector<>();

        ITableValue[][] values = new ITableValue[hits.size()][3];

        int index = 0;
        for (final AFindUsageResultProperties hit : hits) {
            // Column 0 keeps the whole hit object behind the title, which is how jumpToSelectedOcc
            // and the renderer get back from a row to its hit.
            values[index][0] = new AStringWithHiddenObjectValue(hit.getScriptTitle(), hit) {
                @Override
                public TableCellRenderer getCellRenderer() {
                    return m_CellRenderer;
                }
            };
            values[index][1] = new AStringValue(hit.getLineNumber() + 1) {
                @Override
                public TableCellRenderer getCellRenderer() {
                    return m_CellRenderer;
                }
            };
            String lineText = hit.getLineText().trim();
            values[index][2] = new AStringValue(lineText) {
                @Override
                public TableCellRenderer getCellRenderer() {
                    return m_CellRenderer;
                }
            };

            // This is a plain substring test, so a line such as "var f = function() {}", or a
            // comment that mentions the word, is recorded too.
            if(lineText.contains("function"))
            {
                m_declaration.add(index);
            }

            index++;
        }

        m_tableDefinitionHandler.setData(values);
        m_table.updateData();
    }

    /**
     * The order of adds is the order in the panel: the scope buttons, then the description label,
     * then the table; initTable must run before m_table is added.
     */
    private void init() {
        initRadioButtons();
        initTable();
        ARow row = new ARow(new ALabel(m_Bundle.getString("ID_FIND_USAGE_TABLE_DESCRIPTION.MNI")));
        m_Panel.add((IGuiFrameworkRow) row);
        m_Panel.add(m_table);
    }

    public ASelectionTable getTable() {
        return m_table;
    }

    private class AFindUsageCellRenderer extends ATableCellRenderer {
        @Override
        protected void setBorderAndBackground(boolean isSelected, JTable table, int row, int column, boolean bLeadSelection) {
            super.setBorderAndBackground(isSelected, table, row, column, bLeadSelection);
            if(m_declaration != null && !m_declaration.isEmpty()
                    && ((AFindUsageResultProperties) m_table.getValueAt(row, 0).getValue()).getLineText().trim().contains("function"))
                this.setBackground(ALookAndFeel.getWizardPageTitleBackground());
        }
    }

    private class AJumpToResultSelectionHandler extends ADefaultTableSelectionHandler {

        @Override
        public void doubleClick(MouseEvent event) {
            jumpToSelectedOcc();
        }

    }

    /**
     * Does nothing when no row is selected; when several rows are selected, only the first index
     * from getSelectedRows is used.
     */
    public void jumpToSelectedOcc(){
        int[] selectedRows = m_table.getSelectedRows();
        if (selectedRows != null && selectedRows.length > 0) {
            final int selectedRow = selectedRows[0];
            AFindUsageResultProperties hit = (AFindUsageResultProperties) m_tableDefinitionHandler.getTableValue(selectedRow, 0).getValue();
            openScript(hit.getScriptId(), hit.getComponentId(), hit.getLineNumber(), hit.getStartInLine(), hit.getScriptTitle(), m_scriptHandler, m_serverName);
        }
    }

    /**
     * Needs no page instance; line is zero-based, and inLineIndex is a character offset within
     * that line.
     */
    public static void openScript(String id, int component, int line, int inLineIndex /*can be -1*/, String label, AScriptActionHandler scriptHandler, String serverName) {
        // ".js" ids are include scripts (0), all others source scripts (1)
        int nodeType = (id.endsWith(".js")) ? 0 : 1;
        ANodeKind nType = AScriptBaseNodeId.getNodeKind(component, nodeType);
        AScriptBaseNodeId nodeID = new AScriptBaseNodeId(new AStringObjectId(id), nType, component, label, scriptHandler.getServerContext(serverName));

        // Event 6000 is sent before the panel lookup, and the caret is placed only if a panel for
        // the id then exists and is an AScriptCanvas; otherwise the call ends after the event.
        scriptHandler.sendEvent(6000, new INodeId[]{nodeID});

        IReportCanvas panel = scriptHandler.getScriptPanelByScriptID(id);

        if (panel != null && panel instanceof AScriptCanvas) {
            AScriptCanvas scriptPanel = (AScriptCanvas) panel;

            AScriptTextArea textArea = scriptPanel.getTextArea();
            int offset = textArea.getLineStartOffset(line);
            // Falls back to the line start when the index is -1 or would pass the line end: for a
            // line from offset 120 to 140, index 5 puts the caret at 125, while index 25 gives 145
            // >= 140 and so 120.
            if (inLineIndex < 0 || offset + inLineIndex >= textArea.getLineEndOffset(line))
                textArea.setCaretPosition(offset);
            else
                textArea.setCaretPosition(offset + inLineIndex);

            scriptPanel.requestFocus();
        }
    }
}
