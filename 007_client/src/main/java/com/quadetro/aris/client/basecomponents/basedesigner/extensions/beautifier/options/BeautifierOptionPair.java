/*
 * Binds one beautifier option type to one option value by storing them as the first and second
 * elements of the inherited pair. The two getters read those elements back and cast them to their
 * declared types.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

/**
 * Helper for beautifier option type and value.
 */
public class BeautifierOptionPair extends Pair 
{
	public BeautifierOptionPair(BeautifierOptionType bot, IBeautifierOptionValue bov)
	{
		super(bot, bov);
	}
	
	public BeautifierOptionType getBeautifierOptionType()
	{
		return(BeautifierOptionType)getFirst();
	}
	
	public IBeautifierOptionValue getBeautifierOptionValue()
	{
		return(IBeautifierOptionValue)getSecond();
	}
}
