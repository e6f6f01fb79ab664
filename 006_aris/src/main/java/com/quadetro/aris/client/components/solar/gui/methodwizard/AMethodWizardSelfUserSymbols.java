/*
 * Symbol extractor over the self-user interface, whose four parent interfaces supply the constants
 * extractPictures turns into combo entries, duplicate values included.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardSelfUserSymbols extends ASymbolExtractor
    implements IMethodWizardSelfUserSymbols
{

    public AMethodWizardSelfUserSymbols(IMethod imethod, IClientComponent iclientcomponent)
    {
        super(imethod, iclientcomponent);
    }
}
