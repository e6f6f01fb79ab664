/*
 * Adds a body section to the model element proxy, filled with one expression between prepareBody
 * and endBody.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

/**
 * This class is the constraint proxy.
 */
public interface IXmiConstraintProxy extends IXmiModelElementProxy
{

    void prepareBody();

    void writeBody ( IUmlExpressionWrapper body );

    void endBody();
}
