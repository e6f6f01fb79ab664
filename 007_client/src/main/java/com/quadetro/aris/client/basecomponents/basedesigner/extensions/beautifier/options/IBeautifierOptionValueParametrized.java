package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options;

/**
 * Interface defining parametrized integer value for beautifier options.
 */
public interface IBeautifierOptionValueParametrized extends IBeautifierOptionValue 
{
	/**
	 * BeautifierOptionValueParametrized returns Integer.MIN_VALUE until a value is set.
	 */
	public Integer getValue();

	public void setValue(Integer value);
}
