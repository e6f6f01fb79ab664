package com.quadetro.aris.client.components.age.datamodeling.objectmodel.api;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

/**
 * Entry points for client-side dataflow access. Each call builds a new diagram object.
 */
public class ADFModelFactory {

	/**
	 * @param macroDesigner the macro designer that is active on client to be used
	 * @param graphicRepresentation graphic representation of the wanted model
	 * @param underlyingModel macro representation of the underlying model
	 * @return data access to the model
	 * @throws IllegalDataflowModelException in case the model content is compromised in any way, the system is not able to read the data
	 */
	public static IDFlowModelClientAccess getDataFlowAccess(AMacroDesigner macroDesigner,
			IObjOcc graphicRepresentation, IModel underlyingModel) throws AMacroException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		// This variant always opens the model read-only and without automatic connection.
		return new ADFClientSideDataflowDiagram(macroDesigner, macroDesigner.getDesigner(), graphicRepresentation, 
				underlyingModel, true, false);
	}

	/**
	 * Data access without a macro designer, based on the given designer component.
	 */
	public static IDFlowModelClientAccess getDataFlowAccess(
			ADesignerComponent aComponent, IObjOcc fd, IModel model, boolean readOnly,
			boolean connectAutomatic) throws AMacroException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		// A null macro designer is passed, so this access works from the designer component alone.
		return new ADFClientSideDataflowDiagram(null, aComponent, fd, model, readOnly, connectAutomatic);
	}

	/**
	 * Data access to the assignment mapping of the given occurrence.
	 * @return the data access, or null if there is no assignment mapping
	 */
	public static ADFClientSideDataflowDiagram getDataFlowAccess(AMacroDesigner md, IObjOcc serviceGraph) throws AMacroException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		IModel servicePart = AMappingGeneratorHelper.getAssignmentMapping(md, serviceGraph);
		if (servicePart != null) {
			// The assignment mapping is always opened editable, with automatic connection on.
			return new ADFClientSideDataflowDiagram(md, md.getDesigner(), serviceGraph, servicePart, false, true);
		}
		return null;
	}
}
