/*
 * Opens a ruleflow in the designer's tabbed pane, or brings its existing tab to the front. The
 * ruleflow comes from the RULEFLOW parameter, and its state manager picks the path. If the
 * ruleflow is already displayed, the tab found by its node ID is selected. Otherwise the GUI is
 * initialised on first use, a new tab is added, the element is marked displayed, and the stored
 * layout is loaded, with the default layout as the fallback. On both paths a rename listener is
 * registered and an ARIS event is sent before success is reported; undo is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.BRDesignerElementRenamedListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRuleflowTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.common.ADebug;

public class BRDesignerVisualizeRuleflowAction extends ABRDesignerRuleflowAction {

	/**{@inheritDoc}*/
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) {		
		BRDesignerActionParameter parameter = parameters.getParameterByName(EBRDesignerActionParameterName.RULEFLOW);
		ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(parameter.getValue() instanceof BRDesignerRuleflow, "Parameter must be of type BRDesignerRuleflow");	
		BRDesignerRuleflow workRuleflow = (BRDesignerRuleflow)parameter.getValue();
		// A null ruleflow ends the action with a FAILED_WITH_ERROR_MESSAGE result before any tab
		// or state manager call is made.
		if(null == workRuleflow)
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, 
					new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.ruleflow.visualize.Default.ERR"));
		BRDesignerTabbedPane tabbedPane = mBRDComponent.getTabbedPane();
		ABRDElementStateManager elementStateManager = workRuleflow.getStateManager();
		// The displayed flag is the only test here; it is set to true below once a tab is added,
		// so a second call for the same ruleflow takes this branch and reselects the tab looked up
		// by node ID.
		if(elementStateManager.isDisplayed()){
			//if ruleflow is displayed, just take the corresponding tab item and set it as selected
			tabbedPane.setSelectedComponent(tabbedPane.findTabForModel(workRuleflow.getNodeID()).getPanel());
		}else{
			//if not, initialize GUI if necessary, add new tab item for workRuleflow and try to open the element
			//into the tab item panel
			if(!elementStateManager.isGUIInitialized())
				try {
					// If initialisation throws, the method returns before any tab is added or the
					// displayed flag is set, so the ruleflow's state is left as it was.
					workRuleflow.initGUI();
			    }catch (BRDesignerLowLevelException brdException) {
			    	return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, 
			   				new BRDesignerClientException("BRDESIGNER.rulesheet.visualize.Default.ERR",brdException));
				}
			tabbedPane.addTabItem(new BRDesignerRuleflowTabItem(workRuleflow));
			// The flag is set right after the tab is added and before the layout is loaded, so a
			// later layout failure still leaves the ruleflow recorded as shown.
			elementStateManager.setDisplayed(true);
			
			// Both a false result from loadElementLayout and an exception from it lead to
			// loadDefaultElementLayout, so a newly opened tab always ends up with some layout.
			try {
				//load the stored layout; if this can not be done successfully the default layout will be applied
				if(!workRuleflow.getOperations().loadElementLayout())
					workRuleflow.getOperations().loadDefaultElementLayout();
			}catch (BRDesignerLowLevelException brdException) {
				ADebug.SoftAssert(false, "Vocabulary layout can not be loaded, default will be used!");
				workRuleflow.getOperations().loadDefaultElementLayout();
			}			
		}	

		// Both branches reach this line, so a rename listener is registered on every execution,
		// including when an existing tab was only reselected.
		workRuleflow.registerElementListener(new BRDesignerElementRenamedListener(workRuleflow, workRuleflow));
        
        workRuleflow.sendArisEvent(3008);
		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
		
	}
	
    /**{@inheritDoc}*/
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException{
		ADebug.println("No implementation available");
		// Clearing the flag marks this action as not undoable, and FINISHED is returned rather
		// than a failure.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED; 		
	}
}
