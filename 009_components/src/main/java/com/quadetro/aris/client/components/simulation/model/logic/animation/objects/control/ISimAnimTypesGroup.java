/*
 * Declares the contract shared by the animation type groups, along with the int codes they use.
 * Object state codes are 1 to 16, attribute animation codes 101 to 103, placement codes 201 to
 * 202, and group kinds 1001 to 1003. The ranges do not overlap, so one int can be read without
 * knowing its group.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

public interface ISimAnimTypesGroup {

	/**
	 * Object state codes; the numbering does not follow the order in which the groups list them.
	 */
	final static int IS_AVAILABLE = 1;
	final static int STATICALLY_WAITING = 2;
	final static int NEVER = 3;
	final static int IN_PROCESS = 4;
	final static int ORIENTATION_INTERRUPTED = 5;
	final static int IS_WAITING = 6;
	final static int WAS_ACTIVE = 7;
	final static int DYNAMICALLY_WAITING = 8;	
	final static int WAS_PROCESSED = 9;
	final static int IN_ORIENTATION = 10;
	final static int IS_ACTIVE = 11;
	final static int PROCESSING_INTERRUPTED = 12;
	final static int WAS_ACTIVATED = 13;
	final static int DEGREE_OF_ACTIVATION = 14;
	final static int PROCESSING = 15;
	final static int WAS_ACCESSED = 16;  
	
	/**
	 * Zero sits below every range in this interface.
	 */
	final static int NOT_CLEAR_SELECTION = 0;
	/**
	 * Attribute animation codes, used by ASimAttrAnimTypesGroup.
	 */
	final static int ANIMATE_ATTR = 101;
	final static int DO_NOT_ANIMATE_ATTR = 102;
	final static int HIDE_ATTR = 103;
	
	/**
	 * Placement codes, used by ASimAttrPlacementAnimTypesGroup.
	 */
	final static int SYSTEM_DEFINED_ATTRIBUTES_PLACEMENT = 201;
	final static int USER_DEFINED_ATTRIBUTES_PLACEMENT = 202;
	
	/**
	 * Values returned by getGroupType, one for each implementing class shown.
	 */
	final static int OBJECT_ANIMATION_GROUP = 1001;
	final static int ATTRIBUTES_ANIMATION_GROUP = 1002;
	final static int ATTRIBUTES_PLACEMENT_GROUP = 1003;

	boolean isAnimationTypeAllowed( int animationType );

	int[] getAllowedAnimationTypes();

	int getGroupType();

	int getDefaultAnimationType();

}
