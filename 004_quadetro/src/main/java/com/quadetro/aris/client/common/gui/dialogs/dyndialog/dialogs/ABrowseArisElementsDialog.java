/*
 * Shows a modal property dialog in which the user picks elements from a browser control limited to
 * one item type, and hands back the chosen node ids. The constructor builds an inner page that
 * holds an info pane and the browser control. The inner handler receives selection events, stores
 * them in the shared selection field and tells the dialog its state changed, which makes the page
 * check its validity against that selection. The outer class also acts as the handler's item-type
 * source. Callers run showDialog and then read getSelection.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ABrowserControlHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Frame;

public class ABrowseArisElementsDialog implements ABrowserControlHandler.IGetItemTypes
{
  private APropertyDialog m_dialog;
  /**
   * Returned unchanged by getItemTypes whatever item kind id is asked for, so this is the
   * restriction list the browser handler receives.
   */
  private int[] m_aRestrictionsByItemType;
  /**
   * Written only by the handler's selectionChanged; it starts empty so getSelection returns an
   * empty array if no selection event ever arrives.
   */
  private INodeId[] m_aSelectedNodes = new INodeId[0];
  /**
   * Read each time the page is asked for its help id, so a call to setHelpID after construction
   * still takes effect.
   */
  private String m_sHelpID = "HID_BROWSE_ARISELEMENTS_DIALOG.HLP";
  
  public ABrowseArisElementsDialog(Frame m_parent, IClientComponent m_Component, IServerContext m_isc, IDatabaseContext context, String sTitel, String sInfo, int nItemType, int[] aRestrictions)
  {
    m_aRestrictionsByItemType = aRestrictions;
    ABrowsePage page = new ABrowsePage(nItemType, sInfo, m_Component, m_isc, context);
    ADefaultPropertyDialogHandler handler = new ADefaultPropertyDialogHandler(sTitel, "Script.ArisBrowseDialog", page, true);
    m_dialog = new APropertyDialog(m_parent, handler);
  }

  private class ABrowsePage extends ADefaultPropertyAndOptionPage
  {
    private AArisBrowserControlHandler m_handler;
    
    public ABrowsePage(int nItemType, String sInfo, IClientComponent component, IServerContext isc, IDatabaseContext context)
    {
      ((ALayoutablePanel)getGuiPanel()).add(new AInfoPane(sInfo), AResizing.HORIZONTAL);
      // The handler accepts only the single given item type and uses the enclosing dialog as its
      // IGetItemTypes callback.
      m_handler = new AArisBrowserControlHandler(new int[]{nItemType}, ABrowseArisElementsDialog.this);
      ABrowserControl ctrl;
      // With a database context the control is built on that database; without one it is built on
      // the server context instead.
      if(context != null)
      {
        //Datenbasis-Knoten erzeugen und BrowserControl entsprechend erzeugen
        ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context);
        ctrl = new ABrowserControl(component, m_handler, context);
      }
      else
        ctrl = new ABrowserControl(component, m_handler, isc, false);
      ((ALayoutablePanel)getGuiPanel()).add(new ARow(ctrl, AResizing.BOTH));
    }
    public String getHelpId()
    {
      return m_sHelpID;
    }
    public boolean isInValidState()
    {
      // Validity is worked out again on each call against the current selection, which
      // selectionChanged keeps up to date.
      return m_handler.isStateValid(m_aSelectedNodes);
    }
  }

  private class AArisBrowserControlHandler extends ABrowserControlHandler
  {
    AArisBrowserControlHandler(int[] sValidItemTypes, ABrowserControlHandler.IGetItemTypes il)
    {
      super(sValidItemTypes, il);
    }
    public void selectionChanged(INodeId[] lstPersNodes)
    {
      m_aSelectedNodes = lstPersNodes;
      // Guards against selection events that arrive while the constructor is still running,
      // because the page and its control exist before m_dialog is assigned.
      if(m_dialog != null)
        m_dialog.pageStateHasChanged();
    }
  }

  /**
   * Shows the modal BrowseArisElementsDialog.
   * @return TRUE if 'OK' button was pressed, FALSE if 'Cancel' button was pressed.
   */
  public boolean showDialog()
  {
    return m_dialog.startDialog();
  }

  /**
   * Sets own help topic, otherwise default help is displayed
   * @param sHelpTopic help topic
   */
  public void setHelpID(String sHelpTopic)
  {
    m_sHelpID = sHelpTopic;
  }

  public INodeId[] getSelection()
  {
    return m_aSelectedNodes;
  }

  /**
   * Returns the item type restrictions given to the constructor.
   * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.ABrowserControlHandler.IGetItemTypes#getItemTypes(int)
   */
  public int[] getItemTypes(int itemKindId)
  {
    return m_aRestrictionsByItemType;
  }
}
