/*
 * Saves one business rules designer element. The element is found either by node id in the
 * component's element pool or taken directly from the parameters. A read-only element yields a
 * warning result. A rulesheet first has its tables editor stopped. A modified, opened element is
 * saved through its operations object, and then its save time and layout are recorded. An
 * unmodified element only has its layout saved. Exceptions become a failed-with-error result, and
 * undo only clears the undo flag.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Action which is going to be performed to save the Business Rules Designer Element.
 *
 */
public class BRDesignerSaveElementAction extends ABRDesignerAction{

    public BRDesignerSaveElementAction(){
	super();
    }

    /**
     * Saves the BRD Element.
     * Only this Element is going to be saved. If the Element is a RuleSheet, its tables editor
     * is stopped first.
     */
    @Override
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters){

	// SELECTED_NODE_ID takes precedence, and SELECTED_BRD_ELEMENT is read only when the node id
	// parameter is empty, so a caller passing both gets the pooled element.
	BRDesignerActionParameter selectedNodeIDParameter = parameters.getParameterByName(
		EBRDesignerActionParameterName.SELECTED_NODE_ID);
	ABRDesignerElement brdElement = null;
	if(!selectedNodeIDParameter.isEmpty()){//e.g. Vocabulary is open
	    ADebug.Assert(selectedNodeIDParameter.getValue() instanceof INodeId, 
		    "Parameter must be of type INodeId");
	    INodeId nodeId = (INodeId)selectedNodeIDParameter.getValue();
	    // If no pooled element matches, the null is handled by the check below, which returns
	    // INTERRUPTED instead of failing.
	    brdElement = mBRDComponent.getElementPool().findElementByNodeID(nodeId);
	}else{//e.g. Ruleflow is open, Element has been picked from the Element Pool 
	    BRDesignerActionParameter selectedElementParameter = parameters.getParameterByName(
		    EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);
	    ADebug.Assert(!selectedElementParameter.isEmpty(), "Parameter can not be null!");
	    ADebug.Assert(selectedElementParameter.getValue() instanceof ABRDesignerElement,
	    "Parameter must be of type ABRDesignerElement!");
	    brdElement = (ABRDesignerElement)selectedElementParameter.getValue();
	}

	try{
	    // A null element ends the action as INTERRUPTED, not as an error, so no error message
	    // carries an element name.
	    if(null == brdElement){
		ADebug.println("BRDesignerSaveElementAction has been interrupted for the null BRD Element!");
		return BRDesignerActionResult.INTERRUPTED;
	    }

	    // Nothing is saved for a read-only element; the warning message receives the element's
	    // displayable name as its single argument.
	    if(!brdElement.getStateManager().isWritable()){
		return new BRDesignerActionResult(
			EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, new BRDesignerMessage(
				EBRDesignerMessageType.WARRNING, "BRDESIGNER.element.save.Readonly.DBI", 
				new String[]{brdElement.getOperations().
					getDisplayableElementName()}));
	    }else{

		// This runs before the isModified check and before saveElement, so the data written
		// includes what the tables editor still held.
		if(brdElement instanceof BRDesignerRulesheet){
		    //stop the editor - always
		    //--> save the editor data into the model
		    ((BRDesignerRulesheet)brdElement).stopTablesEditor();
		}

		ABRDElementStateManager elementStateManager = brdElement.getStateManager();
		if(elementStateManager.isModified()){
		    ABRDesignerElementOperations operations = brdElement.getOperations();
		    if(brdElement.isOpened()){
		    	// A destroyed server access facade is rebuilt before the opened check and the
		    	// save, because both go through the operations object.
		    	if(operations.isServerAccessFacadeDestroyed()){
			    operations.createNewServerAccessFacade();
		    	}
		    	if(operations.isElementOpened()){
		    		operations.saveElement();
		    		// The timestamp and the layout save follow saveElement, so if saveElement
		    		// throws, neither is updated and the modified flag stays set.
		    		elementStateManager.setLastSavedTimeMillis();
		    		
		    		//save the layout
		    		brdElement.getOperations().saveElementLayout();
		    	}else{
		    		ADebug.println("The BRDesignerSaveElementAction can't save BRD Element, because the the " +
			    		"corresponding ARIS Model is not opened!");
		    		
		    		// Returning here skips setModified(false), so the element still counts as
		    		// modified and a later save can try again.
		    		return BRDesignerActionResult.INTERRUPTED;
		    	}
		    }
	    	// The flag is cleared only when no exception was thrown and no early return happened,
	    	// including for modified elements that are not opened.
	    	elementStateManager.setModified(false);
	    }else{//no changes, just save the layout
	    	ADebug.println("The model of the BRD Element is already saved, " +
	    	"only the layout is going to be saved!");
	    	//save the layout
	    	brdElement.getOperations().saveElementLayout();
	    }
	}
	}catch(BRDesignerLowLevelException e){
	// Low-level failures are wrapped with the element's name; earlier steps have already returned
	// for a null element, so the name lookup has an element to use.
	BRDesignerClientException clientException = new BRDesignerClientException("BRDESIGNER.element.save.Default.ERR", 
    			new String[]{brdElement.getOperations().getDisplayableElementName()}, e);
	return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, clientException);
	}catch(Exception e){
	// This catch also covers runtime exceptions. It falls back to an empty name when the element
	// was never resolved, so building the message cannot fail on null.
	String brdElementName = "";
	if(null != brdElement){
	    brdElementName = brdElement.getOperations().getDisplayableElementName();
	}
	BRDesignerClientException clientException = new BRDesignerClientException("BRDESIGNER.element.save.Default.ERR", 
		new String[]{brdElementName}, e);
	return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, clientException);
	}
	return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY);
    }

    /**
     * No undo is available for this action; marks the action as not undoable.
     */
    @Override
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) 
    throws BRDesignerClientException {
	ADebug.println("No implementation available");
	mReadyToUndone = false;

	return BRDesignerActionResult.FINISHED;
    }
}
