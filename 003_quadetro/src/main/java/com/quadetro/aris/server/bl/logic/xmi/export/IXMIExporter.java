/*
 * Declares the export phases: preparation, exporting packages and diagrams, a post-export pass
 * over proposed UML transitions, and finishing, plus access to the written ID sets, the element
 * collector and the object amount.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.util.Iterator;

public interface IXMIExporter
{

	public void prepareExport();
	
	public void finishExport();
	
	public void doExportPackage(IUmlPackage aModel);
	
	public void doExportDiagram(IUmlDiagram aDiagram);
	
	public void doPostExport(Iterator aProposedUmlTransitionsIter);
	
	public IXMIExporterSetHolderGetter getExportedElementsSetHolder();
	
	public IUmlElementCollector getUmlElementCollector();
	
	public int getObjectAmount();
	
}
