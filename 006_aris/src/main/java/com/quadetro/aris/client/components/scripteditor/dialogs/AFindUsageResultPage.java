/*
 * Page of the find-usage dialog: three radio buttons choosing the search scope, a description
 * label and a results table of script title, line number and trimmed line text. updateTableValues
 * rebuilds the table from the search results, keeping each result object hidden in the first
 * column so jumpToSelectedOcc can recover it. It also records rows whose text contains "function",
 * which the shared cell renderer highlights. Enter, double-click and the dialog's button all call
 * jumpToSelectedOcc, which opens the script through openScript and places the caret at the hit's
 * line.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptBaseNodeId;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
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
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class AFindUsageResultPage extends ADefaultPage {

  private ADefaultTableDefHandler m_tableDefinitionHandler;
  private IResourceBundle m_Bundle;
  private ASelectionTable m_table;
  private AScriptActionHandler m_scriptHandler;
  private String m_serverName;
  private ARadioButton m_script;
  private ARadioButton m_category;
  /**
   * One renderer instance serves every cell of the table and reads m_declaration when painting.
   */
  private AFindUsageCellRenderer m_CellRenderer = new AFindUsageCellRenderer();
  /**
   * Row indices of the current data whose line text contains "function"; null until the first
   * updateTableValues call, which the renderer checks for.
   */
  private Vector<Integer> m_declaration;

  public AFindUsageResultPage(Locale locale, AScriptActionHandler scriptHandler, String serverName) {
    super();
    m_Bundle = AScriptEditorBundle.getBundle(locale);
    m_scriptHandler = scriptHandler;
    m_serverName = serverName;
    init();
  }

  /**
   * The server button is not kept in a field, so any state other than the first two buttons being
   * selected counts as server scope.
   */
  public int getSelectedContext() {
    if (m_script.isSelected()) {
      return AFindUsageResultDialog.SCRIPT_CONTEXT;
    } else if (m_category.isSelected()) {
      return AFindUsageResultDialog.CATEGORY_CONTEXT;
    } else {
      return AFindUsageResultDialog.SERVER_CONTEXT;
    }
  }

  private void initRadioButtons() {
    ButtonGroup radioGroup = new ButtonGroup();
    m_script = 
      new ARadioButton(m_Bundle.getString("ID_FIND_USAGE_SELECT_CONTEXT.SCRIPT.MNI"), true);
    AGuiHelper.setMnemonic(m_script, m_Bundle.getMnemonic("ID_FIND_USAGE_SELECT_CONTEXT.SCRIPT.MNI"));
    radioGroup.add(m_script);
    m_Panel.add(m_script, AResizing.HORIZONTAL);
    m_category = 
      new ARadioButton(m_Bundle.getString("ID_FIND_USAGE_SELECT_CONTEXT.CATEGORY.MNI"));
    AGuiHelper.setMnemonic(m_category, m_Bundle.getMnemonic("ID_FIND_USAGE_SELECT_CONTEXT.CATEGORY.MNI"));
    radioGroup.add(m_category);
    m_Panel.add(m_category, AResizing.HORIZONTAL);
    ARadioButton server = 
      new ARadioButton(m_Bundle.getString("ID_FIND_USAGE_SELECT_CONTEXT.SERVER.MNI"));
    AGuiHelper.setMnemonic(server, m_Bundle.getMnemonic("ID_FIND_USAGE_SELECT_CONTEXT.SERVER.MNI"));
    radioGroup.add(server);
    m_Panel.add(server, AResizing.HORIZONTAL);
  }
  
  private void initTable() {
    ADefaultColumnHeader[] headers = new ADefaultColumnHeader[3];
    headers[0] =
      new ADefaultColumnHeader("HEADER_ID_1", m_Bundle.getString("ID_FIND_USAGE_SOURCE_SCRIPT.MNI"), 150, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    headers[1] =
      new ADefaultColumnHeader("HEADER_ID_2", m_Bundle.getString("ID_FIND_USAGE_LINE_NUMBER.MNI"), 80, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    headers[2] =
      new ADefaultColumnHeader("HEADER_ID_3", m_Bundle.getString("ID_FIND_USAGE_PLACE_OF_FINDING.MNI"), 350, APossibleSortOrder.NOT_SORTABLE, true);
  
    // Starts with zero rows of three columns until updateTableValues supplies data.
    m_tableDefinitionHandler = new ADefaultTableDefHandler(new ITableValue[0][3],headers, 0);
    m_table = new ASelectionTable("ResultTable", m_tableDefinitionHandler) {
      // Enter on a row opens its hit, like a double-click.
      protected void handleEnterPressed() {
        jumpToSelectedOcc();
      }
    };
    m_table.setAutoscrolls(true);
    m_table.registerHandler(new AJumpToResultSelectionHandler());
  }

  /**
   * Replaces all rows and m_declaration; the argument must not be null because its size sizes the
   * value array.
   */
  public void updateTableValues(Vector<AFindUsageResultProperties> searchUsageResults){
    m_declaration = new Vector<Integer>();
    ITableValue[][] values = new ITableValue[searchUsageResults.size()][3];
    int i = 0;
    for(AFindUsageResultProperties res : searchUsageResults){
      // The result object itself is hidden in this cell; jumpToSelectedOcc casts getValue of
      // column 0 back to AFindUsageResultProperties, so it must stay here.
      values[i][0] = new AStringWithHiddenObjectValue(res.getScriptTitle(), (Object)res){

        public TableCellRenderer getCellRenderer() {
          return m_CellRenderer;
        }
        
      };
      // Shown one higher than stored, e.g. stored 0 displays as 1; the stored value is passed
      // unchanged to openScript.
      values[i][1] = new AStringValue(res.getLineNumber()+1){

        public TableCellRenderer getCellRenderer() {
          return m_CellRenderer;
        }
       
      };
      String tmp = res.getLineText().trim();
      values[i][2] = new AStringValue(tmp){

        public TableCellRenderer getCellRenderer() {
          return m_CellRenderer;
        }
     
      };
      // Plain substring test on the trimmed text, so any line containing "function" anywhere is
      // marked for highlighting.
      if (tmp.contains("function")){
        m_declaration.add(i);
      }
      i++;
    }
    // Data is set on the definition handler before updateData so the table refresh reads the new
    // rows.
    m_tableDefinitionHandler.setData(values);
    m_table.updateData();
  }

  private void init() {
    initRadioButtons();
    initTable();
    ARow row =
      new ARow(new ALabel(m_Bundle.getString("ID_FIND_USAGE_TABLE_DESCRIPTION.MNI")));
    m_Panel.add((IGuiFrameworkRow) row);
    m_Panel.add(m_table);

  }
  
  public ASelectionTable getTable(){
    
    return m_table;
  }

  private class AJumpToResultSelectionHandler extends ADefaultTableSelectionHandler {
    public void doubleClick(MouseEvent event) {
      jumpToSelectedOcc();
    }
  }
  
  /**
   * Only the first selected row is used; nothing happens when no row is selected.
   */
  public void jumpToSelectedOcc(){
    int[] selected = m_table.getSelectedRows();
    if (selected != null && selected.length > 0){
      int lineToGo = selected[0];
      AFindUsageResultProperties res = (AFindUsageResultProperties)m_tableDefinitionHandler.getTableValue(lineToGo, 0).getValue();
      openScript(res.getScriptId(), res.getComponentId(), res.getLineNumber(), res.getScriptTitle(), m_scriptHandler, m_serverName);
    }
  }
  
  /**
   * Static so a script can be opened at a line without this page. The node kind uses 0 for ids
   * ending in ".js" and 1 otherwise; after the event is sent, the canvas is looked up by script id
   * and the caret moves only if it is an AScriptCanvas.
   */
  public static void openScript(String scriptId, int componentId, int lineToGo, String title, AScriptActionHandler actionHandler, String serverName){
    ANodeKind nodeKind = AScriptBaseNodeId.getNodeKind(componentId, (scriptId.endsWith(".js")?0:1));
    AScriptBaseNodeId scriptBase= new AScriptBaseNodeId(new AStringObjectId(scriptId), nodeKind, componentId, title, actionHandler.getServerContext(serverName));
    actionHandler.sendEvent(6000, new INodeId[]{scriptBase});
    IReportCanvas canvas = actionHandler.getScriptPanelByScriptID(scriptId);
    if (canvas != null && canvas instanceof AScriptCanvas){
      AScriptCanvas scriptCanvas = (AScriptCanvas)canvas;
      AScriptTextArea textArea= scriptCanvas.getTextArea();
      // lineToGo is the stored line number, not the displayed one, converted to a text offset at
      // the line's start.
      textArea.setCaretPosition(textArea.getLineStartOffset(lineToGo));
      scriptCanvas.requestFocus();
    }
  }
  
  /**
   * Help identifier read from the script editor bundle.
   */
  public String getHelpId(){
    return m_Bundle.getString("HID_FIND_USAGE.HID");
  }
  
  // highlights rows that contain a function declaration
  private class AFindUsageCellRenderer extends ATableCellRenderer{
    
    /**
     * Applies the default border and background first, then overrides the background for
     * declaration rows, including selected ones.
     */
    protected void setBorderAndBackground(boolean isFocused, JTable table, int row, int column, boolean selected){
      super.setBorderAndBackground(isFocused, table, row, column, selected);
      if (m_declaration != null && m_declaration.contains(row)){
        setBackground(UIManager.getColor("A_WIZARD_PAGE_TITLE_BACKGROUND"));
      }
    }
    
  }
  
  
}
