package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Interface defining enum value for beautifier options.
 */
public interface IBeautifierOptionValueEnum extends IBeautifierOptionValue 
{
	/**
	 * The shown implementation returns null until a value has been set.
	 */
	public IEnumeration getValue();

	public void setValue(IEnumeration value);
}
