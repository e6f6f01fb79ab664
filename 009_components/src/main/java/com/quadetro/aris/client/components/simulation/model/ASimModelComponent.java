/*
 * Runs the model and animation side of the simulation as a client component. initApp registers the
 * GUI and event handlers and creates the animation and model controllers, so it must run before
 * any model or animation call. initModels and resetModels replace the model controller with one
 * filled from the node IDs held by ASimControlComponent, using dependency levels read from the
 * simulation options. initAnimation and resetAnimation then pass the controller's models to the
 * animation controller and the data provider. On each simulation step, animateModels takes
 * animation attributes from the data provider and passes them to the animation controller for each
 * animated statistic, choosing between incremental and full updates from flags kept across calls.
 */
package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.dialogs.ASimAnimationOptionPageDialog;
import com.quadetro.aris.client.components.simulation.model.dialogs.ASimAnimationOptionPageDialogHadler;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimationController;
import com.quadetro.aris.client.components.simulation.model.logic.handlers.ASimModelEventHandler;
import com.quadetro.aris.client.components.simulation.model.logic.handlers.ASimModelGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.List;

public class ASimModelComponent extends AClientComponent implements IComponentHandler, IComponentProfile, ISimModelComponent, IHasDebugId {

  /**
   * SimAnimationControler
   */
  private ASimAnimationController animControl;

  /**
   * SimModelController
   */
  private ASimModelController modelControl;

  /**
   *  Sim options information
   */
  private ISimulationOptionsInfo optionsInfo;

  /**
   * stores if animation was enabled at the last animation step
   */
  private boolean lastAnimationEnableState;

  /**
   * Set by refreshAnimOptions and cleared by the next animateModels call that would otherwise be
   * incremental, which forces one full update after the options change.
   */
  private boolean animationOptionsChanged;
  
  private ASimModelDataProvider mModelDataProvider;
  
  /**
   * Together with the flag below, this forces a full update on the step right after a pause.
   * Because the field starts at 0 with the flag false, step 1 of a run that never paused also
   * counts as the step after a pause and is animated fully.
   */
  private int pausedStep = 0;
  private boolean firstStepAfterPauseWasExecuted = false;

  /**
   * Constructor
   * @param container Conatainer
   */
  public ASimModelComponent(IClientContainer container) {
    super(container);
    // The options object comes from the global simulation state and is read again on every call,
    // so option changes made elsewhere take effect here without notifying this component.
    this.optionsInfo = ASimulationState.getSimOptionsInfo();
    mModelDataProvider = new ASimModelDataProvider();
  }

  public int getComponentId(){
    return 125;
  }

  public void initApp() throws AUserCancelException {
    registerHandler(new ASimModelGuiAccessHandler(this));
    registerHandler(new ASimModelEventHandler(this));

    // Both controllers must exist before initModels, getModels or animateModels run; each of those
    // dereferences them without a null check.
    animControl = new ASimAnimationController(this);
    modelControl = new ASimModelController(this);
    // Seeds the stored state from the current option so that the first animateModels call does not
    // see a toggle and force a full update.
    this.lastAnimationEnableState = this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
  }

  public ASimModelDataProvider getModelDataProvider() {
    return mModelDataProvider;
  }

  public void startApp() {
  }

  public void stopApp() {
  }

  public void destroyApp() {
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[]{AHelpSetType.SIMULATION};
  }

  public AServerProxyType[] getUsedServerProxys() {
    // Returns an empty array rather than null, so callers can iterate it without a check.
    return new AServerProxyType[] { };
  }

  public INodeId[] getSystemFilters() {
    return new INodeId[] { };
  }

  public IResourceBundle getBundle() {
    // The bundle is looked up on each call, so it follows the container's current interface
    // locale.
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  /*package*/ ASimAnimationController getAnimControl() {
     return this.animControl;
  }

  /*package*/ ASimModelController getModelControl() {
    return this.modelControl;
  }

  /**
   * this method initializes the models by use of a new ASimModelController
   *
   */
  public void initModels() {
    INodeId[] arrayOfINodeIds = ASimControlComponent.getINodeIds();
    // With no node IDs nothing happens, and the existing controller and its models stay in place.
    if (arrayOfINodeIds.length > 0){
    int controlFlovObjectLevel = 0;
    // Each level stays 0 unless its boolean option is on; only then is the matching int option
    // read. For example, if resource sharing is on with level 2, ressourceLevel is 2, and if it is
    // off, ressourceLevel is 0 whatever the int option holds.
    if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL))
      controlFlovObjectLevel = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);

    int ressourceLevel = 0;
    if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL))
      ressourceLevel = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);

    int assignLevel = 0;
    if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL))
      assignLevel = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);

    // Only the old controller's designer is cleaned here, while resetModels also terminates the
    // old models first. The old controller is dropped after this line.
    this.modelControl.cleanDesigner();
    this.modelControl = new ASimModelController(this);
    // The arguments follow the order assign level, control flow level, resource level, then the
    // animate-all-models flag.
    this.modelControl.fillModels(arrayOfINodeIds, assignLevel, controlFlovObjectLevel, ressourceLevel,
        this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
    }
  }

  public INodeId[] getModels() {
    ASimModel m[] = modelControl.getModels();
    // An empty model list returns early, so the module switch below happens only when there is at
    // least one model.
    if (m.length == 0) return new INodeId[0];
    INodeId[] ret = new INodeId[m.length];
    for (int i=0; i< ret.length; i++) {
      ret[i] = AObjectAccessor.getNodeId(m[i].getModel());
    }
    getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
    return ret;
  }

  /**
  * this method initializes the models by use of a new ASimModelController;
   * it stores the modeldisplaystates of the former visible models
  */
  public void resetModels() {
    // Maps the node ID of each model visible in the current designer to its display state,
    // captured before the controller is replaced. The map is then handed to the new controller.
    HashMap hm = new HashMap(11);

    INodeId arrayOfINodeIds [] = ASimControlComponent.getINodeIds();

    ASimModel[] oldModels = this.modelControl.getModels();
    if ( oldModels != null){
      for (int i = 0; i < oldModels.length; i++) {
        // Null entries and entries without a model object are skipped, so they add nothing to the
        // snapshot.
        if ((oldModels[i] != null) && (oldModels[i].getModel() != null)){
          if (this.modelControl.getDesigner().isVisible(oldModels[i].getModel()) ){
            INodeId nodeId = AObjectAccessor.getNodeId(oldModels[i].getModel());
            Object modelDisplayState = AMacroDesignerHelper.getDisplayState(getContainer(), nodeId);
            hm.put(nodeId, modelDisplayState);
          }
        }
      }
    }

    // When there are no node IDs, the snapshot above is discarded and the old controller and its
    // models remain.
    if (arrayOfINodeIds.length > 0){
    int controlFlovObjectLevel = 0;
    if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL))
      controlFlovObjectLevel = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);

    int ressourceLevel = 0;
    if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL))
      ressourceLevel = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);

    int assignLevel = 0;
    if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL))
      assignLevel = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);

    // The order matters: the models are terminated and the designer is cleaned through the old
    // controller before the field is overwritten. After reassignment, the old models can no longer
    // be reached through this component.
    this.modelControl.terminateAllModels(modelControl.getModels());
    this.modelControl.cleanDesigner();
    this.modelControl = new ASimModelController(this,hm);
    this.modelControl.fillModels(arrayOfINodeIds, assignLevel, controlFlovObjectLevel, ressourceLevel,
        this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
    }
  }

  /**
   * this method initializes the animation according to the models
   * @return the model type
   */
  public int initAnimation() {
    ASimModel[] models = modelControl.getModels();
    int modelType = getModelControl().getSimModelType();
    // Without models, the animation and data provider are left untouched, but the model type is
    // still returned and the module is still switched.
    if (models != null && models.length > 0) {
      this.animControl.initAnimation(models, modelType);
      mModelDataProvider.initModelDataProvider(models);
    }
    getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
    return modelType;
  }

  /**
   * this method initializes the animation according to the models
   *
   */
  public int resetAnimation() {
    ASimModel[] models     = getModelControl().getModels();
    int modelType = getModelControl().getSimModelType();
    // Unlike initAnimation, no guard is applied; the model array is passed on whatever its length.
    this.getAnimControl().initAnimation(models,modelType);
    mModelDataProvider.initModelDataProvider(models);
    getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
    return modelType;
  }

  public void terminateAnimation() {
    animControl.terminateAnimation();
  }

  public void terminateModels() {
    this.modelControl.terminateAllModels(this.modelControl.getModels());
  }

  public void saveResults(int simTime, boolean animateAll, boolean saveAll) {
    // Collects the results for the given simulation time from the data provider. The animation
    // controller then saves them, saving everything when saveAll is true.
    ASimResultsInputData srid = mModelDataProvider.getSimResults(simTime, animateAll);
    animControl.saveResults(srid,saveAll);
  }

  public void animateModels(int simTime)throws AServerAccessException, InterruptedException {
      // false forces a complete animation update instead of an incremental one
      boolean incremental = true;
      // The stored state is flipped rather than copied, which matches the option because the
      // values differ. A toggle in either direction forces a full update.
      if(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) != this.lastAnimationEnableState){
        incremental = false;
        this.lastAnimationEnableState = !this.lastAnimationEnableState;
      }
      // state 3: simulation paused
      if (ASimulationState.getSimState().getState() == 3) {
        incremental = false;
        this.pausedStep = simTime;
        this.firstStepAfterPauseWasExecuted = false;
      } else if (!this.firstStepAfterPauseWasExecuted && (simTime - this.pausedStep == 1)) {
        incremental = false;
        this.firstStepAfterPauseWasExecuted = true;
      }
      // A pending option refresh is consumed only on this path. When an earlier check has already
      // forced a full update, animationOptionsChanged stays set and also forces the following
      // step.
      if(incremental == true) {
        incremental = !this.animationOptionsChanged;
        this.animationOptionsChanged = false;
      }

      // Animation runs while it is enabled or while the simulation is paused, and then only if the
      // animation controller reports that its options require it.
      if((this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) == true
          || ASimulationState.getSimState().getState() == 3) && animControl.isAnimationNecessaryAccordingToAnimOptions() == true){
        ASimAnimInputData aaid = mModelDataProvider.getAnimAttributes(simTime,incremental);
        if(aaid != null){
          // Each ID in the cumulative statistics map is checked, and only those marked for
          // animation are animated. getAnimData returns null for a statistic type that has no
          // input data, and that null is passed on as it is.
          int steps[] = ASimStatsDefinition.CUMUL_STAT_ID_MAP;
          for(int i = 0;i<steps.length;i++)
          {
            if(ASimStatsDefinition.isStatisticForaNIMATION(steps[i]))
            {
              animControl.animateModel(aaid.getAnimData(steps[i]),steps[i]);
            }
          }
          // The selection is forwarded even when it is null, meaning no object is selected.
          animControl.selectTargetObject(aaid.getSelection());
        }
      }
  }

  /**
   * Set by showOptionsForSelectedObjectsDialog and read by updateOptionsForSelectedObjects, so the
   * dialog must be shown before its results are read.
   */
  private ASimAnimationOptionPageDialog dialog;

  public void showOptionsForSelectedObjectsDialog(){
    // The handler starts from the animation options currently set on the selected objects.
    ASimAnimationOptionPageDialogHadler handler = new ASimAnimationOptionPageDialogHadler(this, this.animControl.getAnimationOptionsOfSelectedObjects());
    this.dialog = new ASimAnimationOptionPageDialog(this, handler);
    this.dialog.startAnimationOptionPageDialog();
  }

  public void updateOptionsForSelectedObjects(){
    ASimAnimOptionsInfo optionInfo = this.dialog.getResults();
    // Null results leave the selected objects' options unchanged.
    if(optionInfo != null){
      this.animControl.setAnimationOptionsOfSelectedObjects(optionInfo);
    }
  }

  public void refreshAnimOptions(){
    this.animControl.refreschAnimationOptions();
    // Marking the change makes the next step that would be incremental run as a full update
    // instead.
    this.animationOptionsChanged = true;
  }

  public String getDebugId() {
    return "(Business Simulator) Model component";
  }

  public int getSimModelType(){
    return this.getModelControl().getSimModelType();
  }

public AServerMode[] getServerModes() {
	// Only the standard server mode is declared for this component.
	return new AServerMode[] {AServerMode.STANDARD};
}

/**
 * Sets the fill for all attributes variable to the given value for the given objects
 * by passing it to the animation controller.
 *
 * @param set the new value of the variable
 * @param listWithAllObjects the objects for which this variable has to be changed
 */
public void setFillAllAttrsForObjects(boolean set, List<IObjDef> listWithAllObjects) {
	animControl.setFillAllAttrsForObjects(set, listWithAllObjects);
}


}
