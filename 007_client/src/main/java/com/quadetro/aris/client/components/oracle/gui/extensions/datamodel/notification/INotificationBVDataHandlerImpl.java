package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjectInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjectInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements the <code>IBusinessViewDataHandlerImpl</code> for the 
 * <b>Notification method</b>.
 * 
 * <p>This implementation covers the objects of the Business View.</p>
 * 
 * @see INotificationIVDataHandlerImpl
 */
public class INotificationBVDataHandlerImpl extends IBusinessViewDataHandlerImpl implements INotificationMethodData {
	
	/**
	 * The object, which carries the information (Subject, Text, Recipients,
	 * Attachments for the notification).
	 */
	private final IObjectInfo m_infoCarrierObject = new IObjectInfoImpl(null, "", null);
	
    /**
     * Constructs the handler for the <b>Notification method</b>.
     * 
	 * @param extDialogInput dialog input.
	 * @param objOcc the object occurrence of interest.
     */
	public INotificationBVDataHandlerImpl(IExtensionDialogInput extDialogInput, IObjOcc objOcc) {
		super(extDialogInput, objOcc);
	}		

	/**
	 * {@inheritDoc}
	 */
    protected int getSymbolNum() {
    	return NOTIFICATION_SYMBOL_NUM;
    }

    /**
     * {@inheritDoc}
     */
	protected IStandardDataModel createDataModel(IArisMetaModel metaModel) {
		final INotificationDataModelImpl dataModel = new INotificationBVDataModelImpl(metaModel);
		dataModel.setChannel(DEFAULT_CHANNEL_AVTN);
		return dataModel;
	}
	
	/**
	 * {@inheritDoc}
	 */
	protected void resetDataMember() {
		// Clearing the definition matters: readRelationDataInModel treats a non-null carrier
		// definition as already read, so it would warn and skip reading.
		super.resetDataMember();

		m_infoCarrierObject.setObjDef(null);
		m_infoCarrierObject.setName("");
	}

	/**
	 * {@inheritDoc}
	 * <p>Only one information carrier is expected; a warning is shown if more are found.</p>
	 */
	protected void readRelationDataInModel(IStandardDataModel dataModel, IModel model, 
	         											IObjDef objDef, IObjOcc objOcc) {
		// All four arguments are required; any null throws an IllegalArgumentException without a
		// message.
		if (null == dataModel || null == model || null == objDef || null == objOcc) {
			throw new IllegalArgumentException();
		}

		final INotificationDataModel dlgDataModel = (INotificationDataModel) dataModel;
		try {
	        final IConnectableOcc[] allLinkedCxns = AUIDataHelper.getAllConnectedOccsToObjOcc(
	        						getDesigner(), model, objOcc, NOTIFICATION_TO_INFO_CARRIER_CXN);
	        // With no linked carrier the data model keeps its defaults, such as the channel set in
	        // createDataModel and empty receivers and attachments.
	        if (null == allLinkedCxns || 0 == allLinkedCxns.length) {
				return;
	        }
	        
	        // The warning also fires when a carrier was read in an earlier call without a reset in
	        // between. In both cases the first carrier found is used.
	        if (1 < allLinkedCxns.length || null != m_infoCarrierObject.getObjDef()) {
	        	showMultipleInfoCarrierWarning();
	        }
	        
	        // Only the first carrier is read. A later call keeps its values until resetDataMember
	        // clears the definition.
	        if (null == m_infoCarrierObject.getObjDef()) {
	        	// Read the information carrier object
		        m_infoCarrierObject.setObjOcc((IObjOcc) allLinkedCxns[0]);
		        m_infoCarrierObject.setObjDef((IObjDef) getDesigner().getDefinition(
		        							m_infoCarrierObject.getObjOcc()));
		        m_infoCarrierObject.setName(getAttrValue(m_infoCarrierObject.getObjDef(), 
		        							1));
		        							
				dlgDataModel.setSubject(getAttrValue(m_infoCarrierObject.getObjDef(), SUBJECT_ATN));
				dlgDataModel.setText(getAttrValue(m_infoCarrierObject.getObjDef(), TEXT_ATN));
				// DEFAULT_CHANNEL_AVTN is passed as the fallback for the channel.
				dlgDataModel.setChannel(getAttrValue_int(m_infoCarrierObject.getObjDef(),
		        									INotificationMethodData.CHANNEL_ATN, DEFAULT_CHANNEL_AVTN));
	
				// Read the receivers
				Collection receiverOccs = new ArrayList();
		        // Receivers are the targets of outgoing receiver connections. Only connections
		        // whose limitation attribute equals the limitation reference count; others are
		        // skipped.
		        IConnectableOcc[] allReceiverOccs = AUIDataHelper.filterOccsFromType(
	        					getDesigner().getOutgoingCxns(model, m_infoCarrierObject.getObjOcc()), 
	        					getDesigner(), INFO_CARRIER_TO_RECEIVER_CXN.getCxnCBTN());
		        for (int i=0; i<allReceiverOccs.length; i++) {
		        	IBaseCxnOcc cxnOcc = (IBaseCxnOcc) allReceiverOccs[i];
			        IBaseCxnDef cxnDef = (IBaseCxnDef) getDesigner().getDefinition(cxnOcc);
			        int nLimitation = getAttrValue_int(cxnDef,
        					INFO_CARRIER_TO_RECEIVER_CXN.getCxnAttrLimitation().getLimitationATN());
        			if (INFO_CARRIER_TO_RECEIVER_CXN.getCxnAttrLimitation().getLimitationReference() ==
        					nLimitation) {
				        IConnectableOcc receiverOcc = getDesigner().getTarget(model, cxnOcc);
				        IObjDef receiverDef = (IObjDef) getDesigner().getDefinition(receiverOcc);
				        String name = getAttrValue(receiverDef, 1);
				        receiverOccs.add(new IObjDefInfoImpl(receiverDef, name));
        			}	
		        }
				final IObjDefInfo[] receiverInfos = (IObjDefInfo[]) receiverOccs.
								toArray(new IObjDefInfo[receiverOccs.size()]);
				dlgDataModel.setReceivers(receiverInfos);
	
				// Read the attachments
				Collection attachmentOccs = new ArrayList();
		        // Attachments are the sources of incoming attachment connections, taken without
		        // any limitation filter.
		        IConnectableOcc[] allAttachmentOccs = AUIDataHelper.filterOccsFromType(
	        					getDesigner().getIncomingCxns(model, m_infoCarrierObject.getObjOcc()), 
	        					getDesigner(), ATTACHMENT_TO_INFO_CARRIER_CXN.getCxnCBTN());
		        for (int i=0; i<allAttachmentOccs.length; i++) {
		        	IBaseCxnOcc attachmentOcc = (IBaseCxnOcc) allAttachmentOccs[i];
			        IConnectableOcc attachedObjOcc = getDesigner().getSource(model, attachmentOcc);
			        IObjDef attachedObjDef = (IObjDef) getDesigner().getDefinition(attachedObjOcc);
			        String name = getAttrValue(attachedObjDef, 1);
			        attachmentOccs.add(new IObjDefInfoImpl(attachedObjDef, name));
		        }
				final IObjDefInfo[] attachmentInfos = (IObjDefInfo[]) attachmentOccs.
									toArray(new IObjDefInfo[attachmentOccs.size()]);
				dlgDataModel.setAttachments(attachmentInfos);
	        }
	        
		}
		catch (AMacroException exc) {
			// The exception is only printed. The data model keeps whatever was set before the
			// failure, so it may be partly filled.
			exc.printStackTrace();
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>Process the Description attribute.</p>
	 */
	protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef) {
		final INotificationDataModel dlgDataModel = (INotificationDataModel) dataModel;
		// Only the description comes from the notification itself; subject, text, channel,
		// receivers and attachments come from the carrier.
		dlgDataModel.setDescription(getAttrValue(objDef, DESCRIPTION_ATN));
	}

	/**
	 * {@inheritDoc}
	 */
	protected void updateAttributes(IStandardDataModel dataModel) {
		final INotificationDataModel dlgDataModel = (INotificationDataModel) dataModel;
		// Only the description goes back to the notification definition; the rest is written to
		// the carrier in updateRelationData.
		setAttrValue(getObjDef(), DESCRIPTION_ATN, dlgDataModel.getDescription());
	}

	/**
	 * {@inheritDoc}
	 */
	protected void updateRelationData(final IStandardDataModel dataModel, final IModel model, 
							final IObjOcc objOcc) throws AMacroException {
		if (null == dataModel || null == model || null == objOcc) {
	  		throw new IllegalArgumentException("updateRelationData: Parameter invalid!");
		}

		final INotificationDataModel dlgDataModel = (INotificationDataModel) dataModel;
		Point position = getDesigner().getPosition(model, objOcc);
        // Positions with x below 130 or y below 400 are replaced by (500, 700) and stored. With y
        // at least 400, the first attachment, placed at y-400, does not get a negative y.
        if (position.x < 130 || position.y < 400) {
            position = new Point(500, 700);
            getDesigner().setPosition(model, objOcc, position);            
        }

		// The carrier must exist before receivers and attachments, because both are connected to
		// its occurrence.
		final IObjectInfo infoCarrierObject = getOrCreateObject(m_infoCarrierObject,
									model, objOcc, NOTIFICATION_TO_INFO_CARRIER_CXN, position);
		updateInformationCarrierAttributes(dlgDataModel, infoCarrierObject);
		createReceivers(dlgDataModel, model, infoCarrierObject.getObjOcc(), position);
		createAttachments(dlgDataModel, model, infoCarrierObject.getObjOcc(), position);
	}

	/**
	 * {@inheritDoc}
	 */
	public int deleteObjectsInBusinessModel() throws AMacroException {
		// Receivers are removed while the carrier occurrences still exist to find them; then the
		// carriers are removed. The result is the sum of both counts.
		int nDeletedCxns = 0;
	
		final IModel model = getModel();
		final IObjOcc objOcc = getObjOcc();
		final IConnectableOcc[] objectOccs = AUIDataHelper.getAllConnectedOccsToObjOcc(
					getDesigner(), model, objOcc, NOTIFICATION_TO_INFO_CARRIER_CXN);
		
		for (int i=0; i<objectOccs.length; i++) {
			final IConnectableOcc occ = objectOccs[i];
			nDeletedCxns += AUIDataHelper.deleteAllConnectedOccs(
					getDesigner(), model, occ, INFO_CARRIER_TO_RECEIVER_CXN);
		}
		
		final int nDeleteObjects = AUIDataHelper.deleteAllObjectsInModel(
												getDesigner(), model, objectOccs);
												
		return nDeletedCxns + nDeleteObjects;
	}

	/**
	 * Stores the information of the dialog in the attributes of the information carrier definition.
	 * @param dataModel the data model of the dialog.
	 * @param infoCarrierObject the information carrier occurrence (and its object definition).
	 */
	private void updateInformationCarrierAttributes(final INotificationDataModel dataModel, 
									final IObjDefInfo infoCarrierObject) {
		// The name goes to attribute type 1, the same one readRelationDataInModel reads it from.
		setAttrValue(infoCarrierObject.getObjDef(), 1, infoCarrierObject.getName());
		setAttrValue(infoCarrierObject.getObjDef(), SUBJECT_ATN, dataModel.getSubject());
		setAttrValue(infoCarrierObject.getObjDef(), TEXT_ATN, dataModel.getText());
		final int nChannel = dataModel.getChannel();
		// A channel of zero or below, such as the unset value -1, clears the attribute by writing
		// null.
		setAttrValue(infoCarrierObject.getObjDef(), CHANNEL_ATN, 
								(0 < nChannel) ? Integer.valueOf(nChannel) : null);
	}

	/**
	 * Creates the receiver occurrences.
	 * @param dataModel the data model to process.
	 * @param model the model for the operations.
	 * @param infoCarrierOcc the information carrier occurrence.
	 * @param position the position where to place the receiver.
	 * @throws AMacroException if any exception is thrown.
	 */
	private void createReceivers(INotificationDataModel dataModel, IModel model, 
												IObjOcc infoCarrierOcc, Point position) throws AMacroException {
		// Every save removes all receiver connections first and rebuilds them from the dialog, so
		// receivers dropped in the dialog disappear from the model.
		AUIDataHelper.deleteAllConnectedOccs(
					getDesigner(), model, infoCarrierOcc, INFO_CARRIER_TO_RECEIVER_CXN);
                                
        // Receivers form a column 1000 to the right, each 400 below the last; from (500, 700) they
        // go to (1500, 700), (1500, 1100) and so on. A new Point leaves the caller's position
        // unchanged.
        final Point pos = new Point(position.x+1000, position.y);
		final IObjDefInfo[] receivers = dataModel.getReceivers();
		for (int i=0; i < receivers.length; i++) {
			createReceiver(infoCarrierOcc, receivers[i], model, 
								INFO_CARRIER_TO_RECEIVER_CXN, pos);
			pos.y += 400;
		}
	}
	
	/**
	 * Creates a receiver and its connection.
	 * @param infoCarrierOcc the information carrier occurrence.
	 * @param objectInfo information about an object.
	 * @param model a model instance.
	 * @param cxnInfo information about a connection type.
	 * @param position potential object position.
	 * @throws AMacroException if any exception is thrown.
	 */
	private void createReceiver(final IObjOcc infoCarrierOcc,
			                final IObjDefInfo objectInfo, 
		 	                final IModel model,
		 	                final ICxnInfo cxnInfo, 
		 	                final Point position) throws AMacroException {
		final IObjDef objDef = objectInfo.getObjDef();
		final String name = objectInfo.getName().trim();
		
		// A blank name without a definition creates nothing. A name without a definition creates a
		// new object; an existing definition reuses its first occurrence in the model, or gets a
		// new one.
		if (null == objDef && !name.equals("")) {
			// Create an object occurrence
			final IObjOcc objOcc = getDesigner().createObjOccAndDefinition(
								model, cxnInfo.getTargetSTN(), position);
			setAttrValue(getDesigner().getDefinition(objOcc), 1, name);
			final ICxnOcc cxnOcc = getDesigner().createCxnOccAndDefinition(
            					model, infoCarrierOcc, objOcc, cxnInfo.getCxnCBTN(), null, false);
			// The limitation value lets readRelationDataInModel recognise this connection as a
			// receiver on the next read.
			if (null != cxnInfo.getCxnAttrLimitation()) {
				setAttrValue(getDesigner().getDefinition(cxnOcc), cxnInfo.getCxnAttrLimitation().getLimitationATN(),
									cxnInfo.getCxnAttrLimitation().getLimitationReference());
			}
		}
		else if (null != objDef) {
			// Search the cxn
	 		IObjOcc objOcc = AUIDataHelper.getFirstObjOccInModel(getDesigner(), model, objDef);
			if (null == objOcc) {
				objOcc = getDesigner().createObjOcc(model, objDef, 
                           	cxnInfo.getTargetSTN(), position);
			}
	 		
	  		// A connection is only created when none exists, so a definition listed twice gets a
	  		// single connection.
	  		if (null == AUIDataHelper.getCxnOccInModel(getDesigner(), model, infoCarrierOcc, 
							objOcc, cxnInfo.getCxnCBTN())) {
				final ICxnOcc cxnOcc = getDesigner().createCxnOccAndDefinition(
	            					model, infoCarrierOcc, objOcc, cxnInfo.getCxnCBTN(), null, false);
	 			if (null != cxnInfo.getCxnAttrLimitation()) {
					setAttrValue(getDesigner().getDefinition(cxnOcc), cxnInfo.getCxnAttrLimitation().getLimitationATN(),
									new Integer(cxnInfo.getCxnAttrLimitation().getLimitationReference()));
	 			}
	  		}
	  	}
	}

	/**
	 * Creates the attachment occurrences.
	 * @param dataModel the data model to process.
	 * @param model the model for the operations.
	 * @param infoCarrierOcc the information carrier occurrence.
	 * @param position potential target position.
	 * @throws AMacroException if any exception is thrown.
	 */
	private void createAttachments(INotificationDataModel dataModel, IModel model, 
												IObjOcc infoCarrierOcc, Point position) throws AMacroException {
		AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, 
									infoCarrierOcc, ATTACHMENT_TO_INFO_CARRIER_CXN);
        // Attachments form a column 1000 to the right, starting 400 above the position and moving
        // 400 up each; from (500, 700) they go to (1500, 300), (1500, -100) and so on.
        final Point pos = new Point(position.x + 1000, position.y-400);
    
		final IObjDefInfo[] attachmentObjects = dataModel.getAttachments();
		for (int i=0; i<attachmentObjects.length; i++) {
			createAttachment(infoCarrierOcc, attachmentObjects[i],
						model, ATTACHMENT_TO_INFO_CARRIER_CXN, pos);
			pos.y -= 400;		
		}
	}
	
	/**
	 * Creates an attachment and its connection.
	 * @param infoCarrierOcc the information carrier occurrence.
	 * @param objectInfo information about an object.
	 * @param model a model instance.
	 * @param cxnInfo information about a connection type.
	 * @param position potential object position.
	 * @throws AMacroException if any exception is thrown.
	 */
	private void createAttachment(final IObjOcc infoCarrierOcc,
			                final IObjDefInfo objectInfo, 
		 	                final IModel model,
		 	                final ICxnInfo cxnInfo, 
		 	                final Point position) throws AMacroException {

		final IObjDef objDef = objectInfo.getObjDef();
		final String name = objectInfo.getName().trim();
		
		// Same cases as createReceiver, but the connection runs from the attachment to the carrier
		// and gets no limitation attribute.
		if (null == objDef && !name.equals("")) {
			// Create an object occurrence
			final IObjOcc objOcc = getDesigner().createObjOccAndDefinition(
								model, cxnInfo.getSourceSTN(), position);
			setAttrValue(getDesigner().getDefinition(objOcc), 1, name);
			getDesigner().createCxnOccAndDefinition(
            					model, objOcc, infoCarrierOcc, cxnInfo.getCxnCBTN(), null, false);
		}
		else if (null != objDef) {
			// Search the cxn
	 		IObjOcc objOcc = AUIDataHelper.getFirstObjOccInModel(getDesigner(), model, objDef);
			if (null == objOcc) {
				objOcc = getDesigner().createObjOcc(model, objDef, 
                           	cxnInfo.getSourceSTN(), position);
			}
	 		
	  		if (null == AUIDataHelper.getCxnOccInModel(getDesigner(), model, infoCarrierOcc, 
							objOcc, cxnInfo.getCxnCBTN())) {
	  			getDesigner().createCxnOccAndDefinition(
	            					model, objOcc, infoCarrierOcc, cxnInfo.getCxnCBTN(), null, false);
	  		}
	  	}
	}

    /**
     * This methods displays a warning, if more than one information carrier is found.
     */
	private void showMultipleInfoCarrierWarning() {
        // The message is the warning text, then a line "- " followed by the carrier label.
        StringBuffer message = new StringBuffer(getInput().getString("MORE_OBJECTS_FOUND.WRG"));
        message.append("\n- ");
        message.append(getInput().getString("INFORMATION_CARRIER.DBI"));	
		
		AOptionPane.showMessageDialog(getInput().getParentFrame(), message.toString());
	}
}
