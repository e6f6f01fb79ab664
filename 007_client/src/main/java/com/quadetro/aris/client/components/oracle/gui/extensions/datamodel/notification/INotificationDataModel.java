package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;

import java.util.Map;

/**
 * <p>Helper interface for the <i>Notification method</i> dialogs and the related
 * <code>DataHandler</code> implementations.</p>
 * <p>They define the data model for the <code>DataHandler</code> implemenations. The
 * <code>DataModel</code>is filled by the information from the ARIS meta model. And by 
 * some defaults, if no information is stored at the meta model to a defined property.</p>
 * <p>If these properties are changed in a dialog, the <code>DataModel</code> is filled and the
 * <code>DataHandler</code> puts these information back to the meta model.</p>
 * 
 * @see IStandardDataModel
 */
public interface INotificationDataModel extends IStandardDataModel {

	/**
	 * Sets the description of the notification.
	 * @param description description to set.
	 */
	void setDescription(final String description);

	/**
	 * Gets tha description of the notification.
	 * @return string contains the description.
	 */
	String getDescription();

	/**
	 * Sets the notification subject.
	 * @param subject subject to set.
	 */
	void setSubject(final String subject);

	/**
	 * Gets the notification subject.
	 */
	String getSubject();

	/**
	 * Sets the notification text.
	 * @param text text to set.
	 */
	void setText(final String text);

	/**
	 * Gets the notification text.
	 */
	String getText();

	/**
	 * Sets the notification channel.
	 * @param channel channel to set.
	 */
	void setChannel(final int channel);

	/**
	 * Gets the channel associated to the notification.
	 */
	int getChannel();

	/**
	 * Sets the receivers of the notification.
	 * @param receivers objects, which represent the 
	 * receivers.
	 */
	void setReceivers(final IObjDefInfo[] receivers);

	/**
	 * Gets a list of receivers.
	 */
	IObjDefInfo[] getReceivers();

	/**
	 * Sets the attachments of the notification.
	 * @param attachments objects, which represent the 
	 * attachments.
	 */
	void setAttachments(final IObjDefInfo[] attachments);

	/**
	 * Gets a list of notification attachments.
	 */
	IObjDefInfo[] getAttachments();
	
	/**
	 * Gets a map, where the key is the channel (AVTN) and the value is the name.
	 */
	Map getChannelValueMapping();

	
	/** 
	 * Returns the name of the selected channel.
	 * @return string
	 */
	String getChannelValue();
}
