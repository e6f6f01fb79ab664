/*
 * Adds no behaviour: the constructor only passes the method and client component to
 * ASymbolExtractor, and anything IMethodWizardOrgUnitSymbols requires must come from inherited
 * code.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

/**
 * Symbol extractor for the organizational unit symbols.
 */
public class AMethodWizardOrgUnitSymbols extends ASymbolExtractor implements IMethodWizardOrgUnitSymbols
{    
    public AMethodWizardOrgUnitSymbols(IMethod method, IClientComponent client)
    {
        super(method, client);
    }
}
