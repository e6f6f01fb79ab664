/*
 * Position-symbols extractor with no members of its own; it passes the method and client component
 * to ASymbolExtractor and declares IMethodWizardPositionSymbols.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardPositionSymbols extends ASymbolExtractor implements IMethodWizardPositionSymbols {
	/**
	 * Constructor.
	 */
	public AMethodWizardPositionSymbols(IMethod method, IClientComponent clientComponent) {
		super(method, clientComponent);
	}   
}
