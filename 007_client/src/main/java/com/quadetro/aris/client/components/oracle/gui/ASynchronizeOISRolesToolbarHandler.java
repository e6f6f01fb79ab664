/*
 * Adds a main-menu action that asks the OIS server proxy to synchronize roles for one selected
 * model and then marks the affected occurrences in that model. Control runs from handleAction,
 * which runs a SynchTask under a progress dialog, reports any ServerException, and passes the
 * deleted and changed role lists to handleSynchronizedRoles. That method maps each role to an
 * object definition GUID. It pairs each model occurrence whose definition GUID matches with a
 * delete or update handler, and each handler sets a colored info tip before the model is
 * refreshed. SynchTask holds the server result or exception until handleAction reads it after the
 * progress call.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.logic.AOISServerProxy;
import com.quadetro.aris.client.components.oracle.logic.IOISServerProxy;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.Collection;
import java.util.HashSet;

public class ASynchronizeOISRolesToolbarHandler
  implements IGuiAccessHandler
{
  /**
   * Action input shared with the operation handler; it supplies resource strings, the parent frame
   * and the bundle.
   */
  private final IActionInput m_input;

  public ASynchronizeOISRolesToolbarHandler(IActionInput input) {
    this.m_input = input;
  }

  public void createPopupAccess(IPopupAccess popup, IClientEvent event) {
  }

  /**
   * The action goes only to the main menu, with a null first argument; the toolBar argument is not
   * used.
   */
  public void createGuiBarAccess(IGuiBarAccess mainMenu, IGuiBarAccess toolBar) {
    mainMenu.addGuiAction(null, createGuiAction());
  }

  /**
   * Builds the action from an icon, a tooltip string from the bundle, an operation handler holding
   * the same input, and a fixed GUI section.
   */
  private AGuiAction createGuiAction() {
    AToolBarButton icon = new AToolBarButton(AIconType.SYNCHRONIZE_EXTERNAL_ROLES.getIcon());
    AGuiAction action = new AGuiAction(icon, this.m_input.getString("ID_GUIACTION_TYPE.SYNCHRONIZE_ROLES_FROM_EXTERNAL_SYSTEM.TTP"));

    action.setHandler(new ASynchronizeOISRolesToolbarOperationHandler(this.m_input));
    action.setGuiSection(150400);
    return action;
  }

  /**
   * Marks an occurrence whose role definition was deleted on the server, using the deleted-info
   * text in red.
   */
  private static class ADeleteInfoHandler extends ASynchronizeHandler
  {
    private ADeleteInfoHandler(IResourceBundle bundle, IOcc occ)
    {
      super(bundle.getString("SYNCHRONIZE_OIS_ROLES_DELETED_INFO.TTP"), Color.RED, occ);
    }
  }

  private static class ASynchronizeOISRolesToolbarOperationHandler extends AOracleActionHandler
  {
    public ASynchronizeOISRolesToolbarOperationHandler(IActionInput input)
    {
      super(input);
    }

    /**
     * Acts only when exactly one node is selected; that node is used as the model both for the
     * server call and for the marker pass.
     */
    protected void handleAction(INodeId[] nodeIdList)
    {
      if ((null != nodeIdList) && (1 == nodeIdList.length))
      {
        IOISServerProxy proxy = AOISServerProxy.createProxy(nodeIdList[0]);

        AProgressDialog dialog = AImportProgressHelper.createProgressDlg(getInput().getParentFrame(), getInput().getString("SYNCHRONIZE_OIS_ROLES.PROGRESS.DBT"), getInput().getString("SYNCHRONIZE_OIS_ROLES.PROGRESS_SYNCHRONIZE_ROLES_FROM_MODEL.PGR"));

        SynchTask task = new SynchTask(proxy, nodeIdList[0]);
        AImportProgressHelper.showProgress(dialog, task);

        // The task's outcome is read from its fields once showProgress returns.
        ServerException exc = task.getException();
        // On failure the dialog shows a generic error string, unless the exception carries a
        // non-empty message. For code 5 with message "x", the text becomes the title string, a
        // space, "5", a newline and "x".
        if ((task.isFailed()) && (null != exc))
        {
          IClientLogger.Logger.severe("ServerException " + exc.m_shErrorCode + ":\n" + exc.m_sErrorMessage);

          String sError = getInput().getString("SYNCHRONIZE_OIS_ROLES_ERROR.ERR");
          if ((null != exc.m_sErrorMessage) && (0 != exc.m_sErrorMessage.length()))
          {
            sError = getInput().getString("SYNCHRONIZE_OIS_ROLES.DBT") + " " + exc.m_shErrorCode + ":\n" + exc.m_sErrorMessage;
          }

          AOptionPane.showMessageDialog(getInput().getParentFrame(), sError, getInput().getString("SYNCHRONIZE_OIS_ROLES.DBT"), 0);
        }

        // A failed task leaves the role info null, so markers are placed only after a successful
        // call that reports at least one changed or deleted role.
        if ((null != task.getSynchRoleInfo()) && ((0 != task.getSynchRoleInfo().m_changedRoles.length) || (0 != task.getSynchRoleInfo().m_deletedRoles.length)))
        {
          AExtensionDialogInput input = new AExtensionDialogInput(getInput().getClientComponent(), nodeIdList[0], getInput().getBundle(), false);
          handleSynchronizedRoles(nodeIdList[0], input, task.getSynchRoleInfo().m_deletedRoles, task.getSynchRoleInfo().m_changedRoles);
        }
      }
    }

    /**
     * Builds one handler per affected occurrence, applies them all, then refreshes the model once
     * at the end.
     */
    private static void handleSynchronizedRoles(INodeId modelNodeId, IExtensionDialogInput input, VRoleInfo[] deletedRoles, VRoleInfo[] changedRoles)
    {
      IDesigner designer = input.getDesigner();
      IModel model = (IModel)AMacroObjectFactory.createObject(modelNodeId);

      Collection<ASynchronizeHandler> allHandlers = null;
      try
      {
        allHandlers = getSynchronizeHandler(input, designer, designer.getAllOccs(model), deletedRoles, changedRoles);

        for (ASynchronizeHandler handler : allHandlers)
        {
          handler.synchronize(designer, model);
        }

        designer.refresh(model);
      }
      catch (AMacroException e1)
      {
        // An AMacroException from any step ends the pass: later handlers and the final refresh are
        // skipped, and the stack trace is only printed.
        e1.printStackTrace();
      }
    }

    /**
     * Collects both GUID sets first, then walks the occurrences once. A GUID in both sets gets
     * only a delete handler, because the removed check comes first. Occurrences that match neither
     * set get no handler.
     */
    private static Collection<ASynchronizeHandler> getSynchronizeHandler(IExtensionDialogInput input, IDesigner designer, IOcc[] occs, VRoleInfo[] deletedRoles, VRoleInfo[] changedRoles)
      throws AMacroException
    {
      Collection allSyncOccs = new HashSet();
      Collection guidsOfRemoved = getGUIDFromSynchronizedRoles(input, designer, deletedRoles);
      Collection guidsOfChanged = getGUIDFromSynchronizedRoles(input, designer, changedRoles);

      for (IOcc occ : occs)
      {
        // Matching uses the GUID of the occurrence's definition, so every occurrence of one
        // deleted or changed role is marked.
        String guid = designer.getGUID(designer.getDefinition(occ));
        if (guidsOfRemoved.contains(guid))
          allSyncOccs.add(new ADeleteInfoHandler(input.getBundle(), occ));
        else if (guidsOfChanged.contains(guid))
        {
          allSyncOccs.add(new AUpdateInfoHandler(input.getBundle(), occ));
        }
      }
      return allSyncOccs;
    }

    /**
     * Turns role node ids into a set of definition GUIDs with duplicates removed. It skips roles
     * with no node id, no definition, or a null or empty GUID.
     */
    private static Collection<String> getGUIDFromSynchronizedRoles(IExtensionDialogInput input, IDesigner designer, VRoleInfo[] changedRoles)
      throws AMacroException
    {
      Collection navGuidsOfChanged = new HashSet();
      for (VRoleInfo changedRole : changedRoles)
      {
        IObjDef objDef = getObjDefFromVNodeID(changedRole.m_role, input.getDatabaseContext());
        if (null != objDef)
        {
          String navGuid = designer.getGUID(objDef);
          if ((null != navGuid) && (0 != navGuid.length()))
          {
            navGuidsOfChanged.add(navGuid);
          }
        }
      }
      return navGuidsOfChanged;
    }

    private static IObjDef getObjDefFromVNodeID(VNodeId objDefVNodeId, IDatabaseContext ctx)
    {
      INodeId nodeId = ANodeIdFactory.createNodeId(objDefVNodeId, ANodeKind.OBJDEF, ctx);
      // A null node id from the factory yields null, which the caller skips.
      return null != nodeId ? (IObjDef)AMacroObjectFactory.createObject(nodeId) : null;
    }

    public AGuiActionState getState(IClientEvent event)
    {
      return super.getState(event);
    }

    /**
     * Checks only that the selection is non-empty and that its first node is a model; handleAction
     * separately requires exactly one node.
     */
    public boolean isValidSelection()
    {
      INodeId[] selNodes = getSourceNodes();
      return (null != selNodes) && (0 != selNodes.length) && (ANodeKind.MODEL == selNodes[0].getKind());
    }
  }

  /**
   * Marks an occurrence whose role changed, in blue, and after setting the tip refreshes that
   * occurrence's definition in the designer.
   */
  private static class AUpdateInfoHandler extends ASynchronizeOISRolesToolbarHandler.ASynchronizeHandler
  {
    private AUpdateInfoHandler(IResourceBundle bundle, IOcc occ)
    {
      super(bundle.getString("SYNCHRONIZE_OIS_ROLES_CHANGED_INFO.TTP"), Color.blue, occ);
    }

    public void synchronize(IDesigner designer, IModel model) throws AMacroException
    {
      super.synchronize(designer, model);
      IAttrDefObject attrDefObject = designer.getDefinition(this.m_occForMarker);
      designer.refresh(attrDefObject);
    }
  }

  /**
   * Base marker: it keeps the text and color given by a subclass and the occurrence to tag, and
   * applies them as an info tip on that occurrence within the given model.
   */
  private static class ASynchronizeHandler
  {
    private final ASynchronizeInfoMark m_infoMark;
    protected final IOcc m_occForMarker;

    private ASynchronizeHandler(String sInfoText, Color sInfoColor, IOcc occ)
    {
      this.m_infoMark = new ASynchronizeInfoMark(sInfoText, sInfoColor);
      this.m_occForMarker = occ;
    }

    /**
     * Sets the text before the color, both on the same model and occurrence.
     */
    public void synchronize(IDesigner designer, IModel model) throws AMacroException
    {
      designer.setInfoTip(model, this.m_occForMarker, this.m_infoMark.getInfoText());
      designer.setInfoTipColor(model, this.m_occForMarker, this.m_infoMark.getInfoColor());
    }

    private static class ASynchronizeInfoMark
    {
      private final String m_sInfoText;
      private final Color m_sInfoColor;

      private ASynchronizeInfoMark(String sInfoText, Color sInfoColor)
      {
        this.m_sInfoText = sInfoText;
        this.m_sInfoColor = sInfoColor;
      }

      public String getInfoText() {
        return this.m_sInfoText;
      }

      public Color getInfoColor() {
        return this.m_sInfoColor;
      }
    }
  }

  /**
   * Wraps one server synchronize call for the model node and keeps its outcome for the caller to
   * read after run.
   */
  private static class SynchTask
    implements Runnable
  {
    private final IOISServerProxy m_serverProxy;
    private final INodeId m_modelNode;
    private VSynchronizeRoleInfo m_synchRoleInfo;
    /**
     * Set only when the server call throws; isFailed tests it.
     */
    protected ServerException m_exception = null;
    /**
     * Becomes true only when the call returns; a failure leaves it false and the role info null.
     */
    protected boolean m_isFinished = false;

    private SynchTask(IOISServerProxy serverProxy, INodeId modelNode) {
      this.m_serverProxy = serverProxy;
      this.m_modelNode = modelNode;
    }

    public void run()
    {
      try {
        // The model node supplies its own database context for the call.
        this.m_synchRoleInfo = this.m_serverProxy.synchronize(this.m_modelNode.getDatabaseContext(), this.m_modelNode);
        this.m_isFinished = true;
      }
      catch (ServerException e) {
        this.m_exception = e;
      }
    }

    protected boolean isFailed() {
      return this.m_exception != null;
    }

    protected boolean isFinished() {
      return this.m_isFinished;
    }

    protected ServerException getException() {
      return this.m_exception;
    }

    protected VSynchronizeRoleInfo getSynchRoleInfo() {
      return this.m_synchRoleInfo;
    }
  }
}
