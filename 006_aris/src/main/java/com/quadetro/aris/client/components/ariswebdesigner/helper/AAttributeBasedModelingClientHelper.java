package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.ASetTimebasedPropertiesAtLaneCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.SetLanePropertiesParameter;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Attribute Based Modeling operations that can be completed on the client machine
 */
public final class AAttributeBasedModelingClientHelper {
	
	/**
	 * Only static methods are offered; the private constructor keeps the class from being
	 * instantiated.
	 */
	private AAttributeBasedModelingClientHelper() {
	}
	
	/**
	 * Interface to handle a veto of the user to set the changed time dependent Lane attributes also at the
	 * enclosed object occurrences.
	 */
	public interface ISetPositionDependentAttributesOfOccsVetoHandler {
		
		/**
		 * Asks whether the changed Lane attributes should also be set at the enclosed object occurrences.
		 * @param firstTime the first-time flag of the executed lane command
		 * @param objectsAffected whether the executed lane command affects objects
		 * @return true if the position dependent attributes of the occurrences should be set
		 */
		public boolean handle(boolean firstTime, boolean objectsAffected);
	}
	
	/**
	 * Sets the time dependant attributes of the given Lane.
	 * @param lane the lane that will have its time dependant attributes changed
	 * @param selectedLabelingStyle the selected labeling style
	 * @param firstObjDefNumWithNonSolidSymbol passed on to the lane command
	 * @param firstSymbolNumForNeverHide passed on to the lane command
	 * @param newLaneProperties the new lane properties
	 * @param callbackOnWantToChangeOccsToo an optional callback asking
	 * if we should also set the values of the occurrences in the model
	 * @return the result of the lane command, or of setting the occurrence attributes if that was done
	 */
	public static boolean setTimeDependantLaneAttributes(ALane lane, ALabelingStyle selectedLabelingStyle, Integer firstObjDefNumWithNonSolidSymbol, Integer firstSymbolNumForNeverHide,
			SetLanePropertiesParameter newLaneProperties, ISetPositionDependentAttributesOfOccsVetoHandler callbackOnWantToChangeOccsToo) {
		
		ASetTimebasedPropertiesAtLaneCommand command  = new ASetTimebasedPropertiesAtLaneCommand(lane, selectedLabelingStyle, firstObjDefNumWithNonSolidSymbol, firstSymbolNumForNeverHide,
				newLaneProperties.m_newStartValue, newLaneProperties.m_newEndValue, 
				newLaneProperties.m_newMajorInterval, newLaneProperties.m_newMinorInterval, 
				newLaneProperties.m_newScalingValue, newLaneProperties.m_symbolTableValues);
		boolean result = command.performOperation();
		// Occurrences are only updated after the lane command succeeded. A null callback means
		// they are always updated. When the callback declines, the lane command's result is
		// returned unchanged.
		if (result)
			if (callbackOnWantToChangeOccsToo == null 
					|| callbackOnWantToChangeOccsToo.handle(command.isFirstTime(), command.areObjectsAffected()))
				result = setPositionDependentAttributesForNewRectangleOfAllOccsInLane(lane);
		return result;
	}
	
	/**
	 * Iterates over all object occurrences of the lane's model and calls
	 * {@link AObjOcc#setPositionDependendAttributesForNewRectangle} for each of them.
	 * @return always true
	 */
	public static boolean setPositionDependentAttributesForNewRectangleOfAllOccsInLane(ALane lane) {
		AModel model = lane.getModel();
		Collection<AHasUnion> allOccs = model.getAllOccs();
		//filter the object occurrences
		ArrayList<AObjOcc> allObjOcc = new ArrayList<AObjOcc>();
		for (AHasUnion oneObjOcc : allOccs)
			if (oneObjOcc instanceof AObjOcc)
				allObjOcc.add((AObjOcc) oneObjOcc);
		// A model without object occurrences returns true without opening a multiple command.
		if (allObjOcc.size() == 0) {
			return true;
		}
		//get cell of first object
		ADesignerLaneCell cell = AModelHelper.findLaneCell(model, (IDesignerObjOcc) allObjOcc.get(0));
		// All per-occurrence changes and the following update are grouped between
		// beginMultipleCommand and finishMultipleCommand. New changes belong inside this bracket.
		model.beginMultipleCommand();
		//now set position dependant attributes
		for (AObjOcc oneOcc : allObjOcc) {
			// Each occurrence passes its current bounding box as the new rectangle, so its
			// geometry is unchanged. All four creation modes are DONT_OVERRIDE.
			oneOcc.setPositionDependendAttributesForNewRectangle(oneOcc.getBoundingBox(), AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE, 
					AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE, AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE, 
					AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE, cell);
		}
		// This runs before finishMultipleCommand, so it is part of the same grouped change.
		model.updateAttributeBasedOccs(null);
		model.finishMultipleCommand();
		return true;
	}
}
