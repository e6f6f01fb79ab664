/*
 * Shows an opened rulesheet in the designer's tabbed pane. If the rulesheet is already displayed,
 * its tab is selected. Otherwise its GUI is initialized on first display or refreshed, and a new
 * tab is added. The rulesheet is then marked displayed, and its saved layout is loaded with the
 * default layout as fallback. In both cases a rename listener is registered and ARIS event 3008 is
 * sent. Undo is not implemented.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.BRDesignerElementRenamedListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRulesheetTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.common.ADebug;

/**
 * Responsible for the visualization of an opened rulesheet.
 */
public class BRDesignerVisualizeRulesheetAction extends ABRDesignerRulesheetAction {

    /**
     * Creates a new <CODE>BRDesignerVisualizeRulesheetAction</CODE> object.
     */
    public BRDesignerVisualizeRulesheetAction() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer argumentContainer) {
        BRDesignerActionParameter actionParameter = argumentContainer.getParameterByName(EBRDesignerActionParameterName.RULESHEET);
        ADebug.Assert(!actionParameter.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(actionParameter.getValue() instanceof BRDesignerRulesheet, "Parameter must be of type BRDesignerRulesheet");

        BRDesignerRulesheet rulesheet = (BRDesignerRulesheet) actionParameter.getValue();
        // The value is checked again after the assertions, so a null rulesheet returns an
        // error-message result instead of failing further down.
        if (null == rulesheet)
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
					new BRDesignerMessage(
                            EBRDesignerMessageType.ERROR,
                            "BRDESIGNER.rulesheet.visualize.Default.ERR"
                    )
            );

        BRDesignerTabbedPane tabbedPane = mBRDComponent.getTabbedPane();
        ABRDElementStateManager stateManager = rulesheet.getStateManager();
        // The displayed state decides between reusing the existing tab, found by the rulesheet's
        // node ID, and building a new one.
        if (stateManager.isDisplayed()) {
            //if rulesheet is already displayed, select its tab item and bring this tabitem to the front
            tabbedPane.setSelectedComponent(tabbedPane.findTabForModel(rulesheet.getNodeID()).getPanel());

        } else {
            //rulesheet is initialized when it is visualized for the first time!
            if (!stateManager.isGUIInitialized()) {
                // If GUI initialization fails, an error result is returned before any tab is added
                // or the displayed flag is set.
                try {
                    rulesheet.initGUI();
                } catch (BRDesignerLowLevelException vie) {
                    return new BRDesignerActionResult(
                            EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
                            new BRDesignerClientException(
                                    "BRDESIGNER.rulesheet.visualize.Default.ERR",
                                    vie
                            )
                    );
                }
            } else
                rulesheet.updateGUI();
            // An already initialized GUI was refreshed through updateGUI instead. The tab is added
            // before setDisplayed, so the flag becomes true only once the tab exists.
            BRDesignerRulesheetTabItem rulesheetTabItem = new BRDesignerRulesheetTabItem(rulesheet);
            tabbedPane.addTabItem(rulesheetTabItem);
            stateManager.setDisplayed(true);
            //load layout after tab is added, fall back to the default layout
            try {
                // A false result means no saved layout was applied, so the default is loaded. An
                // exception takes the same fallback after a soft assertion.
                if (!rulesheet.getOperations().loadElementLayout()) {
                    rulesheet.getOperations().loadDefaultElementLayout();
                }
            } catch (BRDesignerLowLevelException vie) {
                ADebug.SoftAssert(false, "Rulesheet layout can not be loaded, default will be used!");
                rulesheet.getOperations().loadDefaultElementLayout();
            }
        }

        // A new rename listener is created on every call, including when an existing tab was only
        // brought to the front.
        rulesheet.registerElementListener(
                new BRDesignerElementRenamedListener(rulesheet, rulesheet)
        );

        //notify the container with ARIS event 3008
        rulesheet.sendArisEvent(3008);
        // Success is reported for both the reuse path and the new-tab path.
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }
	/**
	 * {@inheritDoc}
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer argumentContainer) throws BRDesignerClientException {
		// Undo does nothing: mReadyToUndone is set to false and plain FINISHED is returned.
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
