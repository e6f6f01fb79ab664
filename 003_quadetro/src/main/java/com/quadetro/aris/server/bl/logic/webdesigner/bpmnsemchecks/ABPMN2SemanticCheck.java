package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

/**
 * The actual semantic checks for BPMN 2.0
 */
public class ABPMN2SemanticCheck extends ABPMNSemanticCheck {

	/**
	 * Creates a new check instance for the given diagram using the given map.
	 * 
	 * @param reporttodesignermap 
	 *            The map between report objects and designer objects
	 * @param p_oDiagram 
	 *            The diagram the check should be made on
	 */
	protected ABPMN2SemanticCheck(AReportToDesignerObjectMap reporttodesignermap, IModel p_oDiagram) {
		// Protected, so only subclasses or code in this package create instances of this check.
		super(reporttodesignermap, p_oDiagram);
	}

	/**
	 * @return The BPMN2 specific part of the method declaration
	 */
	protected ABPMN2Method getBPMNMethod() {
		// The helper has a dedicated BPMN 2 accessor, so no cast is needed here, unlike the BPMN 1
		// variant.
		return getBPMNHelper().getBpmn2Method();
	}
	
}
