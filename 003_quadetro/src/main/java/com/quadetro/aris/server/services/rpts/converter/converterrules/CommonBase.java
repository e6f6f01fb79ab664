/*
 * Shared base that keeps the rules dispatcher and converter state given at construction, which
 * subclasses use to convert child nodes and to read converter state.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;

abstract class CommonBase
{
	protected ArisVBToJSConverterRules rules          = null;
	protected ConverterState           converterState = null;

	protected CommonBase(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		this.rules = theRules;
		this.converterState = state;
	}
}
