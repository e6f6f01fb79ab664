/*
 * Wraps an ANewScriptPanel in a base dialog parented to the action handler's frame and titled by
 * the panel's page. doModal runs the dialog and returns the panel's script info and code when
 * startDialog reports true, otherwise null.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ANewScriptPanel;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ANewScriptDialog{

  private ABaseDialog m_dialog = null;
  private ANewScriptPanel m_panel = null;
  
  /**
   * The action handler, server context, context type and category are passed straight to the
   * panel, which builds the page.
   */
  public ANewScriptDialog(AScriptActionHandler actionHandler, IServerContext ctx, int typeOfContext, String category){
    m_panel = new ANewScriptPanel(actionHandler, ctx, typeOfContext, category);
    IPage page = m_panel.getPage();
    ADefaultDialogHandler handler = new ADefaultDialogHandler(page.getTitle(), 
                                                              "Scriptadmin.NewScriptDialog",
                                                              page);
    m_dialog = new ABaseDialog(actionHandler.getParentFrame(), handler);
  }
  
  /**
   * Returns null when startDialog reports false; the panel is read only after the dialog has
   * finished.
   */
  public AClientScriptInfoAndCode doModal(){
   if (m_dialog.startDialog()){
     return m_panel.getScriptInfo();
   } else{
     return null;
   }
  }
  
}
