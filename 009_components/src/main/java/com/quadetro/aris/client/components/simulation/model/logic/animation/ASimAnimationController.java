/*
 * Drives the simulation animation of one or more models through an animation model chosen by model
 * type. initAnimation must run first: it builds the animation model, initializes it, applies the
 * type-wide options taken from the simulation options, then uncolors the model and prepares its
 * attributes. Between that call and terminateAnimation, callers animate objects per statistic id,
 * save cumulative results, select objects, and read or write the options of the selected objects.
 * Those options are merged into an ASimAnimOptionsInfo and then written back per group. Macro and
 * method exceptions are logged, not rethrown.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.components.simulation.model.ASimObjectInputData;
import com.quadetro.aris.client.components.simulation.model.ASimResultsInputData;
import com.quadetro.aris.client.components.simulation.model.ISimModelComponent;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAnimTypesGroup;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASimAnimationController implements IHasDebugId {

	private ASimModel[] models;
	ASimMacroDesignerHelper designerHelper;
	private ISimModelComponent component;
	/**
	 * Captured once at construction. refreschAnimationOptions reads its current local values
	 * again.
	 */
	private ISimulationOptionsInfo optionsInfo;
	/**
	 * Set by initAnimation and cleared by terminateAnimation. Most public methods dereference it
	 * without a null check, so they are only valid between those two calls.
	 */
	private ASimAnimBaseModel animModel;
	static int maxitest = 0;

	public ASimAnimationController(ISimModelComponent component) {
		this.component = component;
		this.optionsInfo = ASimulationState.getSimOptionsInfo();
	}

	public IDesigner getDesignerMacroHandler() {
		return ASimMacroDesignerHelper.getDesigner((component
				.getContainer()));
	}

	/**
	 * An exception thrown partway through is logged and the rest of the steps are skipped.
	 * setAnimOptions runs after initAnimModel and before uncolorModel and prepareAllAttributes.
	 */
	public void initAnimation(ASimModel[] models, int simModelType) {
		try {
			this.models = models;
			animModel = getSimAnimModel(models, simModelType);
			animModel.initAnimModel();
			setAnimOptions();
			animModel.uncolorModel();
			animModel.prepareAllAttributes();
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
		} catch (AMethodException e) {
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
		}
	}

	private ASimAnimBaseModel getSimAnimModel(ASimModel[] models2,
			int simModelType) {
		// model type 1 is BPMN, every other type is animated as EPC
		switch (simModelType) {
		case 1:
			return new ASimAnimBPMNModel(models2, component);
		}
		return new ASimAnimEPCModel(models2, component);

	}

	/**
	 * Applies the type-wide defaults for types 1 to 6 from the two parsed option lists. The same
	 * placement code is used for every type.
	 */
	private void setAnimOptions() {
		int objects;
		int attributes;
		int attPlacement;
		Map obignore = parseOptions(optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES));
		Map ateignore = parseOptions(optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES));
		// Placement code 201 is used when the system-defined placement option is on; otherwise it
		// is 202.
		if (optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT)) {
			attPlacement = 201;
		} else {
			attPlacement = 202;
		}
		if (animModel != null) {
			 // Both parsed maps must contain keys 1 to 6. A missing key makes get return null, and
			 // the Integer cast followed by intValue() then throws NullPointerException.
			 objects = ((Integer) obignore
					.get(new Integer(1)))
					.intValue();
			 attributes = ((Integer) ateignore
					.get(new Integer(1)))
					.intValue();
			
			animModel.setObjectAnimationType(1,
					objects);
			animModel.setAttrAnimationType(1,
					attributes);
			animModel.setAttrPlacementAnimationType(
					1, attPlacement);

			 objects = ((Integer) obignore
					.get(new Integer(2))).intValue();
			 attributes = ((Integer) ateignore
					.get(new Integer(2)))
					.intValue();
			
			animModel.setObjectAnimationType(2,
					objects);
			animModel.setAttrAnimationType(2,
					attributes);
			animModel.setAttrPlacementAnimationType(
					2, attPlacement);

			 objects = ((Integer) obignore
					.get(new Integer(3))).intValue();
			 attributes = ((Integer) ateignore
					.get(new Integer(3)))
					.intValue();
			
			animModel.setObjectAnimationType(3,
					objects);
			animModel.setAttrAnimationType(3,
					attributes);
			animModel.setAttrPlacementAnimationType(
					3, attPlacement);

			 objects = ((Integer) obignore
					.get(new Integer(4))).intValue();
			 attributes = ((Integer) ateignore
					.get(new Integer(4)))
					.intValue();
			
			animModel.setObjectAnimationType(4,
					objects);
			animModel.setAttrAnimationType(4,
					attributes);
			animModel.setAttrPlacementAnimationType(
					4, attPlacement);

			 objects = ((Integer) obignore
					.get(new Integer(5))).intValue();
			 attributes = ((Integer) ateignore
					.get(new Integer(5)))
					.intValue();
			
			animModel.setObjectAnimationType(5,
					objects);
			animModel.setAttrAnimationType(5,
					attributes);
			animModel.setAttrPlacementAnimationType(
					5, attPlacement);

			 objects = ((Integer) obignore
					.get(new Integer(6))).intValue();
			attributes = ((Integer) ateignore
					.get(new Integer(6))).intValue();
			
			animModel.setObjectAnimationType(6,
					objects);
			animModel.setAttrAnimationType(6,
					attributes);
			animModel.setAttrPlacementAnimationType(
					6, attPlacement);

			
			// Type 7 gets only a placement setting, with no object or attribute animation value.
			animModel.setAttrPlacementAnimationType(
					7,
					attPlacement);

		}
	}

	/**
	 * Each entry has the form "key#value". For example, "3#5" maps 3 to 5. An entry that does not
	 * split into exactly two parts, such as "3" or "1#2#3", is skipped. A non-numeric part is
	 * logged and skipped. A later duplicate key overwrites an earlier one.
	 */
	private Map parseOptions(String[] arr) {
		Map currentObiekts = new HashMap();
		for (int i = 0; i < arr.length; i++) {
			String[] currentIgnoredObject = arr[i].split("#");
			if (currentIgnoredObject.length == 2) {
				try {
					currentObiekts.put(new Integer(Integer
							.parseInt(currentIgnoredObject[0])), new Integer(
							Integer.parseInt(currentIgnoredObject[1])));
				} catch (NumberFormatException e) {
					ADebug.printStackTrace(e);
				}
			}
		}
		return currentObiekts;
	}

	/**
	 * Afterwards animModel is null, so initAnimation must run again before any method that uses
	 * it.
	 */
	public void terminateAnimation() {
		models = null;
		ASimMacroDesignerHelper.terminateDesigner();
		if (animModel != null)
			animModel.terminateModel();
		animModel = null;
	}

	/**
	 * Each object is tried on its own, so an exception is logged and the loop moves on to the next
	 * object. A null list does nothing.
	 */
	public void animateModel(List<ASimAnimationObjectInputData> modelInput, int statId) {
		if (modelInput != null) {
			Iterator it = modelInput.iterator();
			while (it.hasNext()) {
				try {
					ASimAnimationObjectInputData objectInput = (ASimAnimationObjectInputData) it
							.next();
					animModel.animateObject(objectInput.getOID(), objectInput,
							statId);
					// Clears the undo stack after every animated object, not once after the whole
					// batch.
					animModel.clearUndoStack();
				} catch (AMacroException e) {
					AClientDebug.println(this, ASimExceptionHandler
							.formatExceptionMessage(e));
				} catch (AMethodException e) {
					AClientDebug.println(this, ASimExceptionHandler
							.formatExceptionMessage(e));
				}
			}

		}
	}

	/**
	 * Selection happens only when the select-active-objects option is on and oid is not empty. oid
	 * must not be null, because compareTo is called on it.
	 */
	public void selectTargetObject(String oid) {

		if (optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL)
				&& oid.compareTo("") != 0) {
			try {
				animModel.selectOcc(oid);
			} catch (AMacroException e) {
				AClientDebug.println(this, ASimExceptionHandler
						.formatExceptionMessage(e));
			}
		}
	}

	/**
	 * Walks every cumulative statistic id and saves each object's results for it. Because the try
	 * surrounds the whole loop, the first exception ends all remaining saving.
	 */
	public void saveResults(ASimResultsInputData modelsInput, boolean active) {
		try {
			int[] cumStats = ASimStatsDefinition.CUMUL_STAT_ID_MAP;
			for (int i = 0; i < cumStats.length; i++) {
				List modelInput = modelsInput.getModelInputData(cumStats[i]);
				if (modelInput != null) {

					Iterator it = modelInput.iterator();
					while (it.hasNext()) {
						ASimObjectInputData objectInput = (ASimObjectInputData) it
								.next();
						animModel.saveResults(objectInput, cumStats[i], active);
					}
				}
			}

		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
		} catch (AMethodException e) {
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
		}

	}

	/**
	 * Returns null if reading the selection fails, and setAnimationOptionsOfSelectedObjects treats
	 * a null argument as a no-op.
	 */
	public ASimAnimOptionsInfo getAnimationOptionsOfSelectedObjects() {
		try {
			String[] selectedObjects = animModel.getSelectedObject();
			ASimAnimOption[] objectAnimation = getOptions(animModel
					.getObjectAnimOptionsForObjects(selectedObjects));
			ASimAnimOption[] attributesAnimation = getOptions(animModel
					.getAttrAnimOptionsForObjects(selectedObjects));
			ASimAnimOption[] attributesPlacement = getAttrPlacementOptions(animModel
					.getAttrPlacementAnimOptionsForObjects(selectedObjects));
			return new ASimAnimOptionsInfo(selectedObjects, objectAnimation,
					attributesAnimation, attributesPlacement);
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
		}
		return null;
	}

	/**
	 * Merges the options to one per object type. For example, types [1,1,2] with values [4,4,7]
	 * give {1:4, 2:7}, while values [4,5] for type 1 give 0. Each type keeps the types group of
	 * its first entry. Elements must not be null.
	 */
	private ASimAnimOption[] getOptions(ASimAnimOption[] options) {
		HashMap optionsMap = new HashMap();
		for (int i = 0; i < options.length; i++) {
			if (!optionsMap.containsKey(new Integer(options[i].getObjectType()))) {
				int type = options[i].getObjectType();
				int value = options[i].getValue();
				ISimAnimTypesGroup animTypesGroup = options[i]
						.getSupportedAnimType();
				// differing values for the same object type collapse to 0
				for (int j = i; j < options.length; j++) {
					if (type == options[j].getObjectType()) {
						if (value != options[j].getValue()) {
							value = 0;
							break;
						}
					}
				}
				optionsMap.put(new Integer(type), new ASimAnimOption(
						animTypesGroup, value, type));
			}
		}
		// The result follows HashMap iteration order, not input order.
		ASimAnimOption[] retVal = new ASimAnimOption[optionsMap.values().toArray().length];
		Object[] keysArray = optionsMap.values().toArray();
		for (int i = 0; i < retVal.length; i++) {
			retVal[i] = (ASimAnimOption) keysArray[i];
		}
		return retVal;
	}

	/**
	 * Reduces the options to a single one with object type 0: its value is the shared value, or 0
	 * if any value differs. With [201,201] the result is 201, and with [201,202] it is 0. An empty
	 * input gives a null group and the value -1.
	 */
	private ASimAnimOption[] getAttrPlacementOptions(ASimAnimOption[] options) {
		int common = -1;
		ISimAnimTypesGroup typesGroup = null;
		for (int i = 0; i < options.length; i++) {
			if (i == 0) {
				common = options[i].getValue();
				typesGroup = options[i].getSupportedAnimType();
			}
			if (common != options[i].getValue()) {
				return new ASimAnimOption[] { new ASimAnimOption(typesGroup,
						0, 0) };
			}
		}
		return new ASimAnimOption[] { new ASimAnimOption(typesGroup, common, 0) };
	}

	/**
	 * For each group, it collects the object types and looks up each type's value. A type with no
	 * entry that passes the group's instanceof check yields -1. It then writes the parallel value
	 * and type arrays to every OID. Groups with no types are skipped.
	 */
	public void setAnimationOptionsOfSelectedObjects(ASimAnimOptionsInfo options) {
		if (options != null) {
			String[] oids = options.getOIDs();
			int[] objGrTypes = options
					.getObjectTypes(1001);
			if (objGrTypes.length > 0) {
				int[] vals = new int[objGrTypes.length];
				for (int i = 0; i < vals.length; i++) {
					vals[i] = options.getObjectAnimOption(objGrTypes[i]);
				}
				animModel
						.setObjectAnimOptionsForObjects(oids, vals, objGrTypes);
			}
			int[] atGrTypes = options
					.getObjectTypes(1002);
			if (atGrTypes.length > 0) {
				int[] vals = new int[atGrTypes.length];
				for (int i = 0; i < vals.length; i++) {
					vals[i] = options.getAttrAnimOption(atGrTypes[i]);
				}
				animModel.setAttrAnimOptionsForObjects(oids, vals, atGrTypes);
			}
			int[] placeGrTypes = options
					.getObjectTypes(1003);
			if (placeGrTypes.length > 0) {
				int[] vals = new int[placeGrTypes.length];
				for (int i = 0; i < vals.length; i++) {
					// From getAttrPlacementOptions the placement group holds one option of type 0,
					// so this loop runs once and reads element 0.
					vals[i] = options.getAttrPlacementOption(placeGrTypes[i]);
				}
				animModel.setAttrPlacementAnimOptionsForObjects(oids, vals,
						placeGrTypes);
			}
		}
	}

	public boolean isAnimationNecessary(int statId) {
		return animModel.isAnimationNecessary(statId);
	}

	/**
	 * Returns true as soon as one cumulative statistic id needs animation, and false when the id
	 * list is empty.
	 */
	public boolean isAnimationNecessaryAccordingToAnimOptions() {

		int[] cumStats = ASimStatsDefinition.CUMUL_STAT_ID_MAP;

		for (int i = 0; i < cumStats.length; i++) {
			if (isAnimationNecessary(cumStats[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Applies the type-wide defaults again from the current option values. It assumes animModel
	 * was set by initAnimation, and it applies nothing once animModel is null.
	 */
	public void refreschAnimationOptions() {
		setAnimOptions();
	}

	public ASimModel[] getModels() {
		return models;
	}

	public void setModels(ASimModel[] models) {
		this.models = models;
	}

	/**
	 * One try surrounds the loop, so an exception on one definition skips all the definitions
	 * after it.
	 */
	public void setFillAllAttrsForObjects(boolean value,
			List<IObjDef> objDefinitionsList) {
		try {
			for (Iterator iterator = objDefinitionsList.iterator(); iterator
					.hasNext();) {
				IObjDef currDef = (IObjDef) iterator.next();
				animModel.setFillAllAttrsForObject(value, currDef);

			}
		} catch (AMacroException e) {
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
		}
	}

	public String getDebugId() {
		return "(Business Simulator) Animation controller";
	}
}
