/*
 * Adds to the classifier proxy prepare and end pairs for resident elements and implementation
 * relationships.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiComponentProxy extends IXmiClassifierProxy {

    void prepareResidentElement();

    void endResidentElement();

    void prepareImplementationRelationShip();

    void endImplementationRelationShip();

}
