/*
 * Reads and writes an element's local options for two separate concerns: attribute animation and
 * attribute placement. Each concern has an int value getter and setter, the full ASimAnimOption,
 * and the group of types it may take.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

public interface ISimAttrAnimControl {
	
	public int getLocalAttrAnimOptionValue();

	public void setLocalAttrAnimOptionValue( int optionValue );

	public ASimAnimOption getLocalAttrAnimOption();

	public ISimAnimTypesGroup getLocalAttrAnimOptionType();
	
	/* methods for attributes' placement animation */
	public int getLocalAttrPlacementAnimOptionValue();

	/**
	 * Values outside the placement group's allowed types are not rejected by anything in this
	 * interface.
	 */
	public void setLocalAttrPlacementAnimOptionValue( int optionValue );

	public ASimAnimOption getLocalAttrPlacementAnimOption();

	public ISimAnimTypesGroup getLocalAttrPlacementAnimOptionType();
}
