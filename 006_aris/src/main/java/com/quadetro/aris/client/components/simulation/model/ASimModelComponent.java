/*
 * Ties a simulation run to the models shown in the designer. initModels and resetModels rebuild
 * the model controller from the objects selected in the simulation control component, widening the
 * model set by option-driven levels for shared control flow, shared resources and assigned models.
 * initAnimation and resetAnimation pass the controller's models to the animation controller and
 * the data provider, so they must run before animateModels or saveResults read statistics.
 * animateModels runs per processed step and works out the flag it passes to the data provider,
 * tracking pauses in shared fields. showOptionsForSelectedObjectsDialog must run before
 * updateOptionsForSelectedObjects, which reads the dialog it stored.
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

/** Main class of the simulation model component
 * 
 */
public class ASimModelComponent extends AClientComponent implements
		IComponentHandler, IComponentProfile, ISimModelComponent, IHasDebugId {

	//Control classes
	/** animation controller */
	private ASimAnimationController animControl;
	/** model controller */
	private ASimModelController modelControl;
	/** data provider for getting statistic data from server */
	private ASimModelDataProvider mModelDataProvider;
	/** current simulation options info */
	private ISimulationOptionsInfo optionsInfo;
	/** last state of animation enable flag */
	private boolean lastAnimationEnableState;
	
	/**
	 * The processedSteps value recorded by the last animateModels call made while the simulation
	 * state was 3; the first resumed step is recognised by processedSteps - pausedStep == 1.
	 */
	private int pausedStep = 0;
	/**
	 * Set once the one-step check after a pause has fired; every paused call resets it to false,
	 * so the next resumed step is checked again.
	 */
	private boolean firstStepAfterPauseWasExecuted = false;
	
	/** dialog for animation properties of selected animation objects */
	private ASimAnimationOptionPageDialog dialog;
	/** flag, indicating if the animation options changed */
	private boolean animationOptionsChanged;
	
	/**
	 * Only the options info and data provider are created here; the controllers are created in
	 * initApp, so initApp must run before any model or animation method dereferences them.
	 */
	public ASimModelComponent(IClientContainer container) {
		super(container);
		optionsInfo = ASimulationState.getSimOptionsInfo();
		mModelDataProvider = new ASimModelDataProvider(this);
	}

	/** @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#getComponentId() */
	@Override
	public int getComponentId() {
		return 125;
	}

	/** @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#initApp() */
	@Override
	public void initApp() throws AUserCancelException {
		// lastAnimationEnableState is seeded from the current option, so the first animateModels
		// call sees a change only if the enable option was toggled after initApp.
		registerHandler(new ASimModelGuiAccessHandler(this));
	    registerHandler(new ASimModelEventHandler(this));
	    animControl = new ASimAnimationController(this);
	    modelControl = new ASimModelController(this);
	    lastAnimationEnableState = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
	}
	
	public ASimModelDataProvider getModelDataProvider() {
		return mModelDataProvider;
	}

	/** @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#startApp() */
	@Override
	public void startApp() {
	}

	/** @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#stopApp() */
	@Override
	public void stopApp() {
	}

	/** @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#destroyApp() */
	@Override
	public void destroyApp() {
	}

	/** @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers() */
	@Override
	public String[] getPackageIdentifiers() {
		return new String[] {"bs"};
	}

	/** @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets() */
	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType [] {AHelpSetType.SIMULATION};
	}

	/** @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys() */
	@Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	/** @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters() */
	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}
	
	/** @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#getBundle() */
	@Override
	public IResourceBundle getBundle() {
		// The bundle is looked up on every call for the current interface locale rather than
		// cached, so a locale change takes effect on the next call.
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	ASimAnimationController getAnimControl() {
		return animControl;
	}

	ASimModelController getModelControl() {
		return modelControl;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#initModels()
	 */
	@Override
	public void initModels() {
		INodeId[] selectedObjects = ASimControlComponent.getINodeIds();
		// With no selected objects nothing happens and the current controller and its models are
		// kept.
		if (selectedObjects.length > 0) {
			// Each level stays 0 unless its enabling flag is set; for example, with the
			// control-flow flag off and its level option set to 2, the controller still receives
			// 0.
			int addLevelControlFlow = 0;
			if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)) {
				addLevelControlFlow = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);
			} 
			int addLevelResources = 0;
			if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)) {	
				addLevelResources = optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);
			}
			int addLevelAssignedObjects = 0;
			if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)) {
				addLevelAssignedObjects = optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);
			}
			// The old designer content is cleared before the controller is replaced; unlike
			// resetModels, the old models are not terminated and no display state is kept.
			modelControl.cleanDesigner();
			modelControl = new ASimModelController(this);
			getModelControl().getModels(selectedObjects,
					addLevelAssignedObjects, addLevelControlFlow,
					addLevelResources,
					optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#getModels()
	 */
	@Override
	public INodeId[] getModels() {
		ASimModel[] models = modelControl.getModels();
		// For an empty model set the module selection is left unchanged.
		if (models.length == 0) {
			return new INodeId[0];
		}
		else {
			INodeId[] nodeIdList = new INodeId[models.length];
			for (int i = 0; i < nodeIdList.length; i++) {
				nodeIdList[i] = (AObjectAccessor.getNodeId((models[i].getModel())));
			}
			// Switching to the simulation module happens only when at least one model exists.
			getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
			return nodeIdList;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#resetModels()
	 */
	public void resetModels() {		
		// Maps each model's node id to its display state, collected from the old controller so the
		// new controller can be built with it.
		HashMap model2ScenarioMap = new HashMap(11);
		INodeId[] selectedObjects = ASimControlComponent.getINodeIds();
		ASimModel[] modelArray = modelControl.getModels();
		if (modelArray != null) {
			for (ASimModel model : modelArray) {
				// Null entries, models without a model object and models not visible in the
				// designer are skipped, so only visible models carry their display state over.
				if (model != null && model.getModel() != null && modelControl.getDesigner().isVisible(model.getModel())) {
					INodeId modelId = AObjectAccessor.getNodeId(model.getModel()); 
					model2ScenarioMap.put(modelId, AMacroDesignerHelper.getDisplayState(getContainer(), modelId));
				}
			}
		}
		// With an empty selection the collected map is not used and the current models stay in
		// place.
		if (selectedObjects.length > 0) {
			int addLevelControlFlow = 0;
			if (optionsInfo
					.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)) {
				addLevelControlFlow = optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);
			}
			int addLevelResources = 0;
			if (optionsInfo
					.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)) {
				addLevelResources = optionsInfo
						.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);
			}
			int addLevelAssignedObjects = 0;
			if (optionsInfo
					.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)) {
				addLevelAssignedObjects = optionsInfo.getOptionLocalValue(
						ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);
			}
			// The map above must be filled before these steps, because it is read through the old
			// controller's designer, which is cleaned here before the controller is replaced.
			modelControl.terminateAllModels(modelControl.getModels());
			modelControl.cleanDesigner();
			modelControl = new ASimModelController(this, model2ScenarioMap);
			getModelControl().getModels(selectedObjects,
					addLevelAssignedObjects, addLevelControlFlow,
					addLevelResources,
					optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#initAnimation()
	 */
	public int initAnimation() {
		// Null or empty model arrays skip the animation and data-provider setup, but the model
		// type is still returned and the module is still selected.
		ASimModel[] modelArray = modelControl.getModels();
		int simType = getModelControl().getSimModelType();
		if(modelArray != null && modelArray.length > 0) {
			animControl.initAnimation(modelArray, simType);
			// The data provider takes the current method from the first model's database context;
			// that method is used when it converts statistic values.
			mModelDataProvider.initModelDataProvider(modelArray);
		}
		getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
		return simType;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#resetAnimation()
	 */
	public int resetAnimation() {
		// Unlike initAnimation there is no null or empty check here, so the animation controller
		// receives the array as it is; the data provider clears its method for an empty or null
		// array.
		ASimModel[] modelArray = getModelControl().getModels();
		int simType = getModelControl().getSimModelType();
		getAnimControl().initAnimation(modelArray, simType);
		mModelDataProvider.initModelDataProvider(modelArray);
		getContainer().getModuleController().setSelectedModule(AModuleType.SIMULATION);
		return simType;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#terminateAnimation()
	 */
	public void terminateAnimation() {
		animControl.terminateAnimation();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#terminateModels()
	 */
	public void terminateModels() {
		modelControl.terminateAllModels(modelControl.getModels());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#saveResults(int, boolean, boolean)
	 */
	public void saveResults(int processedSteps, boolean allInstances, boolean cumulativeValues) {
		// getSimResults returns null when server access fails, and that null is passed on to the
		// animation controller.
		ASimResultsInputData resultData = mModelDataProvider.getSimResults(processedSteps, allInstances);
		animControl.saveResults(resultData, cumulativeValues);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#animateModels(int)
	 */
	@Override
	public void animateModels(int processedSteps) throws AServerAccessException{
		// Starts true and is cleared by any of: the enable option changing since the last call, a
		// paused simulation, the first step exactly one after a pause, or an options refresh since
		// the last call.
		boolean targetAnimation = true;
		// A toggle clears the flag for this one call only, because the new state is stored and the
		// next call compares against it.
		if(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) != lastAnimationEnableState)  {
			targetAnimation = false;
			lastAnimationEnableState = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
		}
		// state 3: simulation is paused
		if(ASimulationState.getSimStateInfo().getActualState() == 3) {
			targetAnimation = false;
			// Example: a call paused at step 40 stores 40; a later unpaused call with 41 clears
			// the flag and marks the step as executed, while a call with 45 leaves the flag
			// unchanged and the marker false.
			pausedStep = processedSteps;
			firstStepAfterPauseWasExecuted = false;
		}
		// flag for the first step after pause -> is it only one step ?
		else {
			if(!firstStepAfterPauseWasExecuted) {
				// pausedStep starts at 0, so a call with processedSteps 1 before any pause also
				// takes this branch.
				if(processedSteps - pausedStep == 1) {
					targetAnimation = false;
					firstStepAfterPauseWasExecuted = true;
				}
			}
		}
		// animationOptionsChanged is consumed only when the flag is still true; otherwise it stays
		// set and affects a later call.
		if(targetAnimation) {
			targetAnimation = !animationOptionsChanged;
		    animationOptionsChanged = false;	
		}
		// While the state is 3, data is fetched even with animation disabled, provided the
		// animation controller finds animation necessary for its options.
		if((optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)
				|| ASimulationState.getSimStateInfo().getActualState() == 3)
				&& animControl.isAnimationNecessaryAccordingToAnimOptions()) {
			// This overload throws AServerAccessException to the caller instead of returning null,
			// so a failed server access ends the step here.
			ASimAnimInputData animData = mModelDataProvider.getAnimAttributes(processedSteps, targetAnimation);
			if (animData != null) {
				// Loops over the cumulative statistic ids and keeps only the animation statistics,
				// the same filter the data provider used when it built animData.
				for (int statId : ASimStatsDefinition.CUMUL_STAT_ID_MAP) {
					if (ASimStatsDefinition.isStatisticForaNIMATION(statId)) {
						animControl.animateModel(animData.getAnimData(statId),
								statId);
					}
				}
				// The selection is applied only after every statistic has been animated.
				animControl.selectTargetObject(animData.getSelection());
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#showOptionsForSelectedObjectsDialog()
	 */
	@Override
	public void showOptionsForSelectedObjectsDialog() {
		// The handler starts from the current animation options of the selected objects; the
		// dialog is kept in a field so updateOptionsForSelectedObjects can read its results.
		ASimAnimationOptionPageDialogHadler handler = new ASimAnimationOptionPageDialogHadler(this, animControl.getAnimationOptionsOfSelectedObjects());
		dialog = new ASimAnimationOptionPageDialog(this, handler);
		dialog.startAnimationOptionPageDialog();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#updateOptionsForSelectedObjects()
	 */
	@Override
	public void updateOptionsForSelectedObjects() {
		// Requires a prior showOptionsForSelectedObjectsDialog call, otherwise dialog is null;
		// null results leave the options unchanged.
		ASimAnimOptionsInfo newOptions = dialog.getResults();
		if(newOptions != null) {
			animControl.setAnimationOptionsOfSelectedObjects(newOptions);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#refreshAnimOptions()
	 */
	@Override
	public void refreshAnimOptions() {
		animControl.refreschAnimationOptions();
		// Marks the change so that the next animateModels call that would pass a true flag passes
		// false instead and clears the mark.
		animationOptionsChanged = true;
	}

	/** @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId() */
	@Override
	public String getDebugId() {
		return "(Business Simulator) Model component";
	}

	/** @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#getSimModelType() */
	@Override
	public int getSimModelType() {
		return getModelControl().getSimModelType();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.ISimModelComponent#setFillAllAttrsForObjects(boolean, java.util.List)
	 */
	@Override
	public void setFillAllAttrsForObjects(boolean flag, List<IObjDef> defList) {
		// Passes the flag and definition list through to the animation controller unchanged.
		animControl.setFillAllAttrsForObjects(flag, defList);
	}
}
