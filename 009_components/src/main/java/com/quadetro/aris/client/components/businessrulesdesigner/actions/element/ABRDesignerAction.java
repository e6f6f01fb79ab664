/*
 * Provides a common base for designer element actions. init takes the designer component from its
 * first argument and caches that component's resource bundle. The action type and the undo-ready
 * flag are kept as protected state for subclasses. execute and executeUndo from IBRDesignerAction
 * are left for subclasses to supply.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ABRDesignerAction implements IBRDesignerAction {

    protected BRDesignerComponent mBRDComponent;

    protected IResourceBundle mResourceBundle;

    protected EBRDesignerActionType mActionType;

    /**
     * Never assigned here, so it stays false unless a subclass sets it.
     */
    protected boolean mReadyToUndone;

    /**
     * @return the action type, or NULL_ACTION if none is set
     */
    public EBRDesignerActionType getActionType() {
        return null == mActionType ? EBRDesignerActionType.NULL_ACTION : mActionType;
    }

    /**
     * @param pType the action type to set
     */
    public void setActionType(EBRDesignerActionType pType) {
        mActionType = pType;
    }

    public boolean isReadyToUndo() {
        return mReadyToUndone;
    }

    public void init(Object... pData) {
        // pData must hold at least one element, and the first must be a BRDesignerComponent;
        // otherwise the index or the cast throws before the bundle is read.
        mBRDComponent = (BRDesignerComponent) pData[0];
        mResourceBundle = mBRDComponent.getResourceBundle();

    }

}
