package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;

/**
 * Abstract handler class for all common handlers.
 */
public abstract class ABRDesignerCommonHandler extends ABRDesignerHandler
{
 //the protected c'tor
 protected ABRDesignerCommonHandler(BRDesignerComponent comp)
 {
    super(comp);
 }
  
 /**
  * Returns the selected BRDesigner element, null if the module is not selected.
  */
 protected ABRDesignerElement getSelectedElement()
 {
    // Null whenever the module is not selected. Subclass execute methods call on this result
    // without a null check.
    return isBRDesignerModuleSelected() ? mComp.getTabbedPane().getSelectedTabItemElement() : null;
 }
 
 /**
  * Ids of the events which cause a state update of the common handlers.
  */
 public int[] getEventsForUpdate()
 {
    // Returns a new array on each call, so callers cannot alter a shared one. Subclasses may
    // override it with their own list.
    return new int[] { 6411, 6218, 7801, 7805, 7802, 7803, 7804, 3000 };
 }
}
