/*
 * Non-modal, resizable dialog that searches for usages of the identifier at the caret or selection
 * in the script canvas and lists the hits in an AFindUsageResultPage table. The Search button
 * first widens the selection to the whole identifier via selectedTextAllowed. It then searches
 * either locally in the current script through AFindUsage, or, for category or server scope,
 * through ASearchServerRunnable under a blocking progress dialog that calls the script admin
 * proxy. Both paths write m_searchUsageResults, which the listener then hands to the page. The Go
 * to result button, like the table's Enter and double-click, opens the selected hit via the page's
 * jumpToSelectedOcc.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextSelection;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.AFindUsage;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageHelper;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Vector;

public class AFindUsageResultDialog {

  /**
   * Scope codes returned by AFindUsageResultPage.getSelectedContext and compared in the search
   * listener; any value other than SCRIPT_CONTEXT or CATEGORY_CONTEXT is handled as a search over
   * all categories.
   */
  public final static int SCRIPT_CONTEXT = 0;
  public final static int CATEGORY_CONTEXT= 1;
  public final static int SERVER_CONTEXT= 2;
  
  private IResourceBundle m_bundle;
  private AActionDialog m_dialog;
  private AFindUsageResultPage m_page;
  private AScriptCanvas m_canvas;
  private AScriptActionHandler m_scriptHandler;
  private Frame m_parentFrame;
  /**
   * Shared by the search listener and ASearchServerRunnable: reset to an empty vector at the start
   * of every search, then replaced by whatever the local search or the proxy returns.
   */
  private Vector<AFindUsageResultProperties> m_searchUsageResults;
  
  /**
   * serverName goes to the page, which uses it to resolve the server context when a hit is opened.
   */
  public AFindUsageResultDialog(Frame frame, Locale locale, AScriptCanvas canvas, AScriptActionHandler scriptHandler, int ctx, String serverName){
    m_canvas = canvas;
    m_scriptHandler = scriptHandler;
    m_parentFrame = frame;
    m_bundle = AScriptEditorBundle.getBundle(locale);
    String title = m_bundle.getString("ID_FIND_USAGE_TITLE.DBT");
    m_page = new AFindUsageResultPage(locale, scriptHandler, serverName);
    m_dialog = new AActionDialog(frame, new AFindUsageResultDialogHandler(title, m_page));
  }
  
  /**
   * Returns what startDialog of the underlying AActionDialog reports; the handler makes the dialog
   * non-modal, so the editor stays usable while it is open.
   */
  public boolean showDialog(){
    return m_dialog.startDialog();
  }
  
  /**
   * Only requests focus on the existing dialog window; no new dialog or search is started.
   */
  public void reActivateDialog(){
    m_dialog.getDialogWindow().requestFocus();
  }
  
  public void close(){
    m_dialog.closeDialogByCancel(true);
  }
  
  
  /**
   * Supplies the dialog title, the page, the two action buttons, non-modality and resizability to
   * the AActionDialog.
   */
  private class AFindUsageResultDialogHandler extends ADefaultActionDialogHandler {
   
    
    protected AFindUsageResultDialogHandler(String title, IPage page) {
      super(title, "FIND_USAGE_RESULT_TABLE", page);
    }

    public IActionButton[] getButtons() {
      char goToResultMnemonic = m_bundle.getMnemonic("ID_FIND_USAGE_GO_TO_RESULT.DBI.MNE");
      String goToResultTitle = m_bundle.getString("ID_FIND_USAGE_GO_TO_RESULT.MNI");
      ADefaultActionButton gotToResultButton = new ADefaultActionButton(goToResultTitle, goToResultMnemonic, false, true, new JumpToResultButtonListener(), true);
      char searchMnemonic = m_bundle.getMnemonic("ID_FIND_USAGE_SEARCH.DBI.MNE");
      String searchTitle = m_bundle.getString("ID_FIND_USAGE_SEARCH.MNI");
      ADefaultActionButton searchButton = new ADefaultActionButton(searchTitle, searchMnemonic, false, true, new SearchButtonListner(), true);
      // Search comes first in the array handed to the dialog framework, Go to result second.
      return new IActionButton[]{searchButton, gotToResultButton};
    }

    public boolean isModal() {
      return false;
    }
    
    public boolean isResizeable() {
      return true;
    }
  }
  
  class JumpToResultButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      m_page.jumpToSelectedOcc();
    }
  }
  
  /**
   * Runs the category or server-wide search as the progress dialog's task and stores the outcome
   * in the outer dialog's m_searchUsageResults instead of returning it.
   */
  private class ASearchServerRunnable implements Runnable{
    
    private AScriptAdminProxy m_proxy;
    private int m_componentID;
    private String m_category;
    private String m_textToSearch;
    private boolean m_global;
    
    public ASearchServerRunnable(AScriptAdminProxy proxy, int componentID, String category, String textToSearch, boolean global){
      m_proxy = proxy;
      m_componentID = componentID;
      m_category = category;
      m_textToSearch = textToSearch;
      m_global = global;
    }

    public void run() {
      try{
        m_searchUsageResults = m_proxy.findUsages(m_componentID,  m_category, m_textToSearch, m_global, new String[0]);
      }catch (AReportProxyException e){
        // The failure is only logged; m_searchUsageResults keeps the empty vector set by the
        // listener, so the user sees the no-match message.
        AClientDebug.printStackTrace(e);
      }
    }
    
  }
  
  class SearchButtonListner implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Cleared first, so a rejected or failed search shows an empty table instead of the hits of
      // the previous search.
      m_searchUsageResults = new Vector<AFindUsageResultProperties>();
      // analyze Method
      if (selectedTextAllowed(m_canvas)){
        try{
          AGuiHelper.setWaitCursor(m_dialog.getDialogWindow(), true);
          int ctx = m_page.getSelectedContext();
          int componentID = m_canvas.getScriptInfo().getComponentID();
          String category = "";
          boolean global = false;
          String title = "";
          String textToSearch = m_canvas.getTextArea().getSelectedText();
          if (ctx == SCRIPT_CONTEXT){
            // Script scope searches only the open canvas, passing the interface locale and whether
            // the developer language is active on the script admin proxy of the script's server.
            m_searchUsageResults= AFindUsage.find(m_canvas, textToSearch, m_scriptHandler.getInterfaceLocale(), 
                ((AScriptAdminProxy)m_scriptHandler.getServerContext(m_canvas.getScriptInfo().getServer()).getProxy(AServerProxyType.SCRIPTADMIN)).isDeveloperLanguageActive());
          } else {
            if (ctx == CATEGORY_CONTEXT){
              category = m_canvas.getScriptInfo().getCategory();
              global = false;
              title = m_bundle.getString("ID_FIND_USAGE_SEARCH_PROGRESS.CATEGORY.PGR");
            } else {
              global = true;
              title = m_bundle.getString("ID_FIND_USAGE_SEARCH_PROGRESS.ALL_CATEGORIES.PGR");
            }
            AScriptAdminProxy proxy = (AScriptAdminProxy)m_scriptHandler.getServerContext(m_canvas.getScriptInfo().getServer()).getProxy(AServerProxyType.SCRIPTADMIN);
            // Progress maximum is 100 and cancel is hidden; the results check below relies on
            // startTaskAndWait returning only after the runnable has set m_searchUsageResults.
            AProgressDialog progressDialog = new AProgressDialog(m_parentFrame,m_bundle.getString("ID_FIND_USAGE_SEARCH_PROGRESS.DBT"), title, 100);
            progressDialog.showCancelButton(false);
            progressDialog.startTaskAndWait(new ASearchServerRunnable(proxy, componentID, category, textToSearch, global));
          }
          // Both branches fill the table with the results; when there are none the table is
          // emptied and an information message is shown as well.
          if (m_searchUsageResults != null && m_searchUsageResults.size() > 0){
            m_page.updateTableValues(m_searchUsageResults);
          } else {
            m_page.updateTableValues(m_searchUsageResults);
            AMessageDialog.showInformationDialog(m_parentFrame, m_bundle.getString("ID_FIND_USAGE_ACTION_NO_MATCH_ERROR.MNI"));
          }
        } catch (Exception ex){
          AClientDebug.printStackTrace(ex);
        } finally{
          AGuiHelper.setWaitCursor(m_dialog.getDialogWindow(), false);
        }
      }else{
        // The caret or selection was not a usable identifier: the table is emptied with the fresh
        // vector and an error message is shown.
        m_page.updateTableValues(m_searchUsageResults);
        AMessageDialog.showErrorDialog(m_parentFrame, m_bundle.getString("ID_FIND_USAGE_ACTION_NO_METHOD_ERROR.MNI"));
      }
    }
  }
  
  /**
   * Uses the caret position as both ends when there is no selection and the range ends for exactly
   * one selection; with more than one selection it returns false and leaves the selection
   * unchanged.
   */
  public static boolean selectedTextAllowed(AScriptCanvas canvas){
    AScriptTextArea textArea = canvas.getTextArea();
    ATextSelection[] selection = textArea.getSelection();
    if (selection == null || (selection != null && selection.length == 0)){
      int pos = textArea.getCaretPosition();
      return selectAndCheckMethod(textArea, pos, pos);
    } else{
      int start = selection[0].getStart();
      int end = selection[0].getEnd();
      if (selection.length ==1){
        return selectAndCheckMethod(textArea, start, end);
      }else if(selection.length >1){
        return false;
      }else {
        return false;
      }
    }
  }
  
  // widens the range to the surrounding identifier, selects it and checks its boundaries
  private static boolean selectAndCheckMethod(AScriptTextArea textArea, int start, int end){
    String script= textArea.getText();
    // Normalises a backward range so start is the smaller offset.
    if (end < start){
      int tmp = start;
      start = end;
      end = tmp;
    }
    char tmpChar;
    int rightPos = end;
    int leftPos = start;
    // Scans left from start (clamped to the last index), moving leftPos onto every ASCII letter,
    // digit or underscore until another character appears; at start 0 leftPos stays 0. Example: in
    // "a foo_1(x)" with the caret at 4, leftPos becomes 2.
    if (start > 0){
      for(int i= Math.min(start, script.length() - 1); i >= 0; i--){
        tmpChar = script.charAt(i);
        if ((tmpChar < 'A' || tmpChar > 'Z') && (tmpChar < 'a' || tmpChar > 'z') && (tmpChar < '0' || tmpChar > '9') && tmpChar != '_' ){
          break;
        } else{
          leftPos = i;
        }
      }
    }
    // Scans right from end with the same character test; rightPos is exclusive. Continuing the
    // example, it stops at '(' with rightPos 7, so "foo_1" is selected; a caret at 7 itself gives
    // the empty range 7..7.
    if (end < script.length()){
      for(int i= end; i<script.length(); i++){
        tmpChar = script.charAt(i);
        if ((tmpChar < 'A' || tmpChar > 'Z') && (tmpChar < 'a' || tmpChar > 'z') && (tmpChar < '0' || tmpChar > '9') && tmpChar != '_' ){
          break;
        }else{
          rightPos = i+1;
        }
      }
    }
    // The widened range is selected even when the boundary checks below then return false.
    textArea.setSelection(new ATextSelection.Range(leftPos, rightPos));
    // rightPos is the exclusive end and leftPos the first character of the identifier when handed
    // to AFindUsageHelper's boundary checks.
    return AFindUsageHelper.isCharAllowedBehindFoundString(rightPos, script) && AFindUsageHelper.isCharAllowedBeforeFoundString(leftPos, script);
  }

}
