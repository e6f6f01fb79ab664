/*
 * Represents an ARIS model for the SOA layer, exposing its type number and finding a definition
 * among its occurrences by symbol and object type. getObject opens the model through the designer
 * if it is not open yet, and in that case closes it again in a finally block. A model that was
 * already open stays open.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;

/**
 * Macro based implementation of the  {@link SOAArisAccessForModel} interface.
 */
class SOAMacroArisAccessForModel extends SOAMacroArisAccessForElement implements SOAArisAccessForModel {


    SOAMacroArisAccessForModel(IModel model, SOAMacroArisAccessForEnvironment environment) {
        super(model, environment);
    }

    /**
     * Returns the actual base object as aris model instance.
     *
     * @return never {@code null}.
     */
    final IModel getArisModel() {
        return (IModel) getBaseObject();
    }

    @Override
    public final int getTypeNum() {
        return getArisModel().getType();
    }

    public SOAArisAccessForObject getObject(ISOAObjectTypes objType, int symbolNum) throws SOAException {

        IDesigner designer = getEnvironment().getDesigner();

        // This flag decides whether the finally block closes the model, so models opened
        // beforehand are left open.
        boolean modelIsOpen = designer.isOpen(getArisModel());
        if (!modelIsOpen) {
            try {
                designer.openModel(getArisModel(), true, false, true);
            } catch (AMacroException e) {
                throw new SOAException(e);
            }
        }
        try {
            IOcc[] occs = designer.getOccs(getArisModel());
            // Occurrences are scanned in designer order, and the first object occurrence with a
            // matching symbol number whose definition has objType's ARIS type is returned,
            // otherwise null; for example, with symbolNum 5, an occurrence of symbol 5 whose
            // definition type differs is skipped and the scan goes on.
            for (IOcc occ : occs) {
                if (occ instanceof IObjOcc) {
                    IObjOcc objOcc = (IObjOcc) occ;
                    if (objOcc.getSymbolNum() == symbolNum) {
                        IObjDef objDef = Utils.getDefinitionFromBaseObject(designer, objOcc);
                        if (objDef.getType() == objType.getArisType()) {
                            return new SOAMacroArisAccessForObject(objDef, getEnvironment());

                        }
                    }
                }
            }
            return null;
        } catch (AMacroException e) {
            throw new SOAException(e);
        } finally {
            // Close failures are ignored, so they cannot replace the search result or its
            // exception.
            if (!modelIsOpen) {
                try {
                    designer.closeModel(getArisModel());
                } catch (AMacroException e) {
                    // Nothing to be done here
                }
            }
        }
    }
}
