/*
 * Defines the tree node that lists a method's mini symbols. It reuses the symbol node handler and
 * swaps in mini-symbol parts: the resource keys, the node kind, the entry handlers, the info
 * creators for standard and user-defined mini symbols, the symbol table columns and its own
 * toolbar. Deleting a user-defined mini symbol also removes its entry from the metafile cache
 * before the symbol handler's delete runs.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMiniSymbolMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AUserMiniSymbolMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;

import java.util.ArrayList;

public class AMetaMiniSymbolNodeHandler extends AMetaSymbolNodeHandler {
   public AMetaMiniSymbolNodeHandler(INodeId nodeID, IActionInput actionInput, IConfigMethod configMethod) {
      super(nodeID, actionInput, configMethod);
   }

   public String getName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_SYMBOLS_NODE.Content.TAB");
   }

   public String getNodeName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_MINI_SYMBOLS_NODE.TRI");
   }

   protected String getHelpID() {
      return this.getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_MINI_SYMBOLS_NODE.HLP");
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.META_MINISYMBOLS;
   }

   /**
    * Each standard mini symbol entry becomes an AMiniSymbolNodeHandler under the given node ID.
    */
   protected AConfigurationNodeHandler getNodeHandler(INodeId nodeID, IMethExtensionInfo infoField) {
      return (new AMiniSymbolNodeHandler(nodeID, this.getActionInput(), infoField));
   }

   protected ArrayList getTableHeaderIDs() {
      return ATableHeaderFactory.getMethodExtensionSymbolHeaderIDs();
   }

   /**
    * Both creators take only the method extension input, with no path cache or locale, and a new
    * one is built per call.
    */
   protected AMethExtensionInfoCreator getInfoCreator() {
      return new AMiniSymbolMethExtensionInfoCreator(this.getMethExtInput());
   }

   protected AMethExtensionInfoCreator getUserDefinedInfoCreator() {
      return new AUserMiniSymbolMethExtensionInfoCreator(this.getMethExtInput());
   }

   /**
    * User-defined entries get an AUserMiniSymbolNodeHandler rather than the standard handler.
    */
   protected AConfigurationNodeHandler getUserDefinedNodeHandler(INodeId nodeID, IMethExtensionInfo infoField) {
      return new AUserMiniSymbolNodeHandler(nodeID, this.getActionInput(), infoField);
   }

   /**
    * The new mini symbol popup comes first, followed by reset and properties. getToolbarItems
    * passes the array in this order to the mini symbol toolbar factory.
    */
   protected AActionID[] getToolbarActionIDs() {
      return new AActionID[]{AActionID.MINISYMBOL_POPUP_NEW, AActionID.RESET_SYMBOL_ACTION_ID, AActionID.PROPERTY_SYMBOL_ACTION_ID};
   }

   protected IToolBarItem[] getToolbarItems() {
      return AToolBarItemFactory.getMethodExtensionMiniSymbolToolBarItems(this.getConfigNodeID(), this.getActionInput(), this.getToolbarActionIDs());
   }

   /**
    * typeIndex identifies the user-defined symbol both in the metafile cache and for the
    * superclass. The cache entry is removed first, then the inherited deletion runs with the same
    * index.
    */
   public void deleteUserType(int typeIndex) {
      AMetafileCache.removeUserDefinedSymbolFromCache(typeIndex);
      super.deleteUserType(typeIndex);
   }
}
