/*
 * Describes the attribute placement group, whose allowed types are system-defined and user-defined
 * placement. Membership is a linear scan and the default is the first array entry.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

public class ASimAttrPlacementAnimTypesGroup implements ISimAnimTypesGroup {
	
	public static final ASimAttrPlacementAnimTypesGroup EPC_ATTR_PLACEMENT = new ASimAttrPlacementAnimTypesGroup(new int[]{SYSTEM_DEFINED_ATTRIBUTES_PLACEMENT, USER_DEFINED_ATTRIBUTES_PLACEMENT});

	private int[] allowedAnimationTypes;


	private ASimAttrPlacementAnimTypesGroup(int[] allowedAnimationTypes) {
		this.allowedAnimationTypes = allowedAnimationTypes;
	}

	@Override
	public boolean isAnimationTypeAllowed(int animationType) {
		// A linear scan is enough for a two-entry list; any value outside it, such as 101, gives
		// false.
		for (int i = 0 ; i < allowedAnimationTypes.length; ++i) {
			if (allowedAnimationTypes[i] == animationType) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int[] getAllowedAnimationTypes() {
		return allowedAnimationTypes.clone();
	}

	@Override
	public int getGroupType() {
		return ATTRIBUTES_PLACEMENT_GROUP;
	}

	@Override
	public int getDefaultAnimationType() {
		// For EPC_ATTR_PLACEMENT this yields SYSTEM_DEFINED_ATTRIBUTES_PLACEMENT (201), because it
		// is listed first.
		return allowedAnimationTypes[0];
	}

	
	
}
