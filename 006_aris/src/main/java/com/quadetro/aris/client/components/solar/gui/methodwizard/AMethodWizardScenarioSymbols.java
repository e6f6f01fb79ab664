/*
 * Symbol extractor whose scenario interface contributes ten int constants, seven functions plus
 * three inherited project ones, for extractPictures to read.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardScenarioSymbols extends ASymbolExtractor
    implements IMethodWizardScenarioSymbols
{

    public AMethodWizardScenarioSymbols(IMethod imethod, IClientComponent iclientcomponent)
    {
        super(imethod, iclientcomponent);
    }
}
