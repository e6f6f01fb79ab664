package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AModelHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;

/**
 * Reads extension data in two passes. The first pass uses the BPEL allocation diagram assigned to
 * the definition, if there is one. The second uses the model that holds this occurrence.
 */
public abstract class IImplementationViewDataHandlerImpl extends IStandardDataHandlerImpl {

	public IImplementationViewDataHandlerImpl(IExtensionDialogInput input, IObjOcc occurence) {
		super(input, occurence);
	}

	/**
	 * Final, so subclasses plug in through readRelationDataInModel rather than replacing the
	 * two-pass order.
	 */
	@Override
	final protected void readExtensionDataModel(IStandardDataModel dataModel, IObjDef objDef) {

		// This pass runs only if an allocation diagram of type BPEL_ALL_MTN is assigned and
		// contains an occurrence of the definition. cleanUp runs even if reading throws.
		final IModelHandler handler = getAssignedBPELAllocationDiagram(getModel(), objDef);
		if (null != handler) {
			try {
				final IModel model = handler.getModel();
				final IObjOcc occ = getFirstOccInAssignedModel(model, objDef);
				if (null != occ) {
					readRelationDataInModel(dataModel, model, objDef, occ);
				}
			}
			finally {
				handler.cleanUp();
			}
		}

		// Runs after the allocation diagram pass, so a value a subclass writes in both passes ends
		// up with this model's value.
		final IModelHandler handler2 = new AModelHandler(getDesigner(), getModel());
		if (null != handler2) {
			try {
				readRelationDataInModel(dataModel, handler2.getModel(), objDef, getObjOcc());
			}
			finally {
				handler2.cleanUp();
			}
		}
	}

	/**
	 * read the relation data into the model of {@link IImplementationViewDataModel} </br>
	 * the default implementation is left blank
	 * @param dataModel
	 * @param model
	 * @param objDef
	 * @param occ
	 */
	protected void readRelationDataInModel(IStandardDataModel dataModel, IModel model, IObjDef objDef, IObjOcc occ) {
		
	}

	/**
	 * get the associated BPEL Allocation Diagram for the object definition in the diagram
	 * @param model - the model of an implementation model (Data flow view, DF decomp, BPEL, steering).
	 * @param objDef - the function which is instantiate in model 
	 * @return the BPEL Allocation Diagram that belongs to this dataflow definition(BPEL) 
	 */
	private IModelHandler getAssignedBPELAllocationDiagram(IModel model, IObjDef objDef) {
		return getAssignedModelFromType(model, objDef, BPEL_ALL_MTN);
	}
}
//EOF
