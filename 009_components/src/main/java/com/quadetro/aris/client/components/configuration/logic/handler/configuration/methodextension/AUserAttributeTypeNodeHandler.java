/*
 * Tree node handler for user-defined attribute types, built on the attribute type handler. It
 * reads its GUID from the config method's attribute data, deletes through the shared
 * delete-attribute-type action, and takes its help ID from the attribute table entry's API name.
 * It also replaces the attribute type label with the user-attribute resource string.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;

import javax.swing.Icon;

public class AUserAttributeTypeNodeHandler extends AAttributeTypeNodeHandler {
   public AUserAttributeTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   public IGUID getNodeGUID() {
      IUserTypeInformationData attrTypeData = this.getMethExtInfo().getConfigMethod().getAttributeData(this.getMethExtInfo().getTypeNum());
      // Null when no attribute data is stored for this type number.
      return attrTypeData == null ? null : attrTypeData.getGUID();
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.USERATTRTYPES;
   }

   public Icon getIcon(boolean expanded) {
      return AIconType.ATTRIBUTE.getIcon();
   }

   public boolean delete() {
      // Runs the delete-attribute-type action through the factory for this node's action helper.
      IOperationHandler operationHandlerTemplate = (IOperationHandler)AConfigurationActionFactory.getActionHandler(AActionID.DELETE_ATTRTYPE_ACTION_ID, this.getNodeActionHelper());
      operationHandlerTemplate.execute();
      // Returns true whether or not the action removed anything.
      return true;
   }

   public boolean canDelete() {
      // Deletion needs a selection made up only of this node kind.
      return this.onlyCurrentNodeKindSelected();
   }

   protected String getMethodHelpID() {
      // Only the low 16 bits of the type number are used, so 0x20003 becomes 3. A failed lookup
      // yields null after logging.
      int attrTypeNum = this.getMethExtInfo().getTypeNum() & '\uffff';

      try {
         return this.getMethExtInfo().getConfigMethod().getMethod().getAttrTypeTblEntry(attrTypeNum).a_APIName;
      } catch (AMethodException e) {
         AClientDebug.printStackTrace(e);
         return null;
      }
   }

   public String getAttributeType() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_ATTRIBUTE_ENTRY_USER.TBT");
   }
}
