/*
 * Adapts a visualization action result to the macro result interface and hands out its two
 * diagrams as macro model objects. Both constructors pass the superclass an
 * IWSDLVisualizationResult, which is what makes the cast in getActionResult hold.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IVisualizationMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroResultToActionResultAdapter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLVisualizationResultImpl;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

public class AVisualizationMacroResultAdapter extends AMacroResultToActionResultAdapter implements IVisualizationMacroResult {

	/**
	 * A plain writable result is wrapped in AWSDLVisualizationResultImpl first, so the stored
	 * action result still has the visualization result type.
	 */
	public AVisualizationMacroResultAdapter(IWritableActionResult result) {
		super(new AWSDLVisualizationResultImpl(result));
	}

	public AVisualizationMacroResultAdapter(IWSDLVisualizationResult visualizationResult) {
		super(visualizationResult);
	}

	@Override
	public IWSDLVisualizationResult getActionResult() {
		// Narrows the result stored by the superclass to the visualization type that both
		// constructors supplied.
		return (IWSDLVisualizationResult) super.getActionResult();
	}

	@Override
	public IModel getAccessDiagram() {
		// The factory turns the stored diagram into a macro object, and that object is cast to
		// IModel; the UML component diagram below is handled the same way.
		return (IModel) AMacroObjectFactory.createObject(getActionResult().getAccessDiagram());
	}

	@Override
	public IModel getUMLComponentDiagram() {
		return (IModel) AMacroObjectFactory.createObject(getActionResult().getUMLComponentDiagram());
	}

}
