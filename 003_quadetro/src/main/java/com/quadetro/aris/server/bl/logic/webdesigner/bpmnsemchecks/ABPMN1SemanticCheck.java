package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN1Method;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

/**
 * The actual semantic checks for BPMN 1.0
 */
public class ABPMN1SemanticCheck extends ABPMNSemanticCheck {

	/**
	 * Creates a new check instance for the given diagram using the given map.
	 * 
	 * @param reporttodesignermap 
	 *            The map between report objects and designer objects
	 * @param p_oDiagram 
	 *            The diagram the check should be made on
	 */
	protected ABPMN1SemanticCheck(AReportToDesignerObjectMap reporttodesignermap, IModel p_oDiagram) {
		// Protected, so only subclasses or code in this package create instances, as the runner
		// does through createABPMN1SemanticCheck.
		super(reporttodesignermap, p_oDiagram);
	}

	/**
	 * @return The BPMN1 specific part of the method declaration
	 */
	protected ABPMN1Method getBPMNMethod() {
		// The cast assumes the helper holds a BPMN 1 method declaration; any other kind throws
		// ClassCastException here.
		return (ABPMN1Method) getBPMNHelper().getBpmnMethod();
	}
	
}
