/*
 * Represents a pasted web-service task that is linked to its operation by a connection in the
 * source. When pasted, the base flow-object occurrences are created first. Then a new operation
 * object is generated in the target dataflow from the source operation, and it is connected to the
 * new carrier occurrence. The symbol number for the dataflow diagram is a fixed value.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AAutomatedTaskMappingGenerator;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;

import java.awt.Rectangle;

/**
 * Pasted WSTask
 * 
 *
 */
public class ADFPasteWSTaskObject extends ADFPasteFlowObject {

	// cxn from WSTask to operation
	private ICxnDef	m_toOperation;

	/**
	 * The operation occurrence and its subtree go to the base class; the connection is kept so the
	 * operation definition can be found at paste time.
	 */
	public ADFPasteWSTaskObject(IObjOcc operationObjOcc, ICxnDef toOperationCxn, IDesignerObjDef[] operationSubTree) {
		super(operationObjOcc, operationSubTree);
		m_toOperation = toOperationCxn;
	}

	/**
	 * get the operation cxn
	 * 
	 * @return the operation cxn
	 */
	public ICxnDef getOperationCxn() {
		return m_toOperation;
	}

	@Override
	protected void createObjOccsBeforePaste(IEditCapableDataflowModel targetModel, ADFPasteFlowObject objectAlreadyPasted,
			Rectangle pasteBoundaries) throws AMacroException {
		// make a pass to the super implementation
		super.createObjOccsBeforePaste(targetModel, objectAlreadyPasted, pasteBoundaries);

		// create operation
		IDesigner macroDesigner = targetModel.getMacroDesigner();

		// The element already pasted must itself be a web-service task, or this cast throws
		// ClassCastException; its operation connection, not this one's, supplies the source below.
		ADFPasteWSTaskObject objectToPAste = (ADFPasteWSTaskObject) objectAlreadyPasted;

		// source object from objectModel
		IObjDef sourceOperationObjDef = (IObjDef) macroDesigner.getSource(objectToPAste.getOperationCxn());

		// operation
		IModel macroModel = targetModel.getMacroModel();
		// The source of that connection is taken as the operation definition, and a fresh
		// operation occurrence is built from it; it is then linked to the inherited
		// m_newCarrierOcc, passing the original connection.
		IObjOcc operationObjDef = AAutomatedTaskMappingGenerator.createOperationObjectInDataflow(macroDesigner, macroModel, null,
				sourceOperationObjDef);

		// connection
		macroDesigner.createCxnOcc(macroModel, operationObjDef, m_newCarrierOcc, objectToPAste.getOperationCxn(), -1, null, false);

	}

	@Override
	protected int getSymbolNumberForDataFlowDiagramm(IObjOcc occ) {
		// Returns the same symbol number for any occurrence; the argument is ignored.
		return 1388;
	}
}
