/*
 * Holds the action input and the current node selection for configuration actions, and derives
 * from them what an action needs: GUIDs of selected nodes, localized strings, the server context,
 * configuration and method proxies, and message dialogs. Lookups that depend on the selection use
 * the first selected node. Methods guarded by hasSelection return null when nothing is selected,
 * while getSelectedNode and getConfigMethod need a non-empty selection. The error and failure
 * helpers return false and the success helper returns true, so callers can return their result
 * directly.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.logic.AConfigProxyHelper;
import com.quadetro.aris.client.components.configuration.logic.AMethodInfo;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class ANodeActionHelper implements IHasDebugId{

   private IActionInput m_actionInput;

   /**
    * Replaced as a whole by setSelectedNodes; isSingleSelection and hasSelection treat null as no
    * selection.
    */
   private INodeId[] m_selectedNodes;

   public ANodeActionHelper(IActionInput actionInput) {
      // Starts with an empty array rather than null, so the selection checks report no selection.
      this(actionInput, new INodeId[0]);
   }

   public ANodeActionHelper(IActionInput actionInput, INodeId[] selectedNodes) {
      m_actionInput = actionInput;
      m_selectedNodes = selectedNodes;
   }

   public IActionInput getActionInput() {
      return m_actionInput;
   }

   public INodeId[] getSelectedNodes() {
      return m_selectedNodes;
   }

   public void setSelectedNodes(INodeId[] nodeIds) {
      m_selectedNodes = nodeIds;
   }

   public IGUID getSelectedGuid() {
      // Null unless exactly one node is selected, and also null when that node carries no global
      // object id.
      return isSingleSelection() ? getGUIDFromNode(getSelectedNodes()[0]) : null;
   }

   public IGUID[] getSelectedGuids() {
      // Null when nothing is selected; otherwise the array can be shorter than the selection,
      // because nodes without a GUID are skipped.
      return hasSelection() ? getGuidsFromSelection(getSelectedNodes()) : null;
   }

   /**
    * Keeps selection order and drops nodes without a global object id. For example, three nodes of
    * which one has a non-global id give a two-element array, and an empty input gives an empty
    * array.
    */
   public static IGUID[] getGuidsFromSelection(INodeId[] nodes) {
      ArrayList guids = new ArrayList();
      for (int i = 0; i < nodes.length; i++) {
         IGUID guid = getGUIDFromNode(nodes[i]);
         if (null != guid) {
            guids.add(guid);
         }
      }

      IGUID[] guidsArray = new IGUID[guids.size()];
      guids.toArray(guidsArray);
      return guidsArray;
   }

   public String getString(String resourceId) {
      return getActionInput().getResourceAccessHandler().getString(resourceId);
   }

   public String getLicenseKey() {
      return getActionInput().getIClientContainer().getLicenseController().getLicenseKey();
   }

   public boolean isSingleSelection() {
      return getSelectedNodes() == null ? false : getSelectedNodes().length == 1;
   }

   public boolean hasSelection() {
      return getSelectedNodes() != null ? getSelectedNodes().length > 0 : false;
   }

   /**
    * Precondition: the selection is non-null and non-empty, since index 0 is read without a check
    * and an empty array throws ArrayIndexOutOfBoundsException.
    */
   public INodeId getSelectedNode() {
      return m_selectedNodes[0];
   }

   /**
    * Only an AGlobalObjectId yields a GUID here; every other object id maps to null.
    */
   public static IGUID getGUIDFromNode(INodeId nodeId) {
      IObjectId objectId = nodeId.getObjectId();
      return objectId instanceof AGlobalObjectId ? ((AGlobalObjectId)objectId).getGUID() : null;
   }

   public String getDebugId() {
      return "configuration action";
   }

   /**
    * Takes the archive sequence info from the first selected node when the node provides one, and
    * otherwise uses the working area. It then asks the configuration proxy's method access handler
    * for the method with that info plus the method locale and license key.
    */
   public IConfigMethod getConfigMethod() {

      INodeId nodeId = getSelectedNode();
      IArchiveSequenceInfo asi;
      if (nodeId instanceof IHasASN) {
         asi = ((IHasASN)nodeId).getArchiveSequenceInfo();
      } else {
         asi = AArchiveSequenceInfo.WORKING_AREA;
      }

      return getConfigProxy().getConfigMethodAccessHandler().getMethod(
         getMethodInfo().getMethodLocale(), getMethodInfo().getLicenseKey(), asi);
   }

   public AMethodInfo getMethodInfo() {
      return AConfigProxyHelper.getMethodInfo(getActionInput().getIClientContainer());
   }

   public IMethod getFullMethod() {
      return AConfigProxyHelper.getFullMethod(getActionInput().getIClientContainer(), getNodeId());
   }

   public IConfigurationProxy getConfigProxy() {
      return AConfigProxyHelper.getConfigProxy(getServerContext());
   }

   public IMethodProxy getMethodProxy() {
      // Depends on getServerContext, which returns null without a selection, so a selected node is
      // needed here.
      return AServerProxyFactory.getMethodProxy(getServerContext().getProxy(AServerProxyType.METHOD));
   }

   public IServerContext getServerContext() {
      // The server context is derived from the first selected node only.
      return hasSelection() ? AConfigProxyHelper.getServerContext(m_selectedNodes[0]) : null;
   }

   private INodeId getNodeId() {
      return hasSelection() ? m_selectedNodes[0] : null;
   }

   /**
    * Shows the localized message over the client's parent frame and always returns false, so a
    * caller can write return handleError(id).
    */
   public boolean handleError(String messageID) {

      AMessageDialog.showErrorDialog(
         getActionInput().getIClientContainer().getParentFrame(), getString(messageID));

      return false;
   }

   public boolean handleFailure(String errorTitleID, String messageID) {

      showMessage(errorTitleID, messageID, JOptionPane.ERROR_MESSAGE);

      return false;
   }
   
   /**
    * Inserts message into the localized format string through ATextHelper.FormatString; unlike the
    * two-argument overload it returns nothing.
    */
   public void handleFailure(String errorTitleID, String messageID, String message) {

      String msgFormat = getString(messageID);
      AOptionPane.showMessageDialog((Component)(AArisGuiHelper.getAWTComponent(getActionInput()
         .getClientComponent())), (Object)ATextHelper.FormatString(msgFormat, message), getString(errorTitleID), JOptionPane.ERROR_MESSAGE);
   }


   /**
    * Always returns true, so the caller can pass the outcome straight on.
    */
   public boolean handleSuccess(String successTitleID, String messageID) {

      showMessage(successTitleID, messageID, JOptionPane.INFORMATION_MESSAGE);

      return true;
   }

   /**
    * Both ids are resource ids resolved through getString, and the dialog is parented to the AWT
    * component of the client component.
    */
   private void showMessage(String titleID, String messageID, int type) {
      AOptionPane.showMessageDialog((Component)(AArisGuiHelper.getAWTComponent(getActionInput()
         .getClientComponent())), (Object)getString(messageID), getString(titleID), type);
   }

}
