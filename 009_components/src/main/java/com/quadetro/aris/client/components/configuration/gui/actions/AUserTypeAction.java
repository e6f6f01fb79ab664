/*
 * Base for actions that create or edit a user-defined type and store it in the method. Subclasses
 * supply the dialog title, the input and the save step. saveUserType runs that save step and, only
 * if it succeeds, registers the type number with the parent meta user-type node handler. The
 * extension info used by the inputs and by getConfigMethod comes from the selected node, read one
 * way for meta nodes and another way for method-extension child nodes.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import javax.swing.Icon;

public abstract class AUserTypeAction extends AConfigurationBaseAction {

   public AUserTypeAction(ANodeActionHelper helper, String resourceTag, Icon icon) {
      super(helper, resourceTag, icon);
   }

   protected abstract String getDialogTitle();

   public abstract AUserTypeInput getInput();

   protected abstract boolean saveUserTypeToMethod(IUserTypeInformationData data) throws ServerException;

   /**
    * Throws instead of returning null when no node is selected or when no children handler is
    * found for the node.
    */
   protected IMethExtensionInfo getExtensionInfo() {  

      INodeId node = getActionHelper().getSelectedNode();

      if (node == null) {
         throw new RuntimeException("unable to find selected node");
      }

      ANodeKind kind = node.getKind();

      IMethExtensionInfo meInfo;
      // For the four meta kinds, the first of the meta handler's extension infos is used; every
      // other kind needs a method-extension children handler.
      if (kind.equals(ANodeKind.META_MODELTYPES)
         || kind.equals(ANodeKind.META_SYMBOLS)
         || kind.equals(ANodeKind.META_ATTRTYPES)
         || kind.equals(ANodeKind.META_ATTRGROUPS)) {
         meInfo = ANodeHelper.getMetaMethodExtensionChildsNodeHandlerFromNodeId(node).getMethExtInfos()[0];
      }
      else {
         AMethodExtensionChildsHandler childsHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(node);
         if ((null == childsHandler) || !(childsHandler instanceof AMethodExtensionChildsHandler)) {
            throw new IllegalArgumentException();
         }            
         meInfo = childsHandler.getMethExtInfo();
      }

      return meInfo;
   }

   /**
    * Unlike ANodeActionHelper.getConfigMethod, takes the method from the extension info instead of
    * from the node's archive sequence info.
    */
   public IConfigMethod getConfigMethod() {      

      IMethExtensionInfo meInfo = getExtensionInfo();

      return meInfo.getConfigMethod();
   }

   /**
    * Requires the parent handler of the selected node to be an AMetaUserTypeNodeHandler; null or
    * any other handler type throws IllegalArgumentException.
    */
   protected AMetaUserTypeNodeHandler getMetaUserTypeNodeHandler() {

      AConfigurationNodeHandler parentHandler =
         ANodeHelper.getParentConfigurationNodeHandlerFromNodeId(getActionHelper().getSelectedNode());

      if (null == parentHandler) {
         throw new IllegalArgumentException();
      }

      if (!(parentHandler instanceof AMetaUserTypeNodeHandler)) {
         throw new IllegalArgumentException();
      }

      return (AMetaUserTypeNodeHandler)parentHandler;
   }

   /**
    * A ServerException from the save step propagates and skips the meta-node update; a false
    * result returns false and leaves the node handler unchanged.
    */
   public boolean saveUserType(IUserTypeInformationData data) throws ServerException {
      if (false == saveUserTypeToMethod(data)) {
         return false;
      }

      AMetaUserTypeNodeHandler metaNh = getMetaUserTypeNodeHandler();
      handleUserType(metaNh, data.getUserTypeNum());

      return true;
   }

   /**
    * Overridable hook that runs only after a successful save; by default it adds the type number
    * to the meta node handler.
    */
   protected void handleUserType(AMetaUserTypeNodeHandler metaNh, int userTypeNum) {
      metaNh.addUserType(userTypeNum);
   }
}
