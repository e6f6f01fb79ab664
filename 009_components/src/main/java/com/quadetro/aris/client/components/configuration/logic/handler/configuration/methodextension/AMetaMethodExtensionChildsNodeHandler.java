/*
 * Provides the shared base for the nodes under a method node that each list one kind of method
 * extension entry. A subclass supplies the info creator, the handler for a single entry and the
 * toolbar action IDs. This class turns the creator's entries into child handlers and builds the
 * toolbar and default table columns from them. The configuration method given at construction is
 * kept for the handler's lifetime. Together with the action input, it is wrapped into the input
 * each info creator is built from.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.ANotExpandableNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.ArrayList;

import javax.swing.Icon;

public abstract class AMetaMethodExtensionChildsNodeHandler extends ANotExpandableNodeHandler {
   /**
    * Set once by the constructor and never reassigned in this class.
    */
   private IConfigMethod m_configMethod;

   public AMetaMethodExtensionChildsNodeHandler(INodeId nodeID, IActionInput actionInput, IConfigMethod configMethod) {
      super(nodeID, actionInput);
      this.m_configMethod = configMethod;
   }

   protected abstract AMethExtensionInfoCreator getInfoCreator();

   protected abstract AConfigurationNodeHandler getNodeHandler(INodeId nodeID, IMethExtensionInfo infoField);

   protected abstract AActionID[] getToolbarActionIDs();

   protected ArrayList getTableHeaderIDs() {
      return ATableHeaderFactory.getMethodExtensionHeaderIDs();
   }

   /**
    * Returns the open methods icon when expandable is true, otherwise the closed one.
    */
   public Icon getIcon(boolean expandable) {
      return expandable ? AIconType.METHODS_OPEN.getIcon() : AIconType.METHODS.getIcon();
   }

   protected IToolBarItem[] getToolbarItems() {
      return AToolBarItemFactory.getMethodExtensionDefaultToolBarItems(this.getConfigNodeID(), this.getActionInput(), this.getToolbarActionIDs());
   }

   /**
    * Each call rebuilds the entries through a newly made creator. Child i wraps entry i, and an
    * empty entry list yields an empty array. The handlers are given parentID, not this node's own
    * ID.
    */
   protected AConfigurationNodeHandler[] getChildNodes(INodeId parentID) {
      IMethExtensionInfo[] methExtInfos = this.getMethExtInfos();
      AConfigurationNodeHandler[] childNodes = new AConfigurationNodeHandler[methExtInfos.length];

      for(int i = 0; i < methExtInfos.length; ++i) {
         childNodes[i] = this.getNodeHandler(parentID, methExtInfos[i]);
      }

      return childNodes;
   }

   /**
    * Public so callers can read the entries without building child handlers; each call creates a
    * new info creator.
    */
   public IMethExtensionInfo[] getMethExtInfos() {
      return this.getInfoCreator().getMethExtInfos();
   }

   protected IConfigMethod getConfigMethod() {
      return this.m_configMethod;
   }

   /**
    * A new input object is made on each call, pairing the stored configuration method with the
    * action input.
    */
   protected AMethExtInput getMethExtInput() {
      return new AMethExtInput(this.getConfigMethod(), this.getActionInput());
   }
}
