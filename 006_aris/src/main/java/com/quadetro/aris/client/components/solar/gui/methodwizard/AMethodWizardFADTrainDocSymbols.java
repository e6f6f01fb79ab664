/*
 * Adds no behaviour: the constructor only passes the method and client component to
 * ASymbolExtractor, and anything IMethodWizardFADTrainDocSymbols requires must come from inherited
 * code.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

/**
 * Symbol extractor for the FAD training documentation symbols.
 */
public class AMethodWizardFADTrainDocSymbols extends ASymbolExtractor implements IMethodWizardFADTrainDocSymbols
{    
    public AMethodWizardFADTrainDocSymbols(IMethod method, IClientComponent client)
    {
        super(method, client);
    }
}
