/*
 * Adds to the simple state proxy a dynamic-arguments section that takes expression wrappers, and a
 * prepare and end pair for dynamic multiplicity.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

public interface IXmiActionStateProxy extends IXmiSimpleStateProxy {

    void prepareDynamicArguments();

    void writeDynamicArgument ( IUmlExpressionWrapper dynamicArgument );

    void endDynamicArguments();

    void prepareDynamicMultiplicity();

    void endDynamicMultiplicity();

    /**
     * Declared apart from the dynamic-multiplicity pair; it takes the multiplicity wrapper to be
     * written.
     */
    void writeMultiplicity(IUmlMultiplicityWrapper multiplicity);
}
