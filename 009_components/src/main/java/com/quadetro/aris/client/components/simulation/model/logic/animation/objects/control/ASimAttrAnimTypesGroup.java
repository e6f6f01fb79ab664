/*
 * Describes the attribute animation group: a fixed, ordered set of allowed attribute animation
 * types. These are animate, do not animate and hide. It checks membership, hands out a copy of the
 * set, and names the first entry as the default.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

public class ASimAttrAnimTypesGroup implements ISimAnimTypesGroup {

	public static final ASimAttrAnimTypesGroup EPC_ATTR_ANIM_TYPE = 	   new ASimAttrAnimTypesGroup(new int[]{ANIMATE_ATTR, DO_NOT_ANIMATE_ATTR, HIDE_ATTR});
	
	private int[] allowedAnimationTypes;
	
	private ASimAttrAnimTypesGroup(int[] allowedAnimationTypes) {
		this.allowedAnimationTypes = allowedAnimationTypes;
	}
	
	@Override
	public boolean isAnimationTypeAllowed(int animationType) {
		for (int i = 0 ; i < allowedAnimationTypes.length; ++i) {
			if (allowedAnimationTypes[i] == animationType) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int[] getAllowedAnimationTypes() {
		// clone returns a new array, so a caller that edits the result cannot change the shared
		// constant's list.
		return allowedAnimationTypes.clone();
	}

	@Override
	public int getGroupType() {
		return ATTRIBUTES_ANIMATION_GROUP;
	}

	@Override
	public int getDefaultAnimationType() {
		// The default is the first entry, so for EPC_ATTR_ANIM_TYPE it is ANIMATE_ATTR (101); the
		// list order decides the default.
		return allowedAnimationTypes[0];
	}

}
