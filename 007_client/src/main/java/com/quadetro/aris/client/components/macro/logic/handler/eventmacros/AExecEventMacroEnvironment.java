package com.quadetro.aris.client.components.macro.logic.handler.eventmacros;

import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;

/** This class represents a wrapper around the pre computed environment for a
 * event macro.
 */

public class AExecEventMacroEnvironment {

	/**
	 * Context factory prepared for an event macro. It is package-private, so classes in this
	 * package set it directly.
	 */
	AMacroContextFactory m_contextFactory;
	
}
