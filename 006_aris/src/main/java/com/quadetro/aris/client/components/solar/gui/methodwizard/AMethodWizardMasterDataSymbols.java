/*
 * Adds no behaviour: the constructor only passes the method and client component to
 * ASymbolExtractor, and anything IMethodWizardMasterDataSymbols requires must come from inherited
 * code.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

/**
 * Symbol extractor for the master data symbols.
 */
public class AMethodWizardMasterDataSymbols extends ASymbolExtractor implements IMethodWizardMasterDataSymbols
{    
    public AMethodWizardMasterDataSymbols(IMethod method, IClientComponent client)
    {
        super(method, client);
    }
}
