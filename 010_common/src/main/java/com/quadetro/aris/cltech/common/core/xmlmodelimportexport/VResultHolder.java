package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for structs of type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult.
 */
public class VResultHolder
	implements
		java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -235128431547484428L;

	public VResult value;

	/**
	 * With this constructor, value stays null until the field is assigned.
	 */
	public VResultHolder() {}

	public VResultHolder( VResult initialValue ) {
		value = initialValue;
	}

}
