/*
 * Builds the menu-bar and popup actions that insert a Lotus Notes link taken from the proxy's
 * clipboard into a selected node, and supplies the property page for such links. Both actions are
 * instances of the inner ANotesAction, which decides visibility in getState from the current
 * selection and the proxy, and on execute calls insertLink with the first selected node.
 * insertLink asks the proxy for a clipboard link, confirms before replacing an existing one, then
 * has the proxy create it. The property page is built by getPage and hung into a dialog tree by
 * createGlobalPropertiesNodes.
 */
package com.quadetro.aris.client.components.lotusnotes.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStateHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.lotusnotes.gui.ALotusNotesInsertLinkPage;
import com.quadetro.aris.client.components.lotusnotes.gui.IGuiActionOperations;
import com.quadetro.aris.client.components.lotusnotes.logic.ILotusNotesLinkInfo;
import com.quadetro.aris.client.components.lotusnotes.properties.ALotusNotesBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class ALotusNotesGuiAccessManager implements IGuiActionOperations
{
  private ALotusNotesComponent m_component;
  private IResourceBundle m_bundle;

  //~ Constructors ---------------------------------------------------------------------------------

  public ALotusNotesGuiAccessManager(ALotusNotesComponent componentArg)
  {
    m_component = componentArg;

    // A failure while loading the bundle is only logged, and m_bundle then remains null.
    try
    {
      m_bundle = ALotusNotesBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
  }

  //~ Methods --------------------------------------------------------------------------------------

  public void createPopupAccess(IPopupAccess guiAccess, IClientEvent clientEvent)
  {
    // The popup action starts with the nodes selected when the popup opens, and the empty path
    // adds it at the popup's top level.
    ANotesAction action = new ANotesAction(m_bundle.getString("MAINWND.POPUP.LOTUSNOTES.MNU"), clientEvent.getSelectedNodes(), APopupActionConfig.INSERTNOTESLINK);
    APathItem[] path = { };

    guiAccess.addPopupAction(path, action);
  }

  public void createGuiBarAccess(IGuiBarAccess guiAccess, IGuiBarAccess actionsAccess)
  {
    // The menu-bar action starts with no nodes; its node list is filled only when updateState
    // receives an event carrying a selection.
    ANotesAction action = new ANotesAction(ACommonBundle.getBundle(m_component.getInterfaceLocale()).getString("ID_GUIACTION_TYPE.LOTUS_NOTES.MNI"), null,
        AMenuActionConfig.EDIT_INSERTNOTESLINK);

    actionsAccess.addGuiAction(createMenuBarPath(), action);
  }
  
  private APathItem[] createMenuBarPath()
  {
    APathItem[] result = new APathItem[1];
    
    // The label comes from the common bundle but the mnemonic from this component's bundle, both
    // looked up under the same key.
    result[0] = new APathItem(ACommonBundle.getBundle(m_component.getInterfaceLocale()).getString("MAINWND.MAINMENU.EDIT.MNU"),
                              m_component.getBundle().getMnemonic("MAINWND.MAINMENU.EDIT.MNU"));
    
    return result;
  }

  public ALotusNotesInsertLinkPage getPage(ALotusNotesComponent component, INodeId sourceObject, boolean isSingleSelection)
  {
    return new ALotusNotesInsertLinkPage(component.getBundle().getString("LOTUSNOTES.PROPERTIES.PAGE.TITLE.DBT"), component, sourceObject, isSingleSelection);
  }

  public void createGlobalPropertiesNodes(IExternalTreeNode parent, INodeId source, boolean isSingleSelection)
  {
    parent.addChildNode(m_component.getBundle().getString("LOTUSNOTES.PROPERTIES.PAGE.TITLE.DBT"), getPage(m_component, source, isSingleSelection));
  }

  public void insertLink(INodeId source)
  {
    ILotusNotesLinkInfo info = m_component.getProxy().getClipboardLink(source);

    // No clipboard link for this node means there is nothing to insert, so the method returns
    // without asking the user anything.
    if (info == null)
    {
      return;
    }

    // Starting at 0 lets a node without an existing link go straight to createLink; when a link
    // already exists, the confirm dialog's return value replaces this and only a return of 0
    // continues.
    int result = 0;

    if (m_component.getProxy().readLink(source) != null)
    {
      result = AOptionPane.showConfirmDialog(m_component.getContainer().getParentFrame(),
                                             m_component.getBundle().getString("INSERTLINK.REPLACE.EXISTING_LINK.STR"),
                                             m_component.getBundle().getString("INSERTLINK.REPLACE.EXISTING_LINK.DBT"), 0,
                                             2);
    }

    if (result == 0)
    {
      m_component.getProxy().createLink(info);
    }
  }
  

  //~ Inner Classes --------------------------------------------------------------------------------

  private class ANotesAction extends AGuiAction
  {
    private INodeId[] m_nodes;
    
    ANotesAction(String name, INodeId[] nodes, AGuiActionConfig config)
    {
      super(name, null, "", config);

      setMnemonic(ACommonBundle.getBundle(m_component.getInterfaceLocale()).getMnemonic("ID_GUIACTION_TYPE.LOTUS_NOTES.MNI"));
      m_nodes = nodes;
    }

    public void execute()
    {
      // Uses only the first node; getState makes the action ACTIVE only when exactly one node is
      // selected.
      insertLink(m_nodes[0]);
    }
    
    /**
     * Checks run in a fixed order: the global selection pattern, exactly one node, a disconnected
     * database (INACTIVE, tested before the kind check), the allowed kinds, then a clipboard link.
     * For example, one selected MODEL node with no clipboard link passes the first four checks and
     * ends as INACTIVE; with a clipboard link it is ACTIVE.
     */
    public AGuiActionState getState()
    {
      // First check the global state of the selection
      if (!m_globalStatePatternPattern.isActivForState(AGlobalStateHelper.getGlobalState(m_nodes)))
      {
        return AGuiActionState.INVISIBLE;
      }

      if (m_nodes == null || m_nodes.length != 1)
      {
        return AGuiActionState.INVISIBLE;
      }
      
      if (m_nodes[0].getKind() == ANodeKind.DATABASE)
      {
        if (!isDatabaseConnected(m_nodes[0]))
        {
          return AGuiActionState.INACTIVE;
        }
      }
      
      if (!isValidKind(m_nodes[0].getKind()))
      {
        return AGuiActionState.INVISIBLE;
      }

      if (m_component.getProxy().getClipboardLink(m_nodes[0]) == null)
      {
        return AGuiActionState.INACTIVE;
      }

      return AGuiActionState.ACTIVE;
    }

    public void updateState(IClientEvent clientEvent)
    {
      // Replaces the stored nodes with the event's selection before recomputing, so getState
      // judges the latest selection.
      m_nodes = clientEvent.getSelectedNodes();
      setState(getState());
    }
    
    public int[] getEventsForUpdate()
    {
      return new int[]{6218, 3000};
    }
    
    /**
     * OBJOCC is accepted here, unlike in the dialogs handler's selection check, and DATABASE
     * reaches this point only after passing the connection test in getState.
     */
    private boolean isValidKind(ANodeKind nodeKind)
    {
      return nodeKind == ANodeKind.DATABASE
          || nodeKind == ANodeKind.GROUP
          || nodeKind == ANodeKind.MODEL
          || nodeKind == ANodeKind.MODELSHORTCUT
          || nodeKind == ANodeKind.OBJDEF
          || nodeKind == ANodeKind.OBJDEFSHORTCUT
          || nodeKind == ANodeKind.OBJOCC;
    }
    
    private boolean isDatabaseConnected(INodeId databaseId)
    {
      return databaseId.getDatabaseContext().isConnected();
    }
  }
}
