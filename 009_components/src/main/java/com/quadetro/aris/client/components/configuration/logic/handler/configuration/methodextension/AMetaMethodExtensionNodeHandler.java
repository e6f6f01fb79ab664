/*
 * Defines the expandable method node of the configuration tree, whose children are that method's
 * per-category nodes. When asked for children, it looks up the configuration method for the given
 * node ID through the client container. It passes that method to seven child handlers: model
 * types, object types, attribute types, attribute groups, symbols, mini symbols and connection
 * types. Apart from getChildNodes, the class only supplies resource-keyed names and help, the node
 * kind and the open and closed methods icons.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.AConfigProxyHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AExpandableNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import javax.swing.Icon;

public class AMetaMethodExtensionNodeHandler extends AExpandableNodeHandler {
   public AMetaMethodExtensionNodeHandler(INodeId nodeID, IActionInput actionInput) {
      super(nodeID, actionInput);
   }

   public String getName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_NODE.Content.TAB");
   }

   public boolean isIconEnabled() {
      return true;
   }

   public String getNodeName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_NODE.TRI");
   }

   /**
    * Picks the open icon when expandable is true, otherwise the closed methods icon.
    */
   public Icon getIcon(boolean expandable) {
      return expandable ? AIconType.METHODS_OPEN.getIcon() : AIconType.METHODS.getIcon();
   }

   protected String getHelpID() {
      return this.getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_NODE.HLP");
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.META_METHOD;
   }

   /**
    * Every call fetches the method again and builds new handlers, so nothing is kept between
    * calls. Each child gets parentID as its node ID and the same configuration method instance.
    */
   protected AConfigurationNodeHandler[] getChildNodes(INodeId parentID) {
      IConfigMethod configMethod = AConfigProxyHelper.getConfigurationMethod(this.getActionInput().getIClientContainer(), parentID);
      AMetaModelTypesNodeHandler modelTypesNodeHandler = new AMetaModelTypesNodeHandler(parentID, this.getActionInput(), configMethod);
      AMetaObjectTypesNodeHandler objectTypesNodeHandler = new AMetaObjectTypesNodeHandler(parentID, this.getActionInput(), configMethod);
      AMetaSymbolNodeHandler symTypesNodeHandler = new AMetaSymbolNodeHandler(parentID, this.getActionInput(), configMethod);
      AMetaMiniSymbolNodeHandler miniSymTypesNodeHandler = new AMetaMiniSymbolNodeHandler(parentID, this.getActionInput(), configMethod);
      AMetaCxnTypesNodeHandler cxnTypesHandler = new AMetaCxnTypesNodeHandler(parentID, this.getActionInput(), configMethod);
      // attribute types and attribute groups share one path cache
      AAttributePathCache attrPathCache = new AAttributePathCache(configMethod);
      // A new cache is created on each call, so it lives only as long as the two attribute
      // handlers that hold it.
      AMetaAttributeTypesNodeHandler attrTypesHandler = new AMetaAttributeTypesNodeHandler(parentID, this.getActionInput(), configMethod, attrPathCache);
      AMetaAttributeGroupsNodeHandler attrGroupHandler = new AMetaAttributeGroupsNodeHandler(parentID, this.getActionInput(), configMethod, attrPathCache);
      // The array order sets the child order and differs from the order of creation. The two
      // attribute handlers come third and fourth, ahead of the symbol nodes, and connection types
      // come last.
      return new AConfigurationNodeHandler[]{modelTypesNodeHandler, objectTypesNodeHandler, attrTypesHandler, attrGroupHandler, symTypesNodeHandler, miniSymTypesNodeHandler, cxnTypesHandler};
   }
}
