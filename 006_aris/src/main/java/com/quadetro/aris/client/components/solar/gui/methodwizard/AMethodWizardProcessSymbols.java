/*
 * Process-symbols extractor with no members of its own; it passes the method and client component
 * to ASymbolExtractor and declares IMethodWizardProcessSymbols.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardProcessSymbols extends ASymbolExtractor implements IMethodWizardProcessSymbols {
	/**
	 * Constructor.
	 */
	public AMethodWizardProcessSymbols(IMethod method, IClientComponent clientComponent) {
		super(method, clientComponent);
	}   
}
