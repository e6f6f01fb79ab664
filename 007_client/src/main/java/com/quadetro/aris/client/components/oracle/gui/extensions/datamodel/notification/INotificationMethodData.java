/*
 * Shares type numbers and connection descriptors with the notification handlers and data models
 * that implement it. The business view handler keeps subject, text and channel on an information
 * carrier linked through these descriptors. The flow view handler reads them, and the receivers,
 * from the method definition itself.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfoImpl;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

/**
 * Collects the type numbers and connection definitions, which are related 
 * to the <b>Notification method</b>.
 * 
 * @see IAttrTypeTblNum
 */
public interface INotificationMethodData extends IAttrTypeTblNum, IAttrValueTypeTblNum, IObjTypeTblNum, 
											ICxnBaseTypeTblNum, ISymbolTblNum {

	// Symbol values.
	static final int NOTIFICATION_SYMBOL_NUM = 1166;

	// Informations carrier attributes.
	static final int DESCRIPTION_ATN = 9;
	static final int SUBJECT_ATN = 493;
	static final int TEXT_ATN = 54;
	/**
	 * When saving, the value is written only if the dialog channel is positive; otherwise null is
	 * stored.
	 */
	static final int CHANNEL_ATN = 3320;
	static final int RECEIVER_ATN = 3321;

	static final int RECEIVER_OTN = 78;
	static final int ATTACHMENT_OTN = 58;
	
	// Default values.
	static final int DEFAULT_CHANNEL_AVTN = 5535;
	
	// Connection information.
	static final ICxnInfo NOTIFICATION_TO_INFO_CARRIER_CXN = new ICxnInfoImpl(22,
												1166, 28, 27, 218, true);
	/**
	 * Reading keeps only receiver connections whose limitation attribute equals the reference
	 * value, and creating a connection writes that value.
	 */
	static final ICxnInfo INFO_CARRIER_TO_RECEIVER_CXN = new ICxnInfoImpl(27, 218, 400, 
						RECEIVER_OTN, 145, true, 3282, 5523);
	static final ICxnInfo ATTACHMENT_TO_INFO_CARRIER_CXN = new ICxnInfoImpl(58,
												54, 86, 27, 218, true);
}
