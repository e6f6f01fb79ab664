/*
 * Shows a ruletest in the designer's tabbed pane. If it is already displayed, its tab is selected.
 * Otherwise its GUI is built or refreshed, a new tab is added, and the saved or default layout is
 * loaded. In both cases a rename listener is registered and an ARIS event is sent before
 * FINISHED_SUCCESSFULLY is returned.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.BRDesignerElementRenamedListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRuletestTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.common.ADebug;

/**
 * Represents the action which adds a {@link BRDesignerRuletestTabItem} to the {@link BRDesignerTabbedPane}, if the ruletest
 * has not been previousely added and eventually initializes GUI objects (if needed).
 */
public class BRDesignerVisualizeRuletestAction extends ABRDesignerRuletestAction {

	/**
	 * Expects a non-empty RULETEST parameter holding a BRDesignerRuletest; a null value yields
	 * FAILED_WITH_ERROR_MESSAGE.
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer inParameterContainer) {
		BRDesignerActionParameter parameter = inParameterContainer.getParameterByName(EBRDesignerActionParameterName.RULETEST);
		ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null!");
		ADebug.Assert((parameter.getValue() instanceof BRDesignerRuletest), "Parameter must be of type BRDesignerRuletest");
		BRDesignerRuletest ruletest = (BRDesignerRuletest) parameter.getValue();
		if (null == ruletest) {
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, new BRDesignerMessage(
					EBRDesignerMessageType.ERROR, "BRDESIGNER.rulesheet.visualize.Default.ERR"));
		}
		BRDesignerTabbedPane tabbedPane = mBRDComponent.getTabbedPane();
		ABRDElementStateManager stateManager = ruletest.getStateManager();
		if (stateManager.isDisplayed()) {
			// The existing tab is found by the ruletest's node ID and brought to the front.
			tabbedPane.setSelectedComponent(tabbedPane.findTabForModel(ruletest.getNodeID()).getPanel());
		} else {
			// GUI objects are built once per ruletest; later displays only refresh them through
			// updateGUI. A failed build returns an error before any tab is added.
			if (!stateManager.isGUIInitialized()) {
				try {
					ruletest.initGUI();
				} catch (BRDesignerLowLevelException error) {
					return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
							new BRDesignerClientException("BRDESIGNER.rulesheet.visualize.Default.ERR", error));
				}
			} else {
				ruletest.updateGUI();
			}
			tabbedPane.addTabItem(new BRDesignerRuletestTabItem(ruletest));
			// The ruletest is marked displayed right after its tab is added, so a repeated call
			// selects this tab instead of adding another.
			stateManager.setDisplayed(true);
			// A false result or an exception from loading the saved layout both fall back to the
			// default layout; the exception case also raises a soft assertion.
			try {
				// restore the saved layout
				if (!ruletest.getOperations().loadElementLayout()) {
					// load default layout
					ruletest.getOperations().loadDefaultElementLayout();
				}
			} catch (BRDesignerLowLevelException error) {
				ADebug.SoftAssert(false, "Ruletest layout can not be loaded, default will be used!");
				ruletest.getOperations().loadDefaultElementLayout();
			}
		}
		// register simple listener for the ruletest to catch the rename event
		ruletest.registerElementListener(new BRDesignerElementRenamedListener(ruletest, ruletest));
		// The listener registration above and this event happen on both paths, including when the
		// tab was only selected.
		ruletest.sendArisEvent(3008);
		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}

	/**
	 * Visualizing cannot be undone: the flag is cleared and FINISHED is returned without changing
	 * the tabbed pane.
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer inParameterContainer)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
