package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;

/**
 * Abstract handler class for BRDesigner.
 */
public abstract class ABRDesignerHandler implements IOperationHandler
{
 //empty int array for noted cases
 protected final static int[] EMPTY_INT_ARR = new int[0];
 
 //the owning BRDesigner component
 protected BRDesignerComponent mComp = null;
 
 //the protected c'tor
 protected ABRDesignerHandler(BRDesignerComponent comp)
 {
    // comp must not be null, since isBRDesignerModuleSelected calls into it.
    mComp = comp;
 }
 
 /**
  * Result comes straight from the owning component.
  */
 protected boolean isBRDesignerModuleSelected()
 { return mComp.isBRDesignerModuleSelected(); }
}
