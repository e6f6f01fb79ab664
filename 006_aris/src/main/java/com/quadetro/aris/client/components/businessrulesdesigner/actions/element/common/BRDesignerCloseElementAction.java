package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common;

import javax.swing.JOptionPane;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessageHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;

/**
 * 
 * Action which is going to be performed to close the Business Rules Designer Element.
 * 
 *
 */
public class BRDesignerCloseElementAction extends ABRDesignerAction{

    public BRDesignerCloseElementAction(){
	super();
    }

    /**
     * Closes the BR Designer Element.
     * If the Element has been modified, the user is asked whether the changes should be saved.
     * 
     * Optional action parameters are CLOSE_SILENTLY, CLOSE_ANYWAY,
     * CLOSE_ALL_RELATED_BRD_ELEMENTS and PARENT_BRD_ELEMENT.
     * 
     * The result type may be: FINISHED, FINISHED_SUCCESSFULLY, FAILED_WITH_ERROR or INTERRUPTED_BY_USER.
     * 
     */
    @Override
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters){
	// The element comes from the node ID when one is given, otherwise from the element parameter.
	// A node ID that is not in the pool leaves brdElement null.
	BRDesignerActionParameter selectedNodeIDParameter = parameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
	ABRDesignerElement brdElement = null;
	if(!selectedNodeIDParameter.isEmpty()){//e.g. Vocabulary is open
	    ADebug.Assert(selectedNodeIDParameter.getValue() instanceof INodeId, "Parameter must be of type INodeId");
	    INodeId nodeId = (INodeId)selectedNodeIDParameter.getValue();
	    brdElement = mBRDComponent.getElementPool().findElementByNodeID(nodeId);
	}else{//e.g. Ruleflow is open, Element has been picked from the Element Pool 
	    BRDesignerActionParameter selectedElementParameter = parameters.getParameterByName(
		    EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);
	    ADebug.Assert(!selectedElementParameter.isEmpty(), "Parameter can not be null!");
	    ADebug.Assert(selectedElementParameter.getValue() instanceof ABRDesignerElement,
	    "Parameter must be of type ABRDesignerElement!");
	    brdElement = (ABRDesignerElement)selectedElementParameter.getValue();
	}

	//check optional parameter
	ABRDesignerElement parentElement = null;
	BRDesignerActionParameter parentElementActionParameter = parameters.getParameterByName(
		EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);
	if(!parentElementActionParameter.isEmpty()){
	    // A non-null parent is passed on to closeElement and turns off the vocabulary "used
	    // elsewhere" warning below.
	    parentElement = parentElementActionParameter.getValueAsABRDesignerElement();
	}

	boolean closeSilently = false; // by default Element has to ask
	BRDesignerActionParameter closeSilentlyParameter = parameters.getParameterByName
	(EBRDesignerActionParameterName.CLOSE_SILENTLY);
	if(!closeSilentlyParameter.isEmpty()){
	    // Only the text "true", in any case, gives true. Any other value counts as false.
	    closeSilently = Boolean.valueOf(closeSilentlyParameter.getValue().toString());
	}

	boolean closeAnyway = false; // by default Element has to ask
	BRDesignerActionParameter closeAnywayParameter = parameters.getParameterByName
	(EBRDesignerActionParameterName.CLOSE_ANYWAY);
	if(!closeAnywayParameter.isEmpty()){
	    closeAnyway = Boolean.valueOf(closeAnywayParameter.getValue().toString());
	}

	boolean closeAllRelatedBRDElements = false; // by default related Elements stay open
	BRDesignerActionParameter closeAllRelatedBRDElementsParameter = parameters.getParameterByName
	(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS);
	if(!closeAllRelatedBRDElementsParameter.isEmpty()){
	    closeAllRelatedBRDElements = Boolean.valueOf(
		    closeAllRelatedBRDElementsParameter.getValue().toString());
	}

	//nothing to do
	if(null == brdElement){
	    // This check comes after all parameters are read. An unknown element is not an error: the
	    // result is FINISHED, not FINISHED_SUCCESSFULLY.
	    return BRDesignerActionResult.FINISHED;
	}

	ABRDElementStateManager brdElementStateManager = brdElement.getStateManager();
	// Read-only elements skip every prompt and are closed straight away.
	if(brdElement.getStateManager().isWritable()){
	    //check if the element has been modified and eventually ask user if he wants to save
	    if(closeSilently && !closeAnyway){

		if(brdElementStateManager.isModified()){
		    // When closing silently, a modified element is left open and unsaved. Only closeAnyway
		    // lets a silent close discard changes.
		    return BRDesignerActionResult.FINISHED;
		}
	    }else if(brdElementStateManager.isDisplayed() && brdElementStateManager.
		    isModified() && !closeSilently){
		// Element types other than the four listed keep these empty question and title texts.
		String dialogQuestion = "";
		String dialogTitle = "";
		int userChoice = -1;
		
		if(brdElement.getElementType() == EBRDesignerElementType.VOCABULARY){
		    dialogQuestion = mResourceBundle.getString(
		    "BRDESIGNER.vocabulary.close.SaveOnClose.PGR");
		    dialogTitle = mResourceBundle.getString(
		    "BRDESIGNER.vocabulary.close.SaveOnClose.DBT");
		}else if(brdElement.getElementType() == EBRDesignerElementType.RULESHEET){
		    dialogQuestion = mResourceBundle.getString(
		    "BRDESIGNER.rulesheet.close.SaveOnClose.PGR");
		    dialogTitle = mResourceBundle.getString(
		    "BRDESIGNER.rulesheet.close.SaveOnClose.DBT");
		}else if(brdElement.getElementType() == EBRDesignerElementType.RULETEST){
		    dialogQuestion = mResourceBundle.getString(
		    "BRDESIGNER.ruletest.close.SaveOnClose.PGR");
		    dialogTitle = mResourceBundle.getString(
		    "BRDESIGNER.ruletest.close.SaveOnClose.DBT");
		}else if(brdElement.getElementType() == EBRDesignerElementType.RULEFLOW){
		    dialogQuestion = mResourceBundle.getString(
		    "BRDESIGNER.ruleflow.close.SaveOnClose.PGR");
		    dialogTitle = mResourceBundle.getString(
		    "BRDESIGNER.ruleflow.close.SaveOnClose.DBT");
		}
		// With closeAnyway the dialog has no Cancel button, so the user can only pick save or
		// discard.
		if(closeAnyway){
		    userChoice = AOptionPane.showConfirmDialog(mBRDComponent.
			    getParentFrame(), dialogQuestion, dialogTitle, JOptionPane.YES_NO_OPTION);
		}else{
		    userChoice = AOptionPane.showConfirmDialog(mBRDComponent.
			    getParentFrame(), dialogQuestion, dialogTitle, JOptionPane.YES_NO_CANCEL_OPTION);
		}
		// Any answer other than yes or no, including a dismissed dialog, falls through to the
		// cancel branch.
		if(userChoice == JOptionPane.YES_OPTION){//the element has been changed, save it!
		    // Saving runs as its own action. Only its failure status decides how the close goes
		    // on.
		    BRDesignerActionResult saveResult = BRDesignerActionManager.invokeAction(
			    EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, 
			    brdElement, false, new BRDesignerActionParameter[]{
				    	new BRDesignerActionParameter(
				    	EBRDesignerActionParameterName.
				    	SELECTED_BRD_ELEMENT, brdElement)});
		    if(saveResult.isFailed()){
			BRDesignerMessageHandler.displayMessage(new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.element.save.Default.ERR", 
				new String[]{brdElement.getOperations().getDisplayableElementName()}));
			// If saving fails and closeAnyway is false, the user may stop the close. Any answer
			// other than NO goes on closing and drops the unsaved changes.
			if(!closeAnyway && (AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(), 
				mResourceBundle.getString("BRDESIGNER.element.close.CloseAnyway.DBT"), 
				mResourceBundle.getString("BRDESIGNER.element.close.CloseAnyway.PGR"), 
				JOptionPane.YES_NO_OPTION)) == JOptionPane.NO_OPTION){
			    return BRDesignerActionResult.INTERRUPTED_BY_USER;
			}
		    }
		}else if(userChoice == JOptionPane.NO_OPTION){
		    //ask the user, because all the changes will be discarded
		    //(e.g. the changed Element can also be referenced by other root elements)
		    if(EBRDesignerElementType.VOCABULARY == brdElement.getElementType() && 
			    (null == parentElement) && brdElement.getOperations(
			    		).isUsedInOtherBRDElementsFromThePool()){

			userChoice = AOptionPane.showConfirmDialog(
				mBRDComponent.getParentFrame(), 
				mResourceBundle.getString("BRDESIGNER.element.close.UsedContinue.PGR"),
				mResourceBundle.getString("BRDESIGNER.element.close.CloseAnyway.DBT"), 
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// Only an explicit NO stops the close. Any other answer discards the changes.
			if(userChoice == JOptionPane.NO_OPTION){
			    return BRDesignerActionResult.INTERRUPTED_BY_USER;
			}
		    }
		}else{//cancel has been pressed
		    return BRDesignerActionResult.INTERRUPTED_BY_USER;
		}
	    }
	}
	//unregister the element from all open components if it is open (some of them are shown in the tab pane 
	//as single tab items) before hiding, disposing of and removing its corresponding GUI element
	//from the tabbed pane of the Designer
	if(brdElementStateManager.isDisplayed()){
	    BRDesignerTabbedPane brdTabbedPane = mBRDComponent.getTabbedPane();
	    ABRDesignerTabItem openedTab = brdTabbedPane.findTabItemByBRDElement(brdElement);
	    if(null != openedTab){
		if(brdElement.isDockingFrameworkSupported()){
		    //Hide all open frames, because they won't be needed after removing of the Element
		    brdElement.getDockingManager().hideAllFrames();
		}
		// The same index is used for the item list and the pane. Both removals must use it so the
		// two stay in step.
		int tabNumber = brdTabbedPane.getTabItemNumber(openedTab);
		ABRDesignerTabItem item = (ABRDesignerTabItem)brdTabbedPane.getTabItems().get(tabNumber);
		//unregister the Element from the DragNDrop Controller, so that is won't be draggable anymore
		item.unregisterComponentsFromDragDropController();
		//dispose of all the GUI components and perform other clean up operations
		item.release();
		//remove the Element
		brdTabbedPane.getTabItems().remove(tabNumber);
		brdTabbedPane.remove(tabNumber);
		// The displayed flag is cleared only when a tab was found for the element.
		brdElementStateManager.setDisplayed(false);
	    }else{
		ADebug.Assert(false, 
			"Internal (unpredictable) error in the BRDesignerCloseElementAction!");
	    }
	}

	//remove the Element from the Pool
	try{
	    // The tab is already gone at this point. If the pool removal fails, the GUI is not
	    // restored.
	    brdElement.getOperations().closeElement(parentElement, closeAnyway, closeAllRelatedBRDElements);
	}catch(BRDesignerLowLevelException e){
	    // With closeAnyway a failure is only reported, and the action still returns
	    // FINISHED_SUCCESSFULLY.
	    if(closeAnyway){
		BRDesignerMessageHandler.displayMessage(new BRDesignerMessage(
			EBRDesignerMessageType.ERROR, "BRDESIGNER.element.save.Default.ERR", 
			new String[]{brdElement.getOperations().getDisplayableElementName()}));
	    }else{
		return new BRDesignerActionResult(EBRDesignerActionResultType.
			FAILED_WITH_ERROR, new BRDesignerClientException(
				"BRDESIGNER.vocabulary.close.Default.ERR", e, 
				EBRDesignerExceptionSeverity.ERROR));
	    }
	}
	//debug
	if(mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)){
	    ADebug.println(mBRDComponent.getElementPool().toString());
	}

	return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

    /**
     * No undo is available for this action; marks the action as not undoable.
     */
    @Override
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) 
    throws BRDesignerClientException {
	ADebug.println("No implementation available");
	// The action is marked as not undoable.
	mReadyToUndone = false;

	return BRDesignerActionResult.FINISHED;
    }

}
