/*
 * Defines the tree node that lists a method's attribute types, both standard and user-defined. It
 * mirrors the attribute groups handler and differs only in the type-specific resource keys, node
 * kind, entry handlers, info creators, toolbar actions and toolbar factory method. Both of its
 * info creators are built from the method extension input, the attribute path cache and the
 * resource bundle's locale. The table uses the same attribute column set as the groups node. The
 * path cache instance it receives is the same one the parent method node gives to the attribute
 * groups handler.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributeTypeMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AUserAttributeTypeMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.ArrayList;

public class AMetaAttributeTypesNodeHandler extends AMetaAttributeBaseNodeHandler {
   /**
    * The path cache is handed straight to the base class and is not copied.
    */
   public AMetaAttributeTypesNodeHandler(INodeId nodeID, IActionInput actionInput, IConfigMethod configMethod, AAttributePathCache attrPathCache) {
      super(nodeID, actionInput, configMethod, attrPathCache);
   }

   public String getName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_ATTRIBUTE_TYPES_NODE.Content.TAB");
   }

   public boolean isIconEnabled() {
      return true;
   }

   public String getNodeName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_ATTRIBUTE_TYPES_NODE.TRI");
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.META_ATTRTYPES;
   }

   protected String getHelpID() {
      return this.getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_ATTRIBUTE_TYPES_NODE.HLP");
   }

   /**
    * Each standard attribute type entry becomes an AAttributeTypeNodeHandler placed under the
    * given node ID.
    */
   protected AConfigurationNodeHandler getNodeHandler(INodeId nodeID, IMethExtensionInfo infoField) {
      return new AAttributeTypeNodeHandler(nodeID, this.getActionInput(), infoField);
   }

   protected ArrayList getTableHeaderIDs() {
      return ATableHeaderFactory.getMethodExtensionAttributeHeaderIDs();
   }

   /**
    * Builds a new creator on every call, so no state from an earlier creator carries over; the
    * locale is taken from the resource bundle at call time.
    */
   protected AMethExtensionInfoCreator getInfoCreator() {
      return new AAttributeTypeMethExtensionInfoCreator(this.getMethExtInput(), this.getAttrPathCache(), this.getActionInput().getResourceAccessHandler().getBundle().getLocale());
   }

   /**
    * Counterpart for user-defined attribute types, built from the same three inputs.
    */
   protected AMethExtensionInfoCreator getUserDefinedInfoCreator() {
      return new AUserAttributeTypeMethExtensionInfoCreator(this.getMethExtInput(), this.getAttrPathCache(), this.getActionInput().getResourceAccessHandler().getBundle().getLocale());
   }

   /**
    * User-defined entries get an AUserAttributeTypeNodeHandler instead of the standard handler.
    */
   protected AConfigurationNodeHandler getUserDefinedNodeHandler(INodeId nodeID, IMethExtensionInfo infoField) {
      return new AUserAttributeTypeNodeHandler(nodeID, this.getActionInput(), infoField);
   }

   /**
    * Two actions, reset and properties, are listed for attribute types, in that order.
    */
   protected AActionID[] getToolbarActionIDs() {
      return new AActionID[]{AActionID.RESET_ATTRTYPE_ACTION_ID, AActionID.PROPERTY_ATTRTYPE_ACTION_ID};
   }

   /**
    * Feeds this node's ID, the action input and the two action IDs to the type-specific toolbar
    * factory method.
    */
   protected IToolBarItem[] getToolbarItems() {
      return AToolBarItemFactory.getMethodExtensionAttrTypesToolBarItems(this.getConfigNodeID(), this.getActionInput(), this.getToolbarActionIDs());
   }
}
