package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModelImpl;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the data model for the <i>Notification</i> dialogs (business view and 
 * information flow view).
 * 
 * @see INotificationDataModel
 */
public class INotificationDataModelImpl extends IStandardDataModelImpl implements INotificationDataModel, 
		INotificationMethodData {

	// Mapping contains the channel value type number (AVTN) as key and the name as value.
	private final Map m_mapChannel;
	
	// Other members.
	private IObjDefInfo[] m_receiverObjects = new IObjDefInfo[0];
	/**
	 * These start empty rather than null, because createReceivers and createAttachments loop over
	 * them without a null check.
	 */
	private IObjDefInfo[] m_attachmentObjects = new IObjDefInfo[0];	
	private String m_description = "";
	private String m_subject = "";
	private String m_text = "";
	/**
	 * -1 means no channel: getChannelValue returns "" for it, and the handler writes null instead
	 * of it.
	 */
	private int m_nChannel = -1;
	
	/**
	 * Creates data model, which stores the information, defined by 
	 * the <i>Notification Method</i>.
	 * @param metaModel meta model instance for access to meta model info.
	 * @param initializeComplete if TRUE, the initialization must be complete.
	 */
	public INotificationDataModelImpl(IArisMetaModel metaModel, boolean initializeComplete) {
		super(metaModel, initializeComplete);

		// The channel mapping is read from the meta model once, at construction.
		m_mapChannel = AUIDataHelper.getAttrValueTypeToValueMapping(
													metaModel, CHANNEL_ATN);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getDescription() {
		return m_description;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void setDescription(String description) {
		m_description = description;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getSubject() {
		return m_subject;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void setSubject(String subject) {
		m_subject = subject;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getText() {
		return m_text;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void setText(String text) {
		m_text = text;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getChannel() {
		return m_nChannel;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void setChannel(int nChannel_p) {
		m_nChannel = nChannel_p;
	}

	/**
	 * {@inheritDoc}
	 */
	public IObjDefInfo[] getReceivers() {
		return m_receiverObjects;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void setReceivers(IObjDefInfo[] receivers) {
		m_receiverObjects = receivers;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IObjDefInfo[] getAttachments() {
		return m_attachmentObjects;
	}
		
	/**
	 * {@inheritDoc}
	 */
	public void setAttachments(IObjDefInfo[] attachments) {
		m_attachmentObjects = attachments;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Map getChannelValueMapping() {
		// Changes are made on a copy, so m_mapChannel keeps every channel for getChannelValue.
		final Map channelValueMapping = new HashMap(m_mapChannel);

		// The channels 5536 and 5537 are only offered if they are the current channel.
		if (m_nChannel != 5536) {
			channelValueMapping.remove(Integer.valueOf(5536));
		}
		if (m_nChannel != 5537) {
			channelValueMapping.remove(Integer.valueOf(5537));
		}
		return channelValueMapping;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getChannelValue() {
		return getChannelValue(getChannel());
	}

	/**
	 * Gets the name of a channel defined by its number.
	 * @param nChannel_p a channel number.
	 */
	private String getChannelValue(int nChannel_p) {
		if (-1 == nChannel_p) {
			return "";
		}
		// The number is boxed to an Integer key, as in getChannelValueMapping; a number not in the
		// map yields null.
		return (String) m_mapChannel.get(nChannel_p);
	}
}
