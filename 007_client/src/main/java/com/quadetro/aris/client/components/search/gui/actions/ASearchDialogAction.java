/*
 * Opens the search dialog for the current selection. On update events getState turns the action
 * off when the selection holds a report script node or, outside embedded mode, a node from an ESR
 * server. Otherwise it stores the selection, replaced by a dummy node when it is not searchable.
 * execute first calls getMethod, which may rewrite the selection and sets m_bInvokeDefaultSearch.
 * Only after that does it read the selection, server context and configuration proxy for the
 * dialog input, so getMethod must stay first.
 */
package com.quadetro.aris.client.components.search.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminScriptNodeId;
import com.quadetro.aris.client.components.search.gui.AMethodInput;
import com.quadetro.aris.client.components.search.gui.ASearchDialogHelper;
import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.gui.dialog.ASearchDialog;
import com.quadetro.aris.client.components.search.gui.dialog.browse.ABrowseGroupDialog;
import com.quadetro.aris.client.components.search.logic.ASearchHelper;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptBaseNodeId;
import com.quadetro.aris.common.method.IMethod;

public class ASearchDialogAction
  extends ASearchAction
{
  /**
   * True only after the user picked a group in the browse dialog; getMethod resets it to false on
   * every call.
   */
  private boolean m_bInvokeDefaultSearch;
  
  public ASearchDialogAction(IActionInput actionInput, INodeId[] selectedNodes)
  {
    super(actionInput, selectedNodes);
  }
  
  public String getDebugId()
  {
    return "search dialog action";
  }
  
  public int[] getEventsForUpdate()
  {
    return new int[] { 6218, 3000 };
  }
  
  public AGuiActionState getState(IClientEvent clientEvent)
  {
    INodeId[] selectedNodes = clientEvent.getSelectedNodes();
    // Script and ESR checks both run on the raw event selection, before any dummy node is
    // substituted.
    if ((containsScriptNode(selectedNodes)) || (containsESRNode(selectedNodes))) {
      return AGuiActionState.INACTIVE;
    }
    selectedNodes = ASearchHelper.isSearchable(selectedNodes) ? selectedNodes : ASearchHelper.createDummyNode();
    setSelectedNodes(selectedNodes);
    return AGuiActionState.ACTIVE;
  }
  
  /**
   * A user cancel, for example closing the group browser, ends the action silently; any other
   * exception is only logged.
   */
  public void execute()
  {
    try
    {
      IMethod method = getMethod(getSelectedNode());
      
      // The selection, context and proxy are read here, after getMethod, so they reflect a
      // resolved shortcut, a preselected root group or a browsed group.
      ASearchDialogInput searchDialogInput = new ASearchDialogInput(new AMethodInput(getActionInput(), method), getSelectedNodes(), this.m_bInvokeDefaultSearch, getServerContext(), getServerProxy().getQueryAccessHandler());
      
      new ASearchDialog(searchDialogInput);
    }
    catch (AUserCancelException localAUserCancelException) {}catch (Exception e)
    {
      AClientDebug.println(this, "error in search dialog action");
      AClientDebug.printStackTrace(e);
    }
  }
  
  /**
   * True as soon as one node is an AScriptBaseNodeId that is none of the three excluded kinds. A
   * semantic-check or script-admin node therefore leaves the action enabled.
   */
  private boolean containsScriptNode(INodeId[] selectedNodes)
  {
    if ((selectedNodes == null) || (selectedNodes.length == 0)) {
      return false;
    }
    for (int i = 0; i < selectedNodes.length; i++)
    {
      INodeId selectedNode = selectedNodes[i];
      if (((selectedNode instanceof AScriptBaseNodeId)) && (!(selectedNode instanceof ISemCheckNodeId)) && (!(selectedNode instanceof AScriptAdminScriptNodeId)) && (!(selectedNode instanceof AScriptAdminNodeId))) {
        return true;
      }
    }
    return false;
  }
  
  private boolean containsESRNode(INodeId[] selectedNodes)
  {
    if ((selectedNodes == null) || (selectedNodes.length == 0)) {
      return false;
    }
    // In embedded runtime mode ESR nodes never disable the action.
    if (getActionInput().getIClientContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
      return false;
    }
    for (INodeId selectedNode : selectedNodes)
    {
      IServerContext ctx = selectedNode.getServerContext();
      if (ctx.getServerMode() == AServerMode.ESR) {
        return true;
      }
    }
    return false;
  }
  
  private IDesigner getDesignerMacroHandler()
  {
    return AMacroDesignerHelper.getMacroDesigner(getActionInput().getIClientContainer().getComponentController());
  }
  
  /**
   * Cases: a shortcut to an object definition or model with a readable name becomes the original
   * node. A shortcut that cannot be resolved, or a database node, switches the selection to the
   * root group. Any other node keeps the selection. Without a database the user browses for a
   * group. The method always comes from the login info of the database context in use.
   */
  private IMethod getMethod(INodeId selectedId)
    throws AUserCancelException
  {
    IArisLoginInfo loginInfo = null;
    this.m_bInvokeDefaultSearch = false;
    
    IDatabaseContext databaseContext = null;
    if (selectedId != null) {
      databaseContext = selectedId.getDatabaseContext();
    }
    if (databaseContext != ANodeIdFactory.NULL_DATABASE)
    {
      INodeId nodeId = resolveShortcut(selectedId);
      if (nodeId == null) {
        // Root group preselection happens before login info is read; loginInfo still comes from
        // the original database context.
        preSelectRootNode(databaseContext);
      }
      loginInfo = (IArisLoginInfo)databaseContext.getLoginInfo();
      if ((nodeId != null) && (nodeId.getKind().equals(ANodeKind.DATABASE))) {
        preSelectRootNode(databaseContext);
      }
    }
    else
    {
      // no database selected: let the user pick a group and run the default search there
      selectedId = selectGroup();
      loginInfo = (IArisLoginInfo)selectedId.getDatabaseContext().getLoginInfo();
      setSelectedNodes(new INodeId[] { selectedId });
      
      this.m_bInvokeDefaultSearch = true;
    }
    return loginInfo.getCurrentMethod();
  }
  
  /**
   * Reads attribute 1 of the object through a designer macro handler. Any exception gives null,
   * and the handler is destroyed in the finally block on both paths.
   */
  public String getName(INodeId id)
  {
    IDesigner macroHandler = getDesignerMacroHandler();
    try
    {
      IAttrDefObject object = (IAttrDefObject)AMacroObjectFactory.createObject(id);
      
      return (String)macroHandler.getAttribute(object, 1, null).getValue();
    }
    catch (Exception e) {}finally
    {
      AMacroDesignerHelper.destroy(macroHandler);
    }
    return null;
  }
  
  private boolean isShortcut(INodeId nodeId)
  {
    return ANodeKind.isShortcut(nodeId.getKind());
  }
  
  private void preSelectRootNode(IDatabaseContext databaseContext)
  {
    INodeId rootGroupId = ASearchDialogHelper.getRootGroupID(databaseContext);
    setSelectedNodes(new INodeId[] { rootGroupId });
  }
  
  /**
   * Non-shortcuts are returned unchanged. For a shortcut it builds an id of the original object
   * from the shortcut's object id and database. Only object definitions and models are handled;
   * other targets, or an unreadable name, give null.
   */
  private INodeId resolveShortcut(INodeId shortcutId)
  {
    if (isShortcut(shortcutId))
    {
      IAttrDefObject object = (IAttrDefObject)AMacroObjectFactory.createObject(shortcutId);
      
      ANodeKind originalKind = null;
      if ((object instanceof IObjDef)) {
        originalKind = ANodeKind.OBJDEF;
      } else if ((object instanceof IModel)) {
        originalKind = ANodeKind.MODEL;
      } else {
        return null;
      }
      INodeId originalId = ANodeIdFactory.createNodeId(shortcutId.getObjectId(), originalKind, shortcutId.getDatabaseContext());
      
      String name = getName(originalId);
      if (name == null) {
        return null;
      }
      // Second factory call attaches the looked-up name to the id; this named id becomes the whole
      // selection.
      originalId = ANodeIdFactory.createNodeId(originalId, name);
      setSelectedNodes(new INodeId[] { originalId });
      return originalId;
    }
    return shortcutId;
  }
  
  /**
   * A null result from the browse dialog is turned into a user cancel, which execute swallows.
   */
  private INodeId selectGroup()
    throws AUserCancelException
  {
    INodeId nodeId = ABrowseGroupDialog.selectGroup(getActionInput().getClientComponent(), getActionInput().getBundle());
    if (nodeId == null) {
      throw new AUserCancelException();
    }
    return nodeId;
  }
}
