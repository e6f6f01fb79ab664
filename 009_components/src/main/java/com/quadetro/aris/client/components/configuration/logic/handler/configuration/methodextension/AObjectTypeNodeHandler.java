/*
 * Tree node handler for object types that reports the OBJECTTYPES node kind and enables one fixed
 * object icon, the same for every node whatever its type number.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AObjectTypeNodeHandler extends AMethodExtensionChildsHandler {
   public AObjectTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.OBJECTTYPES;
   }

   public boolean isIconEnabled() {
      return true;
   }

   public Icon getIcon(boolean expanded) {
      return AIconType.OBJECT.getIcon();
   }
}
