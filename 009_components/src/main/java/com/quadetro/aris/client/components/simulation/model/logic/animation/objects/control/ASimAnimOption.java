/*
 * Holds one animation option: the group of animation types it belongs to, plus an int value and an
 * object type. All three are set in the constructor and only getters are offered.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

public class ASimAnimOption {
	private final ISimAnimTypesGroup animTypesGroup;
	private int value;
	private int objectType;
	
	public ASimAnimOption( ISimAnimTypesGroup animTypesGroup, int value, int objectType ) {
		this.animTypesGroup = animTypesGroup;
		this.value = value;
		this.objectType = objectType;
	}
	    	
    public ISimAnimTypesGroup getSupportedAnimType() {
    	return animTypesGroup;
    }
	public int getValue() {
		return value;
	}
	public int getObjectType() {
		return objectType;
	}

	
}
