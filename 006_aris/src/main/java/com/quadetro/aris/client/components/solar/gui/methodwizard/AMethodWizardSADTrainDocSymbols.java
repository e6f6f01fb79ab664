/*
 * Symbol extractor for SAD training documents; because it implements
 * IMethodWizardSADTrainDocSymbols, extractPictures finds its constants 891 and 892 by reflection.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;

public class AMethodWizardSADTrainDocSymbols extends ASymbolExtractor
    implements IMethodWizardSADTrainDocSymbols
{

    public AMethodWizardSADTrainDocSymbols(IMethod imethod, IClientComponent iclientcomponent)
    {
        super(imethod, iclientcomponent);
    }
}
