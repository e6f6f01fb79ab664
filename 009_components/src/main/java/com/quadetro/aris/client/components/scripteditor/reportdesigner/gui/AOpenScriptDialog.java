/*
 * Shows a modal browse dialog from which the user picks a script to open, then hands the choice to
 * the script action handler. The constructor builds an ABrowsePage holding an info caption and an
 * explorer tree driven by AOpenScriptBrowserControlHandler. It then wraps the page in an
 * APropertyDialog and starts it. Wiring the dialog into the handler lets each selection change
 * re-evaluate the page's isInValidState. apply forwards the handler's current selection to the
 * script handler as event 6000.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AOpenScriptDialog {
  private APropertyDialog m_dialog;
  private INodeId[] m_selectedNodes = new INodeId[0];
  private IResourceBundle m_Bundle = null;
  private Locale m_Locale;
  private AScriptActionHandler m_ScriptHandler;
  
  public AOpenScriptDialog(AScriptActionHandler ScriptHandler,INodeId[] selectedNodes) {
    // The locale must be set before the first getString call below, because that call loads the
    // bundle for this locale.
    this.m_Locale = ScriptHandler.getInterfaceLocale();
    this.m_selectedNodes = selectedNodes;
    this.m_ScriptHandler = ScriptHandler;
    Frame rootPane = this.m_ScriptHandler.getParentFrame();

    IClientComponent icomponent = ScriptHandler.getIComponent();

    AOpenScriptDialog.ABrowsePage page = new AOpenScriptDialog.ABrowsePage(getString("open.script.DBI"), icomponent);
 
    ADefaultPropertyDialogHandler defaultPageHandler = new ADefaultPropertyDialogHandler(getString("open.script.DBT"), "Script.ArisBrowseDialog", page, true);
    this.m_dialog = new APropertyDialog(rootPane, defaultPageHandler);
    
    // Must run before startDialog, so that selection changes made while the dialog is open reach
    // pageStateHasChanged.
    page.setDialog(this.m_dialog);
    

    this.m_dialog.startDialog();

  }
  
  public void pageStateHasChanged()
  {
    this.m_dialog.pageStateHasChanged();
  }
  

  /**
   * Loads the bundle lazily on the first lookup and reuses it afterwards.
   */
  private String getString(String key)
  {
    if(this.m_Bundle == null)
    {
      this.m_Bundle = AScriptEditorBundle.getBundle(this.m_Locale);
    }
    return this.m_Bundle.getString(key);
  }
  
  private class ABrowsePage extends ADefaultPropertyAndOptionPage
  {
    private AOpenScriptBrowserControlHandler m_browserControlHandler;
    
    private ABrowsePage(String caption , IClientComponent icomponent) {
      ALayoutablePanel browsePanel = (ALayoutablePanel)getGuiPanel();
      
      browsePanel.add(new AInfoPane(caption), AResizing.HORIZONTAL);
      
      this.m_browserControlHandler = new AOpenScriptBrowserControlHandler(AOpenScriptDialog.this.m_selectedNodes);
      
      AOpenScriptDialog.AOpenScriptBrowserControl scriptBrowserControl = new AOpenScriptDialog.AOpenScriptBrowserControl(icomponent, this.m_browserControlHandler);
      browsePanel.add(new ARow(scriptBrowserControl, AResizing.BOTH));
    }
    
    public String getHelpId() {
      return null;
    }
    
    /**
     * Validity comes from the handler's own stored selection; the array passed here is not what
     * the handler checks.
     */
    public boolean isInValidState()
    {
      return this.m_browserControlHandler.isStateValid(AOpenScriptDialog.this.m_selectedNodes);
    }
    
    /**
     * Sends the nodes chosen in the tree, not the nodes given to the constructor, and always
     * reports success.
     */
    public boolean apply()
    {
      AOpenScriptDialog.this.m_ScriptHandler.sendEvent(6000,this.m_browserControlHandler.getSelectedNodes());
      return true;
    }
    
    private void setDialog(APropertyDialog dialog) {
      this.m_browserControlHandler.setDialog(dialog);
    }
  }
  
  private class AOpenScriptBrowserControl
    extends ABrowserControl
  {
    private AOpenScriptBrowserControl(IClientComponent iclientcomponent, IBrowserControlHandler handler)
    {
      super(iclientcomponent, handler);
    }
    
    /**
     * Registers a browser node provider for the given node with the tree document's node provider
     * controller, which fills the tree.
     */
    protected void registerNodeProviders(INodeId inodeid) {
      this.m_component.getContainer().getExplorerAccessController().getProfile(AExplorerProfileType.SCRIPTEDITOR);
      
      this.m_treeComp.getDocument().getNodeProviderController()
          .registerNodeProviderHandlers(this.createBrowserNodeProvider(this.m_component, inodeid));
    }
  }
}
