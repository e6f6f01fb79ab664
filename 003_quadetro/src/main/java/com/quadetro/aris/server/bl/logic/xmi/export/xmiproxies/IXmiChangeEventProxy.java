package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

/**
 * This class is the change event proxy.
 */
public interface IXmiChangeEventProxy extends IXmiEventProxy
{

    /**
     * Set the change Expression.
     */
    void prepareChangeExpression();
    /**
     * Writes the change expression.
     *
     * @param booleanExpression the change expression.
     */
    void writeChangeExpression ( IUmlExpressionWrapper booleanExpression );

    /**
     * Close the tag.
     */
    void endChangeExpression();
}
