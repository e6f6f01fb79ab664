/*
 * Wraps a classifier relationship but leaves both export hooks empty. In either pass, this wrapper
 * neither collects nor writes the element, and it visits no children.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;

public class AUmlClassifierRelationshipWrapper
		extends AUmlRelationshipWrapper
		implements IUmlClassifierRelationshipWrapper
{


	public AUmlClassifierRelationshipWrapper(   IUmlElement i_oElement,
												IInterfaceProvider i_oInterfaceProvider,
												AXMIExporterSetProvider i_oExporterSetProvider,
												AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	/**
	 * Does nothing in any mode; no proxy is created and none is kept.
	 */
	public void startExportElement() {
	}

	/**
	 * Empty like start, so it can be called with or without a prior start.
	 */
	public void endExportElement() {
	}

}
