/*
 * Extends the relationship proxy with a condition section written as one expression between
 * prepareCondition and endCondition.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;

/**
 * This class is the extend proxy.
 */
public interface IXmiExtendProxy extends IXmiRelationshipProxy
{

    void prepareCondition();

    void writeCondition ( IUmlExpressionWrapper condition );

    void endCondition();
}
