package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for structs of type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions.
 */
public class VImportOptionsHolder
	implements
		java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 3108856188902180738L;

	public VImportOptions value;

	public VImportOptionsHolder() {}

	/**
	 * value stays null unless this constructor is used or the field is assigned.
	 */
	public VImportOptionsHolder( VImportOptions initialValue ) {
		value = initialValue;
	}

}
