package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for structs of type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions.
 */
public class VExportOptionsHolder
	implements
		java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -4001901039126175738L;

	/**
	 * value stays null until the other constructor sets it or it is assigned directly.
	 */
	public VExportOptions value;

	public VExportOptionsHolder() {}

	public VExportOptionsHolder( VExportOptions initialValue ) {
		value = initialValue;
	}

}
