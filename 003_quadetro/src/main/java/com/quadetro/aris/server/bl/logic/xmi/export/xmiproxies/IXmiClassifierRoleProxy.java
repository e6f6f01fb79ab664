/*
 * Adds to the classifier proxy a multiplicity section: prepare, write a multiplicity wrapper, then
 * end.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

public interface IXmiClassifierRoleProxy extends IXmiClassifierProxy {

    void prepareMultiplicity();

    void writeMultiplicity ( IUmlMultiplicityWrapper multiplicity );

    void endMultiplicity();
}
