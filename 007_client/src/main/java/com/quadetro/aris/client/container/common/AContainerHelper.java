/*
 * Static checks on node identifiers and on the client container's environment, used to decide
 * whether a node opens read-only and which product pattern and runtime mode are active. A node is
 * archived when its database context is not the NULL_DATABASE sentinel and its version context is
 * not the workspace. A node is ESR when its server context is not the NULL_SERVER sentinel and its
 * server mode is ESR. Read-only is the union of both tests. All pattern and runtime checks read
 * the environment controller on every call through two private getters, and the private
 * constructor on this abstract class prevents instances.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public abstract class AContainerHelper
{
  private AContainerHelper()
  {
    // not required here
  }

  public static void openModel(IClientComponent componentToSendAnswer, INodeId nodeIdentifier)
  {
    // This overload derives writability from the node itself, so the third argument is false for
    // an archived or ESR node.
    componentToSendAnswer.getContainer().getCommandController().openNode(nodeIdentifier, true,
        !isReadOnlyNode(nodeIdentifier), false, AOpenNodeReason.UNKNOWN);
  }

  public static void openModel(IClientComponent componentToSendAnswer, INodeId nodeIdentifier,
      boolean readOnly)
  {
    // Here the caller decides; no archive or ESR test is made, and the third argument is simply
    // the negation of readOnly.
    componentToSendAnswer.getContainer().getCommandController().openNode(nodeIdentifier, true,
        !readOnly, false, AOpenNodeReason.UNKNOWN);
  }

  public static boolean isArchiveSelection(INodeId[] selectedNodeIds)
  {
    INodeId[] ids = selectedNodeIds;
    if (ids != null)
    {
      // Returns true at the first non-null archived id; a null array, an empty array or an array
      // holding only nulls gives false.
      for (INodeId id : ids)
      {
        if (id != null)
        {
          // The identity comparison with NULL_DATABASE keeps the sentinel from reaching
          // getVersionContext.
          if (id.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE &&
              !id.getDatabaseContext().getVersionContext().isWorkspace())
            return true;
        }
      }
    }
    return false;
  }

  public static boolean isArchiveSelection(INodeId nodeId)
  {
    // Unlike the IIdentifier overload, this one must test for null explicitly, because it does not
    // use instanceof.
    return nodeId != null &&
        nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE &&
        !nodeId.getDatabaseContext().getVersionContext().isWorkspace();
  }

  public static String getVersionContextName(IDatabaseContext databaseContext)
  {
    String nameHighLight = "";
    // Only a versioned, non-workspace context yields text; it is the bare changelist number, so
    // changelist 42 gives "42" and changelist 0 gives "0".
    if (databaseContext != null && databaseContext.isVersioningSupported() &&
        !databaseContext.getVersionContext().isWorkspace())
      nameHighLight = Integer.toString(databaseContext.getVersionContext().getChangelistNumber());
    return nameHighLight;
  }

  public static String getVersionContextDisplayName(IDatabaseContext databaseContext)
  {
    String nameHighLight = "";
    if (databaseContext != null && databaseContext.isVersioningSupported() &&
        !databaseContext.getVersionContext().isWorkspace())
    {
      // Changelist 0 is shown as "[head]", while changelist 17 is shown as "[17]".
      if (databaseContext.getVersionContext().getChangelistNumber() == 0)
        nameHighLight = "[head]";
      else
        nameHighLight = "[" +
            Integer.toString(databaseContext.getVersionContext().getChangelistNumber()) + "]";
    }
    return nameHighLight;
  }

  public static boolean isArchiveSelection(IIdentifier selectedNodeId)
  {
    // instanceof is false for null and for identifiers that are not node ids, and both cases count
    // as not archived.
    if (selectedNodeId instanceof INodeId)
    {
      INodeId nodeId = (INodeId) selectedNodeId;
      return nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE &&
          !nodeId.getDatabaseContext().getVersionContext().isWorkspace();
    }
    else
    {
      return false;
    }
  }

  public static boolean isReadOnlyNode(INodeId[] selectedNodeIds)
  {
    // The two array tests differ: the archive test scans every element, while the ESR test looks
    // only at the first one.
    return isArchiveSelection(selectedNodeIds) || isESRSelection(selectedNodeIds);
  }

  public static boolean isReadOnlyNode(INodeId selectedNodeId)
  {
    return isArchiveSelection(selectedNodeId) || isESRSelection(selectedNodeId);
  }

  public static boolean isReadOnlyNode(IIdentifier selectedNodeId)
  {
    return isArchiveSelection(selectedNodeId) || isESRSelection(selectedNodeId);
  }

  public static boolean isESRSelection(INodeId[] selectedNodeIds)
  {
    // Only element 0 decides, so a selection whose first node is not on an ESR server gives false
    // even if later nodes are.
    return (selectedNodeIds != null
        && selectedNodeIds.length > 0
        && selectedNodeIds[0].getServerContext() != ANodeIdFactory.NULL_SERVER
        && selectedNodeIds[0].getServerContext().getServerMode() == AServerMode.ESR);
  }

  private static boolean isESRSelection(INodeId selectedNodeId)
  {
    // A null id gives false, as does an id whose server context is the NULL_SERVER sentinel.
    return selectedNodeId != null
        && selectedNodeId.getServerContext() != ANodeIdFactory.NULL_SERVER
        && selectedNodeId.getServerContext().getServerMode() == AServerMode.ESR;
  }

  private static boolean isESRSelection(IIdentifier selectedNodeId)
  {
    if (selectedNodeId instanceof INodeId)
    {
      INodeId nodeId = (INodeId) selectedNodeId;
      return nodeId.getServerContext() != ANodeIdFactory.NULL_SERVER
          && nodeId.getServerContext().getServerMode() == AServerMode.ESR;
    }
    else
    {
      return false;
    }
  }

  /**
   * ESR servers are allowed only when three conditions hold: the license method "ay" passes, the
   * component key list contains "be", and the command controller allows SOLAR.
   */
  public static boolean areESRServerAllowed(final IClientContainer container)
  {
    boolean hasPlugin = false;
    boolean compAllowed = false;

    try
    {
      compAllowed =
          container.getLicenseController().checkMethod("ay");

      String[] res = container.getLicenseController().getComponentKeys();
      // The scan does not stop at the first match, so duplicate keys do no harm.
      for (String component : res)
      {
        if (component.equals("be"))
          hasPlugin = true;
      }
    }
    catch (AUserCancelException e)
    {
      // A user cancel raised during either license query makes the answer false.
      return false;
    }

    // Because && short-circuits, isSOLARAllowed is queried only after both license conditions
    // hold.
    return hasPlugin && compAllowed &&
        container.getCommandController().isSOLARAllowed();
  }

  public static boolean runsAsApplet(IClientContainer container)
  {
    return getRuntimeMode(container) == ARuntimeMode.APPLET;
  }

  public static boolean runsInXI(IClientContainer container)
  {
    return getRuntimeMode(container) == ARuntimeMode.EMBEDDED;
  }

  public static boolean runsAsApplication(IClientContainer container)
  {
    ARuntimeMode runtimeMode = getRuntimeMode(container);
    // Four runtime modes count as an application: JAVAAPP, LAUNCHERAPP, IDEA and WEBSTART; APPLET
    // and EMBEDDED do not.
    return (runtimeMode == ARuntimeMode.JAVAAPP || runtimeMode == ARuntimeMode.LAUNCHERAPP
        || runtimeMode == ARuntimeMode.IDEA || runtimeMode == ARuntimeMode.WEBSTART);
  }

  public static boolean runsAsJavaApp(IClientContainer container)
  {
    return getRuntimeMode(container) == ARuntimeMode.JAVAAPP;
  }

  public static boolean runsAsWebstartApp(IClientContainer container)
  {
    return getRuntimeMode(container) == ARuntimeMode.WEBSTART;
  }

  public static boolean runsAsLauncherApp(IClientContainer container)
  {
    return getRuntimeMode(container) == ARuntimeMode.LAUNCHERAPP;
  }

  public static boolean isBusinessArchitect(IClientContainer container)
  {
    // The architect group covers six cases: the ARCHITECT, SOAARCHITECT, ITARCHITECT,
    // ARCHITECTmySAP, DEMO and GOVERNANCE patterns, plus any container running embedded.
    return AGuiPatternType.ARCHITECT.equals(getGuiPatternMode(container))
        || isSOAArchitect(container) || isITArchitect(container)
        || isBusinessArchitectForSAPNetWeaver(container)
        || AGuiPatternType.DEMO.equals(getGuiPatternMode(container))
        || isGovernance(container);
  }

  public static boolean isGovernance(IClientContainer container)
  {
    return AGuiPatternType.GOVERNANCE.equals(getGuiPatternMode(container));
  }

  public static boolean isSiteAdmin(IClientContainer container)
  {
    return AGuiPatternType.SITEADMIN.equals(getGuiPatternMode(container));
  }

  public static boolean isBusinessArchitectForSAPNetWeaver(IClientContainer container)
  {
    // An EMBEDDED runtime counts here whatever the pattern is, and through this method it also
    // makes isBusinessArchitect true.
    return AGuiPatternType.ARCHITECTmySAP.equals(getGuiPatternMode(container))
        || runsInXI(container);
  }

  public static boolean isBusinessDesigner(IClientContainer container)
  {
    // The designer group covers DESIGNER, SOADESIGNER, ITDESIGNER and DESIGNERmySAP; UMLDESIGNER
    // is tested separately and is not part of it.
    return (AGuiPatternType.DESIGNER.equals(getGuiPatternMode(container))
        || isSOADesigner(container)
        || isITDesigner(container)
        || isBusinessDesignerForSAPNetWeaver(container));
  }

  public static boolean isBusinessDesignerForSAPNetWeaver(IClientContainer container)
  {
    return AGuiPatternType.DESIGNERmySAP.equals(getGuiPatternMode(container));
  }

  public static boolean isUMLDesigner(IClientContainer container)
  {
    return AGuiPatternType.UMLDESIGNER.equals(getGuiPatternMode(container));
  }

  public static boolean isSOADesigner(IClientContainer container)
  {
    return AGuiPatternType.SOADESIGNER.equals(getGuiPatternMode(container));
  }

  public static boolean isBO(IClientContainer container)
  {
    return AGuiPatternType.BO.equals(getGuiPatternMode(container));
  }

  public static boolean isBOSmartInput(IClientContainer container)
  {
    return AGuiPatternType.SMARTINPUT.equals(getGuiPatternMode(container));
  }

  public static boolean isChangeManagementPattern(IClientContainer container)
  {
    return AGuiPatternType.CHANGEMANAGEMENT.equals(getGuiPatternMode(container));
  }

  private static ARuntimeMode getRuntimeMode(IClientContainer container)
  {
    // The mode is read fresh on each call and never cached, so the results follow any change in
    // the environment controller.
    return container.getEnvironmentController().getRuntimeMode();
  }

  private static AGuiPatternType getGuiPatternMode(IClientContainer container)
  {
    return container.getEnvironmentController().getGuiPatternMode();
  }

  public static boolean isSOAArchitect(IClientContainer container)
  {
    return AGuiPatternType.SOAARCHITECT.equals(getGuiPatternMode(container));
  }

  /**
   * This check is private and is reached only through the grouped isBusinessArchitect check;
   * isITDesigner below is used the same way by isBusinessDesigner.
   */
  private static boolean isITArchitect(IClientContainer container)
  {
    return AGuiPatternType.ITARCHITECT.equals(getGuiPatternMode(container));
  }

  private static boolean isITDesigner(IClientContainer container)
  {
    return AGuiPatternType.ITDESIGNER.equals(getGuiPatternMode(container));
  }
}
