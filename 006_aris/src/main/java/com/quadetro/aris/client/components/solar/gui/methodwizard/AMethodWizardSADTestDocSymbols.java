/*
 * Symbol extractor for SAD test documents, whose two inherited constants, 891 and 892, are what
 * extractPictures finds by reflection.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardSADTestDocSymbols extends ASymbolExtractor
    implements IMethodWizardSADTestDocSymbols
{

    public AMethodWizardSADTestDocSymbols(IMethod imethod, IClientComponent iclientcomponent)
    {
        super(imethod, iclientcomponent);
    }
}
