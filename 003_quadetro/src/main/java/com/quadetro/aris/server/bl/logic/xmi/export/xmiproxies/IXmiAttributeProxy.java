/*
 * Adds an initial value section to the structural feature proxy, written as one expression between
 * prepare and end.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

public interface IXmiAttributeProxy extends IXmiStructuralFeatureProxy {

    void prepareInitialValue();

    void writeInitialValue ( IUmlExpressionWrapper initialValue );

    void endInitialValue();
}
