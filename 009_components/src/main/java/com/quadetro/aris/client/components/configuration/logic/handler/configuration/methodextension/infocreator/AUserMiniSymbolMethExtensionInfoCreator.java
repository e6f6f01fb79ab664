/*
 * Lists the configured method's user icon numbers as the types to show and reuses the user symbol
 * creator's names, API name and icon logic. The item kind stays 1, as in its parents.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethExtInput;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;

public class AUserMiniSymbolMethExtensionInfoCreator extends AUserSymbolMethExtensionInfoCreator
{

	public AUserMiniSymbolMethExtensionInfoCreator( AMethExtInput methExtInput )
	{
		super( methExtInput );
	}

	protected Collection getUserSymbols()
	{
		int[] iconNums = getConfigMethod().getUserIconNums();
		return AArrayConverter.convertIntArray(iconNums);
	}

	protected short getItemKindNum()
	{
		return 1;
	}

}
