/*
 * Declares the contract every designer action fulfils: initialise with raw data, execute or undo
 * against a parameter container returning a result, and expose its action type and undo readiness.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;

public interface IBRDesignerAction {
    /**
     * ABRDesignerAction expects the first element to be the designer component.
     */
    public void init(Object... parameters);
    /**
     * Failures surface as BRDesignerClientException rather than through the returned result.
     */
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException;
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException;
    public EBRDesignerActionType getActionType();
    public void setActionType(EBRDesignerActionType pType);
    public boolean isReadyToUndo();
}
