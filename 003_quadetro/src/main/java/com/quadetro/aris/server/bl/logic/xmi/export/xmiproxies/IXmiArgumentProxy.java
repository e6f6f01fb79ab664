/*
 * Adds a value section to the model element proxy: prepareValue, then writeValue with an
 * expression, then endValue.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

public interface IXmiArgumentProxy extends IXmiModelElementProxy {

    void prepareValue();

    void writeValue ( IUmlExpressionWrapper value );

    void endValue();
}
