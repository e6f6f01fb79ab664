package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;

import java.util.List;

import javax.swing.Icon;

/**
 * Abstract super class for item pages assigning SOA base elements.
 *
 */
public abstract class ASOABaseElementAssignItemPage
   extends AssignItemPage{

   /**
    * Items in both lists must be SOABaseElement instances, because every override below casts to
    * it and throws ClassCastException otherwise.
    */
   public ASOABaseElementAssignItemPage(IClientComponent pClientComponent, String pCaption, List pAssignedItems, List pItems){
      super(pClientComponent, pCaption, pAssignedItems, pItems);
   }
   
   /**
    * Returns the description of the element.
    * @see AssignItemPage#getItemDesciption(java.lang.Object)
    */
   protected String getItemDesciption(Object pItem){
      return ((SOABaseElement)pItem).getDescription();
   }
   
   /**
    * Method returns the name of the assigned item to display in the assigned item list
    * @param pSelectedItem Object
    * @return String
    */
   protected String getSelectedItemDisplayString(Object pSelectedItem){
      return ((SOABaseElement)pSelectedItem).getDisplayName();
   }
   
   /**
    * Method returns the name of the available item to display in the list of available items
    * @param pAvailableItem Object
    * @return String
    */
   protected String getAvailableItemDisplayString(Object pAvailableItem){
      return ((SOABaseElement)pAvailableItem).getDisplayName();
   }
   
   /**
   * Method returns the NodeId of an item 
   * @param pItem Object
   */
   protected INodeId getItemNodeId(Object pItem) throws SOAException {
      SOABaseElement lElement = (SOABaseElement)pItem;
      // The element's base environment must be a SOAClientEnvironment. A SOAException from the
      // lookup goes to the caller.
      return ((SOAClientEnvironment)lElement.getEnvironment().getBaseEnvironment()).getNodeId(lElement);
   }
   
   /**
    * @see AssignItemPage#getSelectedItemDisplayIcon(java.lang.Object)
    */
   protected Icon getSelectedItemDisplayIcon(Object pAssignItem){
      return getIconFromSymbol(pAssignItem);
   }
   
   /**
    * Returns the symbol icon of the given element.
    * @param pAssignItem Object; the <code>SOABaseElement</code>.
    * @return Icon of the element's symbol.
    */
   private Icon getIconFromSymbol(Object pAssignItem){
      SOABaseElement lElement = (SOABaseElement)pAssignItem;
      // The icon depends only on the element's method and symbol number, so assigned and available
      // lists show the same icon.
      return ((SOAClientEnvironment)lElement.getEnvironment().getBaseEnvironment()).getContainer().getResourceController().getIcon(lElement.getEnvironment().getARISMethod(),
                                                            lElement.getSymbolNum(),
                                                            12,
                                                            false,
                                                            false,
                                                            null);
   }

   
   /**
    * @see AssignItemPage#getAvailableItemDisplayIcon(java.lang.Object)
    */
   protected Icon getAvailableItemDisplayIcon(Object pAssignItem){
      return getIconFromSymbol(pAssignItem);
   }

}
