/*
 * Builds the simulation controls for the client's menu bar, tool bar and context menu, and wires
 * each entry to an action handler tied to one simulation component. createGuiBarAccess makes one
 * handler object per command and reuses it wherever the same command shows up in both the menu and
 * the tool bar, so both entries behave the same. The animation toggle, pause toggle and speed
 * field are custom actions kept as fields or static state, because other handlers receive them or
 * code outside the method reads them. createPopupAccess adds context-menu entries only when the
 * triggering event carries selected nodes.
 */
package com.quadetro.aris.client.components.simulation.control.logic.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimPercentageIntField;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.actions.ASimAnimationActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimAnimationOffActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimAnimationOnActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimAnimationSettingsActionHadler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimAnimationSettingsContextActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimCloseTabActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimIntFieldActionConfig;
import com.quadetro.aris.client.components.simulation.control.actions.ASimPauseActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimPauseToggleActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimResetActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimResumeActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimSaveChartsActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimSpeedDownActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimSpeedUpActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartContextActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStatisticSaveActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStepActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStopActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimTimeStepActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.schedules.ASimEditProcessInstantiatorActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.schedules.ASimEditStartEndActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.utils.text.ATextHelper;

/**
 * Registers the simulation commands through the IGuiAccessHandler callbacks. The bar callback
 * creates fresh handlers and actions on every call. The popup callback builds new actions for each
 * event.
 */
public class ASimControlGuiAccessHandler implements IGuiAccessHandler {

	/**
	 * Passed to every handler and action this class creates. It is also the source of the
	 * interface locale and of the resource bundle for tooltips and messages.
	 */
	private final ISimControlComponent component;
	/**
	 * Static, so every instance shares it: each call to createGuiBarAccess replaces it with the
	 * field built by the most recent call on any instance.
	 */
	public static ASimPercentageIntField percentageIntField;
	/**
	 * Per-instance copy of the speed field. Unlike the static percentageIntField, another
	 * instance's call to createGuiBarAccess does not overwrite it.
	 */
	private ASimPercentageIntField intField;

    /**
     * Built in createGuiBarAccess and handed to the animation-on menu handler, so that handler can
     * reach the tool bar toggle action.
     */
    private AAnimationAction actionAnimation;
    /**
     * Tool bar action that takes the place of separate pause and resume buttons. The menu still
     * gets separate pause and resume entries.
     */
    private APauseToggleAction actionPauseToggle;
    /**
     * Read once in the constructor. The step handlers, the animation button's starting state and
     * the speed field's starting value all come from this snapshot.
     */
    private ISimulationOptionsInfo optionsInfo;

    /**
     * The options info is fetched here, not at bar-creation time, so later calls to
     * createGuiBarAccess reuse the object obtained at construction.
     */
    public ASimControlGuiAccessHandler(ISimControlComponent component) {
        this.component = component;
		optionsInfo = ASimulationState.getSimOptionsInfo();
    }

    /**
     * Creates every menu-bar and tool-bar action for the simulation and starts each one as
     * INVISIBLE; nothing in this class changes that state. Menu entries are added in source order,
     * then tool bar entries in this order: start, run, pause toggle, step, time step, reset, stop,
     * speed field, animation toggle. Each call builds new handlers and actions and replaces the
     * instance fields and the static speed field.
     */
    public void createGuiBarAccess(IGuiBarAccess toolBarAccess,
        IGuiBarAccess menuAccess) {

        // The start, run, step, time step, reset and stop handlers are each shared by a menu
        // action and a tool bar action. The other handlers here back only a menu entry.
        ASimStartActionHandler startHandler = new ASimStartActionHandler(component);
        ASimRunActionHandler runHandler = new ASimRunActionHandler(component);
        ASimStepActionHandler stepHandler = new ASimStepActionHandler(component, optionsInfo);
        ASimTimeStepActionHandler timeStepHandler = new ASimTimeStepActionHandler(component, optionsInfo);
        ASimPauseActionHandler pauseHandler = new ASimPauseActionHandler(component);
        ASimStopActionHandler stopHandler = new ASimStopActionHandler(component);
        ASimIntFieldActionConfig intFieldConfig = new ASimIntFieldActionConfig(component);
        ASimSpeedUpActionHandler speedUpHandler = new ASimSpeedUpActionHandler(component);
        ASimSpeedDownActionHandler speedDownHandler = new ASimSpeedDownActionHandler(component);
        ASimAnimationOffActionHandler animationOffHandler = new ASimAnimationOffActionHandler(component);
        ASimResetActionHandler resetHandler = new ASimResetActionHandler(component);
        ASimStatisticSaveActionHandler statisticSaveHandler = new ASimStatisticSaveActionHandler(component);
        ASimSaveChartsActionHandler saveChartsHandler = new ASimSaveChartsActionHandler(component);
        ASimResumeActionHandler resumeHandler = new ASimResumeActionHandler(component);
        ASimAnimationSettingsActionHadler hadler = new ASimAnimationSettingsActionHadler(component);
        ASimCloseTabActionHandler closeTabHandler = new ASimCloseTabActionHandler(component);
        ASimEditStartEndActionHandler editStartEndHandler = new ASimEditStartEndActionHandler(component);
        ASimEditProcessInstantiatorActionHandler editProcessInstantiatorHandler = new ASimEditProcessInstantiatorActionHandler(component);

        // Toggle animation action
    	AToggleToolBarButton animationButton = new AToggleToolBarButton(AIconType.SIMULATION_TOGGLE_ANIMATION.getIcon());
        // The toggle starts selected or not from the local value of the animation-enable option,
        // not the global one that the speed field uses below.
        animationButton.setSelected(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));
    	// The handler gets the button itself, so it can read or change the button's selected state
    	// when the action fires.
    	ASimAnimationActionHandler animationHandler = new ASimAnimationActionHandler(component, animationButton);
    	actionAnimation = new AAnimationAction(animationButton);
    	// The animation toggle, the pause toggle and the speed field action all use this same GUI
    	// section number and the ALWAYS_ALLOWED global pattern. The AGuiActionType actions get
    	// theirs from their type.
    	actionAnimation.setGuiSection(150450);
        actionAnimation.setHandler(animationHandler);
        actionAnimation.setState(AGuiActionState.INVISIBLE);
        actionAnimation.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);

        // Must come after actionAnimation is assigned. Otherwise the handler would receive null or
        // the action left by an earlier call.
        ASimAnimationOnActionHandler animationOnHandler = new ASimAnimationOnActionHandler(component, actionAnimation, animationButton);

        // Toggle pause/resume action
        AToggleToolBarButton pauseButton = new AToggleToolBarButton(AIconType.SIMULATION_PAUSE.getIcon());
        // The pause toggle handler also receives its button, in the same way as the animation
        // handler above.
        ASimPauseToggleActionHandler pauseToggleHandler = new ASimPauseToggleActionHandler(component, pauseButton);
        // Kept in a field and added to the tool bar later, between run and step, so its tool bar
        // position follows that add call, not this construction.
        actionPauseToggle = new APauseToggleAction(pauseButton);
        actionPauseToggle.setGuiSection(150450);
        actionPauseToggle.setHandler(pauseToggleHandler);
        actionPauseToggle.setState(AGuiActionState.INVISIBLE);
        actionPauseToggle.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);


        // SIMULATION_SAVE_CHART
        AGuiAction action = AGuiActionType.SIMULATION_SAVE_CHARTS.createMenuAction(saveChartsHandler, component.getContainer().getLocaleController().getInterfaceLocale());
        // Every menu action below follows this pattern: create the action from its type with the
        // shared handler and the interface locale, hide it, then add it with a null path argument.
        action.setState(AGuiActionState.INVISIBLE);
        // A null first argument is passed for every menu and tool bar entry in this method. Popup
        // entries, by contrast, get an explicit path from APathItemType.
        menuAccess.addGuiAction(null, action);

        // SIMULATION_RUN
        action = AGuiActionType.SIMULATION_RUN.createMenuAction(runHandler,
                component.getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_PAUSE
        action = AGuiActionType.SIMULATION_PAUSE.createMenuAction(pauseHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_RESUME
        action = AGuiActionType.SIMULATION_RESUME.createMenuAction(resumeHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        // SIMULATION_STEP
        action = AGuiActionType.SIMULATION_STEP.createMenuAction(stepHandler, component.getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        // SIMULATION_TIME_STEP
        action = AGuiActionType.SIMULATION_TIME_STEP.createMenuAction(timeStepHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_RESET
        action = AGuiActionType.SIMULATION_RESET.createMenuAction(resetHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_STOP
        action = AGuiActionType.SIMULATION_STOP.createMenuAction(stopHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SpeedUp
        action = AGuiActionType.SIMULATION_SPEED_UP.createMenuAction(speedUpHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SpeedDown
        action = AGuiActionType.SIMULATION_SPEED_DOWN.createMenuAction(speedDownHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_ANIMATION_ON
        action = AGuiActionType.SIMULATION_ANIMATION_ON.createMenuAction(animationOnHandler, component.getContainer().getLocaleController().getInterfaceLocale());
        // The animation on and off commands appear only in the menu. The tool bar offers the
        // single animation toggle instead.
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_ANIMATION_OFF
        action = AGuiActionType.SIMULATION_ANIMATION_OFF.createMenuAction(animationOffHandler, component.getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        // SIMULATION_STATISTIC_SAVE
        action = AGuiActionType.SIMULATION_STATISTIC_SAVE.createMenuAction(statisticSaveHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //CLOSE_TAB
        action = AGuiActionType.SIMULATION_CLOSE_TAB.createMenuAction(closeTabHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        // START_SIMULATION
        action = AGuiActionType.START_SIMULATION.createMenuAction(startHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        // START_SIMULATION is added to the menu here and again to the tool bar below with the same
        // startHandler, through createToolBarAction.
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //SIMULATION_ANIMATION_SETTINGS
        action = AGuiActionType.SIMULATION_ANIMATION_SETTINGS.createMenuAction(hadler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //EDIT_START_END
        action = AGuiActionType.EDIT_START_END.createMenuAction(editStartEndHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        //EDIT_PROCESS_INSTANTIATOR
        action = AGuiActionType.EDIT_PROCESS_INSTANTIATOR.createMenuAction(editProcessInstantiatorHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        menuAccess.addGuiAction(null, action);

        // Tool bar: START_SIMULATION
        action = AGuiActionType.START_SIMULATION.createToolBarAction(startHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, action);

        // Tool bar: SIMULATION_RUN
        action = AGuiActionType.SIMULATION_RUN.createToolBarAction(runHandler,
                component.getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, action);

        // Added without setting state or section here, because both were set when the action was
        // built above.
        toolBarAccess.addGuiAction(null, actionPauseToggle);

        // Tool bar: SIMULATION_STEP
        action = AGuiActionType.SIMULATION_STEP.createToolBarAction(stepHandler, component.getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, action);

        // Tool bar: SIMULATION_TIME_STEP
        action = AGuiActionType.SIMULATION_TIME_STEP.createToolBarAction(timeStepHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, action);

        // Tool bar: SIMULATION_RESET
        action = AGuiActionType.SIMULATION_RESET.createToolBarAction(resetHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, action);

        // Tool bar: SIMULATION_STOP
        action = AGuiActionType.SIMULATION_STOP.createToolBarAction(stopHandler,
                component
                .getContainer().getLocaleController().getInterfaceLocale());
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, action);

        //int field
        percentageIntField = new ASimPercentageIntField(ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)), 1, 100, ATextHelper.FormatString(component.getBundle().getString("SIM_INTFIELD_VALUE_ERROR_MESSAGE.DBI"), new String[]{Integer.toString(1),Integer.toString(100)}));
        // Sets the same value that was passed to the constructor, computed again from the global
        // speed option with countValueFromSpeed. The constructor above also takes a range of 1 to
        // 100 and an error message filled in with those two bounds.
        percentageIntField.setValue(ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
        // intFieldConfig is both the value-changed listener on the field and the handler of the
        // field's action below, so edits and action events reach the same object.
        percentageIntField.addValueChangedListener(intFieldConfig);
        // Caps the field's size so it does not stretch inside the tool bar.
        percentageIntField.setMaximumSize(ASimStatsDefinition.MAX_AINTFIELD_DIMENSION);
        // Stores this call's field for getIntField, since the static field may later be replaced
        // by another instance.
        intField = percentageIntField;
        // Wraps the field in a custom action so it can sit in the tool bar next to the buttons.
        AIntFieldAction intFieldAction = new AIntFieldAction(percentageIntField);
        intFieldAction.setHandler(intFieldConfig);
        intFieldAction.setGuiSection(150450);
        intFieldAction.setState(AGuiActionState.INVISIBLE);
        intFieldAction.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
        toolBarAccess.addGuiAction(null, intFieldAction);

        // The animation toggle is added last, so it follows the speed field in the tool bar.
        toolBarAccess.addGuiAction(null, actionAnimation);
    }
    
    /**
     * Returns null until createGuiBarAccess has run on this instance. After that it returns the
     * field built by this instance's most recent call.
     */
    public ASimPercentageIntField getIntField(){
    	return intField;
    }

    /**
     * Builds context-menu actions from the selection carried by the event. Each of the four blocks
     * below checks the selection on its own. With a null or empty selection, nothing is added.
     */
    public void createPopupAccess(IPopupAccess access, IClientEvent clientEvent) {
        if (hasSelection(clientEvent)) {
            // Only this handler receives the selected nodes when it is built. The other three
            // receive the event later through getState.
            ASimStartContextActionHandler contextActionHandler = new ASimStartContextActionHandler(component, clientEvent.getSelectedNodes());
            AGuiAction action = AGuiActionType.START_SIMULATION.createPopupMenuAction(contextActionHandler, component.getContainer().getLocaleController().getInterfaceLocale());
            action.setActionConfig(APopupActionConfig.EVALUATE_STARTSIMULATION);
            // Hides the evaluate-menu start entry while the simulation module is selected, and
            // shows it as ACTIVE otherwise. Its state does not depend on the selection beyond the
            // non-empty check.
            if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
                action.setState(AGuiActionState.INVISIBLE);
            } else {
                action.setState(AGuiActionState.ACTIVE);
            }
            access.addPopupAction(APathItemType.EVALUATE.getPath(), action);
        }

        // The animation settings entry goes at NO_PATH. Its handler chooses the state from the
        // event, so it can appear disabled or hidden even with a selection.
        if(hasSelection(clientEvent)) {
            ASimAnimationSettingsContextActionHandler contextActionHandler = new ASimAnimationSettingsContextActionHandler(component);
            AGuiAction action = AGuiActionType.SIMULATION_ANIMATION_SETTINGS.createPopupMenuAction(contextActionHandler, component.getContainer().getLocaleController().getInterfaceLocale());
            // The context handler decides the state from the event, unlike the menu-bar version,
            // which is always created INVISIBLE.
            action.setState(contextActionHandler.getState(clientEvent));
            access.addPopupAction(APathItemType.NO_PATH.getPath(), action);
        }
        
        // The edit start/end entry and the process-instantiator entry below both go under the
        // EDIT_SCHEDULES path, added in that order.
        if(hasSelection(clientEvent)) {
	        ASimEditStartEndActionHandler contextActionHandler = new ASimEditStartEndActionHandler(component);
	        AGuiAction action = AGuiActionType.EDIT_START_END.createPopupMenuAction(contextActionHandler, component.getContainer().getLocaleController().getInterfaceLocale());
	        action.setActionConfig(APopupActionConfig.EDIT_START_END);
	        action.setState(contextActionHandler.getState(clientEvent));
	        access.addPopupAction(APathItemType.EDIT_SCHEDULES.getPath(), action);
	    }
	    
	    // Built like the start/end entry, with its own popup config and a state taken from its
	    // handler.
	    if(hasSelection(clientEvent)) {
	        ASimEditProcessInstantiatorActionHandler contextActionHandler = new ASimEditProcessInstantiatorActionHandler(component);
	        AGuiAction action = AGuiActionType.EDIT_PROCESS_INSTANTIATOR.createPopupMenuAction(contextActionHandler, component.getContainer().getLocaleController().getInterfaceLocale());
	        action.setActionConfig(APopupActionConfig.EDIT_PROCESS_INSTANTIATOR);
	        action.setState(contextActionHandler.getState(clientEvent));
	        access.addPopupAction(APathItemType.EDIT_SCHEDULES.getPath(), action);
	    }

    }

    /**
     * Returns true only for a non-null array with at least one element. For example, zero selected
     * nodes gives false and one node gives true.
     */
    private boolean hasSelection(IClientEvent clientEvent) {
        // Checked first, so that the length test below cannot hit a null array.
        if (clientEvent.getSelectedNodes() == null) {
            return false;
        }
        return clientEvent.getSelectedNodes().length != 0;
    }

	/**
	 * Inner (non-static) class, so its constructor can read the outer instance's component to look
	 * up the tooltip text in the bundle.
	 */
	private class AAnimationAction extends AGuiAction{
	
		public AAnimationAction(AToggleToolBarButton animationButton) {
			super(animationButton, ASimControlGuiAccessHandler.this.component.getBundle().getString("ANIMATION_TOGGLEBUTTON.TTP"));
		}
	}
	
	/**
	 * Same pattern as AAnimationAction, using the pause toggle tooltip key.
	 */
	private class APauseToggleAction extends AGuiAction{
		
		public APauseToggleAction(AToggleToolBarButton toggleButton) {
			super(toggleButton, ASimControlGuiAccessHandler.this.component.getBundle().getString("PAUSE_TOGGLEBUTTON.TTP"));
		}
	}
	/**
	 * Lets the speed field be placed through the same addGuiAction call as the buttons.
	 */
	private class AIntFieldAction extends AGuiAction{
		
		public AIntFieldAction(ASimPercentageIntField field) {
			// Unlike the two toggle actions, this passes a literal string and never reads the
			// bundle.
			super(field, "");
		}
	}
}
