/*
 * Write side of the ID bookkeeping: records written element IDs and ID references, creates and
 * stores stereotype IDs, and hands out the matching getter view.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

public interface IXMIExporterSetHolderFiller
{
	public void addWrittenUmlElementID(String anID);
	
	public void addUmlElementIDRef(String anIDRef);
	
	public String createUniqueStereoTypeID(IUmlStereotype aStereotype);
	
	public void addStereotype(IUmlStereotype aStereotype, String anID);
	
	public String getIdForStereotype(IUmlStereotype aStereotype);
	
	public IXMIExporterSetHolderGetter getSetHolderGetter();
	
}
