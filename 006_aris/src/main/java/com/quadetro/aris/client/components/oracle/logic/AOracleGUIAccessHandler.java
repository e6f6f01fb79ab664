/*
 * Composite GUI access handler whose constructor builds eight sub-handlers from the same action
 * input. Both create methods pass their arguments unchanged to every sub-handler in a fixed order:
 * share blueprint, transformation, accept and decline IT update, load, save and compare simulation
 * scenarios, and HTML simulation results. Adding a handler means adding a field, a constructor
 * line and a call in each create method.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.AAcceptITUpdateHandler;
import com.quadetro.aris.client.components.oracle.gui.ACompareSimulationScenariosHandler;
import com.quadetro.aris.client.components.oracle.gui.ADeclineITUpdateHandler;
import com.quadetro.aris.client.components.oracle.gui.AGenerateHTMLSimulationResultsHandler;
import com.quadetro.aris.client.components.oracle.gui.ALoadSimulationScenarioHandler;
import com.quadetro.aris.client.components.oracle.gui.ASaveSimulationScenarioHandler;
import com.quadetro.aris.client.components.oracle.gui.AShareBlueprintHandler;
import com.quadetro.aris.client.components.oracle.logic.transform.ExtTransformGuiAccessHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * gui access
 */
class AOracleGUIAccessHandler implements IGuiAccessHandler {

    private ExtTransformGuiAccessHandler transformationHandler;
    private AShareBlueprintHandler shareBlueprintHandler;
    private IGuiAccessHandler acceptITUpdateHandler;
    private IGuiAccessHandler declineITUpdateHandler;
    private IGuiAccessHandler loadSimulationScenarioHandler;
    private IGuiAccessHandler saveSimulationScenarioHandler;
    private IGuiAccessHandler compareSimulationScenarioHandler;
	private IGuiAccessHandler generateHTMLSimulationResultsHandler;

	/**
     * creates the gui access handlers
     * @param guiAccess - see {@link IActionInput}
     */
    AOracleGUIAccessHandler(IActionInput guiAccess) {
        // Every sub-handler receives the same guiAccess instance and is created once, so it lives
        // as long as this handler.
        transformationHandler = new ExtTransformGuiAccessHandler(guiAccess);
        shareBlueprintHandler = new AShareBlueprintHandler(guiAccess);
        acceptITUpdateHandler = new AAcceptITUpdateHandler(guiAccess);
		declineITUpdateHandler = new ADeclineITUpdateHandler(guiAccess);
		loadSimulationScenarioHandler = new ALoadSimulationScenarioHandler(guiAccess);
        saveSimulationScenarioHandler = new ASaveSimulationScenarioHandler(guiAccess);
        compareSimulationScenarioHandler = new ACompareSimulationScenariosHandler(guiAccess);
		generateHTMLSimulationResultsHandler = new AGenerateHTMLSimulationResultsHandler(guiAccess);
    }

    /**
     * Each sub-handler is called with both bars in the same order; a sub-handler that throws stops
     * the calls after it.
     */
    public void createGuiBarAccess(IGuiBarAccess guiBar, IGuiBarAccess model) {
        shareBlueprintHandler.createGuiBarAccess(guiBar, model);
        transformationHandler.createGuiBarAccess(guiBar, model);
        acceptITUpdateHandler.createGuiBarAccess(guiBar, model);
		declineITUpdateHandler.createGuiBarAccess(guiBar, model);
		loadSimulationScenarioHandler.createGuiBarAccess(guiBar, model);
        saveSimulationScenarioHandler.createGuiBarAccess(guiBar, model);
        compareSimulationScenarioHandler.createGuiBarAccess(guiBar, model);
		generateHTMLSimulationResultsHandler.createGuiBarAccess(guiBar, model);
    }

    /**
     * The same popup access and event go to all eight sub-handlers, in the same order as in
     * createGuiBarAccess.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        shareBlueprintHandler.createPopupAccess(popupAccess, event);
        transformationHandler.createPopupAccess(popupAccess, event);
        acceptITUpdateHandler.createPopupAccess(popupAccess, event);
        declineITUpdateHandler.createPopupAccess(popupAccess, event);
        loadSimulationScenarioHandler.createPopupAccess(popupAccess, event);
        saveSimulationScenarioHandler.createPopupAccess(popupAccess, event);
        compareSimulationScenarioHandler.createPopupAccess(popupAccess, event);
		generateHTMLSimulationResultsHandler.createPopupAccess(popupAccess, event);
    }
}
