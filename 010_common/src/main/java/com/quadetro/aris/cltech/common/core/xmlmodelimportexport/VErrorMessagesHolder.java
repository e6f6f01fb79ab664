package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for structs of type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages.
 */
public class VErrorMessagesHolder
	implements
		java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -1737170403131963936L;

	public VErrorMessages value;

	/**
	 * value stays null until the other constructor sets it or it is assigned directly.
	 */
	public VErrorMessagesHolder() {}

	public VErrorMessagesHolder( VErrorMessages initialValue ) {
		value = initialValue;
	}

}
