/*
 * Wraps a language node id without extra behaviour. The factory creates it when the resolved kind
 * is LANGUAGE.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroLanguage extends AMacroObject implements ILanguage {

	public AMacroLanguage(INodeId nodeId) {
		super(nodeId);
	}
}
