package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options;

/**
 * Marker interface for beautifier option values.
 */
public interface IBeautifierOptionValue 
{
	//used for beautifier options value helper classes
}
