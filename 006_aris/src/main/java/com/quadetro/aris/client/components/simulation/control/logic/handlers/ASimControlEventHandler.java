package com.quadetro.aris.client.components.simulation.control.logic.handlers;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.chart.ISimChartComponent;
import com.quadetro.aris.client.components.simulation.common.ASimBaseControlProvider;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ASimControlDataProvider;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.components.simulation.dialogs.ASimWarnings;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.components.simulation.model.ISimModelComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ISimStatusSubComponent;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Event handler
 */
public class ASimControlEventHandler implements IEventHandler, IHasDebugId {
	
	private final ISimControlComponent component;
	
	private ISimModelComponent modelComp;
	private ISimChartComponent chartComp;
	private ISimStatsTableComponent statsComp;
	private ISimStatusSubComponent statusSubComp;
	
	private ISimulationOptionsInfo optionsInfo;
	private ISimulationStateInfo stateInfo;
	private ISimulationStateControl stateControl;
	private StepListener stepListener;
	
	private boolean isSimulationWeakPointStatistic = false;
	public static boolean isStatisticTableCreated = false;

	private ASimControlDataProvider mControlDataProvider;
	//constructor
	public ASimControlEventHandler(ISimControlComponent component, ASimControlDataProvider mControlDataProvider) {
		this.component = component;
		modelComp = null;
		chartComp = null;
		statsComp = null;
		statusSubComp = null;
		// The handler keeps the shared state and options objects for its lifetime.
		optionsInfo = ASimulationState.getSimOptionsInfo();
		// The shared state object (009's ISimulationState) seen through this handler's two views.
		final ISimulationState simState = ASimulationState.getSimState();
		stateInfo = new ISimulationStateInfo() {
			public int getActualState() { return simState.getState(); }
			public int getPreviousState() { return simState.getPreviousState(); }
		};
		stateControl = simState::setState;
		stepListener = new StepListener();
		this.mControlDataProvider = mControlDataProvider;
	}

	/**
	 * Gets the debug-identifier.
	 * 
	 * @return The debug-identifier.
	 */
	public String getDebugId() {
		return "(Business Simulator) Control event handler";
	}
	
	// -----------------------------------------------
	//   inner classes
	// -----------------------------------------------
	
	/**
	 * Event-handler for the timer that executes the simulation-track 
	 * (necessary for step-modes where there is a pause between the tracks) 
	 */
	class StepListener implements ActionListener {

		/** 
		 * actionPerformed by timer the simulation is tracking without 
		 * an additional user action
		 * @param event	the ActionEvent raised by the timer
		 */
		public void actionPerformed(ActionEvent event) {
			executeStepByPlay();
		}
		
		/**
		 * performs the slower steps
		 */
		public void executeStepByPlay() {
			// One step per timer tick with full animation; animateSimulation may advance further
			// while running.
			component.setStep(component.getStep() + 1);
			executeStep(false);
		}
		
		/**
		 * performs steps slower than the time steps
		 */
		public void executeStepByHand() {
			// Always executes at least one step. Time steps get statistics only. The loop stops
			// after the first non-time step, which is fully animated, or when the step cache is
			// finished.
			try {
				do{
					// simulation time will increase
					component.setStep(component.getStep() + 1);
					// animates all models
					if (ASimBaseDataProvider.getBaseDataProvider().
							isCurrentStepTimeStep(component.getStep())) {
						executeStep(true);
					} else {
						executeStep(false);
					}
				}while(ASimBaseDataProvider.getBaseDataProvider().
						isCurrentStepTimeStep(component.getStep()) && 
						!component.getControlProvider().isStepCacheFinished());
			} catch (InterruptedException ie) {
				// The 009 data providers are interruptible; an interrupted step is logged as the providers do.
				AClientDebug.println(ASimControlEventHandler.this, ASimExceptionHandler.formatExceptionMessage(ie));
			} catch (AServerAccessException e2) {
				ASimExceptionHandler.handleException(
						component, 
						e2, 
						getClass().getName(), 
					    e2.getMessage(), 
					    e2.getErrorCode(),
					    component.getBundle().getString
					    ("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), 
					    component.getBundle().getLocale()
						);
			}
		}
		
		/**
		 * Steps performed within the update interval; a single step 
		 * will always contain at least one time step
		 */
		public void executeTimeStep() {
			// The inverse of executeStepByHand: non-time steps get statistics only. The loop stops
			// after the first time step, which is fully animated, or when the step cache is
			// finished.
			try{
				do{
					// simulation time will increase
					component.setStep(component.getStep() + 1);
					// animates all models
					if (!ASimBaseDataProvider.getBaseDataProvider().
							isCurrentStepTimeStep(component.getStep())) {
						executeStep(true);
					} else {
						executeStep(false);
					}
				}while(!ASimBaseDataProvider.getBaseDataProvider().
						isCurrentStepTimeStep(component.getStep()) && 
						!component.getControlProvider().isStepCacheFinished());
			} catch (InterruptedException ie) {
				// The 009 data providers are interruptible; an interrupted step is logged as the providers do.
				AClientDebug.println(ASimControlEventHandler.this, ASimExceptionHandler.formatExceptionMessage(ie));
			} catch (AServerAccessException e2) {
				ASimExceptionHandler.handleException(
							component, 
							e2, 
							getClass().getName(), 
						    e2.getMessage(), 
						    e2.getErrorCode(),
						    component.getBundle().getString
						    ("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), 
						    component.getBundle().getLocale()
							);
			}
		}
	}
	
	public void executeStep(boolean isOnlyStatistics) {
		if (!component.getControlProvider().isStepCacheFinished()){
			// if control is complete
			if (isTransferControlCompletely()) {
				// Found out, how far to animate
				animateSimulation(optionsInfo.getOptionLocalValue(
						ASimOptions.ANIM_ANIMATION_ENABLE_BOOL), isOnlyStatistics);
			}
		}else{
			// step cache is exhausted: stop the simulation
			IClientEvent controlEvent = AClientEventFactory.createEvent(7606, component);
			// 7606 is the id this handler maps to simulationStop, so an exhausted cache ends the
			// run like a manual stop.
			component.getContainer().getEventController().sendEvent(controlEvent);
		}
	}
	
	/**
	 * Performs an animation step
	 * @param animation Shall anything be animated at all?
	 * @param isOnlyStatistics performs an animation step only for statisic purpose (User has no control over this); needed to query values during time step in time animation
	 */
	private void animateSimulation(boolean animation, boolean isOnlyStatistics) {

		try {
			// model view, object net model, chart
			if (isOnlyStatistics) {
				statsComp.animStats(component.getStep(), false);
			} else {
				modelComp.animateModels(component.getStep());
				statsComp.animStats(component.getStep(), animation);		
				chartComp.animateCharts(component.getStep());	
				statusSubComp.animateStatus(component.getStep());
			}
			// to skip more than one simulation step when the simulation is running
			if (stateInfo.getActualState() == 2) {
				for (int i = 0; i < ASimControlComponent.getSimulationSpeedMultiplier(); i++) {
					component.setStep(component.getStep() + 1);
					if (isOnlyStatistics) {
						statsComp.animStats(component.getStep(), false);
					} else {
						modelComp.animateModels(component.getStep());
						statsComp.animStats(component.getStep(), animation);		
						chartComp.animateCharts(component.getStep());	
						statusSubComp.animateStatus(component.getStep());
					}
				}
			}
		} catch (InterruptedException ie) {
			// The 009 data providers are interruptible; an interrupted step is logged as the providers do.
			AClientDebug.println(ASimControlEventHandler.this, ASimExceptionHandler.formatExceptionMessage(ie));
		} catch (AServerAccessException e) {
			AClientDebug.println(this
					, ASimExceptionHandler.formatExceptionMessage(e));
			ASimExceptionHandler.handleException(
					component, 
					e, 
					getClass().getName(), 
				    e.getMessage(), 
				    e.getErrorCode(),
				    component.getBundle().getString
				    ("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), 
				    component.getBundle().getLocale()
					);
		}
	}

	/**
	 * INodeIds getter
	 * @return nodeIds
	 */
	private static INodeId[] getNodeId(){
		return ASimControlComponent.getINodeIds();
	}

	// ---------------------------------------------------------
	//		Event listener methods
	// ---------------------------------------------------------
	
	/**
	 * Processes events corresponding to its event id
	 * @param event 
	 */
	public void processEvent(IClientEvent event) {
		switch (event.getID()) {
		
		// -----------------------------------------------
		//   core events
		// -----------------------------------------------
		
		case 3003:
			selectedModelChanged();
			break;

		case 6200:
			serverChanged(event);
			break;

		// simulation stops when connection to server is closed	
		case 6201:
		case 6215:
			connectionLost(event);				
			break;
			
		case 6204:
		case 6213:
			ASimMacroDesignerHelper.terminateDesigner();
			terminateProxyInBaseProviders();
			break;

		case 6205:
			ASimMacroDesignerHelper.terminateDesigner();
			break;

		// module loading
		case 6218:
			moduleChanged();
			break;
			
		// -----------------------------------------------
		//   control events
		// -----------------------------------------------
			
		case 7601:
			simulationStart();
			break;
		
		case 7602:
			simulationRun();
			break;
		
		case 7603:
			simulationStep();
			break;	

		case 7604:
			simulationTimeStep();
			break;
	
		case 7605:
			simulationPause();
			break;		
		
		case 7606:
			simulationStop();
			break;	 
	
		case 7608:
			simulationStarted();
			break;
	
		case 7616:
			simulationReset();
			break;
	
		case 7620:
			simulationTransferControl(event);
			break;
	
		case 7621:
			simulationRefresh();
			break;

		case 7622:
			simulationError();
			break;
	
		case 7632:
			if (isTransferControlCompletely()) {
				INodeId[] nodeIds = modelComp.getModels();
				if (nodeIds.length != 0) {
					component.getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
					int runId;
					// State 6 is set by simulationReset. In that case the animation is reset
					// instead of initialised, and the state moves to 7.
					if (stateInfo.getActualState() == 6) {
						runId = modelComp.resetAnimation();
						stateControl.setActualState(7);
						statusSubComp.refreshSimStatusToState(7);
						isStatisticTableCreated = false;
					} else {
						runId = modelComp.initAnimation();
					}
					component.startSimulation(nodeIds, runId, stepListener, 
							optionsInfo.getOptionLocalValue(
									ASimOptions.ANIM_SIMULATION_SPEED_INT));		
					// The multiplier is derived from the speed option and used by
					// animateSimulation while running.
					ASimControlComponent.setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(ASimStatsDefinition.countValueFromSpeed(optionsInfo
							.getOptionLocalValue(
									ASimOptions.ANIM_SIMULATION_SPEED_INT))));
				} else {
					// With no models to simulate, the view is torn down the same way as when the
					// module is left.
					stateControl.setActualState(5);
					IClientEvent controlEvent = AClientEventFactory.createEvent(7613, component);
					component.getContainer().getEventController().sendEvent(controlEvent);
					terminateControl();
				}
			}
			break;	

		default:
			break;
		}
	}
	
	/**
	 * Processes server disconnected / connection lost.
	 * @param event the disconnect event
	 */
	private void connectionLost(IClientEvent event) {
		// Only the first selected node is checked. Only a lost connection to the server the
		// simulation uses ends the run.
		if (event.getSelectedNodes().length > 0) {
			IServerContext context = event.getSelectedNodes()[0].getServerContext();
			if (context.isConnectionLost() && component.getSelectedServerContext().equals(context)) {
				ASimMacroDesignerHelper.terminateDesigner();
				// Stops the controller before teardown; unlike terminateControl, the models are
				// not terminated.
				emergencyTerminateControl();
				terminateProxyInBaseProviders();
				// State -1 marks the run as failed.
				stateControl.setActualState(-1);
			}
		}
		
	}
	/**
	 * Performs a refresh of the control-tracks
	 */
	private void simulationRefresh() {
		if (isTransferControlCompletely()) {
			chartComp.animateAllCharts();
		}
	}
	
	/**
	 * simulation started event
	 */
	private void simulationStarted() {
		// simulation preparation finished
	
		setSimulationUntilProcessFinished();

		component.getControlInfo();
		
		if (isTransferControlCompletely()) {
			statusSubComp.refreshSimStatusToState(1);
		}
		stateControl.setActualState(1);
		
		statusSubComp.setSimulationPreparingStatus(false);
		
		StatusChangeTimer timer = new StatusChangeTimer(optionsInfo, stateInfo);
		timer.startTimer();
	}

	/**
	 * simulaion paused event
	 */
	private void simulationPause() {
		// on a single user action
		// otherwise the simulation is stopped because final statistics are already processed 
		if (stateInfo.getActualState() == 2) {
			
			// Only a running simulation (state 2) can pause; in any other state this does nothing.
			// The weak-point table is built for the step reached at pause.
			if (isSimulationWeakPointStatistic) {
				// statistic
				statsComp.createWeakPointStatisticsTableController(component.getStep());
			}
		
			component.stopSimulationController();
			
			stateControl.setActualState(3);

			statusSubComp.refreshSimStatusToState(3);
			
			// The current step is animated once more in full before the results are saved.
			animateSimulation(true, false);
			modelComp.saveResults(component.getControlInfo().getStep(), false, false);
		}
	}	
	
	private void simulationTimeStep() {
		
		// Stepping always leaves the simulation paused (state 3); the status panel is refreshed
		// only when the state changes.
		if (stateInfo.getActualState() != 3) {
			
			stateControl.setActualState(3);
			
			statusSubComp.refreshSimStatusToState(3);
		}
		
		// simulation starts the current step (until next time step) 
		stepListener.executeTimeStep();
		// Skipped when the step ended the run in state -1 or 4.
		if (isSimulationWeakPointStatistic && stateInfo.getActualState() != -1 && stateInfo.getActualState() != 4) {
			statsComp.createWeakPointStatisticsTableController(component.getStep());
		}
	}	
	
	private void simulationStep() {
		
		// Stepping always leaves the simulation paused (state 3); the status panel is refreshed
		// only when the state changes.
		if (stateInfo.getActualState() != 3) {
			
			stateControl.setActualState(3);
			
			statusSubComp.refreshSimStatusToState(3);
		}
		
		// simulation starts the current step (until next time step) 
		stepListener.executeStepByHand();
		// Skipped when the step ended the run in state -1 or 4.
		if (isSimulationWeakPointStatistic && stateInfo.getActualState() != -1 && stateInfo.getActualState() != 4) {
			statsComp.createWeakPointStatisticsTableController(component.getStep());
		}
	}
	

	private void simulationError() {
		if (stateInfo.getActualState() != -1) {

			// State -1 is set before simulationStop so that its weak-point table, final animation
			// and saving are skipped. It is set again afterwards because simulationStop leaves
			// state 4.
			stateControl.setActualState(-1);
			// Marks preparation as finished, as StatusChangeTimer does when it stops.
			component.setSimulationPrepared(true);
			simulationStop();
			stateControl.setActualState(-1);
		}
	}
	
	private void selectedModelChanged() {
		INodeId[] nodeIds = component.getContainer().getSelectionController().getSelectedNodes();
		// A null or empty selection, the placeholder server or a disconnected server leaves the
		// selected server unchanged.
		if (nodeIds != null
				&& (nodeIds.length > 0)
				&& (nodeIds[0].getServerContext() != ANodeIdFactory.NULL_SERVER)
				&& (nodeIds[0].getServerContext().isConnected())) {
			// if the model changes, the server has to be changed
			component.setSelectedServerContext(nodeIds[0].getServerContext());
		}
	}
	
	/**
	 * Calls terminateProxy() in both Base Data Providers
	 */
	public void terminateProxyInBaseProviders() {
		ASimBaseDataProvider.terminateProxy();
		ASimBaseControlProvider.terminateProxy();		
	}
	
	/**
	 * Processes the change of the selected server.
	 * Changes the server of the simulation component after the server has been changed within the simulation-module
	 * @param event	a server-changed event
	 */
	private void serverChanged(IClientEvent event) {
		INodeId[] nodeIds = event.getSelectedNodes();
		
		if (nodeIds != null && nodeIds.length > 0) {
			IServerContext serverContext = nodeIds[0].getServerContext();
			if (component instanceof IComponentProfile) {
				AServerMode[] availableModes = ((IComponentProfile) component).getServerModes();
				AServerMode mode = serverContext.getServerMode();
				// The server is adopted only if its mode is one the component's profile supports,
				// compared by identity.
				for (int i = 0; i < availableModes.length; i++) {
					if (availableModes[i] == mode) {
						component.setSelectedServerContext(serverContext);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Handles the data controller behavior if the module changed.
	 * Takes care that simulation stops when the module is left and restarts when the module is entered
	 */
	private void moduleChanged() {
		IModuleController moduleController = component.getContainer().getModuleController();
		AModuleType oldModuleType = moduleController.getTypeOfSelectedModule();

		// Leaving the simulation module. This only acts if the last selected module was the
		// simulation and the state is none of 5, 6 or 8.
		if (component.getLastSelectedModule() != null 
				&& component.getLastSelectedModule().getMainComponentId() == AModuleType.SIMULATION.getMainComponentId()
				&& !moduleController.isModuleSelected(AModuleType.SIMULATION)
				&& stateInfo.getActualState() != 5
				&& stateInfo.getActualState() != 6
				&& stateInfo.getActualState() != 8) {
			
			// A running or paused simulation is stopped and its results are saved. A prepared one
			// (state 1) is only stopped. Stopped or failed runs (4, -1) are left as they are.
			if (stateInfo.getActualState() != 4 
					&& stateInfo.getActualState() != 1 
					&& stateInfo.getActualState() != 8
					&& stateInfo.getActualState() != -1) {
				component.stopSimulation();
				if (isTransferControlCompletely()) {
					modelComp.saveResults(component.getControlInfo().getStep(), false, true);
				}
			} else if (stateInfo.getActualState() == 1) {
				component.stopSimulation();
			}
			// simulation terminates to reset the gui
			stateControl.setActualState(5);
			
			IClientEvent controlEvent = AClientEventFactory.createEvent(7613, component);
			component.getContainer().getEventController().sendEvent(controlEvent);
			if (isTransferControlCompletely()) {
				terminateControl();
				moduleController.setSelectedModule(oldModuleType);
			}
		}
		
		// Re-entering the simulation module after such a teardown (state 5) resends 7601 when node
		// ids and a database context are still known.
		if (moduleController.isModuleSelected(AModuleType.SIMULATION)
				&& component.getLastSelectedModule() != null
				&& component.getLastSelectedModule().getMainComponentId() != AModuleType.SIMULATION.getMainComponentId()
				&& stateInfo.getActualState() == 5 
				&& ASimControlComponent.getINodeIds() != null
				&& ASimControlComponent.getCurrentDBContext() != null){
			// restart to refresh gui and show error stata
			IClientEvent controlEvent = AClientEventFactory.createEvent(7601, component);
			component.getContainer().getEventController().sendEvent(controlEvent);
		}
		
		// if the module was selected remember it
		AModuleType selectedModuleType = moduleController.getTypeOfSelectedModule();
		if (selectedModuleType != null) {
			component.setLastSelectedModule(selectedModuleType);
		}
	}


	/**
	 * Fetches the simulation warnings from the COP and displays them in a
	 * message box if there are any.
	 */
	private void handleSimulationWarnings() {
		String[] warnings = component.getControlProvider().getSimulationWarnings();
		// Warnings are shown only when the previous state was running (2) or paused (3); null or
		// empty warnings show nothing.
		if ((stateInfo.getPreviousState() == 2) 
					|| (stateInfo.getPreviousState() == 3)) {
			if (warnings != null && warnings.length > 0) {
				new ASimWarnings(component.getBundle(), component.getContainer(), warnings).show(); 
			}
		}
	}
	/**
	 * Processes the stop-simulation event
	 */
	private void simulationStop() {
		// in case stop is called manually
		if (isSimulationWeakPointStatistic && stateInfo.getActualState() != -1) {
			// on the last run
	    	statsComp.createWeakPointStatisticsTableController(component.getStep());
		}
		
		// Step reached at stop time, used for the final statistics.
		int stopStep = component.getStep();

		if (isTransferControlCompletely()) {
			try {
				// only current status of the models is animated / we need the stop step
				if (stateInfo.getActualState() != -1) { //proxy is already terminated for error message?
					modelComp.animateModels(component.getStep());
					// stats and space will be updated
					statsComp.animStats(stopStep, true);
					modelComp.saveResults(component.getControlInfo().getStep(), false, true);
				}
			} catch (InterruptedException ie) {
				// The 009 data providers are interruptible; an interrupted step is logged as the providers do.
				AClientDebug.println(ASimControlEventHandler.this, ASimExceptionHandler.formatExceptionMessage(ie));
			} catch (AServerAccessException e2) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e2));
				ASimExceptionHandler.handleException(
						component, 
						e2, 
						getClass().getName(), 
					    e2.getMessage(), 
					    e2.getErrorCode(),
					    component.getBundle().getString
					    ("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), 
					    component.getBundle().getLocale()
						);
			}
		}
		component.stopSimulation();

		
		// status Panel updated
		statusSubComp.refreshSimStatusToState(4);
		// With animation off, all charts are drawn in one go at the end.
		if (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) == false) {
			chartComp.animateAllCharts();
		}
		stateControl.setActualState(4);
		
		statsComp.refreshVisibleTable();

		handleSimulationWarnings();
	}

	/**
	 * Transfers control over number tracks and models
	 */
	private void simulationTransferControl(IClientEvent event) {
		switch (event.getSourceCompId()) {
		// statistics table component
		case 124:
			resetComponentIfAlreadyExists(statsComp);
			statsComp = (ISimStatsTableComponent) event.getEvent().getSource();
			break;

			// model + animation main view component
		case 125:
			resetComponentIfAlreadyExists(modelComp);
			modelComp = (ISimModelComponent) event.getEvent().getSource();
			break;
			
			// chart table component
		case 126:
			resetComponentIfAlreadyExists(chartComp);
			chartComp = (ISimChartComponent) event.getEvent().getSource();
			break;	
			
			// status sub component
		case 133:
			resetComponentIfAlreadyExists(statusSubComp);
			statusSubComp = (ISimStatusSubComponent) event.getEvent().getSource();
			break;
		}
		
		// Runs each time a registration completes the set of four; because a re-registration
		// clears all four, initModels runs again only after the last one arrives.
		if (isTransferControlCompletely()) {
			modelComp.initModels();
		}
	}
	
	private void simulationStart() {
		
		// The weak-point option is read here and on reset; steps and stops use this snapshot.
		isSimulationWeakPointStatistic = optionsInfo
				.getOptionLocalValue(
						ASimOptions.STAT_WEAK_POINT_BOOL);
		
		stateControl.setActualState(8);
	}
	
	/**
	 * Performs the simulation-run on an action in the control-panel.
	 */
	private void simulationRun() {
		boolean isNewRun = false;
		// A stopped (4) or failed (-1) run is reset first, and a new timer tracks its preparation
		// progress.
		if (stateInfo.getActualState() == 4 
				|| stateInfo.getActualState() == -1) {
			// a new simulation has to be prepared
			simulationReset();
			statusSubComp.setSimulationPreparingStatus(false);
			
			StatusChangeTimer timer = new StatusChangeTimer(optionsInfo, stateInfo);
			isNewRun = true;
			timer.startTimer();		
		} 
		setSimulationUntilProcessFinished();
		
		
		AGuiHelper.setWaitCursor(component.getParentFrame(), true);
		
		// only necessary if simulation is not running 
		if (stateInfo.getActualState() == 1 
				|| stateInfo.getActualState() == 3) {			
			if (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) == true) {
				component.initSimulationController(optionsInfo.getOptionLocalValue(
						ASimOptions.ANIM_SIMULATION_SPEED_INT), stepListener);						
				ASimControlComponent.setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(ASimStatsDefinition.countValueFromSpeed(optionsInfo
						.getOptionLocalValue(
								ASimOptions.ANIM_SIMULATION_SPEED_INT))));
			} else {
				// With animation off, the controller gets speed 0 and a fixed multiplier of 10, so
				// each tick in state 2 advances 11 steps.
				component.initSimulationController(0, stepListener);	
				ASimControlComponent.setSimulationSpeedMultiplier(10);
			}
			component.startSimulationController();
			
			// Resuming from pause keeps the existing tables.
			if (isTransferControlCompletely() && stateInfo.getActualState() 
					!= 3) {
				statsComp.removeTables();
			}
			if (stateInfo.getActualState() 
					== 1 && !isNewRun 
					|| stateInfo.getActualState() 
					== 3) {
				// if simulation is prepared (simulation is not running) the status panel must be refresh 	
				statusSubComp.refresh();
				statusSubComp.refreshSimStatusToState(2);
			}
			stateControl.setActualState(2);
		}
		AGuiHelper.setWaitCursor(component.getParentFrame(), false);
	}
	
	/**
	 * Performs the simulation-reset on an action in the control-panel.
	 */
	
	private void simulationReset() {
		// A stopped run (4) needs no stop call.
		if (stateInfo.getActualState() != 4) {
			component.stopSimulation();
		}
		AGuiHelper.setWaitCursor(component.getParentFrame(), true);

	    stateControl.setActualState(6);
	    
		setSimulationUntilProcessFinished();

		// Re-read so the reset run uses the current weak-point option.
		isSimulationWeakPointStatistic = optionsInfo
				.getOptionLocalValue(
						ASimOptions.STAT_WEAK_POINT_BOOL);
		
		if (isTransferControlCompletely()) {
			modelComp.resetModels();
		}
		
		AGuiHelper.setWaitCursor(component.getParentFrame(), false);
		AGuiHelper.setWaitCursor(component.getParentFrame(), false);

	}


	private void setSimulationUntilProcessFinished() {
		// Copies the option into a static flag on ASimStatsDefinition; refreshed on start, run and
		// reset.
		if (optionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL) == true) {      
			ASimStatsDefinition.SIMULATION_UNTIL_PROCESS_FINISHED = true;
		} else {
			ASimStatsDefinition.SIMULATION_UNTIL_PROCESS_FINISHED = false;
		}
	}


	
	// --------------------------------------------------
	// 	Utility methods ( not from the interface )
	// --------------------------------------------------
	
	/**
	 * Finds out the value of a certain statistic 's', gets the id 'i' of the 
	 * statistic and parses the value to a double value.
	 * @param s statistic for which the value is wanted
	 * @return value of the statistic 's'
	 */
	private static double returnDoubleFromStatValue(ASimStatValue[][] s, int i, int j) {
		if (s != null) {
			if (s[i][j].getValue() instanceof Double) {
				return ((Double) s[i][j].getValue()).doubleValue();
			} else if (s[i][j].getValue() instanceof Long) {
				return ((Long) s[i][j].getValue()).longValue();
			}
		} 
		// Returns -1 for a null array or a value that is neither Double nor Long; Long values are
		// widened to double.
		return -1;
	}
		
		
	/**
	 * Tests if component exists. If so: destruct component data (except the event handler)
	 * @param component the currently saved component
	 */
	private void resetComponentIfAlreadyExists(IClientComponent component) {
		// Any component already registered clears all four references, not just the one being
		// replaced, so control stays incomplete until every component has registered again.
		if (component != null) {
			modelComp = null;
			chartComp = null;
			statsComp = null;
			statusSubComp = null;
		}
	}
	
	/**
	 * Tests if control is complete
	 * @return boolean indicator
	 */
	private boolean isTransferControlCompletely() {
		// Gates every step that needs all four components: animation, saving results, resetting
		// models and table handling.
		return chartComp != null
				&& modelComp != null
				&& statsComp != null
				&& statusSubComp != null;
	}
	
	/** 
	 * destroy animation fields of simulation-components
	 */
	private void terminateControl() {
		
		// Each component is released only if registered. All four references are cleared
		// afterwards, so control is incomplete until they register again.
		if (statsComp != null) {
			statsComp.removeTables();
		}
		if (chartComp != null) {
			chartComp.removeCharts();
		}
		if (modelComp != null) {
			modelComp.terminateModels();
			modelComp.terminateAnimation();
		}
		if (statusSubComp != null) {
			statusSubComp.refreshSimStatusToState(5);
		}
		modelComp = null;
		chartComp = null;
		statsComp = null;
		statusSubComp = null;
	}

	/** 
	 * destroy animation fields of simulation-components, for special case: server disconnect
	 */
	private void emergencyTerminateControl() {
		component.stopSimulationController();
		if (statsComp != null) {
			statsComp.removeTables();
		}
		if (chartComp != null) {
			chartComp.removeCharts();
		}
		if (modelComp != null) {
			modelComp.terminateAnimation();
		}
		if (statusSubComp != null) {
			statusSubComp.refreshSimStatusToState(5);
		}
		modelComp = null;
		chartComp = null;
		statsComp = null;
		statusSubComp = null;
	}

	
	/**
	 * this subclass handles the gui changes while the simulation is being prepared
	 */
	private class StatusChangeTimer implements ActionListener {
		Timer timer;
		private ISimulationOptionsInfo simOptionsInfo;
		/**
		 * Shadows the outer stateInfo; the handler passes its own instance, so both refer to the
		 * same object.
		 */
		private ISimulationStateInfo stateInfo;
		
		public StatusChangeTimer(ISimulationOptionsInfo simOptionsInfo, ISimulationStateInfo stateInfo) {
			this.simOptionsInfo = simOptionsInfo;
		    this.stateInfo = stateInfo;
		    //Create a timer.
		    timer = new Timer(1000, this);   	//A delay of one second between invokes.
		    timer.setInitialDelay(0);    	 	//Start immediate.
		    timer.setCoalesce(true); 		  	//Allows the timer to coalesce events.
		}
		
		public void startTimer() {
			// Cleared here and set again only when the progress check ends the timer.
			component.setSimulationPrepared(false);
			timer.start();
		}
		
		/**
		 * the tic tac method
		 */
		public void actionPerformed(ActionEvent evt) {

			try {
				int progress = statusSubComp.refreshSimulationPreparingStatus();   
				     
				// The timer keeps ticking while progress reads 100 or -1. Any other value ends the
				// preparing phase and marks the simulation prepared.
				if (progress != 100 && progress != -1) {
					// end timer
					timer.stop();
					component.setSimulationPrepared(true);
					if (isTransferControlCompletely()) {
						// to refresh the status percent value of sim preparing status refresh disable in the StatusSubComponent
						statusSubComp.setSimulationPreparingStatus(true);
						// The status panel is brought to the state the simulation reached while
						// preparing; a failed run (-1) is shown as stopped (4).
						if (stateInfo.getActualState() == 1) {
							statusSubComp.refresh();
							statusSubComp.refreshSimStatusToState(1);
						} else if (stateInfo.getActualState() == 2) {
							statusSubComp.refresh();
							statusSubComp.refreshSimStatusToState(2);
						} else if (stateInfo.getActualState() == -1) {
							statusSubComp.refreshSimStatusToState(4);
						}
					}				
				}
			} catch (AServerAccessException e) {
				timer.stop();
				ASimExceptionHandler.handleException(
						component, 
						e, 
						getClass().getName(), 
					    e.getMessage(), 
					    e.getErrorCode(),
					    component.getBundle().getString
					    ("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SIMULATION_SERVER_EXCEPTION.ERR"), 
					    component.getBundle().getLocale()
						);
			}
		}
	}
}
