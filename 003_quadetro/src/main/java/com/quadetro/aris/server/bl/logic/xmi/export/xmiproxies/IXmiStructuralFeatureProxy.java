/*
 * Adds a prepare, write and end trio for a feature's multiplicity, where the write step takes a
 * multiplicity wrapper; the tag-definition proxy declares the same trio on its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;

public interface IXmiStructuralFeatureProxy extends IXmiFeatureProxy {

	public void prepareMultiplicity();
	public void writeMultiplicity(IUmlMultiplicityWrapper multiplicity);
	public void endMultiplicity();		
}
