/*
 * Shows an opened ruleflow in the designer's tabbed pane. If it already has a tab, that tab is
 * selected. Otherwise its GUI is initialised once, a tab is added, it is marked displayed, and its
 * stored layout or the default layout is applied. In both cases a rename listener is registered,
 * an ARIS event is sent and the primary resource's modified flag is cleared. Undo only clears
 * mReadyToUndone.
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
	/**
	 * Returns FAILED_WITH_ERROR_MESSAGE when the ruleflow value is null or GUI initialisation
	 * fails, and FINISHED_SUCCESSFULLY otherwise.
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters)	{
		BRDesignerActionParameter param = parameters.getParameterByName(EBRDesignerActionParameterName.RULEFLOW);
		ADebug.Assert(param.isEmpty() == false, "Parameter can not be null!");
		ADebug.Assert(param.getValue() instanceof BRDesignerRuleflow, "Parameter must be of type BRDesignerRuleflow");
		BRDesignerRuleflow ruleflow = (BRDesignerRuleflow) param.getValue();
		// A null value still yields a defined error result rather than relying on the assertions
		// above.
		if (null == ruleflow) {
			return new BRDesignerActionResult(
				EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
				new BRDesignerMessage(
					EBRDesignerMessageType.ERROR,
					"BRDESIGNER.ruleflow.visualize.Default.ERR"));
		}
		BRDesignerTabbedPane tabbedPane = mBRDComponent.getTabbedPane();
		ABRDElementStateManager stateManager = ruleflow.getStateManager();
		// The existing tab is found through the ruleflow's node ID.
		if (stateManager.isDisplayed()) {
			tabbedPane.setSelectedComponent(
				tabbedPane.findTabForModel(ruleflow.getNodeID()).getPanel());
		} else {
			// GUI initialisation happens only once; a failure returns before any tab is added or
			// any state changes.
			if (stateManager.isGUIInitialized() == false) {
				try {
					ruleflow.initGUI();
				} catch (BRDesignerLowLevelException exception) {
					return new BRDesignerActionResult(
						EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
						new BRDesignerClientException(
							"BRDESIGNER.ruleflow.visualize.Default.ERR",
							exception));
				}
			}
			tabbedPane.addTabItem(new BRDesignerRuleflowTabItem(ruleflow));
			// Marking it displayed means a later visualize selects this tab instead of adding
			// another.
			stateManager.setDisplayed(true);
			// now ,we have to set the layout to
			// to position the elements...
			try {
				// When no stored layout is loaded, or loading throws, the default layout is
				// applied, so the tab always gets a layout.
				if (ruleflow.getOperations().loadElementLayout() == false) {
					ruleflow.getOperations().loadDefaultElementLayout();
				}
			} catch (BRDesignerLowLevelException exception) {
				// something went wrong, simply used a default layout
				ADebug.SoftAssert(false, "Vocabulary layout can not be loaded, default will be used!");
				ruleflow.getOperations().loadDefaultElementLayout();
			}
		}
		// be sure that the ruleflow is the registered listener for the
		// change of its name..
		ruleflow.registerElementListener(new BRDesignerElementRenamedListener(ruleflow, ruleflow));
		ruleflow.sendArisEvent(3008);
		// the element bound Aris events are handled, so we can mark it as unmodified...
		ruleflow.getAssetModelAPI().getPrimaryResource().setModified(false);
		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}
	/**
	 * Undo is not supported: it prints a debug line, clears mReadyToUndone and reports FINISHED.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
