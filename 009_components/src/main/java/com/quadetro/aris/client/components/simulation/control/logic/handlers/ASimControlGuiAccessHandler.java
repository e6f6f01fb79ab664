/*
 * Builds the simulation control entries of the client: menu and toolbar actions for starting,
 * running, pausing, stepping, resetting, stopping, speed, animation, statistics and schedules,
 * plus context-menu actions for selected nodes. The constructor caches the bundle and the options
 * info, and createGuiBarAccess relies on both. It creates one handler per operation and wires it
 * to a menu action and, for some operations, a toolbar action. Every action starts INVISIBLE
 * except the pause toggle, which starts ACTIVE. The speed field is seeded from the global speed
 * option converted to a percentage. createPopupAccess builds fresh handlers on every call and adds
 * its four entries only when the event carries selected nodes.
 */
package com.quadetro.aris.client.components.simulation.control.logic.handlers;

import static com.quadetro.aris.client.common.gui.actions.AGuiActionState.ACTIVE;
import static com.quadetro.aris.client.common.gui.actions.AGuiActionState.INVISIBLE;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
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
import com.quadetro.aris.client.components.simulation.control.actions.ASimResetResultsActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimResumeActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimSaveChartsActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimSpeedDownActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimSpeedUpActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartContextActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStatisticSaveActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStatisticSaveAllActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStepActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStopActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimTimeStepActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.schedules.ASimEditProcessInstantiatorActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.schedules.ASimEditStartEndActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.KeyStroke;

/**
 * The host calls createGuiBarAccess once to fill the menu and toolbar bars, and createPopupAccess
 * for each context-menu request.
 */
public class ASimControlGuiAccessHandler implements IGuiAccessHandler {

   /**
    * Shared by every handler created here; it also supplies the bundle and the container used to
    * check the selected module.
    */
   private final ISimControlComponent component;

   /**
    * This field is static, so each createGuiBarAccess call replaces it for every instance.
    */
   public static ASimPercentageIntField percentageIntField;
   /**
    * Per-instance reference to the speed field made by this instance's createGuiBarAccess; it
    * stays null until that call, and getIntField returns it as is.
    */
   private ASimPercentageIntField       intField;
   /**
    * Set in createGuiBarAccess and handed to the animation-on menu handler along with the toggle
    * button it wraps.
    */
   private AAnimationAction             actionAnimation;

   /**
    * Reference fetched once from ASimulationState at construction; read for the animation-enable
    * and speed options and passed to the step handlers.
    */
   private ISimulationOptionsInfo       optionsInfo;

   /**
    * Cached at construction for action creation; getStringFromBundle and the inner classes call
    * component.getBundle() again instead.
    */
   private IResourceBundle              mBundle;

   /**
    * Instantiates a new a sim control gui access handler.
    *
    * @param component the component
    */
   public ASimControlGuiAccessHandler(final ISimControlComponent component) {
      super();
      this.component = component;
      this.mBundle = component.getBundle();

      // Must be set before createGuiBarAccess runs, since the step and time-step handlers and the
      // initial toggle and speed values read it.
      this.optionsInfo = ASimulationState.getSimOptionsInfo();
   }

   /**
    * {@inheritDoc}
    */
   public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {

      // create the all action handler
      final ASimStartActionHandler startActionHandler = new ASimStartActionHandler(component);
      // Each handler is created once and shared wherever it is used; for example the same run
      // handler backs both the SIMULATION_RUN menu item and the TB_SIMULATION_RUN button.
      final ASimRunActionHandler runActionHandler = new ASimRunActionHandler(component);
      // Only the step and time-step handlers receive the options info besides the component.
      final ASimStepActionHandler stepActionHandler = new ASimStepActionHandler(component, optionsInfo);
      final ASimTimeStepActionHandler timeStepActionHandler = new ASimTimeStepActionHandler(component, optionsInfo);
      final ASimPauseActionHandler pauseActionHandler = new ASimPauseActionHandler(component);
      final ASimStopActionHandler stopActionHandler = new ASimStopActionHandler(component);
      // The same object serves as value-changed listener of the speed field and as handler of the
      // field's toolbar action.
      final ASimIntFieldActionConfig intFieldActionHandler = new ASimIntFieldActionConfig(component);
      final ASimSpeedUpActionHandler speedUpActionHandler = new ASimSpeedUpActionHandler(component);
      final ASimSpeedDownActionHandler speedDownActionHandler = new ASimSpeedDownActionHandler(component);
      final ASimAnimationOffActionHandler animationOffActionHandler = new ASimAnimationOffActionHandler(component);
      final ASimResetActionHandler resetActionHandler = new ASimResetActionHandler(component);
      final ASimResetResultsActionHandler resetResultsActionHandler = new ASimResetResultsActionHandler(component);
      final ASimStatisticSaveActionHandler statisticSaveActionHandler = new ASimStatisticSaveActionHandler(component);
      final ASimStatisticSaveAllActionHandler statisticSaveAllActionHandler = new ASimStatisticSaveAllActionHandler(component);
      final ASimSaveChartsActionHandler saveChartsActionHandler = new ASimSaveChartsActionHandler(component);
      // Resume appears only in the menu; on the toolbar, pause and resume share the pause toggle
      // built by createPauseToogleButton.
      final ASimResumeActionHandler resumeActionHandler = new ASimResumeActionHandler(component);
      // Animation settings, close tab, start/end schedules and process instantiator are added to
      // the menu only.
      ASimAnimationSettingsActionHadler animationSettingsActionHadler = new ASimAnimationSettingsActionHadler(component);
      ASimCloseTabActionHandler closeTabActionHandler = new ASimCloseTabActionHandler(component);
      ASimEditStartEndActionHandler editSchedulesActionHandler = new ASimEditStartEndActionHandler(component);
      final ASimEditProcessInstantiatorActionHandler editProcessInstantiatorActionHandler = new ASimEditProcessInstantiatorActionHandler(component);

      // create the button and action for animation
      final AToggleToolBarButton anim = new AToggleToolBarButton(AIconType.SIMULATION_TOGGLE_ANIMATION.getIcon());
      // The toggle's initial selection comes from the local value of the animation option, while
      // the speed below uses the global value.
      final boolean isOptionActual = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
      anim.setSelected(isOptionActual);
      // The handler gets the same button instance that actionAnimation wraps.
      final ASimAnimationActionHandler animationActionHandler = new ASimAnimationActionHandler(component, anim);
      actionAnimation = new AAnimationAction(anim);
      // Same section number as the speed field action and the pause toggle action.
      actionAnimation.setGuiSection(150450);
      actionAnimation.setHandler(animationActionHandler);
      // Hidden at first; ALWAYS_ALLOWED is the global state pattern given to all three custom
      // toolbar actions.
      actionAnimation.setState(AGuiActionState.INVISIBLE);
      actionAnimation.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
      actionAnimation.setActionID(AToolBarItemID.TB_SIMULATION_ANIMATION);

      // create all Actions
      final ASimAnimationOnActionHandler animationOnActionHandler = new ASimAnimationOnActionHandler(component, actionAnimation,
            anim);

      // All menu actions are created with a null ActionID, added under a null first argument and
      // set INVISIBLE.
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_SAVE_CHARTS, saveChartsActionHandler, null, INVISIBLE));

      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_RUN, runActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_PAUSE, pauseActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_RESUME, resumeActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_STEP, stepActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_TIME_STEP, timeStepActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_RESET, resetActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_STOP, stopActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_SPEED_UP, speedUpActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_SPEED_DOWN, speedDownActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_ANIMATION_ON, animationOnActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_ANIMATION_OFF, animationOffActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_STATISTIC_SAVE, statisticSaveActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_STATISTIC_SAVE_ALL, statisticSaveAllActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_CLOSE_TAB, closeTabActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.START_SIMULATION, startActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.SIMULATION_ANIMATION_SETTINGS, animationSettingsActionHadler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.EDIT_START_END, editSchedulesActionHandler, null, INVISIBLE));
      menuAccess.addGuiAction(null, createMenuAction(AGuiActionType.EDIT_PROCESS_INSTANTIATOR, editProcessInstantiatorActionHandler, null, INVISIBLE));
      
      // Toolbar entries are added in this order: start, run, pause toggle, step, time step, reset,
      // stop, then the speed field and the animation toggle at the end.
      toolBarAccess.addGuiAction(null, createToolbarAction(AGuiActionType.START_SIMULATION, startActionHandler, AToolBarItemID.TB_SIMULATION_START, INVISIBLE));
      toolBarAccess.addGuiAction(null, createToolbarAction(AGuiActionType.SIMULATION_RUN, runActionHandler, AToolBarItemID.TB_SIMULATION_RUN, INVISIBLE));
      // The pause toggle is the only toolbar action that starts ACTIVE rather than INVISIBLE.
      toolBarAccess.addGuiAction(null, createPauseToogleButton());
      toolBarAccess.addGuiAction(null, createToolbarAction(AGuiActionType.SIMULATION_STEP, stepActionHandler, AToolBarItemID.TB_SIMULATION_STEP, INVISIBLE));
      toolBarAccess.addGuiAction(null, createToolbarAction(AGuiActionType.SIMULATION_TIME_STEP, timeStepActionHandler, AToolBarItemID.TB_SIMULATION_TIME_STEP, INVISIBLE));
      toolBarAccess.addGuiAction(null, createToolbarAction(AGuiActionType.SIMULATION_RESET, resetActionHandler, AToolBarItemID.TB_SIMULATION_RESET, INVISIBLE));
      toolBarAccess.addGuiAction(null, createToolbarAction(AGuiActionType.SIMULATION_STOP, stopActionHandler, AToolBarItemID.TB_SIMULATION_STOP, INVISIBLE));

      // The stored speed is a raw option value; countValueFromSpeed maps it to the percentage the
      // field shows.
      final int actualSpeed = optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT);
      final int actualPercentageSpeed = ASimStatsDefinition.countValueFromSpeed(actualSpeed);

      // The field accepts 1 to 100; the error message is formatted with the strings "1" and "100"
      // as its two arguments, and the tooltip comes from the SPEED_TOGGLEBUTTON.TTP key.
      percentageIntField = new ASimPercentageIntField(actualPercentageSpeed, 1,
            100, ATextHelper.FormatString(
                  component.getBundle().getString("SIM_INTFIELD_VALUE_ERROR_MESSAGE.DBI"), new String[] { Integer.toString(1),
                        Integer.toString(100) }), component.getBundle()
                  .getString("SPEED_TOGGLEBUTTON.TTP"));
      // The same global option is read and converted again, and the result is set on the field
      // explicitly after construction.
      int actualValue = ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT));
      percentageIntField.setValue(actualValue);
      // From here on, every value change in the field reaches intFieldActionHandler.
      percentageIntField.addValueChangedListener(intFieldActionHandler);
      percentageIntField.setMaximumSize(ASimStatsDefinition.MAX_AINTFIELD_DIMENSION);
      // The static field and this instance's field now point to the same object; a later
      // createGuiBarAccess on another instance replaces the static one but not this intField.
      intField = percentageIntField;

      // Wraps the field itself, so the toolbar shows the editable field rather than a button.
      final AIntFieldAction actionIntField = new AIntFieldAction(percentageIntField);
      actionIntField.setHandler(intFieldActionHandler);
      actionIntField.setGuiSection(150450);
      actionIntField.setState(INVISIBLE);
      actionIntField.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);

      toolBarAccess.addGuiAction(null, actionIntField);
      toolBarAccess.addGuiAction(null, actionAnimation);
   }

   /**
    * Builds the pause toolbar toggle: the handler and the action share one button instance, and
    * the action is ACTIVE and ALWAYS_ALLOWED in GUI section 150450.
    */
   private APauseToggleAction createPauseToogleButton() {
      final AToggleToolBarButton pause = new AToggleToolBarButton(AIconType.SIMULATION_PAUSE.getIcon());
      final ASimPauseToggleActionHandler pauseToggleActionHandler = new ASimPauseToggleActionHandler(
            component, pause);

      APauseToggleAction pauseToggleAction = new APauseToggleAction(pause);
      pauseToggleAction.setGuiSection(150450);
      pauseToggleAction.setHandler(pauseToggleActionHandler);
      pauseToggleAction.setState(ACTIVE);
      pauseToggleAction.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
      return pauseToggleAction;
   }

   /**
    * Lets the action type build its toolbar action from the cached bundle, the handler and the
    * test ID, then applies the requested state.
    */
   private AGuiAction createToolbarAction(AGuiActionType actionType, IOperationHandler operationHandler, ActionID actionId, AGuiActionState state) {
      final AGuiAction action = actionType.createToolBarAction(mBundle, operationHandler, actionId);
      action.setState(state);
      return action; 
   }

   /**
    * Same as createToolbarAction but builds a menu action; every caller in this class passes a
    * null ActionID and INVISIBLE.
    */
   private AGuiAction createMenuAction(AGuiActionType actionType, IOperationHandler operationHandler, ActionID actionId, AGuiActionState state) {
      final AGuiAction action = actionType.createMenuAction(mBundle, operationHandler, actionId);
      action.setState(state);
      return action; 
   }

   /**
    * Gets the int field.
    * 
    * @return the int field
    */
   public ASimPercentageIntField getIntField() {
      return intField;
   }

   /**
    * {@inheritDoc}
    */
   public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
      // add start simulation action to the context menu
      if (hasSelection(event)) {
         // The start handler is bound to the nodes selected in this event, so a new one is built
         // for each popup request.
         ASimStartContextActionHandler actionHandler = new ASimStartContextActionHandler(component, event.getSelectedNodes());
         AGuiAction startActionPopup = AGuiActionType.START_SIMULATION.createPopupMenuAction(mBundle, actionHandler, null);
         startActionPopup.setActionConfig(APopupActionConfig.EVALUATE_STARTSIMULATION);
         // When the simulation module is already selected, the start entry is hidden; otherwise
         // the handler computes its state from the event.
         if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            startActionPopup.setState(AGuiActionState.INVISIBLE);
         } else {
            startActionPopup.setState(actionHandler.getState(event));
         }
         // Start is placed under the EVALUATE path, the settings entry under NO_PATH, and both
         // schedule editors under EDIT_SCHEDULES.
         popupAccess.addPopupAction(APathItemType.EVALUATE.getPath(), startActionPopup);
      }

      // add button settings
      if (hasSelection(event)) {
         // The settings entry uses a context-specific handler type rather than the menu's
         // ASimAnimationSettingsActionHadler.
         ASimAnimationSettingsContextActionHandler actionSettingsHandler = new ASimAnimationSettingsContextActionHandler(component);
         AGuiAction settingsActionPopup = AGuiActionType.SIMULATION_ANIMATION_SETTINGS.createPopupMenuAction(mBundle, actionSettingsHandler, null);
         // The entry's state is taken from the handler's evaluation of the same event.
         settingsActionPopup.setState(actionSettingsHandler.getState(event));
         popupAccess.addPopupAction(APathItemType.NO_PATH.getPath(), settingsActionPopup);
      }
      
      // add button for editing start/end schedules
      if (hasSelection(event)) {
         // A new handler of the same type as the menu's edit handler is created here, separate
         // from the one wired in createGuiBarAccess.
         ASimEditStartEndActionHandler actionHandler = new ASimEditStartEndActionHandler(component);
         AGuiAction dialogAction = AGuiActionType.EDIT_START_END.createPopupMenuAction(mBundle, actionHandler, null);
         // The popup action config differs per entry: EDIT_START_END here,
         // EDIT_PROCESS_INSTANTIATOR below, EVALUATE_STARTSIMULATION for start.
         dialogAction.setActionConfig(APopupActionConfig.EDIT_START_END);
         dialogAction.setState(actionHandler.getState(event));
         popupAccess.addPopupAction(APathItemType.EDIT_SCHEDULES.getPath(), dialogAction);
      }

      // add button for process instantiator
      if (hasSelection(event)) {
         // Shares the EDIT_SCHEDULES path with the start/end entry above, so both land in the same
         // submenu location.
         ASimEditProcessInstantiatorActionHandler actionHandler = new ASimEditProcessInstantiatorActionHandler(component);
         AGuiAction dialogAction = AGuiActionType.EDIT_PROCESS_INSTANTIATOR.createPopupMenuAction(mBundle, actionHandler, null);
         dialogAction.setActionConfig(APopupActionConfig.EDIT_PROCESS_INSTANTIATOR);
         dialogAction.setState(actionHandler.getState(event));
         popupAccess.addPopupAction(APathItemType.EDIT_SCHEDULES.getPath(), dialogAction);
      }
   }

   /**
    * Checks for a selection.
    * 
    * @param event the event
    * @return true, if nodes are selected
    */
   private boolean hasSelection(IClientEvent event) {
      // A null node array counts as no selection, like an empty one; each of the four checks in
      // createPopupAccess reads getSelectedNodes again.
      if (event.getSelectedNodes() == null) {
         return false;
      }
      // Any non-empty array counts as a selection; for example, one selected node gives length 1
      // and returns true.
      return event.getSelectedNodes().length != 0;
   }

   /**
    * Gets a string from the bundle
    * 
    * @param string the literal
    * @return the string from bundle
    */
   private String getStringFromBundle(String string) {
      // Reads through the component's bundle on each call rather than the cached mBundle.
      return component.getBundle().getString(string);
   }

   /**
    * Constructs key stroke.
    * 
    * @param txt keystroke desription
    * @return keystroke
    */
   private KeyStroke generateKeyStroke(String txt) {
      // on macOS use meta instead of ctrl
      if (OperatingSystemHelper.isMacOS()) {
         // Every "ctrl" substring is replaced; for example "ctrl P" becomes "meta P" on macOS and
         // stays unchanged elsewhere.
         txt = txt.replace("ctrl", "meta");
      }
      // KeyStroke.getKeyStroke returns null when the text cannot be parsed, so a malformed bundle
      // entry yields null here.
      return KeyStroke.getKeyStroke(txt);
   }

   /**
    * Non-static inner class, so its constructor can reach the enclosing handler's component to
    * load the animation tooltip.
    */
   private class AAnimationAction extends AGuiAction {

      public AAnimationAction(AToggleToolBarButton component) {
         // The qualified ASimControlGuiAccessHandler.this is needed because the constructor
         // parameter named component shadows the outer field.
         super(component, ASimControlGuiAccessHandler.this.component.getBundle().getString("ANIMATION_TOGGLEBUTTON.TTP"));
      }

   }

   private class AIntFieldAction extends AGuiAction {

      public AIntFieldAction(ASimPercentageIntField component) {
         // Same shadowing as in AAnimationAction; the tooltip uses the SPEED_TOGGLEBUTTON.TTP key
         // that is also passed to the field itself.
         super(component, ASimControlGuiAccessHandler.this.component.getBundle().getString("SPEED_TOGGLEBUTTON.TTP"));
      }

   }

   private class APauseToggleAction extends AGuiAction {

      public APauseToggleAction(AToggleToolBarButton component) {
         // The tooltip is the pause text followed by the readable form of the key stroke from the
         // KEY entry, with ctrl already swapped for meta on macOS.
         super(component, getStringFromBundle("ID_GUIACTION_TYPE.SIMULATION_PAUSE.TTP")
               + AKeyStrokeHelper.getKeyStrokeAsNiceText(generateKeyStroke(getStringFromBundle("ID_GUIACTION_TYPE.SIMULATION_PAUSE.KEY"))));
      }

   }
}
