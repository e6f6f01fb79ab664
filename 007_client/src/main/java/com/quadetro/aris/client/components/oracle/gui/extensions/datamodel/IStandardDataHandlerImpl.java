package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AModelHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * Base for handlers that fill an IStandardDataModel. Subclasses supply model creation, attribute
 * reading and extension reading.
 */
public abstract class IStandardDataHandlerImpl extends IExtensionDataHandlerImpl implements IStandardMethodData {

	private IModel m_theModel = null;

	public IStandardDataHandlerImpl(IExtensionDialogInput input, IObjOcc occurence) {
		super(input, occurence);
	}

	protected abstract IStandardDataModel createDataModel(IArisMetaModel arisMetaModel);
	protected abstract void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef);
	protected abstract void readExtensionDataModel(IStandardDataModel dataModel, IObjDef objDef);

	protected final IStandardDataModel getCommonModel() {
		return (IStandardDataModel) getExtensionModel();
	}

	/**
	 * Order: reset members, create a fresh model, then read common data, attributes and extension
	 * data, so later steps can overwrite earlier ones. Without an occurrence the fresh model is
	 * returned unread.
	 */
	@Override
	final protected IExtensionDataModel createAndReadExtensionModel() {
		resetDataMember();
		IStandardDataModel result = createDataModel(getInput().getArisMetaModel());
		if (null == getObjOcc())
			return result;

		final IObjDef objDef = getObjDef();
		readCommonData(result, objDef);
		readAttributesFromObjDef(result, objDef);
		readExtensionDataModel(result, objDef);
		return result;
	}
	/**
	 * reset the data members</br>
	 * The method is called before a new extension model is created and read. </br>
	 */
	protected void resetDataMember(){
		
	}

	/**
	 * The name comes from attribute NAME_ATN. Activity metrics are read by a new handler on every
	 * call.
	 */
	private void readCommonData(IStandardDataModel standardDataModel, IObjDef objDef) {
		final String nameAttr = getAttrValue(objDef, NAME_ATN);
		standardDataModel.setNameObject(new IObjDefInfoImpl(objDef, nameAttr));
		IActivityMetrics metrics = new IActivityMetricsDataHandlerImpl(getInput(), objDef).readActivityMetrics();
		standardDataModel.setActivityMetrics(metrics);
	}

	/**
	 * Fetched once and cached. On AMacroException the trace is printed and null is returned, and
	 * the fetch is tried again on the next call.
	 */
	protected final IModel getModel() {
		if (null == m_theModel) {
			try {
				m_theModel = getDesigner().getModel(getObjOcc());
			}
			catch (AMacroException e) {
				e.printStackTrace();
			}
		}
		return m_theModel;
	}
	
	/**
	 * get the first Assign model that instantiate the instance
	 * @param model - the model in which the instance is placed
	 * @param objDef - the instance in the model 
	 * @param arisMTN - the Model Type Number, which restricts the Assigned Model again
	 * @return the appropriate model or null
	 */
	protected final IModelHandler getAssignedModelFromType(IModel model, IObjDef objDef, int arisMTN) {
		final String msgKey = "MORE_THAN_ONE_FAD.WRG";
		// The warning text is resolved here and handed to the helper together with the parent
		// frame. A returned handler must be released with cleanUp by the caller.
		final IModel arisModel = AUIDataHelper.getFirstAssignedModelFromType(getDesigner(), objDef, arisMTN, getInput().getParentFrame(), getInput().getString(msgKey));
		if (null == arisModel) {
			return null;
		}
		return new AModelHandler(getDesigner(), arisModel);
	}

	/**
	 * get first occurrence of an ObjDef within an ARIS model
	 * @param model the ARIS Model
	 * @param objDef the ObjDef
	 * @return the appropriate occurrence or NULL
	 */
	protected final IObjOcc getFirstOccInAssignedModel(IModel model, IObjDef objDef) {
		// Returns null both when no occurrence is found and when AMacroException is thrown, so
		// callers cannot tell the two apart.
		try {
			return AUIDataHelper.getFirstObjOccInModel(getDesigner(), model, objDef);
		}
		catch (AMacroException e) {
			e.printStackTrace();
		}
		return null;
	}

}
//EOF
