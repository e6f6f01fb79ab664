/*
 * Holds the Solar-specific wizard state on top of the shared wizard data: the projects on offer,
 * the chosen project, and the connection data.
 */
package com.quadetro.aris.client.components.solar.logic.tce;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.common.sap.AR3CxnData;

public class ASolarTCEWizardData extends ANewWizardData{

	private AProjectData[] projectData;
	/**
	 * ASolarTCEProfile.modifyCreatedTCERootNode reads this for the project id, so it must be set
	 * before the root node is configured.
	 */
	private AProjectData selectedProject;
	private AR3CxnData cxnData;

	public ASolarTCEWizardData(){
		super();
	}

	public AProjectData[] getProjectData(){
		return projectData;
	}

	public void setProjectData(AProjectData[] projectData){
		this.projectData = projectData;
	}

	public AProjectData getSelectedProject(){
		return selectedProject;
	}

	public void setSelectedProject(AProjectData selectedProject){
		this.selectedProject = selectedProject;
	}

	public AR3CxnData getCxnData(){
		return cxnData;
	}

	public void setCxnData(AR3CxnData cxnData){
		this.cxnData = cxnData;
	}
}
