/*
 * Declares the same multiplicity trio as the structural-feature proxy, but on the model-element
 * base, so neither type can stand in for the other.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

public interface IXmiTagDefinitionProxy extends IXmiModelElementProxy {

	public void prepareMultiplicity();
	public void writeMultiplicity(IUmlMultiplicityWrapper multiplicity);
	public void endMultiplicity();
}
