/*
 * Component diagram factory with no behaviour of its own: the constructor passes the runtime
 * environment to UmlArisDiagramFactory, so all loading follows that base class.
 */
package com.quadetro.aris.common.umlaris.presentation.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlComponentDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;

public class UmlArisComponentDiagramFactory extends UmlArisDiagramFactory implements UmlComponentDiagramBaseFactory {
	/**
	 * 
	 * Konstruktor für UmlArisComponentDiagramFactory mit Übergabe der Laufzeitumgebung
	 * 
	 */
	public UmlArisComponentDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv) {
		super(runtimeEnv);
	}

}
