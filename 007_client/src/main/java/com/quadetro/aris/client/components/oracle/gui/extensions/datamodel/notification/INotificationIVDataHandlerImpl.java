package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IImplementationViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * Implements the <code>IImplementationViewDataHandlerImpl</code> for the 
 * <b>Notification method</b>.
 * 
 * <p>This implementation covers the objects of the Information Flow View.</p>
 * 
 * @see INotificationBVDataHandlerImpl
 */
public class INotificationIVDataHandlerImpl extends IImplementationViewDataHandlerImpl implements INotificationMethodData {

    /**
     * Constructs the handler for the <b>Notification method</b>.
     * 
	 * @param extDialogInput dialog input.
	 * @param objOcc the object occurrence of interest.
     */
	public INotificationIVDataHandlerImpl(IExtensionDialogInput extDialogInput, IObjOcc objOcc) {
		super(extDialogInput, objOcc);
	}		

	/**
     * {@inheritDoc}
     */
	protected IStandardDataModel createDataModel(IArisMetaModel metaModel) {
		// false asks for an incomplete initialization, unlike the business view model.
		return new INotificationDataModelImpl(metaModel, false);
	}

	/**
	 * {@inheritDoc}
	 * <p>Reads the attributes of the <b>Notification Method</b>.</p>
	 */
	protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef) {
		final INotificationDataModel dlgDataModel = (INotificationDataModel) dataModel;
		dlgDataModel.setDescription(getAttrValue(objDef, DESCRIPTION_ATN));
		dlgDataModel.setSubject(getAttrValue(objDef, SUBJECT_ATN));
		dlgDataModel.setText(getAttrValue(objDef, TEXT_ATN));
		// No fallback is passed here, unlike the business view handler, which passes
		// DEFAULT_CHANNEL_AVTN.
		dlgDataModel.setChannel(getAttrValue_int(objDef, 
						INotificationMethodData.CHANNEL_ATN));
						
		// In this view the receivers come from one attribute of the notification itself, not from
		// connected objects. Attachments are not read and stay empty.
		dlgDataModel.setReceivers(AUIDataHelper.getObjDefInfos(getAttrValue(
												objDef, INotificationMethodData.RECEIVER_ATN)));
	}
}
