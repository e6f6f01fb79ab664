/*
 * Deployment diagram factory whose only member is a constructor that hands the runtime environment
 * to UmlArisDiagramFactory, so that base class does all loading for the view.
 */
package com.quadetro.aris.common.umlaris.presentation.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlDeploymentDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;

/**
 * 
 * UmlArisDeploymentDiagramFactory Factory zum Laden der Sicht
 *
 */
public class UmlArisDeploymentDiagramFactory extends UmlArisDiagramFactory implements UmlDeploymentDiagramBaseFactory {

	/**
	 * 
	 * Konstruktor für UmlArisDeploymentDiagramFactory mit Übergabe der Laufzeitumgebung
	 * 
	 */
	public UmlArisDeploymentDiagramFactory(UmlRuntimeEnvironmentImpl runtimeEnv) {
		super(runtimeEnv);
	}

	
}
