/*
 * Extractor with no members of its own; it passes the method and client component to
 * ASymbolExtractor and declares the IMethodWizardSADProjDocSymbols interface.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardSADProjDocSymbols extends ASymbolExtractor implements IMethodWizardSADProjDocSymbols {
	/**
	 * Constructor.
	 */
	public AMethodWizardSADProjDocSymbols(IMethod method, IClientComponent clientComponent) {
		super(method, clientComponent);
	}   
}
