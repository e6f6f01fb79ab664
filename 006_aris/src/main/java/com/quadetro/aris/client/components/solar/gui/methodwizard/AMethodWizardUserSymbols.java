/*
 * Symbol extractor whose two user constants, 2 and 58, are found by reflection and turned into
 * combo entries by extractPictures.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardUserSymbols extends ASymbolExtractor
    implements IMethodWizardUserSymbols
{

    public AMethodWizardUserSymbols(IMethod imethod, IClientComponent iclientcomponent)
    {
        super(imethod, iclientcomponent);
    }
}
