/*
 * Adds to the model element proxy an expression section, given one expression wrapper between
 * prepareExpression and endExpression.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

/**
 * The guard proxy.
 */
public interface IXmiGuardProxy extends IXmiModelElementProxy
{

    void prepareExpression();

    void writeExpression ( IUmlExpressionWrapper expression );

    void endExpression();
}
