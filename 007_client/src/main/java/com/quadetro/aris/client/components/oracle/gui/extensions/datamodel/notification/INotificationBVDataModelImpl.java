package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification;

import com.quadetro.aris.client.components.oracle.gui.extensions.IModelState;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.NotValidException;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * Implements the data model for the <i>Notification</i> business view dialog.
 * 
 * @see INotificationDataModel
 */
public class INotificationBVDataModelImpl extends INotificationDataModelImpl implements IModelState {
	
	/**
	 * Creates data model, which stores the information, defined by 
	 * the <i>Notification Method</i>.
	 * @param metaModel meta model instance for access to meta model info.
	 */
	public INotificationBVDataModelImpl(IArisMetaModel metaModel) {
		// true asks for a complete initialization, unlike the information flow model.
		super(metaModel, true);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void checkValidity() throws NotValidException {
		// Base checks run first. At least one receiver is required, and the first invalid receiver
		// stops the check.
		super.checkValidity();

		final IObjDefInfo[] receivers = getReceivers();
		if (null == receivers || 0 == receivers.length) {
			throw new NotValidException("NOTIFICATION.RECEIVER_NEEDED.INF");
		}
		for (int i=0; i<receivers.length; i++) {
			if (!AUIDataHelper.isObjDefValid(receivers[i])) {
				throw new NotValidException("NOTIFICATION.RECEIVER_IS_INVALID.INF");
			}
		}
	}
}
