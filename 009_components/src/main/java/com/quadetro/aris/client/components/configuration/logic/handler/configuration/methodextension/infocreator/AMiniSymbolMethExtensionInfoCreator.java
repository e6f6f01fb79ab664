/*
 * Lists the method's icon numbers, fetched with false, as the types to show, and inherits naming,
 * icons and item building from the symbol creator unchanged.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethExtInput;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;

public class AMiniSymbolMethExtensionInfoCreator extends ASymbolMethExtensionInfoCreator
{
	public AMiniSymbolMethExtensionInfoCreator( AMethExtInput methExtInput )
	{
		super( methExtInput );
	}

	protected int[] getMethodTypeNums()
	{
		Collection iconNums = getMethod().getIconNums(false);
		int[] symNums = AArrayConverter.convertIntegerCollection(iconNums);
		return symNums;
	}

}
