/*
 * Adds to the association proxy the same multiplicity prepare, write and end calls that
 * association ends declare.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

public interface IXmiAssociationRoleProxy extends IXmiAssociationProxy {

    void prepareMultiplicity();

    void writeMultiplicity ( IUmlMultiplicityWrapper multiplicity );

    void endMultiplicity();
}
