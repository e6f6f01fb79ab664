/*
 * Defines the animation type groups for model objects (events, functions, rules, and human,
 * technical and capacity resources) as shared constants. Each constant holds an ordered list of
 * allowed state codes. The default is chosen by position in that list, not by value, so reordering
 * a list changes the default. Callers test membership, get a copy of the list, or ask for the
 * group kind, which is always OBJECT_ANIMATION_GROUP.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

public class ASimObjectAnimTypesGroup implements ISimAnimTypesGroup {
	
	/**
	 * Every list starts with NEVER, so with the default position of 1 the second entry becomes the
	 * default; here that is WAS_ACTIVATED (13).
	 */
	public static final ASimObjectAnimTypesGroup EVENT_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER, WAS_ACTIVATED, DEGREE_OF_ACTIVATION});
	
	/**
	 * The default here is IN_PROCESS (4), the entry at position 1.
	 */
	public static final ASimObjectAnimTypesGroup FUNCTION_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER, IN_PROCESS, WAS_PROCESSED, IN_ORIENTATION, STATICALLY_WAITING, DYNAMICALLY_WAITING});
	
	public static final ASimObjectAnimTypesGroup RULE_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER, DEGREE_OF_ACTIVATION, WAS_ACTIVATED, IS_WAITING});
	
	public static final ASimObjectAnimTypesGroup HUMAN_RESOURCE_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER, IS_ACTIVE, WAS_ACTIVE, IN_ORIENTATION, PROCESSING});
	
	public static final ASimObjectAnimTypesGroup TECHNICAL_RESOURCE_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER, IS_ACTIVE, WAS_ACTIVE});
	
	public static final ASimObjectAnimTypesGroup CAPACITY_RESOURCE_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER, WAS_ACTIVE});
	
	/**
	 * This list has a single entry, so it passes position 0 explicitly. Index 1 would fall outside
	 * the array, and the default resolves to NEVER (3).
	 */
	public static final ASimObjectAnimTypesGroup ERM_ATTRIBUTE_ANIM_TYPES_GROUP = new ASimObjectAnimTypesGroup(new int[]{NEVER}, 0);
	
	private int[] allowedAnimationTypes;
	/**
	 * This is an index into allowedAnimationTypes, not a type code. The one-argument constructor
	 * leaves it at 1, so any list built that way needs at least two entries.
	 */
	private int defaultAnimationTypePosition = 1;
	
	private ASimObjectAnimTypesGroup(int[] allowedAnimationTypes) {
		this.allowedAnimationTypes = allowedAnimationTypes;
	}
	
	private ASimObjectAnimTypesGroup(int[] allowedAnimationTypes,  int defaultAnimationTypePosition) {
		this.allowedAnimationTypes = allowedAnimationTypes;
		this.defaultAnimationTypePosition = defaultAnimationTypePosition;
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
		return allowedAnimationTypes.clone();
	}

	@Override
	public int getGroupType() {
		return OBJECT_ANIMATION_GROUP;
	}

	@Override
	public int getDefaultAnimationType() {
		// Array lookup by stored position; for CAPACITY_RESOURCE_ANIM_TYPES_GROUP, position 1
		// gives WAS_ACTIVE (7).
		return allowedAnimationTypes[defaultAnimationTypePosition];
	}

}
