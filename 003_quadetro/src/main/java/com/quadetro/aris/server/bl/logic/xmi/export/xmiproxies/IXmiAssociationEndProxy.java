/*
 * Adds to the model element proxy a multiplicity section that receives a multiplicity wrapper,
 * plus a prepare and end pair for qualifiers.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

public interface IXmiAssociationEndProxy extends IXmiModelElementProxy {

    void prepareMultiplicity();

    void writeMultiplicity ( IUmlMultiplicityWrapper multiplicity );

    void endMultiplicity();

    void prepareQualifier();

    void endQualifier();
}
