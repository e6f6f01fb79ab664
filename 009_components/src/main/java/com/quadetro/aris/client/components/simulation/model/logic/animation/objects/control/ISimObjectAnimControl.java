package com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control;

/**
 * This is the object counterpart of ISimAttrAnimControl. The option type is the group that bounds
 * the allowed values.
 */
public interface ISimObjectAnimControl {

	public void setLocalObjectAnimOptionValue( int optionValue );

	/**
	 * Returns local animation options value for current object.
	 * @return animation option's value
	 */
	public int getLocalObjectAnimOptionValue();

	public ASimAnimOption getLocalObjectAnimOption();

	public ISimAnimTypesGroup getLocalObjectAnimOptionType();
}
